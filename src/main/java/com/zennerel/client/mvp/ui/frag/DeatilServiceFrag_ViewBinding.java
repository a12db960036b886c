/*
 * Binds mRvData to the RecyclerView with id list_RvData in the given root and sets it back to null
 * on unbind. The binding throws if the view is missing or of another type.
 */
package com.zennerel.client.mvp.ui.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.android.hz.R;

public class DeatilServiceFrag_ViewBinding implements Unbinder {
  private DeatilServiceFrag target;

  @UiThread
  public DeatilServiceFrag_ViewBinding(DeatilServiceFrag target, View source) {
    this.target = target;

    target.mRvData = Utils.findRequiredViewAsType(source, R.id.list_RvData, "field 'mRvData'", RecyclerView.class);
  }

  /**
   * Works once: target is cleared on the first call, so a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    DeatilServiceFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvData = null;
  }
}
