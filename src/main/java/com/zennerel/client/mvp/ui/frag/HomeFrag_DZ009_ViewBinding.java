/*
 * Binds HomeFrag_DZ009's nine view fields to views found in the source layout, after the base
 * binding has run. Clicks on the message bar, flash link, popup icon and message close button are
 * sent to the fragment's onViewClick. unbind clears those fields, removes the four click listeners
 * and then unbinds the base class, and it may run only once.
 */
package com.zennerel.client.mvp.ui.frag;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.android.hz.R;
import com.zennerel.client.view.convenientbanner.ConvenientBanner;

public class HomeFrag_DZ009_ViewBinding extends HomeFrag_PT018_ViewBinding {
  private HomeFrag_DZ009 target;

  /**
   * Views that got click listeners, kept so unbind can remove them; the close button has no
   * fragment field, so this is its only reference.
   */
  private View messageView, flashTimeView, littlePopupView, messageCloseView;

  @UiThread
  public HomeFrag_DZ009_ViewBinding(final HomeFrag_DZ009 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The required-view lookups throw with the given description if an id is missing from the
    // layout, so every id here must exist.
    target.mIvMessageIcon = Utils.findRequiredViewAsType(source, R.id.home_IvMessageIcon, "field 'mIvMessageIcon'", ImageView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.home_TvMessage, "field 'mTvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_VMessage, "field 'mVMessage' and method 'onViewClick'");
    target.mVMessage = view;
    messageView = view;
    // DebouncingOnClickListener ignores a click that follows too closely on one already handled,
    // then passes the clicked view to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTvFlashTimeTime = Utils.findRequiredViewAsType(source, R.id.home_TvFlashTime_time, "field 'mTvFlashTimeTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_TvFlashTime, "field 'mTvFlashTime' and method 'onViewClick'");
    // castView checks the found view's type, while the untyped view is kept for listener cleanup.
    target.mTvFlashTime = Utils.castView(view, R.id.home_TvFlashTime, "field 'mTvFlashTime'", TextView.class);
    flashTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mVSalesTopic = Utils.findRequiredView(source, R.id.home_VSalesTopic, "field 'mVSalesTopic'");
    target.mCbSalesTopic = Utils.findRequiredViewAsType(source, R.id.home_CBSalesTopic, "field 'mCbSalesTopic'", ConvenientBanner.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.home_ScMain, "field 'mScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.popUp_IvLittlePopup, "field 'mIvLittlePopup' and method 'onViewClick'");
    target.mIvLittlePopup = Utils.castView(view, R.id.popUp_IvLittlePopup, "field 'mIvLittlePopup'", ImageView.class);
    littlePopupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_IvMessageClose, "method 'onViewClick'");
    messageCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFrag_DZ009 target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMessageIcon = null;
    target.mTvMessage = null;
    target.mVMessage = null;
    target.mTvFlashTimeTime = null;
    target.mTvFlashTime = null;
    target.mVSalesTopic = null;
    target.mCbSalesTopic = null;
    target.mScrollView = null;
    target.mIvLittlePopup = null;

    // Listeners are removed so the views no longer hold the fragment.
    messageView.setOnClickListener(null);
    messageView = null;
    flashTimeView.setOnClickListener(null);
    flashTimeView = null;
    littlePopupView.setOnClickListener(null);
    littlePopupView = null;
    messageCloseView.setOnClickListener(null);
    messageCloseView = null;

    // Base bindings are cleared last, after this class's own.
    super.unbind();
  }
}
