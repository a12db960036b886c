/*
 * Loads an order detail through DrOrderDetailModel for an OrderDetailDrView and serves two
 * contracts with one request. saveContact passes order id and telephone to loadOrderDetailDr and
 * shows the returned data. sendReport simply delegates to saveContact, so both entry points send
 * the same request and share its handling. Failure code 6501 goes to showSessionError plus a
 * toast, and other codes go to showError.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.baselib.utils.ToastUtils;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderDetailDrEntity;
import com.zennerel.client.mvp.api.OrderDetailDrApi;
import com.zennerel.client.mvp.model.impl.DrOrderDetailModel;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.contract.ContactView;
import com.zennerel.client.mvp.contract.ReportView;
import com.zennerel.client.mvp.ui.view.OrderDetailDrView;

public class OrderDetailDrPresenter implements ReportView, ContactView {

    private OrderDetailDrView view;
    private OrderDetailDrApi model;

    public OrderDetailDrPresenter(OrderDetailDrView view) {
        this.view = view;
        this.model = new DrOrderDetailModel();
    }

    @Override
    public void saveContact(String orderId, String telephone) {
        model.loadOrderDetailDr(orderId, telephone, new ResultCallback<BaseEntity<Net_OrderDetailDrEntity>>() {
            @Override
            public void onSuccess(BaseEntity<Net_OrderDetailDrEntity> netEntity) {
                if (view != null) {
                    view.showOrderDetail(netEntity.getData());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, Object errorData) {
                super.onFailure(errorCode, errorMsg, errorData);
                if (view != null) {
                    // Code 6501 is reported both on the view and as a toast. This differs from the
                    // custom-detail presenter only in the else branch, which here uses showError
                    // instead of showMessage.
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

    @Override
    public void sendReport(String orderId, String telephone) {
        // sendReport has no request of its own, so any change to saveContact also changes what
        // sendReport does.
        saveContact(orderId, telephone);
    }

}
