/*
 * Connects BeauticianInfoFrag's six @BindView fields to views found by id in the given root, and
 * clears them again on unbind. ButterKnife's findRequiredViewAsType throws if a view is missing or
 * of another class, so the layout must hold all six ids with matching view types.
 */
package com.zennerel.client.mvp.ui.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.views.grid.GridLayoutList;
import com.zennerel.client.view.recyclerView.ExRecyclerView;

public class BeauticianInfoFrag_ViewBinding implements Unbinder {
  private BeauticianInfoFrag target;

  @UiThread
  public BeauticianInfoFrag_ViewBinding(BeauticianInfoFrag target, View source) {
    this.target = target;

    target.mSvMain = Utils.findRequiredViewAsType(source, R.id.beauticain_info_SvMain, "field 'mSvMain'", NestedScrollView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.beauticain_info_TvInfo, "field 'mTvInfo'", WebView.class);
    target.mLlPhoto = Utils.findRequiredViewAsType(source, R.id.beauticain_info_LlPhoto, "field 'mLlPhoto'", LinearLayout.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.beautician_info_RvPhoto, "field 'mRvPhoto'", ExRecyclerView.class);
    target.mLlExperience = Utils.findRequiredViewAsType(source, R.id.beauticain_info_LlExperience, "field 'mLlExperience'", LinearLayout.class);
    target.mGLExperience = Utils.findRequiredViewAsType(source, R.id.beauticain_info_GLExperience, "field 'mGLExperience'", GridLayoutList.class);
  }

  /**
   * Works once: target is cleared first, so a second call throws IllegalStateException. After the
   * first call, all six view fields on the fragment are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    BeauticianInfoFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSvMain = null;
    target.mTvInfo = null;
    target.mLlPhoto = null;
    target.mRvPhoto = null;
    target.mLlExperience = null;
    target.mGLExperience = null;
  }
}
