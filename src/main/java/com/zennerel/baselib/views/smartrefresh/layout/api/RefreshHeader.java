package com.zennerel.baselib.views.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

import com.zennerel.baselib.views.smartrefresh.layout.constant.RefreshState;
import com.zennerel.baselib.views.smartrefresh.layout.constant.SpinnerStyle;

/**
 * The view shown above the content while it is pulled down and while it refreshes.
 */
public interface RefreshHeader {
    @NonNull
    View getView();

    /**
     * Translate is the only style declared, so every header slides down with the content.
     */
    @NonNull
    SpinnerStyle getSpinnerStyle();

    /**
     * Colours come in the order of setPrimaryColorsId: background first, then the accent.
     */
    void setPrimaryColors(int... colors);

    /**
     * Called on every change, with both the state left and the state entered.
     */
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /** While the finger pulls: percent of the header height, offset in pixels. */
    void onPullingDown(float percent, int offset, int headerHeight, int extendHeight);

    /** While the header springs back after the finger is lifted. */
    void onReleasing(float percent, int offset, int headerHeight, int extendHeight);

    /** The finger was lifted far enough to refresh. */
    void onReleased(@NonNull RefreshLayout refreshLayout, int headerHeight, int extendHeight);

    /** The refresh has started. */
    void onStartAnimator(@NonNull RefreshKernel kernel, int headerHeight, int extendHeight);

    /** The refresh has finished; returns the milliseconds to wait before springing back. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);

    boolean supportsHorizontalDrag();

    /** The header is about to settle at its full height and refresh. */
    void onRefreshReleased(RefreshLayout refreshLayout, int headerHeight, int extendHeight);

    /** Every change of the offset, pulled or animated. */
    void onMoving(float percent, int offset, int maxDragHeight);
}
