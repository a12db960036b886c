/*
 * Makes two requests over the same three values: order id, kfOrderId and payDesposit. One submits
 * the pay order through ApiRequests.submitPayOrder, and the other fetches a price amount through
 * ApiRequests.fetchPriceAmount. Each reply reaches its callback on the Android main thread, and no
 * state links the two calls.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PostPayOrderEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PriceAmountEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class PostPayOrderApi {

    public void postPayOrder(String orderId, String kfOrderId, String payDesposit, final ResultCallback<BaseEntity<Net_PostPayOrderEntity>> res_callback) {
        ApiRequests.submitPayOrder(orderId, kfOrderId, payDesposit).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(res_callback));
    }

    public void fetchPriceAmount(String orderId, String kfOrderId, String payDesposit, final ResultCallback<BaseEntity<Net_PriceAmountEntity>> res_callback) {
        ApiRequests.fetchPriceAmount(orderId, kfOrderId, payDesposit).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(res_callback));
    }
}
