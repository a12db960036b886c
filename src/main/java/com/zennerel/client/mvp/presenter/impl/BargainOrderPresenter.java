/*
 * Creates a bargain order through the model and relays the outcome to a BargainCreateOrderView.
 * showInfo passes the user, bargain and did identifiers to BargainOrderModel, and the asynchronous
 * callback hands the created order payload to showCreatedOrder or the failure message to
 * showError.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainCreateOrderEntity;
import com.zennerel.client.mvp.model.base.IModel;
import com.zennerel.client.mvp.api.BargainCreateOrderApi;
import com.zennerel.client.mvp.contract.InfoView;
import com.zennerel.client.mvp.model.impl.BargainOrderModel;
import com.zennerel.client.mvp.ui.view.BargainCreateOrderView;

/**
 * 砍价订单Presenter
 *
 */

public class BargainOrderPresenter implements InfoView {

	private BargainCreateOrderView mView;

	/**
	 * Typed as the API interface, but the constructor always builds it as a BargainOrderModel.
	 */
	private BargainCreateOrderApi mModel;

	public BargainOrderPresenter(BargainCreateOrderView view) {
		this.mView = view;
		this.mModel = new BargainOrderModel();
	}

	@Override
	public void showInfo(String userid, String bargainId, String did) {
		mModel.createBargainOrder(userid, bargainId, did, new IModel.ResultCallback<BaseEntity<Net_BargainCreateOrderEntity>>() {
			@Override
			public void onSuccess(BaseEntity<Net_BargainCreateOrderEntity> data) {
				mView.showCreatedOrder(data.getData());
			}

			@Override
			public void onFailure(int code, String msg, Object originalData) {
				super.onFailure(code, msg, originalData);
				mView.showError(msg);
			}
		});
	}

}
