/*
 * Three public actions funnel into one private sender that adds a fixed action word, so
 * requestBalance(u, t, o, ty, s, cb) becomes submitOrderAction(u, t, "balance", o, ty, s). All
 * other arguments pass through unchanged, and the reply reaches the callback on the Android main
 * thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class OrderPayRequestApi {

    /**
     * 请求支付
     */
    public void requestPay(String userId, String token, String orderId, String type, String second, final ResultCallback<BaseEntity> res_callback) {
        sendRequest(userId, token, "pay", orderId, type, second, res_callback);
    }

    public void requestBalance(String userId, String token, String orderId, String type, String second, final ResultCallback<BaseEntity> res_callback) {
        sendRequest(userId, token, "balance", orderId, type, second, res_callback);
    }

    public void requestPackage(String userId, String token, String orderId, String type, String second, final ResultCallback<BaseEntity> res_callback) {
        // This is the same as the two methods above except for the word "package".
        sendRequest(userId, token, "package", orderId, type, second, res_callback);
    }

    /**
     * action goes in third, between the token and the order id, to match the parameter order of
     * submitOrderAction.
     */
    private void sendRequest(String userId, String token, String action, String orderId, String type, String second, final ResultCallback<BaseEntity> res_callback) {
        ApiRequests.submitOrderAction(userId, token, action, orderId, type, second).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(res_callback));
    }
}
