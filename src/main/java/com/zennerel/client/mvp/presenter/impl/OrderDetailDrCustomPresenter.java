/*
 * Loads a custom order detail through DrCustomOrderDetailModel and shows it on an
 * OrderDetailDrCustomView. saveAddress, the AddressView entry point, passes its two arguments
 * straight to loadOrderDetailDrCustom, and the response data goes unchanged to showOrderDetail.
 * Failure code 6501 is reported twice, through showSessionError and a toast; every other failure
 * code goes to showMessage. onError is not overridden here, so those outcomes are left to the base
 * ResultCallback.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.baselib.utils.ToastUtils;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderDetailDrCustomEntity;
import com.zennerel.client.mvp.api.OrderDetailDrCustomApi;
import com.zennerel.client.mvp.model.impl.DrCustomOrderDetailModel;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.contract.AddressView;
import com.zennerel.client.mvp.ui.view.OrderDetailDrCustomView;

public class OrderDetailDrCustomPresenter implements AddressView {

    private OrderDetailDrCustomView view;
    private OrderDetailDrCustomApi model;

    public OrderDetailDrCustomPresenter(OrderDetailDrCustomView view) {
        this.view = view;
        this.model = new DrCustomOrderDetailModel();
    }

    @Override
    public void saveAddress(String orderId, String address) {
        model.loadOrderDetailDrCustom(orderId, address, new ResultCallback<BaseEntity<Net_OrderDetailDrCustomEntity>>() {
            @Override
            public void onSuccess(BaseEntity<Net_OrderDetailDrCustomEntity> netEntity) {
                if (view != null) {
                    view.showOrderDetail(netEntity.getData());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, Object errorData) {
                super.onFailure(errorCode, errorMsg, errorData);
                if (view != null) {
                    // Only this one code takes the session path. Any other code, including an
                    // unknown one, is shown as a plain message.
                    if (errorCode == 6501) {
                        view.showSessionError(errorMsg);
                        ToastUtils.show(errorMsg);
                    } else {
                        view.showMessage(errorMsg);
                    }
                }
            }
        });
    }

}
