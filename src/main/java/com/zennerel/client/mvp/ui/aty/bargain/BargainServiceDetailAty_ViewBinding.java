/*
 * Connects the views of a BargainServiceDetailAty to its fields by resource id, and routes taps on
 * seven of those views to the activity's single onClick(View). The constructor looks up each id
 * under source, checks its type and stores it on target. Views that are also click targets are
 * kept in fields of this binding as well, so that unbind() can remove their listeners later.
 * unbind() clears the activity's fields and the listeners and can run only once: a second call
 * throws.
 */
package com.zennerel.client.mvp.ui.aty.bargain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.android.hz.R;
import com.zennerel.client.view.convenientbanner.ConvenientBanner;
import com.zennerel.client.view.recyclerView.ExRecyclerView;

/**
 * Binds the views of BargainServiceDetailAty and its seven click targets; unbind() clears them once.
 */
public class BargainServiceDetailAty_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind() sets it to null, which is how a repeated unbind
   * is detected.
   */
  private BargainServiceDetailAty target;
  /**
   * Click-target views kept only so unbind() can take their listeners off again; ll_expand_content
   * has no field on target, so this is its only reference here.
   */
  private View ivExpandView;
  private View llExpandContentView;
  private View serviceDetailTvIncludeProMoreView;
  private View tvConfirmView;
  private View tvExpandProjectOneView;
  private View tvMoreCommentView;
  private View tvRuleView;

  /**
   * Each lookup fails with an exception if the id is absent under source or the view has another
   * type, and the quoted description is what that error names; a missing view therefore stops
   * binding at once instead of leaving a null field.
   */
  @UiThread
  public BargainServiceDetailAty_ViewBinding(final BargainServiceDetailAty target, View source) {
    this.target = target;

    // Reused for each click target, which is found once untyped so the same view can be both cast
    // into a field and given a listener.
    View view;
    // Plain fields: found, type-checked and stored, with no listener.
    target.mScvMain = Utils.findRequiredViewAsType(source, R.id.scv_main, "field 'mScvMain'", ScrollView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.item_home_banner_CbMain, "field 'mBanner'", ConvenientBanner.class);
    target.mAppoiNum = Utils.findRequiredViewAsType(source, R.id.tv_appoi_num, "field 'mAppoiNum'", TextView.class);
    target.mTvSerName = Utils.findRequiredViewAsType(source, R.id.tv_ser_name, "field 'mTvSerName'", TextView.class);
    target.mTvSerExpiry = Utils.findRequiredViewAsType(source, R.id.tv_ser_expiry, "field 'mTvSerExpiry'", TextView.class);
    target.mTvSerDes = Utils.findRequiredViewAsType(source, R.id.tv_ser_des, "field 'mTvSerDes'", TextView.class);
    target.mTvSerAmount = Utils.findRequiredViewAsType(source, R.id.tv_ser_amount, "field 'mTvSerAmount'", TextView.class);
    target.mTvSerPrice = Utils.findRequiredViewAsType(source, R.id.tv_ser_price, "field 'mTvSerPrice'", TextView.class);
    target.mTvSerMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_ser_min_price, "field 'mTvSerMinPrice'", TextView.class);
    target.mLlServiceSale = Utils.findRequiredViewAsType(source, R.id.ll_serviceSale, "field 'mLlServiceSale'", LinearLayout.class);
    target.mTvServiceSale = Utils.findRequiredViewAsType(source, R.id.tv_serviceSale, "field 'mTvServiceSale'", TextView.class);
    target.mLlFeature = Utils.findRequiredViewAsType(source, R.id.ll_feature, "field 'mLlFeature'", LinearLayout.class);
    target.mWvFeatrue = Utils.findRequiredViewAsType(source, R.id.wv_feature, "field 'mWvFeatrue'", WebView.class);
    target.mLlGift = Utils.findRequiredViewAsType(source, R.id.ll_gift, "field 'mLlGift'", LinearLayout.class);
    target.mFlGifg = Utils.findRequiredViewAsType(source, R.id.fl_gif, "field 'mFlGifg'", ExRecyclerView.class);
    target.mLlexpand = Utils.findRequiredViewAsType(source, R.id.ll_expand, "field 'mLlexpand'", LinearLayout.class);
    target.mTvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'mTvExpand'", TextView.class);
    // The description names both the field and onClick, since this id is bound twice: as mIvexpand
    // and as a click source.
    view = Utils.findRequiredView(source, R.id.iv_expand, "field 'mIvexpand' and method 'onClick'");
    target.mIvexpand = Utils.castView(view, R.id.iv_expand, "field 'mIvexpand'", ImageView.class);
    ivExpandView = view;
    // ButterKnife's debouncing listener ignores a tap that comes while an earlier debounced tap is
    // still being handled, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven targets call the same target.onClick(v), so that method receives the tapped
        // view and must tell the targets apart itself.
        target.onClick(v);
      }
    });
    target.mLlPack = Utils.findRequiredViewAsType(source, R.id.ll_pack, "field 'mLlPack'", LinearLayout.class);
    target.mFlService = Utils.findRequiredViewAsType(source, R.id.fl_service, "field 'mFlService'", ExRecyclerView.class);
    target.mLlComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'mLlComment'", LinearLayout.class);
    // The "more comments" text, bound the same way as iv_expand: a field plus a click into
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_more_comment, "field 'mTvMoreComment' and method 'onClick'");
    target.mTvMoreComment = Utils.castView(view, R.id.tv_more_comment, "field 'mTvMoreComment'", TextView.class);
    tvMoreCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Its id is RvComment, unlike the snake_case ids around it; the field is a plain RecyclerView
    // rather than an ExRecyclerView.
    target.mRvComment = Utils.findRequiredViewAsType(source, R.id.RvComment, "field 'mRvComment'", RecyclerView.class);
    target.mLlExplain = Utils.findRequiredViewAsType(source, R.id.ll_explain, "field 'mLlExplain'", LinearLayout.class);
    // The field is mTvRules while the id and the kept view are tv_rule and tvRuleView.
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'mTvRules' and method 'onClick'");
    target.mTvRules = Utils.castView(view, R.id.tv_rule, "field 'mTvRules'", TextView.class);
    tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlPeopleUser = Utils.findRequiredViewAsType(source, R.id.ll_peopleUser, "field 'mLlPeopleUser'", LinearLayout.class);
    target.mWvPeopleUser = Utils.findRequiredViewAsType(source, R.id.wv_peopleUser, "field 'mWvPeopleUser'", WebView.class);
    target.mLlNote = Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'mLlNote'", LinearLayout.class);
    target.mWvNote = Utils.findRequiredViewAsType(source, R.id.wv_note, "field 'mWvNote'", WebView.class);
    target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.ll_process, "field 'mLlProcess'", LinearLayout.class);
    target.mTvReservationCount = Utils.findRequiredViewAsType(source, R.id.tv_reservation_count, "field 'mTvReservationCount'", TextView.class);
    // Typed only as View, so any view class in the layout under this id passes the check.
    target.mVBargainProgress = Utils.findRequiredViewAsType(source, R.id.V_Ser_Bargain_Progress, "field 'mVBargainProgress'", View.class);
    target.mTvSeekbarOriginalPrice = Utils.findRequiredViewAsType(source, R.id.seekbar_original_price, "field 'mTvSeekbarOriginalPrice'", TextView.class);
    target.mTvSeekbarReservationPrice = Utils.findRequiredViewAsType(source, R.id.seekbar_reservation_price, "field 'mTvSeekbarReservationPrice'", TextView.class);
    // The confirm text is a field and a click target, like the other tapped texts.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onClick'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llExpandProjectLayout = Utils.findRequiredViewAsType(source, R.id.ll_expand_project_layout, "field 'llExpandProjectLayout'", LinearLayout.class);
    // Bound both as a field and for clicks, like tv_confirm.
    view = Utils.findRequiredView(source, R.id.tv_expand_project_one, "field 'tvExpandProjectOne' and method 'onClick'");
    target.tvExpandProjectOne = Utils.castView(view, R.id.tv_expand_project_one, "field 'tvExpandProjectOne'", TextView.class);
    tvExpandProjectOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.serviceDetailLlIncludeProMore = Utils.findRequiredViewAsType(source, R.id.service_detail_LlIncludeProMore, "field 'serviceDetailLlIncludeProMore'", LinearLayout.class);
    target.newPackageDetailLlIncludePro = Utils.findRequiredViewAsType(source, R.id.new_package_detail_LlIncludePro, "field 'newPackageDetailLlIncludePro'", LinearLayout.class);
    target.serviceDetailTvContainIncludeTitle = Utils.findRequiredViewAsType(source, R.id.service_detail_TvContainIncludeTitle, "field 'serviceDetailTvContainIncludeTitle'", TextView.class);
    target.serviceDetailTvContainProTitle = Utils.findRequiredViewAsType(source, R.id.service_detail_TvContainProTitle, "field 'serviceDetailTvContainProTitle'", TextView.class);
    target.serviceDetailRvIncludePro = Utils.findRequiredViewAsType(source, R.id.service_detail_RvIncludePro, "field 'serviceDetailRvIncludePro'", ExRecyclerView.class);
    // The field TvIncludeProMore keeps its capitalised name; the view kept for unbinding is named
    // after the id instead.
    view = Utils.findRequiredView(source, R.id.service_detail_TvIncludeProMore, "field 'TvIncludeProMore' and method 'onClick'");
    target.TvIncludeProMore = Utils.castView(view, R.id.service_detail_TvIncludeProMore, "field 'TvIncludeProMore'", TextView.class);
    serviceDetailTvIncludeProMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound only for its click: no field of the activity holds this view, so the description names
    // the method alone.
    view = Utils.findRequiredView(source, R.id.ll_expand_content, "method 'onClick'");
    llExpandContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * A subclass that overrides unbind() must call this one, or the fields and listeners below stay
   * set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read and then nulled before any other work, so a second call throws here and
    // touches no view.
    BargainServiceDetailAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views, so after unbinding none of these fields points
    // into the old layout.
    target.mScvMain = null;
    target.mBanner = null;
    target.mAppoiNum = null;
    target.mTvSerName = null;
    target.mTvSerExpiry = null;
    target.mTvSerDes = null;
    target.mTvSerAmount = null;
    target.mTvSerPrice = null;
    target.mTvSerMinPrice = null;
    target.mLlServiceSale = null;
    target.mTvServiceSale = null;
    target.mLlFeature = null;
    target.mWvFeatrue = null;
    target.mLlGift = null;
    target.mFlGifg = null;
    target.mLlexpand = null;
    target.mTvExpand = null;
    target.mIvexpand = null;
    target.mLlPack = null;
    target.mFlService = null;
    target.mLlComment = null;
    target.mTvMoreComment = null;
    target.mRvComment = null;
    target.mLlExplain = null;
    target.mTvRules = null;
    target.mLlPeopleUser = null;
    target.mWvPeopleUser = null;
    target.mLlNote = null;
    target.mWvNote = null;
    target.mLlProcess = null;
    target.mTvReservationCount = null;
    target.mVBargainProgress = null;
    target.mTvSeekbarOriginalPrice = null;
    target.mTvSeekbarReservationPrice = null;
    target.mTvConfirm = null;
    target.llExpandProjectLayout = null;
    target.tvExpandProjectOne = null;
    target.serviceDetailLlIncludeProMore = null;
    target.newPackageDetailLlIncludePro = null;
    target.serviceDetailTvContainIncludeTitle = null;
    target.serviceDetailTvContainProTitle = null;
    target.serviceDetailRvIncludePro = null;
    target.TvIncludeProMore = null;

    // Each listener is an inner class that captured target, so removing them keeps the views from
    // holding the activity; the kept view fields are then nulled too.
    ivExpandView.setOnClickListener(null);
    ivExpandView = null;
    llExpandContentView.setOnClickListener(null);
    llExpandContentView = null;
    serviceDetailTvIncludeProMoreView.setOnClickListener(null);
    serviceDetailTvIncludeProMoreView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvExpandProjectOneView.setOnClickListener(null);
    tvExpandProjectOneView = null;
    tvMoreCommentView.setOnClickListener(null);
    tvMoreCommentView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
  }
}
