/*
 * ButterKnife binding that finds a comment fragment's data list, tag list and tag-list container
 * in the source view, assigns them to the fragment's fields, and clears those fields again on
 * unbind.
 */
package com.zennerel.client.mvp.ui.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.android.hz.R;
import com.zennerel.client.view.recyclerView.ExRecyclerView;

public class DetailCommentFrag_ViewBinding implements Unbinder {
  private DetailCommentFrag target;

  @UiThread
  public DetailCommentFrag_ViewBinding(DetailCommentFrag target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view found is not of the
    // requested class.
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.list_RvData, "field 'mRvData'", RecyclerView.class);
    target.mRvTagList = Utils.findRequiredViewAsType(source, R.id.comment_RvTagList, "field 'mRvTagList'", ExRecyclerView.class);
    target.mClTagListParent = Utils.findRequiredViewAsType(source, R.id.comment_ClTagListParent, "field 'mClTagListParent'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailCommentFrag target = this.target;
    // A second unbind throws, because the first call sets the target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvData = null;
    target.mRvTagList = null;
    target.mClTagListParent = null;
  }
}
