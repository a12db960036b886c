package com.zennerel.client.view.recyclerView.decoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;

/**
 * Ends the pull-to-refresh and the adapter's load-more footer as pages arrive. Either may be null
 * (a page without pull-to-refresh, or without a list yet); a null one is skipped.
 */
public class RefreshLoadHelper {

    public static void finishRefreshSuccess(SmartRefreshLayout layout) {
        if (layout != null) layout.finishRefresh(true);
    }

    public static void finishRefreshFailure(SmartRefreshLayout layout) {
        if (layout != null) layout.finishRefresh(false);
    }

    /** Opens load-more again (after a refresh), then completes the page. */
    public static void completeLoadMoreAndEnable(BaseQuickAdapter adapter, int pageIndex, int pageSize) {
        if (adapter == null) return;
        // Turned on before the end-or-complete below sets the footer's state.
        adapter.setEnableLoadMore(true);
        completeLoadMore(adapter, pageIndex, pageSize);
    }

    /**
     * Pages 0..pageIndex of pageSize items each should fill the list; a list that holds fewer
     * ended with a short page, so there is no more to load.
     */
    public static void completeLoadMore(BaseQuickAdapter adapter, int pageIndex, int pageSize) {
        if (adapter == null) return;
        // Pages count from 0: pageIndex 2 with pageSize 10 expects 30 items; 25 ends the list,
        // while exactly 30 leaves load-more open.
        if (adapter.getData().size() < (pageIndex + 1) * pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    public static void endLoadMore(BaseQuickAdapter adapter) {
        if (adapter != null) adapter.loadMoreEnd();
    }

    public static void failLoadMore(BaseQuickAdapter adapter) {
        if (adapter != null) adapter.loadMoreFail();
    }
}
