/*
 * Base for fragments with a refreshable, paged list, built on BaseLoadFrag's placeholders.
 * Subclasses supply the refresh layout and the adapter; onDataResult, onRefreshError and
 * onLoadMoreError then settle both through RefreshLoadHelper, treating page 0 as a refresh and
 * higher pages as load-more. A scroll listener from createScrollListener keeps loadMoreEnabled in
 * step with the scroll position.
 */
package com.zennerel.client.mvp.ui.frag.base;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.mvp.ui.listener.BackInterceptListener;
import com.zennerel.client.view.recyclerView.decoration.RefreshLoadHelper;

/**
 * 通用基础列表拉取数据处理Fragment
 */
public abstract class BaseListFrag extends BaseLoadFrag {
    /**
     * Only a flag: the code here writes it through setLoadMoreEnabled and reads it through
     * isLoadMoreEnabled.
     */
    protected boolean loadMoreEnabled = true;
    protected BackInterceptListener callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity becomes callback only when it implements BackInterceptListener;
        // otherwise callback stays null.
        if (getActivity() instanceof BackInterceptListener) {
            callback = (BackInterceptListener) getActivity();
        }
    }

    protected void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    @Override
    protected void loadData(View view) {

    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    protected RecyclerView.OnScrollListener createScrollListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is false at the top; an upward drag there (dy < 0) turns
                // load-more off, and any other scroll turns it on.
                if (!recyclerView.canScrollVertically(-1)) {
                    // top
                    if (dy < 0) {
                        setLoadMoreEnabled(false);
                    } else {
                        setLoadMoreEnabled(true);
                    }
                } else {
                    setLoadMoreEnabled(true);
                }
            }
        };
    }

    protected abstract SmartRefreshLayout getRefreshLayout();

    protected abstract BaseQuickAdapter getAdapter();

    public void onDataResult(int pageIndex, int size) {
        // Page 0 ends the pull-to-refresh and re-enables load-more; later pages only settle the
        // load-more footer.
        if (pageIndex == 0) {
            RefreshLoadHelper.finishRefreshSuccess(getRefreshLayout());
            RefreshLoadHelper.completeLoadMoreAndEnable(getAdapter(), pageIndex, size);
        } else {
            RefreshLoadHelper.completeLoadMore(getAdapter(), pageIndex, size);
        }
    }

    public void stopRefresh() {
        RefreshLoadHelper.finishRefreshSuccess(getRefreshLayout());
    }

    public void onRefreshError(int pageIndex, String error) {
        // For page 0 the refresh closes as a success and a non-empty error shows the empty
        // placeholder; for later pages the error becomes a toast and paging ends.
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
        // Unlike onRefreshError, page 0 closes the refresh as a failure and shows the error
        // placeholder, and later pages mark load-more as failed.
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
        RefreshLoadHelper.endLoadMore(getAdapter());
    }
}
