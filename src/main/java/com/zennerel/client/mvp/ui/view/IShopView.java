package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IOrderPayByAliEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderPayByWxEntity;

/**
 * 自由逛: a page's order is paid from the app; the view gets the pay data of the channel.
 */
public interface IShopView {
    void onPayStart();

    void onPayEnd();

    void onGetWxPayInfo(IOrderPayByWxEntity entity);

    void onGetAliPayInfo(IOrderPayByAliEntity entity);

    void onRequestFailed(int code, String msg);
}
