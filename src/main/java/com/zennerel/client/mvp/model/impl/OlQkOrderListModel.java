/*
 * Loads one page of online orders filtered by id, report type and code, and reports the list to
 * the callback on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderListOlQkEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.OrderListOlQkApi;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class OlQkOrderListModel implements OrderListOlQkApi {

    @Override
    public void loadOrderListOlQk(String id, String reportType, String code, int page, ResultCallback<BaseEntity<List<Net_OrderListOlQkEntity>>> callback) {
        // The shared ApiRequests.maxRetries is passed as the last argument after the page number,
        // in the same position the direct order list models use.
        ApiRequests.fetchOnlineOrders(id, reportType, code, page, ApiRequests.maxRetries)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity<List<Net_OrderListOlQkEntity>>>(callback));
    }

}
