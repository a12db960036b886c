/*
 * Submits a refund request to one of three destinations. refund, refundToBalance and
 * refundToPackage pass the same five arguments to requestPay, requestBalance and requestPackage on
 * OrderPayRequestApi. Each call builds its own callback with createCallback, so all three share
 * one view flow: loading on start, hideProgress on success, the error text on failure and
 * hideLoading on complete.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.model.impl.OrderPayRequestApi;
import com.zennerel.client.mvp.ui.view.ServiceNoticeView;

public class RefundPresenter{
	
	private ServiceNoticeView view;
	private OrderPayRequestApi model;

	public RefundPresenter(ServiceNoticeView view) {
		this.view = view;
		model = new OrderPayRequestApi();
	}

	public void refund(String userId, String orderId, String cardName, String cardNumber, String bankName) {
		model.requestPay(userId, orderId, cardName, cardNumber, bankName, createCallback());
	}

	public void refundToBalance(String userId, String orderId, String cardName, String cardNumber, String bankName) {
		model.requestBalance(userId, orderId, cardName, cardNumber, bankName, createCallback());
	}

	public void refundToPackage(String userId, String orderId, String cardName, String cardNumber, String bankName) {
		model.requestPackage(userId, orderId, cardName, cardNumber, bankName, createCallback());
	}

	/**
	 * The callback holds no per-call state, so each request gets an identical new instance.
	 */
	private ResultCallback<BaseEntity> createCallback(){
		return new ResultCallback<BaseEntity>() {
			@Override
			public void onStart() {
				super.onStart();
				if(view != null) view.showLoading();
			}

			@Override
			public void onSuccess(BaseEntity data) {
				if(view != null) {
					// Success only clears progress; the response body is not read.
					view.hideProgress();
				}
			}
		
			@Override
			public void onFailure(int code, String errMsg, Object data) {
				super.onFailure(code, errMsg,data);
				if(view != null) {
					view.showError(errMsg);
				}
			}

			@Override
			public void onComplete(int code, String stateMsg, Object data) {
				// This pairs with showLoading in onStart so each request's loading indicator is
				// removed at its end.
				super.onComplete(code, stateMsg, data);
				if(view != null){
					view.hideLoading();
				}
			}
		};

	}

}
