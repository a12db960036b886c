/*
 * Binds MineFrag_Common's annotated fields and its click handler to a given view tree. The
 * constructor looks up each id, casts and stores the result on the fragment, and gives six views a
 * debouncing listener that calls onViewClickedCommon. The lookups use the required-view helpers,
 * so a layout missing any id fails here instead of leaving a null field. unbind reverses all of it
 * once, and a second call throws.
 */
package com.zennerel.client.mvp.ui.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.views.imageview.SelectableRoundedImageView;
import com.zennerel.baselib.views.scroll.ObservableScrollView;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.view.recyclerView.ExRecyclerView;

public class MineFrag_Common_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private MineFrag_Common target;

  /**
   * Kept only so unbind can remove their click listeners; three of them also back fields, three
   * are click targets only.
   */
  private View ivHeaderView;
  private View tvNameView;
  private View tvGradeView;
  private View clAccountInfoView;
  private View tvLoginView;
  private View clUserInfoView;

  @UiThread
  public MineFrag_Common_ViewBinding(final MineFrag_Common target, View source) {
    this.target = target;

    target.mSrlMain = Utils.findRequiredViewAsType(source, R.id.mine_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
    target.mSvMain = Utils.findRequiredViewAsType(source, R.id.mine_SvMain, "field 'mSvMain'", ObservableScrollView.class);
    View view;
    // One lookup serves both the field and the click handler, and the message names both for the
    // error case.
    view = Utils.findRequiredView(source, R.id.mine_IvHeader, "field 'mIvHeader' and method 'onViewClickedCommon'");
    target.mIvHeader = Utils.castView(view, R.id.mine_IvHeader, "field 'mIvHeader'", SelectableRoundedImageView.class);
    ivHeaderView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has
    // finished, so a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedCommon(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tvName, "field 'mTvName' and method 'onViewClickedCommon'");
    target.mTvName = Utils.castView(view, R.id.mine_tvName, "field 'mTvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedCommon(p0);
      }
    });
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.mine_tvPhone, "field 'mTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_tvGrade, "field 'mTvGrade' and method 'onViewClickedCommon'");
    target.mTvGrade = Utils.castView(view, R.id.mine_tvGrade, "field 'mTvGrade'", TextView.class);
    tvGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedCommon(p0);
      }
    });
    target.mRvMenuFirst = Utils.findRequiredViewAsType(source, R.id.mine_RvMenuFirst, "field 'mRvMenuFirst'", ExRecyclerView.class);
    target.mRvMenuSecond = Utils.findRequiredViewAsType(source, R.id.mine_RvMenuSecond, "field 'mRvMenuSecond'", ExRecyclerView.class);
    target.mRvMenuThird = Utils.findRequiredViewAsType(source, R.id.mine_RvMenuThird, "field 'mRvMenuThird'", ExRecyclerView.class);
    // This container gets a click handler but no field on the fragment.
    view = Utils.findRequiredView(source, R.id.mine_ClAccountInfo, "method 'onViewClickedCommon'");
    clAccountInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedCommon(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_TvLogin, "method 'onViewClickedCommon'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedCommon(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_ClUserInfo, "method 'onViewClickedCommon'");
    clUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedCommon(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFrag_Common target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the fragment keeps no views after unbinding.
    target.mSrlMain = null;
    target.mSvMain = null;
    target.mIvHeader = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvGrade = null;
    target.mRvMenuFirst = null;
    target.mRvMenuSecond = null;
    target.mRvMenuThird = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the fragment.
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvGradeView.setOnClickListener(null);
    tvGradeView = null;
    clAccountInfoView.setOnClickListener(null);
    clAccountInfoView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    clUserInfoView.setOnClickListener(null);
    clUserInfoView = null;
  }
}
