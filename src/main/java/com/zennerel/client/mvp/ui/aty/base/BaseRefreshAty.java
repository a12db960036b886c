package com.zennerel.client.mvp.ui.aty.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.view.recyclerView.decoration.RefreshLoadHelper;

/**
 * A state activity with a pull-to-refresh layout and a paged list adapter (either may be null):
 * it ends the refresh and the load-more footer as the pages arrive.
 */
public abstract class BaseRefreshAty extends BaseStateTitleAty {

    protected abstract SmartRefreshLayout getRefreshLayout();

    protected abstract BaseQuickAdapter getAdapter();

    /** Called by the subclass once its views, refresh layout and adapter are set up. */
    protected void onInitFinished() {
        // Load-more is done by the adapter's footer, so the refresh layout's own load-more is
        // switched off.
        if (getRefreshLayout() != null) getRefreshLayout().setEnableLoadmore(false);
    }

    /** Ends the pull-to-refresh and shows the list after the delay. */
    public void finishRefresh(long delayMs) {
        // The delay is cut to int; a value above Integer.MAX_VALUE would wrap.
        if (getRefreshLayout() != null) getRefreshLayout().finishRefresh((int) delayMs, true);
        showContent(delayMs);
    }

    /** Page 0 ends the refresh and opens load-more again; any page then completes load-more. */
    public void onDataResult(int pageIndex, int pageSize) {
        // Page 0 means a fresh load from the top.
        if (pageIndex == 0) {
            RefreshLoadHelper.finishRefreshSuccess(getRefreshLayout());
            // Load-more is opened again here, since an earlier end-of-list may have closed it.
            RefreshLoadHelper.completeLoadMoreAndEnable(getAdapter(), pageIndex, pageSize);
            showContent();
        } else {
            RefreshLoadHelper.completeLoadMore(getAdapter(), pageIndex, pageSize);
        }
    }

    public void stopRefresh() {
        RefreshLoadHelper.finishRefreshSuccess(getRefreshLayout());
    }

    /** Nothing came back: page 0 shows the empty state, a later page ends the list. */
    public void onRefreshError(int pageIndex, String message) {
        if (pageIndex == 0) {
            RefreshLoadHelper.finishRefreshSuccess(getRefreshLayout());
            showEmpty(message);
        } else {
            // An empty message shows no notice.
            if (!StringUtils.isEmpty(message)) showToast(message);
            RefreshLoadHelper.endLoadMore(getAdapter());
        }
    }

    /** The request failed: page 0 shows the error state, a later page can be retried. */
    public void onLoadMoreError(int pageIndex, String message) {
        if (pageIndex == 0) {
            RefreshLoadHelper.finishRefreshFailure(getRefreshLayout());
            showError(message);
        } else {
            // A later page keeps what is already shown; only the footer changes to retry.
            if (!StringUtils.isEmpty(message)) showToast(message);
            RefreshLoadHelper.failLoadMore(getAdapter());
        }
    }
}
