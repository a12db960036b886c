/*
 * Binds the fragment's only view field to the RecyclerView with id list_RvData in the given root
 * and sets it back to null on unbind. The binding throws if that view is missing or is not a
 * RecyclerView.
 */
package com.zennerel.client.mvp.ui.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.android.hz.R;

public class DeatilBeauticianListFrag_ViewBinding implements Unbinder {
  private DeatilBeauticianListFrag target;

  @UiThread
  public DeatilBeauticianListFrag_ViewBinding(DeatilBeauticianListFrag target, View source) {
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
    DeatilBeauticianListFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvData = null;
  }
}
