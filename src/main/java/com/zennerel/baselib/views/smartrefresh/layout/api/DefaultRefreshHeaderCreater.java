package com.zennerel.baselib.views.smartrefresh.layout.api;

import android.content.Context;

/**
 * Makes the header of every refresh layout that is given none of its own.
 */
public interface DefaultRefreshHeaderCreater {
    /**
     * Receives the layout that will host the returned header.
     */
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
