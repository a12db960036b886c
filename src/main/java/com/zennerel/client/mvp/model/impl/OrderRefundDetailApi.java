/*
 * Implements the refund detail contract by passing the order id and then the user id to
 * ApiRequests.fetchRefundDetail. The Net_OrderRefundDetailEntity reply goes to the callback on the
 * Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderRefundDetailEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class OrderRefundDetailApi implements com.zennerel.client.mvp.api.OrderRefundDetailApi {

    @Override
    public void loadOrderRefundDetail(String orderId, String userId, ResultCallback<BaseEntity<Net_OrderRefundDetailEntity>> res_callback) {
        // Both ids are Strings, so swapping them would still compile.
        ApiRequests.fetchRefundDetail(orderId, userId).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(res_callback));
    }
}
