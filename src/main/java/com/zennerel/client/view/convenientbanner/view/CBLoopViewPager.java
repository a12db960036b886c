package com.zennerel.client.view.convenientbanner.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager inside a ConvenientBanner; with looping on, its adapter repeats the pages so that
 * swiping past the last page shows the first one again.
 */
public class CBLoopViewPager extends ViewPager {

    /**
     * Only plain constructors; the looping lives in the adapter, not in this view.
     */
    public CBLoopViewPager(Context context) {
        super(context);
    }

    /**
     * Used when the pager is inflated from an XML layout.
     */
    public CBLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
