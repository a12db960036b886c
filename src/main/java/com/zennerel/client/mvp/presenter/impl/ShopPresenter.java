package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderPayByAliEntity;
import com.zennerel.client.mvp.model.impl.OrderPayApi;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.presenter.interfaces.IShopPresenter;
import com.zennerel.client.mvp.ui.view.IShopView;

/**
 * 自由逛: gets the Alipay pay data of a page's order (Order/postOrderPay, pay method 2).
 */
public class ShopPresenter implements IShopPresenter {
    private final IShopView view;
    private final OrderPayApi model;

    public ShopPresenter(IShopView view) {
        this.view = view;
        this.model = new OrderPayApi();
    }

    @Override
    public void getPayType(String userId, String orderId) {
        model.payByAli(userId, orderId, new ResultCallback<BaseEntity<Net_OrderPayByAliEntity>>() {
            @Override
            public void onStart() {
                super.onStart();
                if (view != null) view.onPayStart();
            }

            @Override
            public void onSuccess(BaseEntity<Net_OrderPayByAliEntity> result) {
                if (view == null) return;
                if (result.getData() != null) {
                    view.onGetAliPayInfo(result.getData());
                } else {
                    view.onRequestFailed(-1, result.getRespContent());
                }
            }

            @Override
            public void onFailure(int code, String msg, Object data) {
                super.onFailure(code, msg, data);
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
