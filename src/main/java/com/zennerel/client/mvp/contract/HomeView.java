/*
 * Home-screen contract with banner, list, paged, error and load-more calls; showPage takes a
 * pageSize, while showMore does not.
 */
package com.zennerel.client.mvp.contract;

public interface HomeView {
    void showBanner(String advId);

    void showList(String type, String query, int page);

    void showPage(String aType, String userId, int page, int pageSize);

    void showError(String message);

    void showMore(String aType, String userId, int page);
}
