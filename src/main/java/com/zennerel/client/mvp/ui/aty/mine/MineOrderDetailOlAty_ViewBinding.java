/*
 * Connects MineOrderDetailOlAty to its inflated layout. The constructor looks up each view by id
 * inside source, casts it and stores it in the activity's fields. It also hooks six of those views
 * to the activity's onViewClicked through debouncing listeners. unbind reverses that work,
 * clearing the fields and detaching those listeners, so construction must happen once before a
 * single unbind. Views that carry a click listener are also kept in this binder's own fields,
 * because unbind still needs them after the activity's fields are nulled.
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

public class MineOrderDetailOlAty_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here marks the binding as already cleared,
   * which unbind checks.
   */
  private MineOrderDetailOlAty target;

  /**
   * Each of these six holds a view that got a click listener, so unbind can detach it;
   * closeTipView is the only one with no matching field in the activity.
   */
  private View btPhoneView;
  private View bottomTipView;
  private View leftView;
  private View rightView;
  private View bottomRefundHintView;
  private View closeTipView;

  /**
   * Must run on the main thread, with source being a root that holds every listed id. A missing id
   * makes ButterKnife's lookup throw IllegalStateException with the quoted description in its
   * message, and a view of another type makes the cast fail, so the layout and the field types
   * must stay in step.
   */
  @UiThread
  public MineOrderDetailOlAty_ViewBinding(MineOrderDetailOlAty target, View source) {
    this.target = target;

    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.orderdt_TvStatus, "field 'mTvStatus'", TextView.class);
    target.mRlTimeCount = Utils.findRequiredViewAsType(source, R.id.orderdt_RlTimeCount, "field 'mRlTimeCount'", RelativeLayout.class);
    target.mTvTimeCount = Utils.findRequiredViewAsType(source, R.id.orderdt_TvTimeCount, "field 'mTvTimeCount'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.orderdt_TvName, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.orderdt_TvPhone, "field 'mTvPhone'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.orderdt_TvTime, "field 'mTvTime'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.orderdt_TvAddress, "field 'mTvAddress'", TextView.class);
    target.mIvBeautician = Utils.findRequiredViewAsType(source, R.id.orderdt_IvBeautician, "field 'mIvBeautician'", SelectableRoundedImageView.class);
    target.mTvBtName = Utils.findRequiredViewAsType(source, R.id.orderdt_TvBtName, "field 'mTvBtName'", TextView.class);
    // Reused for each view that needs both a field and a click listener: it is looked up once,
    // cast into the field, kept for unbind, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.orderdt_IvBtPhone, "field 'mIvBtPhone' and method 'onViewClicked'");
    target.mIvBtPhone = Utils.castView(view, R.id.orderdt_IvBtPhone, "field 'mIvBtPhone'", ImageView.class);
    btPhoneView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled;
    // every listener here forwards the view to the same onViewClicked, which tells them apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvBpName = Utils.findRequiredViewAsType(source, R.id.orderdt_TvBpName, "field 'mTvBpName'", TextView.class);
    target.mRvServiceList = Utils.findRequiredViewAsType(source, R.id.orderdt_RvServiceList, "field 'mRvServiceList'", RecyclerView.class);
    // The field mTvPayTip is bound to the id orderdt_TvPayWay, so renaming either side means
    // changing this line too.
    target.mTvPayTip = Utils.findRequiredViewAsType(source, R.id.orderdt_TvPayWay, "field 'mTvPayTip'", TextView.class);
    target.mTvCouponName = Utils.findRequiredViewAsType(source, R.id.orderdt_TvCouponName, "field 'mTvCouponName'", TextView.class);
    target.mTvCouponTip = Utils.findRequiredViewAsType(source, R.id.orderdt_TvCouponTip, "field 'mTvCouponTip'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.orderdt_TvPrice, "field 'mTvPrice'", TextView.class);
    target.mRvFollow = Utils.findRequiredViewAsType(source, R.id.orderdt_RvFollow, "field 'mRvFollow'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.orderdt_TvBottomTip, "field 'mTvBottomTip' and method 'onViewClicked'");
    target.mTvBottomTip = Utils.castView(view, R.id.orderdt_TvBottomTip, "field 'mTvBottomTip'", TextView.class);
    bottomTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.orderdt_TvNum, "field 'mTvNum'", TextView.class);
    target.mRlNum = Utils.findRequiredViewAsType(source, R.id.orderdt_RlNum, "field 'mRlNum'", RelativeLayout.class);
    target.mTvSerPhone = Utils.findRequiredViewAsType(source, R.id.orderdt_TvSerPhone, "field 'mTvSerPhone'", TextView.class);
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
    target.mLlBotoom = Utils.findRequiredViewAsType(source, R.id.orderdt_LlBotoom, "field 'mLlBotoom'", LinearLayout.class);
    target.mTvChangeTime = Utils.findRequiredViewAsType(source, R.id.orderdt_TvChangeTime, "field 'mTvChangeTime'", TextView.class);
    target.mTvTimeStr = Utils.findRequiredViewAsType(source, R.id.orderdt_TvTimeStr, "field 'mTvTimeStr'", TextView.class);
    target.mRlChangeTime = Utils.findRequiredViewAsType(source, R.id.orderdt_RlChangeTime, "field 'mRlChangeTime'", RelativeLayout.class);
    // Bound as a plain View, so no cast is needed.
    target.mViewline = Utils.findRequiredView(source, R.id.orderdt_Viewline, "field 'mViewline'");
    view = Utils.findRequiredView(source, R.id.orderdt_TvBottomRefundHint, "field 'mTvBottomRefundHint' and method 'onViewClicked'");
    target.mTvBottomRefundHint = Utils.castView(view, R.id.orderdt_TvBottomRefundHint, "field 'mTvBottomRefundHint'", TextView.class);
    bottomRefundHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a click target: no activity field receives this view, so it is reachable only through
    // closeTipView.
    view = Utils.findRequiredView(source, R.id.orderdt_IvCloseTip, "method 'onViewClicked'");
    closeTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Because of CallSuper, a subclass that overrides unbind must call this, or the activity fields
   * and listeners are left in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineOrderDetailOlAty target = this.target;
    // A second unbind fails here instead of working on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding already counts as released while the rest of the
    // method runs.
    this.target = null;

    // Nulling the fields lets the activity drop its view references once it is torn down.
    target.mTvStatus = null;
    target.mRlTimeCount = null;
    target.mTvTimeCount = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvTime = null;
    target.mTvAddress = null;
    target.mIvBeautician = null;
    target.mTvBtName = null;
    target.mIvBtPhone = null;
    target.mTvBpName = null;
    target.mRvServiceList = null;
    target.mTvPayTip = null;
    target.mTvCouponName = null;
    target.mTvCouponTip = null;
    target.mTvPrice = null;
    target.mRvFollow = null;
    target.mTvBottomTip = null;
    target.mTvNum = null;
    target.mRlNum = null;
    target.mTvSerPhone = null;
    target.mTvLeft = null;
    target.mTvRight = null;
    target.mLlBotoom = null;
    target.mTvChangeTime = null;
    target.mTvTimeStr = null;
    target.mRlChangeTime = null;
    target.mViewline = null;
    target.mTvBottomRefundHint = null;

    // Removing each listener breaks the path from the view back to the target through the
    // anonymous listener, which captured target.
    btPhoneView.setOnClickListener(null);
    btPhoneView = null;
    bottomTipView.setOnClickListener(null);
    bottomTipView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    bottomRefundHintView.setOnClickListener(null);
    bottomRefundHintView = null;
    closeTipView.setOnClickListener(null);
    closeTipView = null;
  }
}
