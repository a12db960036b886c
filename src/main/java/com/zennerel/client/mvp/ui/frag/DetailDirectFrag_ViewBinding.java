/*
 * ButterKnife binding that assigns the direct-service fragment's list view from the source view
 * and sets it back to null on unbind.
 */
package com.zennerel.client.mvp.ui.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.android.hz.R;

public class DetailDirectFrag_ViewBinding implements Unbinder {
  private DetailDirectFrag target;

  @UiThread
  public DetailDirectFrag_ViewBinding(DetailDirectFrag target, View source) {
    this.target = target;

    // Throws if the id is missing or the view found is not a RecyclerView.
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.list_RvData, "field 'mRvData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailDirectFrag target = this.target;
    // Unbinding twice throws, as the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvData = null;
  }
}
