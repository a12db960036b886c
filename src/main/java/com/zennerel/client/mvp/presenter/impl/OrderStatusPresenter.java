/*
 * Cancels an order and asks the view to reload. changePassword sends token and orderId to
 * StatusOrderModel.cancelOrder and shows loading on start, then hides it on complete. Success
 * calls refreshData so the shown data can reflect the new order state, and failure shows the error
 * text.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.OrderActionApi;
import com.zennerel.client.mvp.contract.PasswordView;
import com.zennerel.client.mvp.model.impl.StatusOrderModel;
import com.zennerel.client.mvp.ui.view.RefreshView;

public class OrderStatusPresenter implements PasswordView {
    private RefreshView view;
    private OrderActionApi model;

    public OrderStatusPresenter(RefreshView view) {
        this.view = view;
        model = new StatusOrderModel();
    }

    @Override
    public void changePassword(String token, String orderId) {
        model.cancelOrder(token, orderId, new ResultCallback<BaseEntity>() {
            @Override
            public void onStart() {
                super.onStart();
                if (view != null) view.showLoading();
            }

            @Override
            public void onSuccess(BaseEntity data) {
                // The response body is not read; a successful call alone triggers the reload.
                if (view != null) view.refreshData();
            }

            @Override
            public void onFailure(int code, String errMsg, Object data) {
                super.onFailure(code, errMsg, data);
                // super runs first so ResultCallback's default failure handling precedes the view
                // message.
                if (view != null) view.showError(errMsg);
            }

            @Override
            public void onComplete(int code, String stateMsg, Object data) {
                super.onComplete(code, stateMsg, data);
                if (view != null) view.hideLoading();
            }
        });
    }
}
