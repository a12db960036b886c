package com.zennerel.baselib.views.smartrefresh.layout.constant;

/**
 * The states a refresh layout passes through.
 */
public enum RefreshState {
    /**
     * A header gets each change through onStateChanged, with the old and new value.
     */
    None, PullDownToRefresh, ReleaseToRefresh, RefreshReleased, Refreshing, Loading
}
