/*
 * Loads the detail of a quick order from an order id and remark, and delivers it to the callback
 * on the main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderDetailQkEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.OrderDetailQkApi;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class QkOrderDetailModel implements OrderDetailQkApi {
    /**
     * Both strings reach fetchQuickOrderDetail unchanged and in this order.
     */
    @Override
    public void loadOrderDetailQk(String orderId, String remark, ResultCallback<BaseEntity<Net_OrderDetailQkEntity>> callback) {
        ApiRequests.fetchQuickOrderDetail(orderId, remark)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity<Net_OrderDetailQkEntity>>(callback));
    }
}
