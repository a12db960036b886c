package com.zennerel.client.mvp.ui.view.base;

/**
 * A paged list that refreshes and loads more (what BaseRefreshFrag and the refresh pages offer).
 * The first page is page 0.
 */
public interface BaseListView {

    /**
     * A page arrived; a page shorter than pageSize is the last one.
     */
    void onDataResult(int pageIndex, int pageSize);

    /**
     * Takes no page index, so it serves the first page and later ones alike.
     */
    void stopRefresh();

    /**
     * A page came back with nothing: the first page shows the empty state, a later one ends the
     * list.
     */
    void onRefreshError(int pageIndex, String msg);

    /**
     * A page failed: the first page shows the error state, a later one can be retried.
     */
    void onLoadMoreError(int pageIndex, String msg);
}
