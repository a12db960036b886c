/*
 * Binds CardOrderListFrag's refresh layout and recycler view fields from the inflated view by id,
 * and clears them again on unbind.
 */
package com.zennerel.client.mvp.ui.frag.mycustomcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;

public class CardOrderListFrag_ViewBinding implements Unbinder
{
	private CardOrderListFrag target;

	@UiThread
	public CardOrderListFrag_ViewBinding(CardOrderListFrag target, View source)
	{
		this.target = target;

		// findRequiredViewAsType throws if the id is missing or the view has another type, so a
		// layout change fails here at once.
		target.mSrlMain = Utils.findRequiredViewAsType(source, R.id.list_refresh_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
		target.rvCustomList = Utils.findRequiredViewAsType(source, R.id.list_refresh_RvData, "field 'rvCustomList'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		CardOrderListFrag target = this.target;
		// Clearing target first makes a second unbind throw instead of running twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mSrlMain = null;
		target.rvCustomList = null;
	}
}
