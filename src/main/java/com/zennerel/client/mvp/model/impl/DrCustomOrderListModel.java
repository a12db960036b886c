/*
 * Loads one page of custom orders filtered by id, report type and code, and reports the list to
 * the callback on the main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderListDrCustomEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.OrderListDrCustomApi;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class DrCustomOrderListModel implements OrderListDrCustomApi {

    @Override
    public void loadOrderListDrCustom(String id, String reportType, String code, int page,
                                      ResultCallback<BaseEntity<List<Net_OrderListDrCustomEntity>>> callback) {
        // ApiRequests.maxRetries is appended as the fifth argument from a shared static field, so
        // changing that field affects this request and every other model that passes it.
        ApiRequests.fetchCustomOrderList(id, reportType, code, page, ApiRequests.maxRetries)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity<List<Net_OrderListDrCustomEntity>>>(callback));
    }
}
