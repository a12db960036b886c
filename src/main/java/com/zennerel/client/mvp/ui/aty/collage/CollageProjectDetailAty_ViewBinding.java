/*
 * Binds every view the collage project detail screen uses to the fields of a
 * CollageProjectDetailAty and wires seven of those views to its single onViewClick handler. The
 * constructor looks up each id in the given root view, checks its type, stores it in the activity,
 * and for clickable ids also installs a debouncing listener and keeps the view in a private field.
 * unbind reverses this: it nulls every activity field, then detaches the listeners through the
 * retained views. The two calls must pair once each, since a second unbind throws.
 */
package com.zennerel.client.mvp.ui.aty.collage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.android.hz.R;
import com.zennerel.client.view.StackImageLayout;
import com.zennerel.client.view.convenientbanner.ConvenientBanner;
import com.zennerel.client.view.listview.FullListView;
import com.zennerel.client.view.recyclerView.ExRecyclerView;

/**
 * 拼团项目详情页的视图绑定
 */
public class CollageProjectDetailAty_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind sets it to null and uses that null
     * as its marker that the bindings are already cleared.
     */
    private CollageProjectDetailAty target;

    /**
     * These seven views are the ones given click listeners; they are kept here because unbind
     * nulls the activity's own fields before it detaches the listeners, so these are the only
     * handles left at that point.
     */
    private View tvMoreGroupingView;
    private View rlLotteryCampaignView;
    private View tvRuleView;
    private View ivExpandView;
    private View tvMoreCommentView;
    private View tvExpandProjectOneView;
    private View serviceDetailTvIncludeProMoreView;

    /**
     * Must run on the main thread. Each required lookup throws IllegalStateException if the id is
     * absent from source or the view is not of the named class, so the inflated layout has to
     * contain every id below. The quoted strings only label that error.
     */
    @UiThread
    public CollageProjectDetailAty_ViewBinding(CollageProjectDetailAty target, View source) {
        this.target = target;

        // The three stubs are bound as ViewStub, not inflated here; once the activity calls
        // inflate() on one, Android removes the stub from its parent, and the field still points
        // at the stub rather than the inflated layout.
        target.mStubNormalCampaignPriceInfo = Utils.findRequiredViewAsType(source, R.id.stub_normal_campaign_price_info, "field 'mStubNormalCampaignPriceInfo'", ViewStub.class);
        target.mStubNormalCampaignPriceInfo2 = Utils.findRequiredViewAsType(source, R.id.stub_normal_campaign_price_info2, "field 'mStubNormalCampaignPriceInfo2'", ViewStub.class);
        target.mStublotteryCampaignPriceInfo = Utils.findRequiredViewAsType(source, R.id.stub_lottery_campaign_price_info, "field 'mStublotteryCampaignPriceInfo'", ViewStub.class);
        target.mHomeBannerMain = Utils.findRequiredViewAsType(source, R.id.home_bannerMain, "field 'mHomeBannerMain'", ConvenientBanner.class);
        target.mTvCampaignName = Utils.findRequiredViewAsType(source, R.id.tv_campaign_name, "field 'mTvCampaignName'", TextView.class);
        target.mTvCampaignExpiry = Utils.findRequiredViewAsType(source, R.id.tv_campaign_expiry, "field 'mTvCampaignExpiry'", TextView.class);
        target.mTvCampaignSurpGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_campaign_surpGroupNum, "field 'mTvCampaignSurpGroupNum'", TextView.class);
        target.mTvCampaignDes = Utils.findRequiredViewAsType(source, R.id.tv_campaign_des, "field 'mTvCampaignDes'", TextView.class);
        target.mTvLuckyDrawRule = Utils.findRequiredViewAsType(source, R.id.tv_lucky_draw_rule, "field 'mTvLuckyDrawRule'", TextView.class);
        target.mLlLuckyDrawRule = Utils.findRequiredViewAsType(source, R.id.ll_lucky_draw_rule, "field 'mLlLuckyDrawRule'", LinearLayout.class);
        target.mTvCurrentCollageTitle = Utils.findRequiredViewAsType(source, R.id.tv_current_collage_title, "field 'mTvCurrentCollageTitle'", TextView.class);

        // Reused for each clickable id: the view is found once, cast to the field's type for the
        // activity, kept for unbind, and then given its listener.
        View view;
        // The message names both the field and the method, so a missing id reports that both the
        // binding and the click handler depend on it.
        view = Utils.findRequiredView(source, R.id.tv_more_grouping, "field 'mTvMoreGrouping' and method 'onViewClick'");
        target.mTvMoreGrouping = Utils.castView(view, R.id.tv_more_grouping, "field 'mTvMoreGrouping'", TextView.class);
        tvMoreGroupingView = view;
        // Each of the seven listeners forwards to the same target.onViewClick(v), so that method
        // has to tell the sources apart by v's id. The debouncing base class drops a tap that
        // arrives before an earlier debounced click has been released on the main thread, so a
        // quick double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        target.mRvGroupingCampaign = Utils.findRequiredViewAsType(source, R.id.rv_grouping_campaign, "field 'mRvGroupingCampaign'", RecyclerView.class);
        target.mSilUserHead = Utils.findRequiredViewAsType(source, R.id.sil_user_head, "field 'mSilUserHead'", StackImageLayout.class);
        target.mTvLotteryMore = Utils.findRequiredViewAsType(source, R.id.tv_lottery_more, "field 'mTvLotteryMore'", TextView.class);
        target.mIvLotteryMoreMembers = Utils.findRequiredViewAsType(source, R.id.iv_lottery_more_members, "field 'mIvLotteryMoreMembers'", ImageView.class);

        // The whole RelativeLayout row is the click target. A tap on a child that is not clickable
        // itself falls through to this row and arrives with the row as v.
        view = Utils.findRequiredView(source, R.id.rl_lottery_campaign, "field 'mRlLotteryCampaign' and method 'onViewClick'");
        target.mRlLotteryCampaign = Utils.castView(view, R.id.rl_lottery_campaign, "field 'mRlLotteryCampaign'", RelativeLayout.class);
        rlLotteryCampaignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        target.mLlGroupingCampaigns = Utils.findRequiredViewAsType(source, R.id.ll_grouping_campaigns, "field 'mLlGroupingCampaigns'", LinearLayout.class);

        // The rule text view is clickable through the same shared handler. The rule content it
        // opens is decided inside onViewClick.
        view = Utils.findRequiredView(source, R.id.tv_rule, "field 'mTvRule' and method 'onViewClick'");
        target.mTvRule = Utils.castView(view, R.id.tv_rule, "field 'mTvRule'", TextView.class);
        tvRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        target.mIvDetailStep = Utils.findRequiredViewAsType(source, R.id.iv_detail_step, "field 'mIvDetailStep'", ImageView.class);

        // The expand icon reaches onViewClick too. Any show or hide of related sections is the
        // activity's job, not this binding's.
        view = Utils.findRequiredView(source, R.id.iv_expand, "field 'mIvExpand' and method 'onViewClick'");
        target.mIvExpand = Utils.castView(view, R.id.iv_expand, "field 'mIvExpand'", ImageView.class);
        ivExpandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        // The FullListView fields are bound by type only; their adapters and contents are set
        // elsewhere by the activity.
        target.mFlGif = Utils.findRequiredViewAsType(source, R.id.fl_gif, "field 'mFlGif'", FullListView.class);
        target.mLlGift = Utils.findRequiredViewAsType(source, R.id.ll_gift, "field 'mLlGift'", LinearLayout.class);
        // Despite the mTv prefix these three fields are WebViews; the type check here throws if
        // the layout puts a TextView at these ids.
        target.mTvFeature = Utils.findRequiredViewAsType(source, R.id.tv_feature, "field 'mTvFeature'", WebView.class);
        target.mLlFeature = Utils.findRequiredViewAsType(source, R.id.ll_feature, "field 'mLlFeature'", LinearLayout.class);
        target.mTvPeopleUser = Utils.findRequiredViewAsType(source, R.id.tv_peopleUser, "field 'mTvPeopleUser'", WebView.class);
        target.mLlPeopleUser = Utils.findRequiredViewAsType(source, R.id.ll_peopleUser, "field 'mLlPeopleUser'", LinearLayout.class);
        target.mTvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'mTvNote'", WebView.class);
        target.mLlNote = Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'mLlNote'", LinearLayout.class);
        target.mLlExplain = Utils.findRequiredViewAsType(source, R.id.ll_explain, "field 'mLlExplain'", LinearLayout.class);
        target.mFlService = Utils.findRequiredViewAsType(source, R.id.fl_service, "field 'mFlService'", FullListView.class);
        // MLlPack is used exactly as the activity field is spelled; the quoted label repeats it so
        // an error names the real field.
        target.MLlPack = Utils.findRequiredViewAsType(source, R.id.ll_pack, "field 'MLlPack'", LinearLayout.class);
        target.mLlExpand = Utils.findRequiredViewAsType(source, R.id.ll_expand, "field 'mLlExpand'", LinearLayout.class);
        target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.ll_process, "field 'mLlProcess'", LinearLayout.class);
        target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);

        // The more-comments link shares the one click entry point with the other six clickable
        // views.
        view = Utils.findRequiredView(source, R.id.tv_more_comment, "field 'mTvMoreComment' and method 'onViewClick'");
        target.mTvMoreComment = Utils.castView(view, R.id.tv_more_comment, "field 'mTvMoreComment'", TextView.class);
        tvMoreCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        target.mLlComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'mLlComment'", LinearLayout.class);
        target.mScvMain = Utils.findRequiredViewAsType(source, R.id.scv_main, "field 'mScvMain'", NestedScrollView.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        target.mTvSingleBuy = Utils.findRequiredViewAsType(source, R.id.tv_single_buy, "field 'mTvSingleBuy'", TextView.class);
        target.mTvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'mTvAction'", TextView.class);
        target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
        target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
        target.tvIncludeNumber = Utils.findRequiredViewAsType(source, R.id.tv_include_number, "field 'tvIncludeNumber'", TextView.class);
        // Bound with plain findRequiredView and no type argument, so any View class at this id is
        // accepted and the field stays a plain View.
        target.serviceDetailView = Utils.findRequiredView(source, R.id.service_detail_view, "field 'serviceDetailView'");

        // One more clickable view for the shared handler. Like the others, its View is kept so
        // unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.tv_expand_project_one, "field 'tvExpandProjectOne' and method 'onViewClick'");
        target.tvExpandProjectOne = Utils.castView(view, R.id.tv_expand_project_one, "field 'tvExpandProjectOne'", TextView.class);
        tvExpandProjectOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        target.llExpandProjectLayout = Utils.findRequiredViewAsType(source, R.id.ll_expand_project_layout, "field 'llExpandProjectLayout'", LinearLayout.class);
        target.serviceDetailTvContainProTitle = Utils.findRequiredViewAsType(source, R.id.service_detail_TvContainProTitle, "field 'serviceDetailTvContainProTitle'", TextView.class);
        target.serviceDetailRvIncludePro = Utils.findRequiredViewAsType(source, R.id.service_detail_RvIncludePro, "field 'serviceDetailRvIncludePro'", ExRecyclerView.class);

        // The last clickable view; it is found, cast and kept exactly like the six before it.
        view = Utils.findRequiredView(source, R.id.service_detail_TvIncludeProMore, "field 'serviceDetailTvIncludeProMore' and method 'onViewClick'");
        target.serviceDetailTvIncludeProMore = Utils.castView(view, R.id.service_detail_TvIncludeProMore, "field 'serviceDetailTvIncludeProMore'", TextView.class);
        serviceDetailTvIncludeProMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        target.serviceDetailLlIncludeProMore = Utils.findRequiredViewAsType(source, R.id.service_detail_LlIncludeProMore, "field 'serviceDetailLlIncludeProMore'", LinearLayout.class);

        // The final lookup; if this id is missing, every field above is already set on the
        // activity, but the constructor throws, so no binding object exists to unbind them.
        target.newPackageDetailLlIncludePro = Utils.findRequiredViewAsType(source
                , R.id.new_package_detail_LlIncludePro, "field 'newPackageDetailLlIncludePro'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollageProjectDetailAty target = this.target;
        // A second call finds target already null and throws, so callers must unbind once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field work, so even if a later statement throws, a repeat call still
        // reports the bindings as cleared.
        this.target = null;

        // Nulling these lets the activity drop its references to the view tree after unbind; code
        // in the activity that reads these fields afterwards gets null.
        target.mStubNormalCampaignPriceInfo = null;
        target.mStubNormalCampaignPriceInfo2 = null;
        target.mStublotteryCampaignPriceInfo = null;
        target.mHomeBannerMain = null;
        target.mTvCampaignName = null;
        target.mTvCampaignExpiry = null;
        target.mTvCampaignSurpGroupNum = null;
        target.mTvCampaignDes = null;
        target.mTvLuckyDrawRule = null;
        target.mLlLuckyDrawRule = null;
        target.mTvCurrentCollageTitle = null;
        target.mTvMoreGrouping = null;
        target.mRvGroupingCampaign = null;
        target.mSilUserHead = null;
        target.mTvLotteryMore = null;
        target.mIvLotteryMoreMembers = null;
        target.mRlLotteryCampaign = null;
        target.mLlGroupingCampaigns = null;
        target.mTvRule = null;
        target.mIvDetailStep = null;
        target.mIvExpand = null;
        target.mFlGif = null;
        target.mLlGift = null;
        target.mTvFeature = null;
        target.mLlFeature = null;
        target.mTvPeopleUser = null;
        target.mLlPeopleUser = null;
        target.mTvNote = null;
        target.mLlNote = null;
        target.mLlExplain = null;
        target.mFlService = null;
        target.MLlPack = null;
        target.mLlExpand = null;
        target.mLlProcess = null;
        target.mRvComment = null;
        target.mTvMoreComment = null;
        target.mLlComment = null;
        target.mScvMain = null;
        target.mTvConfirm = null;
        target.mTvSingleBuy = null;
        target.mTvAction = null;
        target.mLlBottom = null;
        target.mRlMain = null;
        target.tvIncludeNumber = null;

        // The fields bound in the later part of the constructor are cleared in the same order they
        // were set.
        target.serviceDetailView = null;
        target.tvExpandProjectOne = null;
        target.llExpandProjectLayout = null;
        target.serviceDetailTvContainProTitle = null;
        target.serviceDetailRvIncludePro = null;

        target.serviceDetailTvIncludeProMore = null;
        target.serviceDetailLlIncludeProMore = null;

        target.newPackageDetailLlIncludePro = null;

        // Each anonymous listener captured the constructor's target parameter, so a view with a
        // listener still attached keeps the activity reachable; setting the listener to null
        // breaks that link before the kept view is dropped.
        tvMoreGroupingView.setOnClickListener(null);
        tvMoreGroupingView = null;

        rlLotteryCampaignView.setOnClickListener(null);
        rlLotteryCampaignView = null;

        tvRuleView.setOnClickListener(null);
        tvRuleView = null;

        ivExpandView.setOnClickListener(null);
        ivExpandView = null;

        tvMoreCommentView.setOnClickListener(null);
        tvMoreCommentView = null;

        tvExpandProjectOneView.setOnClickListener(null);
        tvExpandProjectOneView = null;

        serviceDetailTvIncludeProMoreView.setOnClickListener(null);
        // After this line every field of this object is null; the binding cannot be reused, and
        // rebinding needs a new instance.
        serviceDetailTvIncludeProMoreView = null;
    }
}
