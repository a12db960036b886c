/*
 * Loads the beautician list for a user and store and routes each outcome to a BeauticianListView.
 * previewFile starts the model request. Its callback converts a successful payload with
 * Net_BeauticianEntity.parse, shows the empty message through showMessage and shows the failure
 * message through showError.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BeauticianEntity;
import com.zennerel.client.mvp.model.base.IModel;
import com.zennerel.client.mvp.api.BeauticianApi;
import com.zennerel.client.mvp.contract.PreviewView;
import com.zennerel.client.mvp.model.impl.BeauticianListModel;
import com.zennerel.client.mvp.ui.view.BeauticianListView;

import java.util.List;

/**
 * 美容师列表Presenter
 *
 */

public class BeauticianListPresenter implements PreviewView {

	private final BeauticianListView view;
	private final BeauticianApi model;

	public BeauticianListPresenter(BeauticianListView view) {
		this.view = view;
		this.model = new BeauticianListModel();
	}

	@Override
	public void previewFile(String userId, String storeId) {
		model.loadBeauticians(userId, storeId, new IModel.ResultCallback<BaseEntity<List<Net_BeauticianEntity>>>() {
			@Override
			public void onSuccess(BaseEntity<List<Net_BeauticianEntity>> entity) {
				// Every branch checks view for null, so a presenter built with a null view drops
				// results instead of throwing.
				if (view != null) {
					// The raw network list is parsed into the view's model before it is displayed.
					view.showBeauticians(Net_BeauticianEntity.parse(entity.getData()));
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
