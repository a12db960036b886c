/*
 * Paging contract; refreshPage and prefetchPage share one signature of user id, token and page.
 */
package com.zennerel.client.mvp.contract;

public interface PageView {

    void loadPage(String form_no, String type, int page);

    void setPage(int tag_id);

    void refreshPage(String userId, String token, int page);

    void prefetchPage(String userId, String token, int page);
}
