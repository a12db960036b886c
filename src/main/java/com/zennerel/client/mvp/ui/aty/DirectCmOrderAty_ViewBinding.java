/*
 * Binds DirectCmOrderAty's views into its fields and sends taps on the pay button and the coupon
 * row to its onViewClicked, then undoes all of this in unbind. The constructor finds each view by
 * id in source and casts it where a type is needed. The two clickable views are also kept here so
 * unbind can detach their listeners. unbind clears the target's fields, removes both listeners and
 * may run only once.
 */
package com.zennerel.client.mvp.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.views.imageview.SelectableRoundedImageView;

public class DirectCmOrderAty_ViewBinding implements Unbinder {
  private DirectCmOrderAty target;

  /**
   * Held only so unbind can remove the listener after the target's field has been nulled.
   */
  private View btnPayView;

  private View linV1View;

  @UiThread
  public DirectCmOrderAty_ViewBinding(final DirectCmOrderAty target, View source) {
    this.target = target;

    // This variable is reused for both clickable lookups before each view is stored in its own
    // field.
    View view;
    target.mRlService = Utils.findRequiredViewAsType(source, R.id.direct_order_cm_RlService, "field 'mRlService'", RecyclerView.class);
    target.mScMain = Utils.findRequiredViewAsType(source, R.id.direct_order_cm_ScMain, "field 'mScMain'", ScrollView.class);
    // One lookup serves both the field and the listener, so the error text names both the field
    // and onViewClicked.
    view = Utils.findRequiredView(source, R.id.direct_order_cm_btnPay, "field 'mBtnPay' and method 'onViewClicked'");
    target.mBtnPay = Utils.castView(view, R.id.direct_order_cm_btnPay, "field 'mBtnPay'", Button.class);
    btnPayView = view;
    // Butterknife's debouncing listener ignores further taps until the current one has been
    // handled on the main thread, so a quick double tap on pay sends one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both views share onViewClicked, which tells them apart by v.getId().
        target.onViewClicked(v);
      }
    });
    target.mTvFinalPaidAmount = Utils.findRequiredViewAsType(source, R.id.direct_order_cm_tvFinalPaidAmount, "field 'mTvFinalPaidAmount'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.direct_order_cm_tvUserName, "field 'mTvUserName'", TextView.class);
    target.mTvUserMobile = Utils.findRequiredViewAsType(source, R.id.direct_order_cm_tvUserMobile, "field 'mTvUserMobile'", TextView.class);
    target.mSRIvBtc = Utils.findRequiredViewAsType(source, R.id.direct_order_cm_SRIvBtc, "field 'mSRIvBtc'", SelectableRoundedImageView.class);
    target.mTvBtName = Utils.findRequiredViewAsType(source, R.id.direct_order_cm_tvBtName, "field 'mTvBtName'", TextView.class);
    target.mTvBpName = Utils.findRequiredViewAsType(source, R.id.direct_order_cm_tvBpName, "field 'mTvBpName'", TextView.class);
    target.mTvBpAddress = Utils.findRequiredViewAsType(source, R.id.direct_order_cm_tvBpAddress, "field 'mTvBpAddress'", TextView.class);
    target.mTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.direct_order_cm_tvOrderPrice, "field 'mTvOrderPrice'", TextView.class);
    target.mTvChangedPrice = Utils.findRequiredViewAsType(source, R.id.direct_order_cm_tvChangedPrice, "field 'mTvChangedPrice'", TextView.class);
    target.mTvCuponMoney = Utils.findRequiredViewAsType(source, R.id.direct_order_cm_tvCuponMoney, "field 'mTvCuponMoney'", TextView.class);
    target.mTvCupon = Utils.findRequiredViewAsType(source, R.id.direct_order_cm_tvCupon, "field 'mTvCupon'", TextView.class);
    target.llChangedPrice = Utils.findRequiredViewAsType(source, R.id.order_cm_LlChangedPrice, "field 'llChangedPrice'", LinearLayout.class);
    target.mTvTotalPriceName = Utils.findRequiredViewAsType(source, R.id.order_cm_TvTotalPriceName, "field 'mTvTotalPriceName'", TextView.class);
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.order_cm_TxtCoupon, "field 'mTvCoupon'", TextView.class);
    // The coupon row follows the same pattern as the pay button: one lookup, a cast to
    // RelativeLayout, and a stored reference for unbind.
    view = Utils.findRequiredView(source, R.id.direct_order_cm_LinV1, "field 'rlLinV1' and method 'onViewClicked'");
    target.rlLinV1 = Utils.castView(view, R.id.direct_order_cm_LinV1, "field 'rlLinV1'", RelativeLayout.class);
    linV1View = view;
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
    DirectCmOrderAty target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlService = null;
    target.mScMain = null;
    target.mBtnPay = null;
    target.mTvFinalPaidAmount = null;
    target.mTvUserName = null;
    target.mTvUserMobile = null;
    target.mSRIvBtc = null;
    target.mTvBtName = null;
    target.mTvBpName = null;
    target.mTvBpAddress = null;
    target.mTvOrderPrice = null;
    target.mTvChangedPrice = null;
    target.mTvCuponMoney = null;
    target.mTvCupon = null;
    target.llChangedPrice = null;
    target.mTvTotalPriceName = null;
    target.mTvCoupon = null;
    target.rlLinV1 = null;

    // The listeners are removed through the views kept here, since the target's fields are already
    // null at this point.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    linV1View.setOnClickListener(null);
    linV1View = null;
  }
}
