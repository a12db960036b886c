/*
 * Binds a WalkFrag's single web view out of a root view and nulls it again on unbind, which may be
 * called only once.
 */
package com.zennerel.client.mvp.ui.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.android.hz.R;

public class WalkFrag_ViewBinding implements Unbinder {
  private WalkFrag target;

  @UiThread
  public WalkFrag_ViewBinding(WalkFrag target, View source) {
    this.target = target;

    target.mWalkWVweb = Utils.findRequiredViewAsType(source, R.id.walk_WVweb, "field 'mWalkWVweb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkFrag target = this.target;
    // A second unbind sees the cleared target and throws instead of nulling the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWalkWVweb = null;
  }
}
