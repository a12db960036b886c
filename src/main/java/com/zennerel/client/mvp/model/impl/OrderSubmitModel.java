/*
 * Creates an order by submitting a sku, project, shop plan, code, store, start time, coupon code
 * and remark, and reports the untyped result to the callback on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.OrderCreateApi;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class OrderSubmitModel implements OrderCreateApi {
    @Override
    public void createOrder(String skuId, String projectId, String shopPlanId, String code, String storeId, int startTime, String couponCode, String remark, ResultCallback<BaseEntity> callback) {
        // All eight values go to submitPaymentDetails in parameter order; startTime is the only
        // int among them.
        ApiRequests.submitPaymentDetails(skuId, projectId,shopPlanId, code, storeId, startTime, couponCode,remark)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity>(callback));
    }
}
