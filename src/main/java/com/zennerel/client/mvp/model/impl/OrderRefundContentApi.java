/*
 * Fetches refund content for an order. The order id and the user id, in that order, go to
 * ApiRequests.fetchRefundContent, and the typed reply reaches the callback on the Android main
 * thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderRefundContentEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class OrderRefundContentApi {

    public void fetchRefundContent(String orderId, String userId, ResultCallback<BaseEntity<Net_OrderRefundContentEntity>> res_callback) {
        ApiRequests.fetchRefundContent(orderId, userId).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(res_callback));
    }
}
