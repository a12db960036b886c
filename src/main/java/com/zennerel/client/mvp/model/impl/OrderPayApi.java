/*
 * Starts an order payment through one of four channels. Each is a single request that adds a fixed
 * integer code to the order number and parent id, and the reply reaches the callback on the
 * Android main thread. Only the wechat and alipay paths get typed payloads.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderPayByAliEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderPayByWxEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class OrderPayApi {

    public void payByWx(String num, String parentId, ResultCallback<BaseEntity<Net_OrderPayByWxEntity>> res_callback) {
        // Code 1 goes with the wechat request, and code 2 goes with the alipay request below.
        ApiRequests.payByWechat(num, parentId, 1).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(res_callback));
    }

    public void payByAli(String num, String parentId, ResultCallback<BaseEntity<Net_OrderPayByAliEntity>> res_callback) {
        ApiRequests.payByAlipay(num, parentId, 2).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(res_callback));
    }

    public void payByBalance(String num, String parentId, final ResultCallback<BaseEntity> res_callback) {
        // Balance and score payments both use ApiRequests.cancelPayment and differ only in the
        // code: 4 here and 6 below.
        ApiRequests.cancelPayment(num, parentId, 4).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(res_callback));
    }

    public void payByScore(String num, String parentId, final ResultCallback<BaseEntity> res_callback) {
        ApiRequests.cancelPayment(num, parentId, 6).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(res_callback));
    }
}
