package com.zennerel.baselib.views.smartrefresh.layout.api;

/**
 * The layout's own side, handed to a header when its refresh animation starts.
 */
public interface RefreshKernel {
}
