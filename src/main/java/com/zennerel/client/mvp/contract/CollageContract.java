/*
 * Implemented by CollageServicePresenter, which forwards all five string arguments to its model.
 */
package com.zennerel.client.mvp.contract;

public interface CollageContract {
    void loadCollage(String advId, String aType,String page,String pageSize,String userId);
}
