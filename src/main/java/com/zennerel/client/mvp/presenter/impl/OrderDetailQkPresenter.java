/*
 * Loads an order detail through QkOrderDetailModel and shows it on an OrderDetailQkView.
 * saveAvatar, the AvatarView entry point, sends order id and avatar URL to loadOrderDetailQk, and
 * the returned data goes to showOrderDetail. Failure code 6501 produces a session error on the
 * view and a toast. Other failure codes produce showError, and nothing reaches the view when it is
 * null.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.baselib.utils.ToastUtils;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderDetailQkEntity;
import com.zennerel.client.mvp.api.OrderDetailQkApi;
import com.zennerel.client.mvp.model.impl.QkOrderDetailModel;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.contract.AvatarView;
import com.zennerel.client.mvp.ui.view.OrderDetailQkView;

public class OrderDetailQkPresenter implements AvatarView {

    private OrderDetailQkView view;
    private OrderDetailQkApi model;

    public OrderDetailQkPresenter(OrderDetailQkView view) {
        this.view = view;
        this.model = new QkOrderDetailModel();
    }

    @Override
    public void saveAvatar(String orderId, String avatarUrl) {
        model.loadOrderDetailQk(orderId, avatarUrl, new ResultCallback<BaseEntity<Net_OrderDetailQkEntity>>() {
            @Override
            public void onSuccess(BaseEntity<Net_OrderDetailQkEntity> netEntity) {
                if (view != null) {
                    view.showOrderDetail(netEntity.getData());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, Object errorData) {
                super.onFailure(errorCode, errorMsg, errorData);
                if (view != null) {
                    // This is the same two-way split as the other detail presenters: 6501 reaches
                    // both the view and a toast, and everything else reaches the view only.
                    if (errorCode == 6501) {
                        view.showSessionError(errorMsg);
                        ToastUtils.show(errorMsg);
                    } else {
                        view.showError(errorMsg);
                    }
                }
            }
        });
    }

}
