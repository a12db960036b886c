/*
 * Binds the fragment's view fields to layout views by id and gives three views debounced click
 * listeners that call onViewClicked. The constructor fills every field from the source view.
 * unbind clears those fields and listeners and can run only once, since target is set to null.
 */
package com.zennerel.client.mvp.ui.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.view.convenientbanner.ConvenientBanner;
import com.zennerel.client.view.textview.LocationTextView;

public class HomeFrag_PT018_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the null is how a second unbind is detected.
     */
    private HomeFrag_PT018 target;

    /**
     * These three views are kept only so unbind can detach their click listeners.
     */
    private View mTvCityClick;
    private View mIvMsgClick;
    private View mBpMoreClick;

    @UiThread
    public HomeFrag_PT018_ViewBinding(final HomeFrag_PT018 target, View source) {
        this.target = target;

        // A required view missing from the layout raises an exception that quotes the description
        // string, instead of leaving the field null.
        target.mSrlMain = Utils.findRequiredViewAsType(source, R.id.home_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.home_TvCity, "field 'mTvCity' and method 'onViewClicked'");
        target.mTvCity = Utils.castView(view, R.id.home_TvCity, "field 'mTvCity'", LocationTextView.class);
        mTvCityClick = view;
        // The debouncing listener drops a click that arrives too soon after the previous one, so
        // one tap cannot open the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_IvMsg, "field 'mIvMsg' and method 'onViewClicked'");
        target.mIvMsg = Utils.castView(view, R.id.home_IvMsg, "field 'mIvMsg'", ImageView.class);
        mIvMsgClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvMsgPoint = Utils.findRequiredViewAsType(source, R.id.home_IvMsgPoint, "field 'mIvMsgPoint'", ImageView.class);
        target.mTitleRlMain = Utils.findRequiredView(source, R.id.home_title_RlMain, "field 'mTitleRlMain'");
        target.mVBanner = Utils.findRequiredView(source, R.id.home_VBanner, "field 'mVBanner'");
        target.mBannerMain = Utils.findRequiredViewAsType(source, R.id.home_bannerMain, "field 'mBannerMain'", ConvenientBanner.class);
        target.mVBeau = Utils.findRequiredView(source, R.id.home_VBeau, "field 'mVBeau'");
        target.mRvBeu = Utils.findRequiredViewAsType(source, R.id.home_RvBeu, "field 'mRvBeu'", RecyclerView.class);
        target.mVFlashSale = Utils.findRequiredView(source, R.id.home_VFlashSale, "field 'mVFlashSale'");
        target.mRlvFlash = Utils.findRequiredViewAsType(source, R.id.home_rlvFlash, "field 'mRlvFlash'", RecyclerView.class);
        target.mVBargain = Utils.findRequiredView(source, R.id.home_VBargain, "field 'mVBargain'");
        target.mRvBargain = Utils.findRequiredViewAsType(source, R.id.home_RvBargain, "field 'mRvBargain'", RecyclerView.class);
        target.mVBeautyParlor = Utils.findRequiredView(source, R.id.home_VBeautyParlor, "field 'mVBeautyParlor'");
        target.mRvBeautyParlor = Utils.findRequiredViewAsType(source, R.id.home_bp_RvBeautyParlor, "field 'mRvBeautyParlor'", RecyclerView.class);
        target.mVRec = Utils.findRequiredView(source, R.id.home_VRec, "field 'mVRec'");
        target.mRvRec = Utils.findRequiredViewAsType(source, R.id.home_RvRec, "field 'mRvRec'", RecyclerView.class);
        target.mVServiceList = Utils.findRequiredView(source, R.id.home_VServiceList, "field 'mVServiceList'");
        target.mRvServiceList = Utils.findRequiredViewAsType(source, R.id.home_RvServiceList, "field 'mRvServiceList'", RecyclerView.class);
        target.mMask = Utils.findRequiredView(source, R.id.home_view_mask, "field 'mMask'");
        // This view is bound only for its click and gets no fragment field.
        view = Utils.findRequiredView(source, R.id.home_bp_ivMore, "method 'onViewClicked'");
        mBpMoreClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFrag_PT018 target = this.target;
        // A second unbind throws here instead of failing on the nulled click views below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this every bound field on the fragment is null again, so fragment code touching
        // these views must not run later.
        target.mSrlMain = null;
        target.mTvCity = null;
        target.mIvMsg = null;
        target.mIvMsgPoint = null;
        target.mTitleRlMain = null;
        target.mVBanner = null;
        target.mBannerMain = null;
        target.mVBeau = null;
        target.mRvBeu = null;
        target.mVFlashSale = null;
        target.mRlvFlash = null;
        target.mVBargain = null;
        target.mRvBargain = null;
        target.mVBeautyParlor = null;
        target.mRvBeautyParlor = null;
        target.mVRec = null;
        target.mRvRec = null;
        target.mVServiceList = null;
        target.mRvServiceList = null;
        target.mMask = null;

        // Listeners are removed before the references are dropped, so the views stop pointing back
        // at the fragment.
        mTvCityClick.setOnClickListener(null);
        mTvCityClick = null;
        mIvMsgClick.setOnClickListener(null);
        mIvMsgClick = null;
        mBpMoreClick.setOnClickListener(null);
        mBpMoreClick = null;
    }
}
