/*
 * One callback, onDownload, which carries a user id, a title and an integer type.
 */
package com.zennerel.client.mvp.contract;

public interface DownloadView {

    void onDownload(String userId, String title, int type);
}
