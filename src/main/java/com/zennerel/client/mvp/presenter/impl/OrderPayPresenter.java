/*
 * Starts payment for an order through one of four channels on a single OrderPayApi. payByWx,
 * logout, payByBalance and payByCoupon call model.payByWx, payByAli, payByBalance and payByScore
 * in turn. Each request gets its own callback that shows loading on start, hides it on complete
 * and sends failures to showPayError with code and message, so the view sees the same loading and
 * error flow on every channel. Success differs by channel: Wx and Ali hand their payload to the
 * view, while balance and score only signal that payment succeeded.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderPayByAliEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderPayByWxEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.contract.LogoutView;
import com.zennerel.client.mvp.model.impl.OrderPayApi;
import com.zennerel.client.mvp.ui.view.PayChannelView;

public class OrderPayPresenter implements LogoutView{

	private PayChannelView view;
	private OrderPayApi model;

	public OrderPayPresenter(PayChannelView view) {
		this.view = view;
		model = new OrderPayApi();
	}

	public void payByWx(String token, String orderId) {
		model.payByWx(token, orderId, new ResultCallback<BaseEntity<Net_OrderPayByWxEntity>>() {
			@Override
			public void onStart() {
				super.onStart();
				if (view != null) view.showLoading();
			}

			@Override
			public void onSuccess(BaseEntity<Net_OrderPayByWxEntity> data) {
				if(view != null){
					// The unwrapped Net_OrderPayByWxEntity goes to the view as is; this presenter
					// does nothing more with it.
					view.showWxPay(data.getData());
				}
			}

			@Override
			public void onFailure(int code, String msg, Object data) {
				super.onFailure(code, msg, data);
				if (view != null) view.showPayError(code, msg);
			}

			@Override
			public void onComplete(int code, String msg, Object data) {
				super.onComplete(code, msg, data);
				if (view != null) view.hideLoading();
			}
		});
	}

	@Override
	public void logout(String token, String orderId) {
		// This path sends the order to model.payByAli and ends in showAliPay on success.
		model.payByAli(token, orderId, new ResultCallback<BaseEntity<Net_OrderPayByAliEntity>>() {
			@Override
			public void onStart() {
				super.onStart();
				if (view != null) view.showLoading();
			}

			@Override
			public void onSuccess(BaseEntity<Net_OrderPayByAliEntity> data) {
				if(view != null){
					view.showAliPay(data.getData());
				}
			}

			@Override
			public void onFailure(int code, String msg, Object data) {
				super.onFailure(code, msg, data);
				if (view != null) view.showPayError(code, msg);
			}

			@Override
			public void onComplete(int code, String msg, Object data) {
				super.onComplete(code, msg, data);
				if (view != null) view.hideLoading();
			}
		});
	}

	public void payByBalance(String token, String orderId) {
		// A raw BaseEntity is used because only success matters here; the payload is never read.
		model.payByBalance(token, orderId, new ResultCallback<BaseEntity>() {
			@Override
			public void onStart() {
				super.onStart();
				if (view != null) view.showLoading();
			}

			@Override
			public void onSuccess(BaseEntity data) {
				if(view != null){
					view.onBalancePaySuccess();
				}
			}

			@Override
			public void onFailure(int code, String msg, Object data) {
				super.onFailure(code, msg, data);
				if (view != null) view.showPayError(code, msg);
			}

			@Override
			public void onComplete(int code, String msg, Object data) {
				super.onComplete(code, msg, data);
				if (view != null) view.hideLoading();
			}
		});
	}

	public void payByCoupon(String token, String orderId) {
		// This uses the model's payByScore request, and success is reported through
		// onScorePaySuccess.
		model.payByScore(token, orderId, new ResultCallback<BaseEntity>() {
			@Override
			public void onStart() {
				super.onStart();
				if (view != null) view.showLoading();
			}

			@Override
			public void onSuccess(BaseEntity data) {
				if(view != null){
					view.onScorePaySuccess();
				}
			}

			@Override
			public void onFailure(int code, String msg, Object data) {
				super.onFailure(code, msg, data);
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
