package com.zennerel.client.mvp.ui.view.base;

/**
 * A page whose content is replaced by a loading, empty or error state while it loads.
 */
public interface BaseLoadingView extends BaseView {

    void showLoadingView();

    void showContentView();

    /**
     * msg is the text the empty state shows.
     */
    void showEmptyView(String msg);
}
