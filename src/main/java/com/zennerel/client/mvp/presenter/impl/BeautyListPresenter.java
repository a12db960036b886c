/*
 * Fetches the beauty list for a store and service code and forwards the result to an
 * IBeautyListView. loadBeauties passes its four strings straight to BeautyListModel. The callback
 * parses a successful list with Net_BeautyEntity.parse, reports an empty result through
 * showMessage and reports a failure through showError.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BeautyEntity;
import com.zennerel.client.mvp.model.base.IModel;
import com.zennerel.client.mvp.api.BeautyApi;
import com.zennerel.client.mvp.model.impl.BeautyListModel;
import com.zennerel.client.mvp.ui.view.IBeautyListView;

import java.util.List;

/**
 * 美容师列表Presenter
 *
 */

public class BeautyListPresenter {

	private final IBeautyListView view;
	private final BeautyApi model;

	public BeautyListPresenter(IBeautyListView view) {
		this.view = view;
		this.model = new BeautyListModel();
	}

	/**
	 * This is not an interface override: callers use this public method directly, and each call
	 * starts an independent request with its own callback.
	 */
	public void loadBeauties(String index, String store, String storeId, String serviceCode) {
		model.loadBeauties(index, store, storeId, serviceCode, new IModel.ResultCallback<BaseEntity<List<Net_BeautyEntity>>>() {
			@Override
			public void onSuccess(BaseEntity<List<Net_BeautyEntity>> data) {
				if (view != null) {
					view.showBeauties(Net_BeautyEntity.parse(data.getData()));
				}
			}

			@Override
			public void onEmpty(int code, String msg, Object originalData) {
				super.onEmpty(code, msg, originalData);
				if (view != null) {
					view.showMessage(msg);
				}
			}

			@Override
			public void onFailure(int code, String msg, Object originalData) {
				super.onFailure(code, msg, originalData);
				if (view != null) {
					view.showError(msg);
				}
			}
		});
	}
}
