/*
 * Binds BargainOrderListAty's tab layout and view pager from the given root view and clears both
 * fields on unbind; a second unbind throws IllegalStateException.
 */
package com.zennerel.client.mvp.ui.aty.bargain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.android.hz.R;
import com.zennerel.client.view.tablayout.ExTabLayout;

public class BargainOrderListAty_ViewBinding implements Unbinder {
  private BargainOrderListAty target;

  @UiThread
  public BargainOrderListAty_ViewBinding(BargainOrderListAty target, View source) {
    this.target = target;

    // Both ids are required; a missing view or a view of the wrong class throws during binding.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tablayout'", ExTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainOrderListAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
  }
}
