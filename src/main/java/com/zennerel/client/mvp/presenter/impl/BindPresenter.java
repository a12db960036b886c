/*
 * Binds an account through a ThreePartModel, using the three strings passed into payOrder, and
 * reports progress on a NoticeView. Loading is shown in onStart and hidden in onFinish. Success
 * shows a message, and both failure and error end in showError. Every view call is null-checked.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.AccountBindApi;
import com.zennerel.client.mvp.model.impl.ThreePartModel;
import com.zennerel.client.mvp.contract.PayView;
import com.zennerel.client.mvp.ui.view.NoticeView;

public class BindPresenter implements PayView {

    private NoticeView view;
    private AccountBindApi model;

    public BindPresenter(NoticeView view) {
        this.view = view;
        model = new ThreePartModel();
    }

    @Override
    public void payOrder(String orderId, String method, String password) {
        // The three arguments are passed to bindAccount in the order received.
        model.bindAccount(orderId, method, password, new ResultCallback<BaseEntity>() {
            @Override
            public void onStart() {
                super.onStart();
                if (view != null) {
                    view.showLoading();
                }
            }

            @Override
            public void onSuccess(BaseEntity result) {
                if (view != null) {
                    // The message shown is the orderId argument captured from payOrder, not
                    // anything read from result.
                    view.showMessage(orderId);
                }
            }

            @Override
            public void onFailure(int state, String msg, Object err) {
                // Failures are sent through onError, so both paths share the same superclass call
                // and showError handling.
                onError(state, msg, err);
            }

            @Override
            public void onError(int state, String msg, Object err) {
                super.onError(state, msg, err);
                if (view != null) {
                    view.showError(msg);
                }
            }

            @Override
            public void onFinish(int state, String msg, Object err) {
                super.onFinish(state, msg, err);
                if (view != null) {
                    view.hideLoading();
                }
            }
        });
    }

}
