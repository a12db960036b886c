/*
 * Sends delete and cancel requests for an order through an OrderActionModel and reports progress
 * to a MineNoticeView. deleteOrder goes through the model's updateProfile and cancelOrder through
 * updateAvatar. Both use one callback factory: onStart shows loading, success shows the action
 * word, failure shows the error text, and onFinish hides loading. Every view call is skipped when
 * the view is null.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.api.ProfileUpdateApi;
import com.zennerel.client.mvp.model.impl.OrderActionModel;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.ui.view.MineNoticeView;

public class OrderActionPresenter {

    private MineNoticeView view;
    private ProfileUpdateApi model;

    public OrderActionPresenter(MineNoticeView view) {
        this.view = view;
        this.model = new OrderActionModel();
    }

    public void deleteOrder(String userId, String orderId) {
        model.updateProfile(userId, orderId, buildCallback("delete"));
    }

    public void cancelOrder(String userId, String orderId) {
        model.updateAvatar(userId, orderId, buildCallback("cancel"));
    }

    /**
     * A new callback is built for each request. The action string is captured and handed to
     * showMessage unchanged, so on success the view receives the literal "delete" or "cancel".
     */
    private ResultCallback<BaseEntity> buildCallback(String action) {
        return new ResultCallback<BaseEntity>() {
            @Override
            public void onStart() {
                super.onStart();
                if (view != null) {
                    view.showLoading();
                }
            }

            @Override
            public void onSuccess(BaseEntity netEntity) {
                if (view != null) {
                    view.showMessage(action);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, Object errorData) {
                super.onFailure(errorCode, errorMsg, errorData);
                if (view != null) {
                    view.showError2(errorMsg);
                }
            }

            @Override
            public void onFinish(int status, String statusMsg, Object netResult) {
                // This pairs with the showLoading call in onStart, so the loading state opened
                // there is closed here.
                super.onFinish(status, statusMsg, netResult);
                if (view != null) {
                    view.hideLoading();
                }
            }
        };
    }

}
