/*
 * Draws the general pull-to-refresh header: a state label and a loading icon inflated from the
 * default header layout. The refresh layout drives it through callbacks. onStateChanged sets the
 * label, and the pull and release callbacks rotate the icon with the drag. onRefreshReleased
 * starts a looping spin, and onFinish cancels it and shows the result label. The drag rotation and
 * the spin share the icon's rotation property, so drag rotation only happens while no spin is
 * running.
 */
package com.zennerel.client.view.smartRefresh.header;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshHeader;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshKernel;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.constant.RefreshState;
import com.zennerel.baselib.views.smartrefresh.layout.constant.SpinnerStyle;
import com.orhanobut.logger.Logger;

/**
 * ************************************************
 * 下拉刷新头部
 * ************************************************
 */
public class RefreshHeaderView extends FrameLayout implements RefreshHeader {

    public static final String TAG = RefreshHeaderView.class.getSimpleName();

    /**
     * These labels are static and not final, so one assignment changes the text for every instance
     * of this class.
     */
    public static String pullDownLabel = "下拉刷新";
    public static String refreshingLabel = "正在刷新";
    public static String loadingLabel = "正在加载...";
    public static String releaseLabel = "松开刷新";
    public static String finishLabel = "刷新完成";
    public static String failLabel = "刷新失败";

    private View rootView;
    private TextView stateText;
    private ImageView loadingIcon;
    /**
     * Null until the first onRefreshReleased, then reused; isAnimatorRunning and onFinish check
     * for null first.
     */
    private ObjectAnimator rotateAnimator;
    /**
     * Returned by onFinish and never changed here; the callback parameters of the same name shadow
     * it.
     */
    protected int headerHeight = 200;

    public RefreshHeaderView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // With this view as the parent, inflate attaches the layout and returns this view, so
        // rootView refers to the header itself.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.refresh_header_view, this);
        stateText = rootView.findViewById(R.id.refresh_header_TvState);
        loadingIcon = rootView.findViewById(R.id.refresh_header_IvLoading);
        loadingIcon.animate().setInterpolator(new LinearInterpolator());

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        Logger.t(TAG).e("oldState:" + oldState + " ,newState:" + newState);
        // Any state without a case keeps the current label, so a label shown by onFinish stays
        // until a listed state arrives.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                stateText.setText(pullDownLabel);
                break;
            case Refreshing:
            case RefreshReleased:
                stateText.setText(refreshingLabel);
                break;
            case ReleaseToRefresh:
                stateText.setText(releaseLabel);
                break;
            case Loading:
                stateText.setText(loadingLabel);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPullingDown(float percent, int offset, int headerHeight, int extendHeight) {
        Logger.t(TAG).e("onPullingDown ->percent:" + percent);
        //旋转角
        if (!isAnimatorRunning() && percent > 0.5f) {
            // The icon starts turning only past the halfway point of the pull. Percent 0.9 gives
            // (0.9 - 0.5) * 2 = 0.8, which is 288 degrees.
            rotateLoadingIcon((percent - 0.5f) * 2f);
        }
    }

    @Override
    public void onReleasing(float percent, int offset, int headerHeight, int extendHeight) {
        //旋转角
        if (!isAnimatorRunning()) {
            // Negated so the icon turns back as the header closes: percent 0.5 gives -180 degrees,
            // and Math.min caps only values above 1.
            rotateLoadingIcon(-percent);
        }
    }

    private void rotateLoadingIcon(float percent) {
        // Integer halves of the size: a 45-pixel icon pivots at 22.
        loadingIcon.setPivotX(loadingIcon.getWidth() / 2);
        loadingIcon.setPivotY(loadingIcon.getHeight() / 2);
        loadingIcon.setRotation(360 * Math.min(percent, 1f));
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        if (success) {
            stateText.setText(finishLabel);
        } else {
            stateText.setText(failLabel);
        }
        // Returns the field, 200 by default, rather than any height the layout supplies.
        return headerHeight;
    }

    @Override
    public boolean supportsHorizontalDrag() {
        return false;
    }

    @Override
    public void onRefreshReleased(RefreshLayout refreshLayout, int headerHeight, int extendHeight) {
        Logger.t(TAG).e("onRefreshReleased");
        startAnimator();
    }

    private void startAnimator() {
        if (loadingIcon != null) {
            if (rotateAnimator == null) {
                rotateAnimator = createAnimator();
            }
            // Guards against restarting a running spin from 0 degrees.
            if (!rotateAnimator.isRunning()) {
                rotateAnimator.start();
            }
        }
    }

    private boolean isAnimatorRunning() {
        return rotateAnimator != null && rotateAnimator.isRunning();
    }

    private ObjectAnimator createAnimator() {
        // Ends at 359 so that the wrap back to 0 does not repeat an angle.
        ObjectAnimator animator = ObjectAnimator.ofFloat(loadingIcon, "rotation", 0, 359);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        // 1130 ms per turn at a constant rate, and the spin repeats until onFinish cancels it.
        animator.setDuration(1130);
        return animator;
    }

    @Override
    public void onMoving(float offset, int curHeight, int maxDragHeight) {

    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }


    @Override
    public void setPrimaryColors(int... colors) {

    }

}
