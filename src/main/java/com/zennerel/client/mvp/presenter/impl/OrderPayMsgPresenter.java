/*
 * Fetches the payment details for one order and shows them. login sends token and OrderId to
 * OrderPayMsgModel.loadOrderPayMsg. On success the unwrapped Net_OrderPayMsgEntity goes to
 * showPayMessage, and on failure the server message is shown. No empty or loading hooks are
 * overridden, so those outcomes are left to ResultCallback.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderPayMsgEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.OrderPayMsgApi;
import com.zennerel.client.mvp.contract.LoginView;
import com.zennerel.client.mvp.model.impl.OrderPayMsgModel;
import com.zennerel.client.mvp.ui.view.OrderPayMsgView;

public class OrderPayMsgPresenter implements LoginView {

	private OrderPayMsgView view;
	private OrderPayMsgApi model;
	
	public OrderPayMsgPresenter(OrderPayMsgView view) {
		this.view = view;
		model = new OrderPayMsgModel();
	}

	@Override
	public void login(String token, String OrderId) {
		model.loadOrderPayMsg(token, OrderId, new ResultCallback<BaseEntity<Net_OrderPayMsgEntity>>() {
			@Override
			public void onSuccess(BaseEntity<Net_OrderPayMsgEntity> data) {
				if (view != null) {
					// getData strips the BaseEntity envelope, so the view receives only the
					// payload.
					view.showPayMessage(data.getData());
				}
			}

			@Override
			public void onFailure(int code, String msg, Object data) {
				super.onFailure(code, msg, data);
				if(view != null){
					view.showMessage(msg);
				}
			}
		});
		
	}
}
