/*
 * Binds the comment-list screen's views into the fields of a CommentListAty and clears them again
 * in unbind. The constructor looks up each view by resource id inside the given source view and
 * writes it straight into the target's fields. unbind nulls those same fields and the target
 * reference. The constructor must run first, and unbind may run only once.
 */
package com.zennerel.client.mvp.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.android.hz.R;
import com.zennerel.client.view.recyclerView.ExRecyclerView;

public class CommentListAty_ViewBinding implements Unbinder {
  private CommentListAty target;

  @UiThread
  public CommentListAty_ViewBinding(CommentListAty target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view has another type,
    // and the quoted text names the field in that error.
    target.mRvComment = Utils.findRequiredViewAsType(source, R.id.comment_list_RvComment, "field 'mRvComment'", RecyclerView.class);
    // This lookup has no type check, so any view with this id is accepted.
    target.mClTagListParent = Utils.findRequiredView(source, R.id.comment_ClTagListParent, "field 'mClTagListParent'");
    target.mRvTagList = Utils.findRequiredViewAsType(source, R.id.comment_RvTagList, "field 'mRvTagList'", ExRecyclerView.class);
    target.mIvService = Utils.findRequiredViewAsType(source, R.id.comment_list_IvService, "field 'mIvService'", ImageView.class);
    target.mTvServiceName = Utils.findRequiredViewAsType(source, R.id.comment_list_TvServiceName, "field 'mTvServiceName'", TextView.class);
    target.mTvServiceTime = Utils.findRequiredViewAsType(source, R.id.comment_list_TvServiceTime, "field 'mTvServiceTime'", TextView.class);
    target.mTvServicePrice = Utils.findRequiredViewAsType(source, R.id.comment_list_TvServicePrice, "field 'mTvServicePrice'", TextView.class);
    target.mIvTag = Utils.findRequiredViewAsType(source, R.id.comment_list_IvTag, "field 'mIvTag'", ImageView.class);
    target.mTvtotal = Utils.findRequiredViewAsType(source, R.id.comment_list_TvTotal, "field 'mTvtotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListAty target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so a later unbind fails even
    // if clearing the fields here goes wrong.
    this.target = null;

    target.mRvComment = null;
    target.mClTagListParent = null;
    target.mRvTagList = null;
    target.mIvService = null;
    target.mTvServiceName = null;
    target.mTvServiceTime = null;
    target.mTvServicePrice = null;
    target.mIvTag = null;
    target.mTvtotal = null;
  }
}
