/*
 * Looks up PickupRecordListFrag's recycler view and refresh layout by id when bound, and nulls
 * them on unbind.
 */
package com.zennerel.client.mvp.ui.frag.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;

public class PickupRecordListFrag_ViewBinding implements Unbinder
{
	private PickupRecordListFrag target;

	@UiThread
	public PickupRecordListFrag_ViewBinding(PickupRecordListFrag target, View source)
	{
		this.target = target;

		// A missing id or a view of the wrong type throws here, naming the field in the message.
		target.mRvData = Utils.findRequiredViewAsType(source, R.id.list_refresh_RvData, "field 'mRvData'", RecyclerView.class);
		target.mSrlMain = Utils.findRequiredViewAsType(source, R.id.list_refresh_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		PickupRecordListFrag target = this.target;
		// Because target is cleared first, calling unbind twice throws instead of clearing the
		// fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRvData = null;
		target.mSrlMain = null;
	}
}
