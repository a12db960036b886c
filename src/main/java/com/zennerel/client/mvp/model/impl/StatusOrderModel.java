/*
 * Sends a request for a batch number and a secret through ApiRequests.cancelPayment and reports
 * the untyped result to the callback on the main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.OrderActionApi;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class StatusOrderModel implements OrderActionApi {
    @Override
    public void cancelOrder(String batchNo, String secret, ResultCallback<BaseEntity> callback) {
        // The third argument is a fixed 5, not the shared ApiRequests.maxRetries that the list
        // models pass.
        ApiRequests.cancelPayment(batchNo, secret, 5)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity>(callback));
    }
}
