/*
 * Binding for the selection screen's views and clicks. The constructor looks up each required view
 * in the given root and stores it on the target. It sends clicks on the action row and the submit
 * button to the target's onViewClicked. unbind clears every field and both click listeners, and a
 * second call throws.
 */
package com.zennerel.client.mvp.ui.aty.reservation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.views.grid.GridLayoutList;
import com.zennerel.baselib.views.scroll.MaxHeightScrollView;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;

public class ServiceMultiChoseDirectAty_ViewBinding implements Unbinder {
    private ServiceMultiChoseDirectAty target;

    /**
     * These keep the two clickable views so unbind can remove their listeners after the target's
     * fields are cleared.
     */
    private View actionView;
    private View submitView;

    @UiThread
    public ServiceMultiChoseDirectAty_ViewBinding(final ServiceMultiChoseDirectAty target, View source) {
        this.target = target;

        View view;
        target.mFlMain = Utils.findRequiredViewAsType(source, R.id.service_multi_chose_direct_FlMain, "field 'mFlMain'", FrameLayout.class);
        target.mRvData = Utils.findRequiredViewAsType(source, R.id.service_multi_chose_direct_RvData, "field 'mRvData'", RecyclerView.class);
        target.mSrlMain = Utils.findRequiredViewAsType(source, R.id.service_multi_chose_direct_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
        target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.service_select_bottom_IvArrow, "field 'mIvArrow'", ImageView.class);
        // Both the field and the click method are named in the error text used when the view is
        // missing.
        view = Utils.findRequiredView(source, R.id.service_select_bottom_LlAction, "field 'mLlAction' and method 'onViewClicked'");
        target.mLlAction = Utils.castView(view, R.id.service_select_bottom_LlAction, "field 'mLlAction'", LinearLayout.class);
        actionView = view;
        // The debouncing listener passes taps to onViewClicked, which tells the action row and the
        // submit button apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.service_select_bottom_TvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.service_select_bottom_TvSubmit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.service_select_bottom_TvContent, "field 'mTvContent'", TextView.class);
        target.mSvMain = Utils.findRequiredViewAsType(source, R.id.service_select_bottom_SvMain, "field 'mSvMain'", MaxHeightScrollView.class);
        target.mGllSelected = Utils.findRequiredViewAsType(source, R.id.service_select_bottom_GlSelected, "field 'mGllSelected'", GridLayoutList.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceMultiChoseDirectAty target = this.target;
        // Clearing target first is what makes a second unbind call fail here instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFlMain = null;
        target.mRvData = null;
        target.mSrlMain = null;
        target.mIvArrow = null;
        target.mLlAction = null;
        target.mTvSubmit = null;
        target.mTvContent = null;
        target.mSvMain = null;
        target.mGllSelected = null;

        // Removing the listeners drops the anonymous listeners, which hold the activity.
        actionView.setOnClickListener(null);
        actionView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
