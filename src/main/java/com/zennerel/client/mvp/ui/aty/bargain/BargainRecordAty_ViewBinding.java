/*
 * Binds BargainRecordAty's refresh layout and record list from the given root view, both required,
 * and nulls them on unbind; unbind throws IllegalStateException if called after the bindings are
 * cleared.
 */
package com.zennerel.client.mvp.ui.aty.bargain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;

public class BargainRecordAty_ViewBinding implements Unbinder {
  private BargainRecordAty target;

  @UiThread
  public BargainRecordAty_ViewBinding(BargainRecordAty target, View source) {
    this.target = target;

    // This refresh layout is what the activity's getRefreshLayout returns to its base class, so it
    // must be bound before the base class uses it.
    target.mSrlMain = Utils.findRequiredViewAsType(source, R.id.list_refresh_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.list_refresh_RvData, "field 'mRvData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainRecordAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlMain = null;
    target.mRvData = null;
  }
}
