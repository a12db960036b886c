/*
 * Binds MineOrderDetailAty's annotated fields to views of its inflated layout and wires their
 * clicks. The constructor looks up each id with ButterKnife's required lookups, which throw when a
 * view is missing or has the wrong type, and assigns the target's fields. Four views get a
 * DebouncingOnClickListener that forwards to onViewClick: the tip close icon, the left and right
 * buttons and the technician phone icon. Those four are kept in fields so that unbind, which may
 * run only once, can detach their listeners after nulling every bound field.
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
import com.zennerel.client.view.textview.FormatTextView;

public class MineOrderDetailAty_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the bindings as cleared.
   */
  private MineOrderDetailAty target;

  /**
   * These view references exist only so unbind can remove the listeners set in the constructor.
   */
  private View viewTipClose;

  private View viewBtPhone;

  private View viewLeft;

  private View viewRight;

  @UiThread
  public MineOrderDetailAty_ViewBinding(final MineOrderDetailAty target, View source) {
    this.target = target;

    View view;
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.order_detail_TvTip, "field 'mTvTip'", TextView.class);
    // The description string names both the field and the method, and it appears in the exception
    // message if the view is missing.
    view = Utils.findRequiredView(source, R.id.order_detail_IvTipClose, "field 'mIvTipClose' and method 'onViewClick'");
    target.mIvTipClose = view;
    viewTipClose = view;
    // The debouncing listener drops taps that arrive before the previous click has been handled,
    // then calls onViewClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.order_detail_TvOrderNum, "field 'mTvOrderNum'", TextView.class);
    target.mTvTimeCount = Utils.findRequiredViewAsType(source, R.id.order_detail_TvTimeCount, "field 'mTvTimeCount'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.order_detail_TvStatus, "field 'mTvStatus'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.order_detail_TvName, "field 'mTvName'", FormatTextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.order_detail_TvPhone, "field 'mTvPhone'", FormatTextView.class);
    target.mIvBeautician = Utils.findRequiredViewAsType(source, R.id.order_detail_IvBeautician, "field 'mIvBeautician'", ImageView.class);
    target.mTvBtName = Utils.findRequiredViewAsType(source, R.id.order_detail_TvBtName, "field 'mTvBtName'", TextView.class);
    target.mTvBpName = Utils.findRequiredViewAsType(source, R.id.order_detail_TvBpName, "field 'mTvBpName'", FormatTextView.class);
    target.mTvBpAddress = Utils.findRequiredViewAsType(source, R.id.order_detail_TvBpAddress, "field 'mTvBpAddress'", TextView.class);
    target.mRvServiceList = Utils.findRequiredViewAsType(source, R.id.order_detail_RvServiceList, "field 'mRvServiceList'", RecyclerView.class);
    target.mRlChange = Utils.findRequiredViewAsType(source, R.id.order_detail_RlChange, "field 'mRlChange'", RelativeLayout.class);
    target.mTvChangeAmount = Utils.findRequiredViewAsType(source, R.id.order_detail_TvChangeAmount, "field 'mTvChangeAmount'", TextView.class);
    target.mTvPayTip = Utils.findRequiredViewAsType(source, R.id.order_detail_TvPayTip, "field 'mTvPayTip'", TextView.class);
    target.mTvCouponName = Utils.findRequiredViewAsType(source, R.id.order_detail_TvCouponName, "field 'mTvCouponName'", TextView.class);
    target.mTvCouponTip = Utils.findRequiredViewAsType(source, R.id.order_detail_TvCouponTip, "field 'mTvCouponTip'", TextView.class);
    target.mRlPrice = Utils.findRequiredViewAsType(source, R.id.order_detail_RlPrice, "field 'mRlPrice'", RelativeLayout.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.order_detail_TvPrice, "field 'mTvPrice'", TextView.class);
    target.mRlAmount = Utils.findRequiredViewAsType(source, R.id.order_detail_RlAmount, "field 'mRlAmount'", LinearLayout.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.order_detail_TvAmount, "field 'mTvAmount'", TextView.class);
    target.mRvFollow = Utils.findRequiredViewAsType(source, R.id.order_detail_RvFollow, "field 'mRvFollow'", RecyclerView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.order_detail_LlBottom, "field 'mLlBottom'", LinearLayout.class);
    // Looking the view up untyped first lets the same View receive the listener while castView
    // checks it and assigns it to the typed TextView field.
    view = Utils.findRequiredView(source, R.id.order_detail_TvLeft, "field 'mTvLeft' and method 'onViewClick'");
    target.mTvLeft = Utils.castView(view, R.id.order_detail_TvLeft, "field 'mTvLeft'", TextView.class);
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_detail_TvRight, "field 'mTvRight' and method 'onViewClick'");
    target.mTvRight = Utils.castView(view, R.id.order_detail_TvRight, "field 'mTvRight'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The refund hint is bound as a field only. No click listener is attached to it in this
    // binder.
    target.mTvBottomRefundHint = Utils.findRequiredViewAsType(source, R.id.order_detail_TvBottomRefundHint, "field 'mTvBottomRefundHint'", TextView.class);
    // The phone icon has no field on the target; it is looked up only to attach the click that
    // reaches onViewClick.
    view = Utils.findRequiredView(source, R.id.order_detail_IvBtPhone, "method 'onViewClick'");
    viewBtPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderDetailAty target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later unbind call fails fast.
    this.target = null;

    target.mTvTip = null;
    target.mIvTipClose = null;
    target.mTvOrderNum = null;
    target.mTvTimeCount = null;
    target.mTvStatus = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mIvBeautician = null;
    target.mTvBtName = null;
    target.mTvBpName = null;
    target.mTvBpAddress = null;
    target.mRvServiceList = null;
    target.mRlChange = null;
    target.mTvChangeAmount = null;
    target.mTvPayTip = null;
    target.mTvCouponName = null;
    target.mTvCouponTip = null;
    target.mRlPrice = null;
    target.mTvPrice = null;
    target.mRlAmount = null;
    target.mTvAmount = null;
    target.mRvFollow = null;
    target.mLlBottom = null;
    target.mTvLeft = null;
    target.mTvRight = null;
    target.mTvBottomRefundHint = null;

    // Removing the listeners drops the anonymous listener objects, which hold the activity, from
    // these views.
    viewTipClose.setOnClickListener(null);
    viewTipClose = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewBtPhone.setOnClickListener(null);
    viewBtPhone = null;
  }
}
