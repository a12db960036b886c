/*
 * Page-aware refresh handling on top of BaseLoadSirFrag, used by BargainOrderListFrag. Subclasses
 * provide the refresh layout and the adapter, and the result and error methods settle both through
 * RefreshLoadHelper, treating page 0 as a refresh and later pages as load-more.
 */
package com.zennerel.client.mvp.ui.frag.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.view.recyclerView.decoration.RefreshLoadHelper;

public abstract class BaseRefreshFrag extends BaseLoadSirFrag {

    protected abstract SmartRefreshLayout getRefreshLayout();

    protected abstract BaseQuickAdapter getAdapter();

    public void onDataResult(int pageIndex, int pageSize) {
        if (pageIndex == 0) {
            RefreshLoadHelper.finishRefreshSuccess(getRefreshLayout());
            // Page 0 re-enables the adapter's load-more before completing it, since an earlier
            // short page may have ended it; the null check allows for a missing adapter.
            if (getAdapter() != null) getAdapter().setEnableLoadMore(true);
            RefreshLoadHelper.completeLoadMoreAndEnable(getAdapter(), pageIndex, pageSize);
        } else {
            RefreshLoadHelper.completeLoadMore(getAdapter(), pageIndex, pageSize);
        }
    }

    public void stopRefresh() {
        RefreshLoadHelper.finishRefreshSuccess(getRefreshLayout());
    }

    public void onRefreshError(int pageIndex, String error) {
        // Page 0 closes the refresh as a success and, given a non-empty message, shows the empty
        // placeholder; later pages show a toast and end paging.
        if (pageIndex == 0) {
            RefreshLoadHelper.finishRefreshSuccess(getRefreshLayout());
            if (!StringUtils.isEmpty(error))
                showEmpty(error);
        } else {
            if (!StringUtils.isEmpty(error))
                showToast(error);
            RefreshLoadHelper.endLoadMore(getAdapter());
        }
    }

    public void onLoadMoreError(int pageIndex, String error) {
        // Page 0 closes the refresh as a failure and shows the error placeholder; later pages show
        // a toast and mark load-more as failed.
        if (pageIndex == 0) {
            RefreshLoadHelper.finishRefreshFailure(getRefreshLayout());
            if (!StringUtils.isEmpty(error))
                showError(error);
        } else {
            if (!StringUtils.isEmpty(error)) {
                showToast(error);
            }
            RefreshLoadHelper.failLoadMore(getAdapter());
        }
    }

    public void stopLoadMore() {
        RefreshLoadHelper.finishRefreshFailure(getRefreshLayout());
    }
}
