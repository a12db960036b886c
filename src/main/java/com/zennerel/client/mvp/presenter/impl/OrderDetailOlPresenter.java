/*
 * Loads an order detail through OlOrderDetailModel and shows it on an OrderDetailOlView.
 * saveNickname, the NicknameView entry point, sends order id and nickname to loadOrderDetailOl and
 * passes the response data unchanged to showOrderDetail. Failure code 6501 is reported through
 * showSessionError and a toast, and any other code through showError. Each view call is skipped
 * when the view is null.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.baselib.utils.ToastUtils;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderDetailOlEntity;
import com.zennerel.client.mvp.api.OrderDetailOlApi;
import com.zennerel.client.mvp.model.impl.OlOrderDetailModel;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.contract.NicknameView;
import com.zennerel.client.mvp.ui.view.OrderDetailOlView;

public class OrderDetailOlPresenter implements NicknameView {

    private OrderDetailOlView view;
    private OrderDetailOlApi model;

    public OrderDetailOlPresenter(OrderDetailOlView view) {
        this.view = view;
        this.model = new OlOrderDetailModel();
    }

    @Override
    public void saveNickname(String orderId, String nickname) {
        // The second argument is forwarded as given. It is neither checked nor trimmed here, so an
        // empty nickname still reaches the model.
        model.loadOrderDetailOl(orderId, nickname, new ResultCallback<BaseEntity<Net_OrderDetailOlEntity>>() {
            @Override
            public void onSuccess(BaseEntity<Net_OrderDetailOlEntity> netEntity) {
                if (view != null) {
                    view.showOrderDetail(netEntity.getData());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, Object errorData) {
                super.onFailure(errorCode, errorMsg, errorData);
                if (view != null) {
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
