package com.zennerel.baselib.views.smartrefresh.layout.api;

import android.support.annotation.ColorRes;

/**
 * The pull-to-refresh layout as its header and listeners see it.
 */
public interface RefreshLayout {
    /** Primary colours handed to the header: background first, then the accent. */
    RefreshLayout setPrimaryColorsId(@ColorRes int... colorIds);
}
