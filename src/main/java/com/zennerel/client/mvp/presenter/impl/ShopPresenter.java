/*
 * Starts an Alipay payment for one order and turns the model's callbacks into view calls:
 * onPayStart first, then either the Alipay pay info or a failure, then onPayEnd. The presenter
 * owns its OrderPayApi and keeps no state between calls, so each getPayType call is an independent
 * request.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderPayByAliEntity;
import com.zennerel.client.mvp.model.impl.OrderPayApi;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.presenter.interfaces.IShopPresenter;
import com.zennerel.client.mvp.ui.view.IShopView;

/**
 * Pays a shop order with Alipay (Order/postOrderPay, pay_method 2): the view gets the pay info to
 * hand to Alipay, or the failure.
 */
public class ShopPresenter implements IShopPresenter {

    private IShopView view;
    private OrderPayApi model;

    public ShopPresenter(IShopView view) {
        this.view = view;
        this.model = new OrderPayApi();
    }

    @Override
    public void getPayType(String userId, String orderId) {
        // Every callback checks view for null, so a presenter made with a null view still sends
        // the request but touches no UI.
        model.payByAli(userId, orderId, new ResultCallback<BaseEntity<Net_OrderPayByAliEntity>>() {
            @Override
            public void onStart() {
                super.onStart();
                if (view != null) view.onPayStart();
            }

            @Override
            public void onSuccess(BaseEntity<Net_OrderPayByAliEntity> data) {
                if (view != null) view.onGetAliPayInfo(data.getData());
            }

            @Override
            public void onFailure(int code, String msg, Object data) {
                super.onFailure(code, msg, data);
                // Server failures and local errors both end in onRequestFailed with only code and
                // message; the raw data is dropped, so the view can tell them apart only by code.
                if (view != null) view.onRequestFailed(code, msg);
            }

            @Override
            public void onError(int code, String msg, Object data) {
                super.onError(code, msg, data);
                if (view != null) view.onRequestFailed(code, msg);
            }

            @Override
            public void onComplete(int code, String msg, Object data) {
                super.onComplete(code, msg, data);
                if (view != null) view.onPayEnd();
            }
        });
    }
}
