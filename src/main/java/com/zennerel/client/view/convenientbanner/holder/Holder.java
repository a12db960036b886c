package com.zennerel.client.view.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * One banner page: builds the page's view and shows an item in it.
 */
public interface Holder<T> {
    View createView(Context context);

    /**
     * ConvenientBanner passes the data index as position, not the pager position.
     */
    void bind(Context context, int position, T data);
}
