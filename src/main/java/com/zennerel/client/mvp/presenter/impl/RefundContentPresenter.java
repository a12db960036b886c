/*
 * Fetches the refund content of one order. loadRefundContent sends token and orderId to
 * OrderRefundContentApi.fetchRefundContent. On success the unwrapped entity is shown, and on
 * failure the message is shown after ResultCallback's default failure handling. Unlike most
 * presenters here, it implements no contract interface.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderRefundContentEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.model.impl.OrderRefundContentApi;
import com.zennerel.client.mvp.ui.view.OrderRefundContentView;

public class RefundContentPresenter {
	
	private OrderRefundContentView view;
	private OrderRefundContentApi model;

	public RefundContentPresenter(OrderRefundContentView view) {
		this.view = view;
		model = new OrderRefundContentApi();
	}

	public void loadRefundContent(String token, String orderId) {
		model.fetchRefundContent(token, orderId, new ResultCallback<BaseEntity<Net_OrderRefundContentEntity>>() {
			@Override
			public void onSuccess(BaseEntity<Net_OrderRefundContentEntity> data) {
				if (view != null) {
					// Only the payload inside the BaseEntity reaches the view.
					view.showRefundContent(data.getData());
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
