/*
 * Looks up the ten views MineProductDetailAty needs by id and stores them in its fields. Each
 * lookup is required, so binding fails if the activity's layout lacks any of these ids. No click
 * handlers are attached. unbind clears the fields once and throws on a second call. The header
 * views that setupHeader finds for itself are separate and are not touched here.
 */
package com.zennerel.client.mvp.ui.aty.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.view.recyclerView.ExRecyclerView;
import com.zennerel.client.view.textview.FormatTextView;

public class MineProductDetailAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the binding as released.
   */
  private MineProductDetailAty target;

  @UiThread
  public MineProductDetailAty_ViewBinding(MineProductDetailAty target, View source) {
    // Each field is assigned before onCreate continues, and setupViews relies on that when it
    // writes the item's data into these views.
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.product_detail_tvName, "field 'mTvName'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.product_detail_tvAmount, "field 'mTvAmount'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.product_detail_tvCode, "field 'mTvCode'", FormatTextView.class);
    target.mTvStandard = Utils.findRequiredViewAsType(source, R.id.product_detail_tvStandard, "field 'mTvStandard'", FormatTextView.class);
    target.mRvIncludeProduct = Utils.findRequiredViewAsType(source, R.id.product_detail_rvIncludeProduct, "field 'mRvIncludeProduct'", ExRecyclerView.class);
    target.mTvIncludeProductHint = Utils.findRequiredViewAsType(source, R.id.product_detail_tvIncludeProductHint, "field 'mTvIncludeProductHint'", TextView.class);
    target.mRvSourceList = Utils.findRequiredViewAsType(source, R.id.product_detail_rvSourceList, "field 'mRvSourceList'", ExRecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.list_refresh_SrlMain, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTvStockMealDesc = Utils.findRequiredViewAsType(source, R.id.product_detail_tvStockMealDesc, "field 'mTvStockMealDesc'", TextView.class);
    target.mTvSourceTitle = Utils.findRequiredViewAsType(source, R.id.product_detail_tvSourceTitle, "field 'mTvSourceTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineProductDetailAty target = this.target;
    // Throws if this binding has already been released, instead of clearing the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops this binding's references to the views; the header copies added to
    // the adapter are not cleared here.
    target.mTvName = null;
    target.mTvAmount = null;
    target.mTvCode = null;
    target.mTvStandard = null;
    target.mRvIncludeProduct = null;
    target.mTvIncludeProductHint = null;
    target.mRvSourceList = null;
    target.mSmartRefreshLayout = null;
    target.mTvStockMealDesc = null;
    target.mTvSourceTitle = null;
  }
}
