/*
 * Binds a ShopFrag's web view and parent view out of a root view, then nulls both fields when
 * unbind runs.
 */
package com.zennerel.client.mvp.ui.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.android.hz.R;

public class ShopFrag_ViewBinding implements Unbinder {
  private ShopFrag target;

  @UiThread
  public ShopFrag_ViewBinding(ShopFrag target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent or the view is not a WebView.
    target.mWvWeb = Utils.findRequiredViewAsType(source, R.id.shop_WvWeb, "field 'mWvWeb'", WebView.class);
    target.RlParent = Utils.findRequiredView(source, R.id.shop_RlParent, "field 'RlParent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call hits the check above.
    this.target = null;

    target.mWvWeb = null;
    target.RlParent = null;
  }
}
