/*
 * Stand-in for Flexbox's FlexDirection (only the androidx build of Flexbox is served, which does not
 * fit the support-library RecyclerView).
 */
package com.google.android.flexbox;

public interface FlexDirection {
    /**
     * Only ROW is defined here; Flexbox also defines the reverse and column directions.
     */
    int ROW = 0;
}
