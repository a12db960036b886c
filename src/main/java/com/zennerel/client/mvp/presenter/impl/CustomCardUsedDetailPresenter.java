/*
 * Loads paged usage details for a user's custom card and shows them on a CustomCardUsedDetailView.
 * logEvent forwards the page, card id and user id to CustomCardUsedDetailModel. The callback
 * reports every outcome against the requested page: records and then stopRefresh on success,
 * onLoadMoreError on failure and onRefreshError when the result is empty.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CustomCardUsedDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICustomCardUsedDetailEntity;
import com.zennerel.client.mvp.model.base.IModel;
import com.zennerel.client.mvp.api.CustomCardUsedDetailApi;
import com.zennerel.client.mvp.contract.LogView;
import com.zennerel.client.mvp.model.impl.CustomCardUsedDetailModel;
import com.zennerel.client.mvp.ui.view.CustomCardUsedDetailView;

import java.util.List;

/**
 * 已用明细Presenter
 *
 */

public class CustomCardUsedDetailPresenter implements LogView {

	private CustomCardUsedDetailView mView;

	private CustomCardUsedDetailApi mModel;

	public CustomCardUsedDetailPresenter(CustomCardUsedDetailView view) {
		this.mView = view;
		this.mModel = new CustomCardUsedDetailModel();
	}

	@Override
	public void logEvent(final int page, String userCardId, String userId) {
		mModel.loadCustomCardUsedDetails(page, userCardId, userId, new IModel.ResultCallback<BaseEntity<List<Net_CustomCardUsedDetailEntity>>>() {
			@Override
			public void onSuccess(BaseEntity<List<Net_CustomCardUsedDetailEntity>> data) {
				if (mView != null) {
					// Converts the payload to ICustomCardUsedDetailEntity items through an array
					// sized to the payload, so a successful response must carry a non-null list.
					List<ICustomCardUsedDetailEntity> list = ListUtils.toList(new ICustomCardUsedDetailEntity[data.getData().size()], data.getData());
					mView.showUsedCardDetails(page, list);
					// stopRefresh is called only after the list is shown, and only on this success
					// path.
					mView.stopRefresh();
				}
			}

			@Override
			public void onFailure(int code, String msg, Object originalData) {
				super.onFailure(code, msg, originalData);
				if (mView != null) {
					mView.onLoadMoreError(page, msg);
				}
			}

			@Override
			public void onEmpty(int code, String msg, Object originalData) {
				super.onEmpty(code, msg, originalData);
				if (mView != null) {
					mView.onRefreshError(page, msg);
				}

			}
		});

	}


}
