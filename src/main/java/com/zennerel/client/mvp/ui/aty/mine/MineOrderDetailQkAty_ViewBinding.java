/*
 * Connects MineOrderDetailQkAty to its layout. The constructor looks up each view by id, casts it
 * and writes it into the activity's fields. It wires the phone icon, the left and right bottom
 * buttons and the close-tip icon to target.onViewClicked through debouncing listeners, and keeps
 * those four views so unbind can detach their listeners. unbind nulls every field the constructor
 * set, plus this binding's own references, and a second call throws IllegalStateException.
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
import com.zennerel.client.view.listview.FullListView;

/**
 * Binds the views of MineOrderDetailQkAty and its four click targets; unbind() clears them once.
 */
public class MineOrderDetailQkAty_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that is how a repeat unbind is detected.
   */
  private MineOrderDetailQkAty target;
  /**
   * Clickable views kept only so that unbind can remove their listeners.
   */
  private View btPhoneView;
  private View leftView;
  private View rightView;
  private View closeTipView;

  /**
   * Runs on the UI thread. Each required lookup fails if its id is missing from source, and the
   * quoted field text names what was missing.
   */
  @UiThread
  public MineOrderDetailQkAty_ViewBinding(final MineOrderDetailQkAty target, View source) {
    this.target = target;

    View view;
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.orderdt_TvStatus, "field 'mTvStatus'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.orderdt_TvName, "field 'mTvUserName'", TextView.class);
    target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.orderdt_TvPhone, "field 'mTvUserPhone'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.orderdt_TvTime, "field 'mTvTime'", TextView.class);
    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.orderdt_TvDuration, "field 'mTvDuration'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.orderdt_TvAddress, "field 'mTvAddress'", TextView.class);
    target.mIvBtPic = Utils.findRequiredViewAsType(source, R.id.orderdt_IvBeautician, "field 'mIvBtPic'", ImageView.class);
    target.mBtName = Utils.findRequiredViewAsType(source, R.id.orderdt_TvBtName, "field 'mBtName'", TextView.class);
    // Views that have a click handler are found once, cast for the field and then reused for the
    // listener, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.orderdt_IvBtPhone, "field 'mIvBtPhone' and method 'onViewClicked'");
    target.mIvBtPhone = Utils.castView(view, R.id.orderdt_IvBtPhone, "field 'mIvBtPhone'", ImageView.class);
    btPhoneView = view;
    // The debouncing listener drops repeat taps that arrive too quickly. All four click targets
    // forward the clicked view to the same target.onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvBpName = Utils.findRequiredViewAsType(source, R.id.orderdt_TvBpName, "field 'mTvBpName'", TextView.class);
    target.mRlSerList = Utils.findRequiredViewAsType(source, R.id.orderdt_RlSerList, "field 'mRlSerList'", RelativeLayout.class);
    target.mFvSerList = Utils.findRequiredViewAsType(source, R.id.orderdt_FvSerList, "field 'mFvSerList'", FullListView.class);
    target.mRvFollow = Utils.findRequiredViewAsType(source, R.id.orderdt_RvFollow, "field 'mRvFollow'", RecyclerView.class);
    target.mTvBottomTip = Utils.findRequiredViewAsType(source, R.id.orderdt_TvBottomTip, "field 'mTvBottomTip'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.orderdt_TvNum, "field 'mTvNumber'", TextView.class);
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
    target.mRlChangeTime = Utils.findRequiredViewAsType(source, R.id.orderdt_RlChangeTime, "field 'mRlChangeTime'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.orderdt_IvCloseTip, "field 'mIvCloseTip' and method 'onViewClicked'");
    target.mIvCloseTip = Utils.castView(view, R.id.orderdt_IvCloseTip, "field 'mIvCloseTip'", ImageView.class);
    closeTipView = view;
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
    // target is read first and then cleared, so the null check catches any second call before
    // anything else is touched.
    MineOrderDetailQkAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity holds no views from this
    // binding after unbind.
    target.mTvStatus = null;
    target.mTvUserName = null;
    target.mTvUserPhone = null;
    target.mTvTime = null;
    target.mTvDuration = null;
    target.mTvAddress = null;
    target.mIvBtPic = null;
    target.mBtName = null;
    target.mIvBtPhone = null;
    target.mTvBpName = null;
    target.mRlSerList = null;
    target.mFvSerList = null;
    target.mRvFollow = null;
    target.mTvBottomTip = null;
    target.mTvNumber = null;
    target.mTvLeft = null;
    target.mTvRight = null;
    target.mLlBotoom = null;
    target.mTvChangeTime = null;
    target.mRlChangeTime = null;
    target.mIvCloseTip = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // old target.
    btPhoneView.setOnClickListener(null);
    btPhoneView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    closeTipView.setOnClickListener(null);
    closeTipView = null;
  }
}
