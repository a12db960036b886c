package com.zennerel.client.mvp.ui.view.base;

/**
 * What every view offers its presenter: a loading indicator while a request runs.
 */
public interface BaseView {

    /**
     * Paired with hideLoading around each request the presenter runs.
     */
    void showLoading();

    void hideLoading();
}
