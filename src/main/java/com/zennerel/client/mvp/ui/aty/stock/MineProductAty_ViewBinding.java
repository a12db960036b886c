/*
 * Connects MineProductAty's layout views to its fields by id and sends clicks on the pick-up
 * record and search views to the activity's onClick. Each lookup is required, so a layout that
 * lacks one of these ids fails at bind time. unbind undoes this once: it clears the fields and
 * detaches both listeners, and a second call throws.
 */
package com.zennerel.client.mvp.ui.aty.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.view.titlebar.TitleBar;

public class MineProductAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MineProductAty target;
  /**
   * Kept only so unbind can detach its click listener.
   */
  private View viewPickUpRecord;
  private View viewSearch;

  @UiThread
  public MineProductAty_ViewBinding(MineProductAty target, View source) {
    this.target = target;

    View view;
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.list_refresh_RvData, "field 'mRecyclerview'", RecyclerView.class);
    target.mSrlMain = Utils.findRequiredViewAsType(source, R.id.list_refresh_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mine_product_titleBar, "field 'titleBar'", TitleBar.class);
    // This view fills a field and also gets a click listener, so it is fetched as a plain View
    // first and cast afterwards.
    view = Utils.findRequiredView(source, R.id.mine_product_tvPickUpRecord, "field 'mTvPickUpRecord' and method 'onClick'");
    target.mTvPickUpRecord = Utils.castView(view, R.id.mine_product_tvPickUpRecord, "field 'mTvPickUpRecord'", TextView.class);
    viewPickUpRecord = view;
    // Debouncing merges rapid repeated taps, so onClick does not fire twice for one quick double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvUnreadPickUpIcon = Utils.findRequiredViewAsType(source, R.id.mine_product_tvUnreadPickUp, "field 'mTvUnreadPickUpIcon'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mine_product_EtSearch, "field 'mEtSearch'", EditText.class);
    // The search button has no field in the activity; it is looked up only so the click handler
    // can be attached.
    view = Utils.findRequiredView(source, R.id.mine_product_TvSearch, "method 'onClick'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineProductAty target = this.target;
    // Throws if this binding has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mSrlMain = null;
    target.titleBar = null;
    target.mTvPickUpRecord = null;
    target.mTvUnreadPickUpIcon = null;
    target.mEtSearch = null;

    // Detaching the listeners stops later clicks from reaching the activity after unbind.
    viewPickUpRecord.setOnClickListener(null);
    viewPickUpRecord = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
