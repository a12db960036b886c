/*
 * Stand-in for Flexbox's FlexWrap (only the androidx build of Flexbox is served, which does not
 * fit the support-library RecyclerView).
 */
package com.google.android.flexbox;

public interface FlexWrap {
    /**
     * Flexbox also defines WRAP_REVERSE, which this stub lacks.
     */
    int NOWRAP = 0;
    int WRAP = 1;
}
