/*
 * Requests one page of bargain orders for the given order id and delivers the response to the
 * supplied callback. Notifications from ApiRequests.fetchBargainOrders are moved to the Android
 * main thread by observeOn before the ApiObserver that wraps the callback receives them.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainOrderListEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.BargainOrderListRequest;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class BargainOrderListModel implements BargainOrderListRequest {

    @Override
    public void getBargainOrderList(String accessToken, String btOrderId, int page, int pageSize, final ResultCallback<BaseEntity<List<Net_BargainOrderListEntity>>> callback) {
        ApiRequests.fetchBargainOrders(accessToken, btOrderId, page, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }
}
