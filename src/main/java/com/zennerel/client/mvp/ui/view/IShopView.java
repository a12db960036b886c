package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IOrderPayByAliEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderPayByWxEntity;

/**
 * The shop page, which pays its H5 orders in the app.
 */
public interface IShopView {

    void onPayStart();

    void onPayEnd();

    void onGetWxPayInfo(IOrderPayByWxEntity entity);

    void onGetAliPayInfo(IOrderPayByAliEntity entity);

    /**
     * Carries a code as well as a message, unlike the other failure callbacks in these views.
     */
    void onRequestFailed(int code, String msg);
}
