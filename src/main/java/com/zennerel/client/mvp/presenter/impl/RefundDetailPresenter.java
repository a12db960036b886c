/*
 * Fetches the refund detail of one order. loadRefundDetail sends token and orderId to
 * loadOrderRefundDetail. On success the unwrapped Net_OrderRefundDetailEntity is shown, and on
 * failure the message is shown after the base failure handling. Empty and loading outcomes are
 * left to ResultCallback.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderRefundDetailEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.OrderRefundDetailApi;
import com.zennerel.client.mvp.ui.view.OrderRefundDetailView;

public class RefundDetailPresenter{
	
	private OrderRefundDetailView view;
	private OrderRefundDetailApi model;

	public RefundDetailPresenter(OrderRefundDetailView view) {
		this.view = view;
		// The field is typed by the api interface but filled with the model.impl class of the same
		// simple name, so the full name is needed.
		model = new com.zennerel.client.mvp.model.impl.OrderRefundDetailApi();
	}

	public void loadRefundDetail(String token, String orderId) {
		model.loadOrderRefundDetail(token, orderId, new ResultCallback<BaseEntity<Net_OrderRefundDetailEntity>>() {
			@Override
			public void onSuccess(BaseEntity<Net_OrderRefundDetailEntity> data) {
				if (view != null) {
					view.showRefundDetail(data.getData());
				}
			}

			@Override
			public void onFailure(int code, String msg, Object data) {
				super.onFailure(code, msg, data);
				if (view != null) {
					view.showMessage(msg);
				}
			}
		});

	}

}
