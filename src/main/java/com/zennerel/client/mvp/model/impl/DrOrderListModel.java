/*
 * Loads one page of direct orders filtered by id, report type and code, and delivers the list to
 * the callback on the main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderListDrEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.OrderListDrApi;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class DrOrderListModel implements OrderListDrApi {

    @Override
    public void loadOrderListDr(String id, String reportType, String code, int page, ResultCallback<BaseEntity<List<Net_OrderListDrEntity>>> callback) {
        // Appends the shared ApiRequests.maxRetries value as the last argument. The static field
        // is read on each call, not fixed when the model is created.
        ApiRequests.fetchDirectOrders(id, reportType, code, page, ApiRequests.maxRetries)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity<List<Net_OrderListDrEntity>>>(callback));
    }

}
