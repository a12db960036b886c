package com.zennerel.client.view.headerScrollView.helper;

import android.view.View;

/**
 * A page under a collapsing header: it hands the header its scrollable list, so the header knows
 * whether the list is at its top.
 */
public interface HeaderScrollCallback {
    /**
     * May return null; the header then treats the page as at its top.
     */
    View getScrollableView();
}
