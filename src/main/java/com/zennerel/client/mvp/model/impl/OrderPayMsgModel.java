/*
 * Loads the payment message for an order, identified by id and report type, and passes it to the
 * callback on the main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderPayMsgEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.OrderPayMsgApi;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class OrderPayMsgModel implements OrderPayMsgApi {
    /**
     * Both strings are forwarded to fetchPayMessage in the same order, without checks.
     */
    @Override
    public void loadOrderPayMsg(String id, String reportType, ResultCallback<BaseEntity<Net_OrderPayMsgEntity>> callback) {
        ApiRequests.fetchPayMessage(id, reportType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity<Net_OrderPayMsgEntity>>(callback));
    }
}
