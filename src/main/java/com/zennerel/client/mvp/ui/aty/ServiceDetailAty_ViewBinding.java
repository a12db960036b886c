/*
 * Binds the service detail screen. The constructor finds each view by id under the given root,
 * checks its type, and assigns it to a field of ServiceDetailAty. It also attaches click listeners
 * to eight views, and all eight forward to the activity's onViewClicked. The layout carries
 * parallel service_ and direct_ versions of the header, banner, label, price and sale views, and
 * both sets are required, so a layout missing either fails at construction. unbind runs once: it
 * nulls the activity's fields first, then removes listeners through the binding's own copies of
 * the clickable views.
 */
package com.zennerel.client.mvp.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.views.scroll.ObservableScrollView;
import com.zennerel.client.view.LinearLayout.LinearLayoutListView;
import com.zennerel.client.view.convenientbanner.ConvenientBanner;
import com.zennerel.client.view.listview.FullListView;
import com.zennerel.client.view.recyclerView.ExRecyclerView;

public class ServiceDetailAty_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which reads it to refuse a second call.
   */
  private ServiceDetailAty target;

  /**
   * Each clickable view is kept here as well as in the activity so unbind can detach its listener
   * after the matching activity field is already null; one binding field exists per listener set
   * below.
   */
  private View serviceLlPromotionView;
  private View directLlPromotionView;
  private View tvStepMoreView;
  private View tvServiceMoreView;
  private View tvCommentMoreView;
  private View btnDetailAppointView;
  private View vBpDetailView;
  private View tvProMoreView;

  /**
   * source is the root under which every id below is searched; lookups and listener setup touch
   * views, so they belong on the main thread.
   */
  @UiThread
  public ServiceDetailAty_ViewBinding(ServiceDetailAty target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is found once, cast into its activity field,
    // stored in a binding field, and then given a listener.
    View view;
    // findRequiredViewAsType finds the id and casts it to the given class. If the view is missing
    // or of another type, it throws IllegalStateException naming the quoted field. A throw partway
    // leaves the fields bound so far assigned, and the constructor yields no binding to unbind.
    target.tvStepContent = Utils.findRequiredViewAsType(source, R.id.service_detail_tvStepContent, "field 'tvStepContent'", TextView.class);
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.service_detail_RlRoot, "field 'mRlRoot'", RelativeLayout.class);
    // Plain findRequiredView has no cast step, so any view type under the header ids is accepted.
    target.mSerHeader = Utils.findRequiredView(source, R.id.ser_detail_header, "field 'mSerHeader'");
    target.mDirectHeader = Utils.findRequiredView(source, R.id.ser_direct_pur_header, "field 'mDirectHeader'");
    // Both banners must be ConvenientBanner instances, and neither may be absent from the layout.
    target.mSerBannerMain = Utils.findRequiredViewAsType(source, R.id.ser_bannerMain, "field 'mSerBannerMain'", ConvenientBanner.class);
    target.mDirectBannder = Utils.findRequiredViewAsType(source, R.id.direct_bannerMain, "field 'mDirectBannder'", ConvenientBanner.class);
    target.mTvServiceSerNum = Utils.findRequiredViewAsType(source, R.id.service_detail_TvSerNum, "field 'mTvServiceSerNum'", TextView.class);
    target.mTvDirectSerNum = Utils.findRequiredViewAsType(source, R.id.direct_detail_TvSerNum, "field 'mTvDirectSerNum'", TextView.class);
    // All three references to this view (the local, the activity field and the binding field)
    // point at the same object, so clearing one does not affect the others.
    view = Utils.findRequiredView(source, R.id.service_detail_LlPromotion, "field 'mServiceLlPromotion' and method 'onViewClicked'");
    target.mServiceLlPromotion = Utils.castView(view, R.id.service_detail_LlPromotion, "field 'mServiceLlPromotion'", LinearLayout.class);
    serviceLlPromotionView = view;
    // The anonymous listener captures target, so until unbind clears it the view keeps the
    // activity reachable. The debouncing base drops a second click on any debounced view until the
    // main thread runs its re-enable step, which keeps a quick double tap from calling
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All eight listeners call this one method with the tapped view, so onViewClicked must
        // branch on which view it received.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.direct_detail_LlPromotion, "field 'mDirectLlPromotion' and method 'onViewClicked'");
    target.mDirectLlPromotion = Utils.castView(view, R.id.direct_detail_LlPromotion, "field 'mDirectLlPromotion'", LinearLayout.class);
    directLlPromotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mServiceTvLabel = Utils.findRequiredViewAsType(source, R.id.service_detail_TvLabel, "field 'mServiceTvLabel'", TextView.class);
    target.mDirectTvLable = Utils.findRequiredViewAsType(source, R.id.direct_detail_TvLabel, "field 'mDirectTvLable'", TextView.class);
    target.mServiceTvLabelMsg = Utils.findRequiredViewAsType(source, R.id.service_detail_TvLabelMsg, "field 'mServiceTvLabelMsg'", TextView.class);
    target.mDirectTvLabelMsg = Utils.findRequiredViewAsType(source, R.id.direct_detail_TvLabelMsg, "field 'mDirectTvLabelMsg'", TextView.class);
    target.mServiceIvPackTag = Utils.findRequiredViewAsType(source, R.id.service_detail_IvPackTag, "field 'mServiceIvPackTag'", ImageView.class);
    target.mDirectIvPackTag = Utils.findRequiredViewAsType(source, R.id.direct_detail_IvPackTag, "field 'mDirectIvPackTag'", ImageView.class);
    // The service variant binds separate name and time views plus a combined name-and-time view,
    // while the direct variant binds only a name view.
    target.mServiceTvSerName = Utils.findRequiredViewAsType(source, R.id.service_detail_TvserviceName, "field 'mServiceTvSerName'", TextView.class);
    target.mServiceTvSerTime = Utils.findRequiredViewAsType(source, R.id.service_detail_TvServiceTime, "field 'mServiceTvSerTime'", TextView.class);
    target.mServiceTvSerNameAndTime = Utils.findRequiredViewAsType(source, R.id.service_detail_TvServiceNameAndTime, "field 'mServiceTvSerNameAndTime'", TextView.class);
    target.mDirectTvSerName = Utils.findRequiredViewAsType(source, R.id.direct_detail_TvserviceName, "field 'mDirectTvSerName'", TextView.class);
    target.mServiceTvSerIntroduce = Utils.findRequiredViewAsType(source, R.id.service_detail_TvserviceIntroduce, "field 'mServiceTvSerIntroduce'", TextView.class);
    target.mDirectTvSerIntroduct = Utils.findRequiredViewAsType(source, R.id.direct_detail_TvserviceIntroduce, "field 'mDirectTvSerIntroduct'", TextView.class);
    target.mServiceTvSerPrice = Utils.findRequiredViewAsType(source, R.id.service_detail_TvservicePrice, "field 'mServiceTvSerPrice'", TextView.class);
    target.mDirectTvSerPrice = Utils.findRequiredViewAsType(source, R.id.direct_detail_TvservicePrice, "field 'mDirectTvSerPrice'", TextView.class);
    target.mServiceTvSerOldPrice = Utils.findRequiredViewAsType(source, R.id.service_detail_TvserviceOldPrice, "field 'mServiceTvSerOldPrice'", TextView.class);
    target.mDirectTvSerOldPrice = Utils.findRequiredViewAsType(source, R.id.direct_detail_TvserviceOldPrice, "field 'mDirectTvSerOldPrice'", TextView.class);
    // The effective-time, gift container and gift list views exist only for the direct variant and
    // have no service_ counterpart.
    target.mDirectTvEffecTime = Utils.findRequiredViewAsType(source, R.id.direct_detail_TveffectTime, "field 'mDirectTvEffecTime'", TextView.class);
    target.mDirectLlGifg = Utils.findRequiredViewAsType(source, R.id.direct_detail_Llgift, "field 'mDirectLlGifg'", LinearLayout.class);
    target.mDirectFlgif = Utils.findRequiredViewAsType(source, R.id.direct_detail_Flgif, "field 'mDirectFlgif'", FullListView.class);
    // The sale rows are bound as plain View with no type check, unlike the sale TextViews bound on
    // the next lines.
    target.mServiceLlSerSale = Utils.findRequiredView(source, R.id.service_detail_LlserviceSale, "field 'mServiceLlSerSale'");
    target.mDirectLlSerSale = Utils.findRequiredView(source, R.id.direct_detail_LlserviceSale, "field 'mDirectLlSerSale'");
    target.mServiceTvSerSale = Utils.findRequiredViewAsType(source, R.id.service_detail_TvserviceSale, "field 'mServiceTvSerSale'", TextView.class);
    target.mDirectTvSersale = Utils.findRequiredViewAsType(source, R.id.direct_detail_TvserviceSale, "field 'mDirectTvSersale'", TextView.class);
    // The cast requires ObservableScrollView or a subclass, so a plain ScrollView under this id
    // fails.
    target.mScMain = Utils.findRequiredViewAsType(source, R.id.service_detail_ScMain, "field 'mScMain'", ObservableScrollView.class);
    target.mFvService = Utils.findRequiredViewAsType(source, R.id.service_detail_FvService, "field 'mFvService'", ExRecyclerView.class);
    target.mLlSerVice = Utils.findRequiredViewAsType(source, R.id.new_package_detail_LlService, "field 'mLlSerVice'", LinearLayout.class);
    target.mLlServiceFeature = Utils.findRequiredViewAsType(source, R.id.service_detail_LlServiceFeature, "field 'mLlServiceFeature'", LinearLayout.class);
    // The view under this id must be a WebView or subclass; a TextView here fails the cast.
    target.mTvServiceFeature = Utils.findRequiredViewAsType(source, R.id.service_detail_TvServiceFeature, "field 'mTvServiceFeature'", WebView.class);
    target.mLlServiceDes = Utils.findRequiredViewAsType(source, R.id.service_detail_LlServiceExplain, "field 'mLlServiceDes'", LinearLayout.class);
    target.mFvDesc = Utils.findRequiredViewAsType(source, R.id.service_detail_FvDesc, "field 'mFvDesc'", LinearLayoutListView.class);
    target.mLlStepList = Utils.findRequiredViewAsType(source, R.id.service_detail_LlStep, "field 'mLlStepList'", LinearLayout.class);
    target.mTvStepDes = Utils.findRequiredViewAsType(source, R.id.service_detail_TvStepDes, "field 'mTvStepDes'", TextView.class);
    target.mLlUseDesc = Utils.findRequiredViewAsType(source, R.id.service_detail_LlUseDesc, "field 'mLlUseDesc'", LinearLayout.class);
    // Same rule as the feature view: the use description must be a WebView.
    target.mTvUseDesc = Utils.findRequiredViewAsType(source, R.id.service_detail_TvUseDesc, "field 'mTvUseDesc'", WebView.class);
    target.mFlSteplist = Utils.findRequiredViewAsType(source, R.id.service_detail_FlSteplist, "field 'mFlSteplist'", FullListView.class);
    view = Utils.findRequiredView(source, R.id.service_detail_TvStepMore, "field 'mTvStepMore' and method 'onViewClicked'");
    target.mTvStepMore = Utils.castView(view, R.id.service_detail_TvStepMore, "field 'mTvStepMore'", TextView.class);
    tvStepMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The cast accepts any subclass of the named class, so the layout may use a more specific list
    // view here but not an unrelated view.
    target.mRvProduct = Utils.findRequiredViewAsType(source, R.id.service_detail_RvProduct, "field 'mRvProduct'", RecyclerView.class);
    target.mLlServiceMore = Utils.findRequiredViewAsType(source, R.id.service_detail_LlServiceMore, "field 'mLlServiceMore'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.service_detail_TvServiceMore, "field 'mTvServiceMore' and method 'onViewClicked'");
    target.mTvServiceMore = Utils.castView(view, R.id.service_detail_TvServiceMore, "field 'mTvServiceMore'", TextView.class);
    tvServiceMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlProduct = Utils.findRequiredViewAsType(source, R.id.service_detail_LlProduct, "field 'mLlProduct'", LinearLayout.class);
    target.mLlComment = Utils.findRequiredViewAsType(source, R.id.service_detail_LlComment, "field 'mLlComment'", LinearLayout.class);
    target.mLvComment = Utils.findRequiredViewAsType(source, R.id.service_detail_LvComment, "field 'mLvComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.service_detail_TvCommentMore, "field 'mTvCommentMore' and method 'onViewClicked'");
    target.mTvCommentMore = Utils.castView(view, R.id.service_detail_TvCommentMore, "field 'mTvCommentMore'", TextView.class);
    tvCommentMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The view under this id must be a Button or subclass; a plain TextView fails the cast.
    view = Utils.findRequiredView(source, R.id.service_detail_TvAppoio, "field 'mBtnDetailAppoint' and method 'onViewClicked'");
    target.mBtnDetailAppoint = Utils.castView(view, R.id.service_detail_TvAppoio, "field 'mBtnDetailAppoint'", Button.class);
    btnDetailAppointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvContainServiceTitle = Utils.findRequiredViewAsType(source, R.id.service_detail_TvContainServiceTitle, "field 'mTvContainServiceTitle'", TextView.class);
    // Bound as a plain View and made clickable, so the whole area under this id reaches
    // onViewClicked with no type requirement.
    view = Utils.findRequiredView(source, R.id.service_detail_VBpDetail, "field 'mVBpDetail' and method 'onViewClicked'");
    target.mVBpDetail = view;
    vBpDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvBpCover = Utils.findRequiredViewAsType(source, R.id.service_detail_IvBpCover, "field 'mIvBpCover'", ImageView.class);
    target.mTvBpName = Utils.findRequiredViewAsType(source, R.id.service_detail_TvBpName, "field 'mTvBpName'", TextView.class);
    target.mTvBpDistance = Utils.findRequiredViewAsType(source, R.id.service_detail_TvBpDistance, "field 'mTvBpDistance'", TextView.class);
    target.mBpRatingBar = Utils.findRequiredViewAsType(source, R.id.service_detail_BpRating, "field 'mBpRatingBar'", RatingBar.class);
    target.mTvContainProTitle = Utils.findRequiredViewAsType(source, R.id.service_detail_TvContainProTitle, "field 'mTvContainProTitle'", TextView.class);
    // Typed as ViewGroup, so any container class under this id passes the cast.
    target.mLlIncludePro = Utils.findRequiredViewAsType(source, R.id.new_package_detail_LlIncludePro, "field 'mLlIncludePro'", ViewGroup.class);
    target.mRvIncludePro = Utils.findRequiredViewAsType(source, R.id.service_detail_RvIncludePro, "field 'mRvIncludePro'", ExRecyclerView.class);
    target.mLlProMore = Utils.findRequiredViewAsType(source, R.id.service_detail_LlIncludeProMore, "field 'mLlProMore'", ViewGroup.class);
    // Last clickable view bound; its listener is the final one unbind removes.
    view = Utils.findRequiredView(source, R.id.service_detail_TvIncludeProMore, "field 'mTvProMore' and method 'onViewClicked'");
    target.mTvProMore = Utils.castView(view, R.id.service_detail_TvIncludeProMore, "field 'mTvProMore'", TextView.class);
    tvProMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.projectRecommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.project_recommend_recyclerView, "field 'projectRecommendRecyclerView'", RecyclerView.class);
    target.llLayoutProjectRecommend = Utils.findRequiredViewAsType(source, R.id.ll_layout_project_recommend, "field 'llLayoutProjectRecommend'", LinearLayout.class);
  }

  /**
   * CallSuper requires any override to call this method, so the fields are still nulled and the
   * listeners still removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    ServiceDetailAty target = this.target;
    // A second call finds target null and throws instead of touching fields or listener views that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so any later call fails at the check above, even if a
    // step below throws.
    this.target = null;

    // Nulls every field the constructor assigned, so the activity no longer holds the view tree. A
    // field added to the constructor needs a matching line here.
    target.tvStepContent = null;
    target.mRlRoot = null;
    target.mSerHeader = null;
    target.mDirectHeader = null;
    target.mSerBannerMain = null;
    target.mDirectBannder = null;
    target.mTvServiceSerNum = null;
    target.mTvDirectSerNum = null;
    target.mServiceLlPromotion = null;
    target.mDirectLlPromotion = null;
    target.mServiceTvLabel = null;
    target.mDirectTvLable = null;
    target.mServiceTvLabelMsg = null;
    target.mDirectTvLabelMsg = null;
    target.mServiceIvPackTag = null;
    target.mDirectIvPackTag = null;
    target.mServiceTvSerName = null;
    target.mServiceTvSerTime = null;
    target.mServiceTvSerNameAndTime = null;
    target.mDirectTvSerName = null;
    target.mServiceTvSerIntroduce = null;
    target.mDirectTvSerIntroduct = null;
    target.mServiceTvSerPrice = null;
    target.mDirectTvSerPrice = null;
    target.mServiceTvSerOldPrice = null;
    target.mDirectTvSerOldPrice = null;
    target.mDirectTvEffecTime = null;
    target.mDirectLlGifg = null;
    target.mDirectFlgif = null;
    target.mServiceLlSerSale = null;
    target.mDirectLlSerSale = null;
    target.mServiceTvSerSale = null;
    target.mDirectTvSersale = null;
    target.mScMain = null;
    target.mFvService = null;
    target.mLlSerVice = null;
    target.mLlServiceFeature = null;
    target.mTvServiceFeature = null;
    target.mLlServiceDes = null;
    target.mFvDesc = null;
    target.mLlStepList = null;
    target.mTvStepDes = null;
    target.mLlUseDesc = null;
    target.mTvUseDesc = null;
    target.mFlSteplist = null;
    target.mTvStepMore = null;
    target.mRvProduct = null;
    target.mLlServiceMore = null;
    target.mTvServiceMore = null;
    target.mLlProduct = null;
    target.mLlComment = null;
    target.mLvComment = null;
    target.mTvCommentMore = null;
    target.mBtnDetailAppoint = null;
    target.mTvContainServiceTitle = null;
    target.mVBpDetail = null;
    target.mIvBpCover = null;
    target.mTvBpName = null;
    target.mTvBpDistance = null;
    target.mBpRatingBar = null;
    target.mTvContainProTitle = null;
    target.mLlIncludePro = null;
    target.mRvIncludePro = null;
    target.mLlProMore = null;
    target.mTvProMore = null;
    target.projectRecommendRecyclerView = null;
    target.llLayoutProjectRecommend = null;

    // Listeners are removed through the binding's own references because the matching activity
    // fields were nulled above. This drops each view's hold on the activity through the captured
    // target.
    serviceLlPromotionView.setOnClickListener(null);
    serviceLlPromotionView = null;
    directLlPromotionView.setOnClickListener(null);
    directLlPromotionView = null;
    tvStepMoreView.setOnClickListener(null);
    tvStepMoreView = null;
    tvServiceMoreView.setOnClickListener(null);
    tvServiceMoreView = null;
    tvCommentMoreView.setOnClickListener(null);
    tvCommentMoreView = null;
    btnDetailAppointView.setOnClickListener(null);
    btnDetailAppointView = null;
    vBpDetailView.setOnClickListener(null);
    vBpDetailView = null;
    tvProMoreView.setOnClickListener(null);
    tvProMoreView = null;
  }
}
