/*
 * Looks up the pay-success screen's views under a given root view, stores them in fields of
 * OrderPaySuccessAty, and routes taps on three of them to the activity's onViewClicked. The
 * constructor does every lookup in order on the UI thread. unbind reverses that once: it nulls the
 * activity's fields and then detaches the three click listeners.
 */
package com.zennerel.client.mvp.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.android.hz.R;

public class OrderPaySuccessAty_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; a null here is how unbind detects a second
   * call.
   */
  private OrderPaySuccessAty target;

  /**
   * The clickable views are also held here so unbind can still reach them to remove listeners
   * after it has nulled the activity's fields.
   */
  private View tvGoOriginalView;
  private View tvGoOrderListView;
  private View ivCloseView;

  @UiThread
  public OrderPaySuccessAty_ViewBinding(OrderPaySuccessAty target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws IllegalStateException, naming the quoted field, if the id is missing or
    // the view is not a TextView; a throw leaves earlier fields assigned and returns no binding.
    target.mTvOrderNumberBottom = Utils.findRequiredViewAsType(source, R.id.pay_success_TvOrderNumberBottom, "field 'mTvOrderNumberBottom'", TextView.class);
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.pay_success_TvOrderNumber, "field 'mTvOrderNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_success_TvGoOriginal, "field 'mTvGoOriginal' and method 'onViewClicked'");
    target.mTvGoOriginal = Utils.castView(view, R.id.pay_success_TvGoOriginal, "field 'mTvGoOriginal'", TextView.class);
    tvGoOriginalView = view;
    // The listener captures target, so the view keeps the activity reachable until unbind clears
    // it. The debouncing base drops further clicks until the main thread re-enables them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_success_TvGoOrderList, "field 'mTvGoOrderList' and method 'onViewClicked'");
    target.mTvGoOrderList = Utils.castView(view, R.id.pay_success_TvGoOrderList, "field 'mTvGoOrderList'", TextView.class);
    tvGoOrderListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.pay_success_TvHint, "field 'mTvHint'", TextView.class);
    target.mTvHint2 = Utils.findRequiredViewAsType(source, R.id.pay_success_TvHint2, "field 'mTvHint2'", TextView.class);
    // Not cast, so any view type under this id is accepted for mIvClose.
    view = Utils.findRequiredView(source, R.id.pay_success_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = view;
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three listeners call the same method, so onViewClicked must tell the tapped views
        // apart.
        target.onViewClicked(clickedView);
      }
    });
    target.llLayoutNeed = Utils.findRequiredViewAsType(source, R.id.ll_layout_need, "field 'llLayoutNeed'", LinearLayout.class);
    target.rcvNeed = Utils.findRequiredViewAsType(source, R.id.rcv_need, "field 'rcvNeed'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPaySuccessAty target = this.target;
    // Without this check, a second call would dereference the null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrderNumberBottom = null;
    target.mTvOrderNumber = null;
    target.mTvGoOriginal = null;
    target.mTvGoOrderList = null;
    target.mTvHint = null;
    target.mTvHint2 = null;
    target.mIvClose = null;
    target.llLayoutNeed = null;
    target.rcvNeed = null;

    // Removing the listener releases the view's hold on the activity through the captured target.
    tvGoOriginalView.setOnClickListener(null);
    tvGoOriginalView = null;
    tvGoOrderListView.setOnClickListener(null);
    tvGoOrderListView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
