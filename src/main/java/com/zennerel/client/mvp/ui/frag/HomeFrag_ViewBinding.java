/*
 * Connects HomeFrag's view fields to the views of a given layout and sends clicks on four of them
 * to the fragment's single onViewClicked handler. The constructor looks up each view by id in
 * source and casts it to the field's type. It fails as soon as a required view is missing. The
 * four clickable views are also kept in this object so their listeners can be removed later.
 * unbind reverses all of this and works at most once per binding, because a second call finds
 * target already null.
 */
package com.zennerel.client.mvp.ui.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.views.grid.GridLayoutList;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.view.convenientbanner.ConvenientBanner;

public class HomeFrag_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value here is what makes a repeated
     * unbind fail.
     */
    private HomeFrag target;

    /**
     * Held apart from the fragment's typed field so unbind can still remove the click listener
     * after that field is cleared.
     */
    private View viewTvCity;
    private View viewIvPhone;
    private View viewIvDirectMore;
    private View viewIvOnlineMore;

    @UiThread
    public HomeFrag_ViewBinding(final HomeFrag target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the requested
        // class; the quoted text only names the field in that error.
        target.mSrlMain = Utils.findRequiredViewAsType(source, R.id.home_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
        target.mScMain = Utils.findRequiredViewAsType(source, R.id.home_ScMain, "field 'mScMain'", ScrollView.class);
        // Looked up as a plain View first so the same instance serves both the cast field and the
        // click listener.
        viewTvCity = Utils.findRequiredView(source, R.id.home_TvCity, "field 'mTvCity' and method 'onViewClicked'");
        target.mTvCity = Utils.castView(viewTvCity, R.id.home_TvCity, "field 'mTvCity'", TextView.class);
        // The debouncing listener ignores a click that arrives while an earlier one is still
        // pending, so a quick double tap reaches onViewClicked once. All four clickable views
        // share one handler, which must tell them apart by the view passed in.
        viewTvCity.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewIvPhone = Utils.findRequiredView(source, R.id.home_ivPhone, "field 'mIvPhone' and method 'onViewClicked'");
        target.mIvPhone = Utils.castView(viewIvPhone, R.id.home_ivPhone, "field 'mIvPhone'", ImageView.class);
        viewIvPhone.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTitleRlMain = Utils.findRequiredViewAsType(source, R.id.home_title_RlMain, "field 'mTitleRlMain'", RelativeLayout.class);
        // Section containers like this one are bound as plain View with no type check.
        target.mVBanner = Utils.findRequiredView(source, R.id.home_VBanner, "field 'mVBanner'");
        target.mBannerMain = Utils.findRequiredViewAsType(source, R.id.home_bannerMain, "field 'mBannerMain'",ConvenientBanner.class);
        target.mVBeau = Utils.findRequiredView(source, R.id.home_VBeau, "field 'mVBeau'");
        target.mRvBeu = Utils.findRequiredViewAsType(source, R.id.home_RvBeu, "field 'mRvBeu'", RecyclerView.class);
        target.mVFlashSale = Utils.findRequiredView(source, R.id.home_VFlashSale, "field 'mVFlashSale'");
        target.mRlvFlash = Utils.findRequiredViewAsType(source, R.id.home_rlvFlash, "field 'mRlvFlash'", RecyclerView.class);
        target.mVRec = Utils.findRequiredView(source, R.id.home_VRec, "field 'mVRec'");
        target.mGlRect = Utils.findRequiredViewAsType(source, R.id.home_GlRect, "field 'mGlRect'", GridLayoutList.class);
        target.mVDirect = Utils.findRequiredView(source, R.id.home_VDirect, "field 'mVDirect'");
        target.mGridDirect = Utils.findRequiredViewAsType(source, R.id.home_GridDirect, "field 'mGridDirect'", GridLayoutList.class);
        target.mVOnline = Utils.findRequiredView(source, R.id.home_VOnline, "field 'mVOnline'");
        target.mGridOnline = Utils.findRequiredViewAsType(source, R.id.home_GridOnline, "field 'mGridOnline'", GridLayoutList.class);
        viewIvDirectMore = Utils.findRequiredView(source, R.id.home_direct_IvMore, "field 'mIvDirectMore' and method 'onViewClicked'");
        target.mIvDirectMore = Utils.castView(viewIvDirectMore, R.id.home_direct_IvMore, "field 'mIvDirectMore'", ImageView.class);
        viewIvDirectMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewIvOnlineMore = Utils.findRequiredView(source, R.id.home_online_IvMore, "field 'mIvOnlineMore' and method 'onViewClicked'");
        target.mIvOnlineMore = Utils.castView(viewIvOnlineMore, R.id.home_online_IvMore, "field 'mIvOnlineMore'", ImageView.class);
        viewIvOnlineMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mMask = Utils.findRequiredView(source, R.id.home_view_mask, "field 'mMask'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fragment's fields can still be cleared after this.target is
        // nulled below.
        HomeFrag target = this.target;
        // A second call stops here, so a binding cannot be reused after unbinding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the fragment's view references lets the old view tree be collected even though
        // the fragment object lives on.
        target.mSrlMain = null;
        target.mScMain = null;
        target.mTvCity = null;
        target.mIvPhone = null;
        target.mTitleRlMain = null;
        target.mVBanner = null;
        target.mBannerMain = null;
        target.mVBeau = null;
        target.mRvBeu = null;
        target.mVFlashSale = null;
        target.mRlvFlash = null;
        target.mVRec = null;
        target.mGlRect = null;
        target.mVDirect = null;
        target.mGridDirect = null;
        target.mVOnline = null;
        target.mGridOnline = null;
        target.mIvDirectMore = null;
        target.mIvOnlineMore = null;
        target.mMask = null;

        // Listeners are detached before the fields are dropped. Each anonymous listener captures
        // target, so a listener left on a view would keep the fragment reachable from that view.
        viewTvCity.setOnClickListener(null);
        viewTvCity = null;
        viewIvPhone.setOnClickListener(null);
        viewIvPhone = null;
        viewIvDirectMore.setOnClickListener(null);
        viewIvDirectMore = null;
        viewIvOnlineMore.setOnClickListener(null);
        viewIvOnlineMore = null;
    }
}
