/*
 * Connects the activity's annotated fields to the inflated layout and routes four clickable views
 * to onViewClicked, in the shape of a ButterKnife binding. The constructor looks up each id in
 * source and casts the view to the field's type. For the phone icon, the tip close, and the left
 * and right buttons, it also keeps the view and sets a debouncing click listener. unbind reverses
 * all of this exactly once: it nulls every field, removes each listener and throws on a second
 * call.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.views.imageview.SelectableRoundedImageView;

public class MineOrderDetailDrAty_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private MineOrderDetailDrAty target;

  /**
   * Clickable views are kept here, not read back from target, because unbind nulls the target's
   * fields before it removes their listeners.
   */
  private View ivBtPhoneView;

  private View tipCloseView;

  private View leftView;

  private View rightView;

  @UiThread
  public MineOrderDetailDrAty_ViewBinding(final MineOrderDetailDrAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // description string names the field in that message.
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.orderdt_TvNum, "field 'mTvNum'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.orderdt_TvStatus, "field 'mTvStatus'", TextView.class);
    target.mTvTimeCount = Utils.findRequiredViewAsType(source, R.id.orderdt_TvTimeCount, "field 'mTvTimeCount'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.orderdt_TvName, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.orderdt_TvPhone, "field 'mTvPhone'", TextView.class);
    target.mIvBeautician = Utils.findRequiredViewAsType(source, R.id.orderdt_IvBeautician, "field 'mIvBeautician'", SelectableRoundedImageView.class);
    target.mTvBtName = Utils.findRequiredViewAsType(source, R.id.orderdt_TvBtName, "field 'mTvBtName'", TextView.class);
    target.mTvBpName = Utils.findRequiredViewAsType(source, R.id.orderdt_TvBpName, "field 'mTvBpName'", TextView.class);
    target.mRlBpName = Utils.findRequiredViewAsType(source, R.id.orderdt_RlBpName, "field 'mRlBpName'", RelativeLayout.class);
    target.mTvBpAddress = Utils.findRequiredViewAsType(source, R.id.orderdt_TvBpAddress, "field 'mTvBpAddress'", TextView.class);
    // Clickable views are first found as plain View and then cast, so one lookup serves both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.orderdt_IvBtPhone, "field 'mIvBtPhone' and method 'onViewClicked'");
    target.mIvBtPhone = Utils.castView(view, R.id.orderdt_IvBtPhone, "field 'mIvBtPhone'", ImageView.class);
    ivBtPhoneView = view;
    // ButterKnife's DebouncingOnClickListener ignores a repeat click that arrives before the
    // previous one has been handled, so a fast double tap cannot open two screens or send two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvServiceList = Utils.findRequiredViewAsType(source, R.id.orderdt_RvServiceList, "field 'mRvServiceList'", RecyclerView.class);
    target.mTvPayTip = Utils.findRequiredViewAsType(source, R.id.orderdt_TvPayTip, "field 'mTvPayTip'", TextView.class);
    target.mRlChange = Utils.findRequiredViewAsType(source, R.id.orderdt_RlChange, "field 'mRlChange'", RelativeLayout.class);
    target.mTvChangeAmount = Utils.findRequiredViewAsType(source, R.id.orderdt_TvChangeAmount, "field 'mTvChangeAmount'", TextView.class);
    target.mRlPrice = Utils.findRequiredViewAsType(source, R.id.orderdt_RlPrice, "field 'mRlPrice'", RelativeLayout.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.orderdt_TvPrice, "field 'mTvPrice'", TextView.class);
    target.mTvCouponName = Utils.findRequiredViewAsType(source, R.id.orderdt_TvCouponName, "field 'mTvCouponName'", TextView.class);
    target.mTvCouponTip = Utils.findRequiredViewAsType(source, R.id.orderdt_TvCouponTip, "field 'mTvCouponTip'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.orderdt_TvAmount, "field 'mTvAmount'", TextView.class);
    target.mRvFollow = Utils.findRequiredViewAsType(source, R.id.orderdt_RvFollow, "field 'mRvFollow'", RecyclerView.class);
    target.mTvBottomTip = Utils.findRequiredViewAsType(source, R.id.orderdt_TvBottomTip, "field 'mTvBottomTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.orderdt_TvTipClose, "field 'mTvTipClose' and method 'onViewClicked'");
    // mTvTipClose is declared as a plain View, so no cast is needed.
    target.mTvTipClose = view;
    tipCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvSerPhone = Utils.findRequiredViewAsType(source, R.id.orderdt_TvSerPhone, "field 'mTvSerPhone'", TextView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.orderdt_LlBottom, "field 'mLlBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.orderdt_TvLeft, "field 'mTvLeft' and method 'onViewClicked'");
    target.mTvLeft = Utils.castView(view, R.id.orderdt_TvLeft, "field 'mTvLeft'", TextView.class);
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderdt_TvRight, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.orderdt_TvRight, "field 'mTvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderDetailDrAty target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer refers to the activity.
    this.target = null;

    target.mTvNum = null;
    target.mTvStatus = null;
    target.mTvTimeCount = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mIvBeautician = null;
    target.mTvBtName = null;
    target.mTvBpName = null;
    target.mRlBpName = null;
    target.mTvBpAddress = null;
    target.mIvBtPhone = null;
    target.mRvServiceList = null;
    target.mTvPayTip = null;
    target.mRlChange = null;
    target.mTvChangeAmount = null;
    target.mRlPrice = null;
    target.mTvPrice = null;
    target.mTvCouponName = null;
    target.mTvCouponTip = null;
    target.mTvAmount = null;
    target.mRvFollow = null;
    target.mTvBottomTip = null;
    target.mTvTipClose = null;
    target.mTvSerPhone = null;
    target.mLlBottom = null;
    target.mTvLeft = null;
    target.mTvRight = null;

    // Removing the listeners stops clicks on views that are still attached from reaching an
    // unbound activity.
    ivBtPhoneView.setOnClickListener(null);
    ivBtPhoneView = null;
    tipCloseView.setOnClickListener(null);
    tipCloseView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
