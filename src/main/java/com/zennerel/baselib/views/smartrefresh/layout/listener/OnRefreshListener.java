/*
 * Single-method callback taking the RefreshLayout as its only argument.
 */
package com.zennerel.baselib.views.smartrefresh.layout.listener;

import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
