/*
 * Binds BeauticianChoseAty's list and refresh layout by view ID when constructed, and clears both
 * fields on unbind. findRequiredViewAsType fails if a view is missing or has the wrong type.
 */
package com.zennerel.client.mvp.ui.aty.reservation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;

public class BeauticianChoseAty_ViewBinding implements Unbinder {
	private BeauticianChoseAty target;

	@UiThread
	public BeauticianChoseAty_ViewBinding(BeauticianChoseAty target, View source) {
		this.target = target;

		target.mRvData = Utils.findRequiredViewAsType(source, R.id.list_refresh_RvData, "field 'mRvData'", RecyclerView.class);
		target.mSrlMain = Utils.findRequiredViewAsType(source, R.id.list_refresh_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		BeauticianChoseAty target = this.target;
		// A second unbind throws, because the first one already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRvData = null;
		target.mSrlMain = null;
	}
}
