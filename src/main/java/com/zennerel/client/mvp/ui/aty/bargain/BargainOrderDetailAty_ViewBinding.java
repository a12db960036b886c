/*
 * Connects the order detail activity's annotated fields to views under a given root and routes the
 * clickable views to its onClick. The constructor looks up each id with ButterKnife's Utils and
 * assigns the typed view to the activity field. For five ids (cancel, comment, pay, tip close,
 * call phone) it also keeps the view in a private field and installs a DebouncingOnClickListener
 * that forwards to target.onClick. unbind reverses this by nulling every activity field and
 * removing each listener, and it may run only once.
 */
package com.zennerel.client.mvp.ui.aty.bargain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.android.hz.R;

public class BargainOrderDetailAty_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private BargainOrderDetailAty target;

  /**
   * Clickable views are held here, apart from the activity's fields, so unbind can still remove
   * their listeners after those fields are nulled.
   */
  private View cancelView;

  private View commentView;

  private View payView;

  private View tipCloseView;

  /**
   * The call-phone view has no matching activity field, so this is the only reference kept to it.
   */
  private View callPhoneView;

  @UiThread
  public BargainOrderDetailAty_ViewBinding(final BargainOrderDetailAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.mTvTopTip = Utils.findRequiredViewAsType(source, R.id.tv_topTip, "field 'mTvTopTip'", TextView.class);
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'mTvUserName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mIvBtHeader = Utils.findRequiredViewAsType(source, R.id.iv_beautician_avar, "field 'mIvBtHeader'", ImageView.class);
    target.mTvSerName = Utils.findRequiredViewAsType(source, R.id.tv_server_name, "field 'mTvSerName'", TextView.class);
    target.mTvBpName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvBpName'", TextView.class);
    target.mTvBpAddress = Utils.findRequiredViewAsType(source, R.id.TvBpAddress, "field 'mTvBpAddress'", TextView.class);
    target.mRvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'mRvContainer'", RecyclerView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    target.mTvMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_min_price, "field 'mTvMinPrice'", TextView.class);
    target.mTvBargainPrice = Utils.findRequiredViewAsType(source, R.id.tv_bargain_price, "field 'mTvBargainPrice'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mRvTracking = Utils.findRequiredViewAsType(source, R.id.rv_Tracking, "field 'mRvTracking'", RecyclerView.class);
    target.mTvtel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTvtel'", TextView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_Boom, "field 'mLlBottom'", LinearLayout.class);
    // A view with a click handler is found once, cast into the activity field, then kept here and
    // given a listener. The cast reuses the same view object.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    // ButterKnife's debounce flag is static, so after a tap further clicks on this or any other
    // bound view are dropped until the re-enable posted to the main thread runs. A quick double
    // tap therefore calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'mTvComment' and method 'onClick'");
    target.mTvComment = Utils.castView(view, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'mTvPay' and method 'onClick'");
    target.mTvPay = Utils.castView(view, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The project and service views from here on are bound without listeners.
    target.mIvServiceImg = Utils.findRequiredViewAsType(source, R.id.diect_pur_order_detail_IvService, "field 'mIvServiceImg'", ImageView.class);
    target.mTvPack = Utils.findRequiredViewAsType(source, R.id.tv_pack, "field 'mTvPack'", TextView.class);
    target.mTvProName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mTvProName'", TextView.class);
    target.mTvProPriec = Utils.findRequiredViewAsType(source, R.id.tv_project_price, "field 'mTvProPriec'", TextView.class);
    target.mTvProCount = Utils.findRequiredViewAsType(source, R.id.tv_project_count, "field 'mTvProCount'", TextView.class);
    // Bound as a plain View, so no cast is done and any view type is accepted.
    target.mServiceView = Utils.findRequiredView(source, R.id.bargain_order_detail_TvService, "field 'mServiceView'");
    // mIvTipClose is a plain View as well; on click the activity hides its parent.
    view = Utils.findRequiredView(source, R.id.iv_TipClose, "field 'mIvTipClose' and method 'onClick'");
    target.mIvTipClose = view;
    tipCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only a listener is set here. The description names just the method because no field receives
    // this view.
    view = Utils.findRequiredView(source, R.id.IvCallPhone, "method 'onClick'");
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainOrderDetailAty target = this.target;
    // A second unbind fails fast with IllegalStateException instead of writing to fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind hits the check above.
    this.target = null;

    // Dropping the activity's view references lets the views be collected even if the activity
    // outlives its layout.
    target.mTvTopTip = null;
    target.mTvOrderNumber = null;
    target.mTvOrderStatus = null;
    target.mTvUserName = null;
    target.mTvPhone = null;
    target.mIvBtHeader = null;
    target.mTvSerName = null;
    target.mTvBpName = null;
    target.mTvBpAddress = null;
    target.mRvContainer = null;
    target.mTvPayType = null;
    target.mTvMinPrice = null;
    target.mTvBargainPrice = null;
    target.mTvAmount = null;
    target.mRvTracking = null;
    target.mTvtel = null;
    target.mLlBottom = null;
    target.mTvCancel = null;
    target.mTvComment = null;
    target.mTvPay = null;
    target.mIvServiceImg = null;
    target.mTvPack = null;
    target.mTvProName = null;
    target.mTvProPriec = null;
    target.mTvProCount = null;
    target.mServiceView = null;
    target.mIvTipClose = null;

    // Each listener reaches the activity through target, so removing it breaks the path from the
    // views back to the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    payView.setOnClickListener(null);
    payView = null;
    tipCloseView.setOnClickListener(null);
    tipCloseView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
  }
}
