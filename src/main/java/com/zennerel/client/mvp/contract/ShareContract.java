/*
 * Implemented by CollageSharePresenter, which passes the user id to its share model.
 */
package com.zennerel.client.mvp.contract;

public interface ShareContract {

    void shareCollage(String userId);
}
