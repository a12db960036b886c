/*
 * Creates an order and reports the result. register passes all eight arguments, in the same order,
 * to OrderSubmitModel.createOrder and wraps the request in showLoading and hideLoading. On success
 * it hands the raw BaseEntity, together with the payType captured from the call, to showPayResult,
 * so the view knows which payment type the order used.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.OrderCreateApi;
import com.zennerel.client.mvp.contract.RegisterView;
import com.zennerel.client.mvp.model.impl.OrderSubmitModel;
import com.zennerel.client.mvp.ui.view.PayResultView;

public class OrderSubmitPresenter implements RegisterView {

	private PayResultView view;
	private OrderCreateApi model;

	public OrderSubmitPresenter(PayResultView view) {
		this.view = view;
		model = new OrderSubmitModel();
	}

	@Override
	public void register(String token, String orderId, String duration, String passwordValidate, String techId, int payType, String remark, String skuId) {
		model.createOrder(token, orderId, duration, passwordValidate, techId, payType, remark, skuId, new ResultCallback<BaseEntity>() {
			@Override
			public void onStart() {
				super.onStart();
				if (view != null) view.showLoading();
			}

			@Override
			public void onSuccess(BaseEntity data) {
				if (view != null) {
					view.showPayResult(data, payType);
				}
			}

			@Override
			public void onFailure(int code, String msg, Object data) {
				super.onFailure(code, msg, data);
				// Failures carry the code as well as the message, the same error path
				// OrderPayPresenter uses.
				if (view != null) view.showPayError(code, msg);
			}

			@Override
			public void onComplete(int code, String msg, Object data) {
				super.onComplete(code, msg, data);
				if (view != null) view.hideLoading();
			}
		});
	}
}
