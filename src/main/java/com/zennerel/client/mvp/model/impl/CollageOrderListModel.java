/*
 * Requests one page of collage orders filtered by integer collage and draw status codes and passes
 * the list response to the callback. The page arguments come before the two status filters in
 * ApiRequests.fetchCollageOrders, and observeOn delivers the result on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollageOrderListEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.CollageOrderListRequest;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class CollageOrderListModel implements CollageOrderListRequest {

    @Override
    public void getCollageOrderList(String accessToken, int page, int pageSize, int collageStatus, int drawStatus, final ResultCallback<BaseEntity<List<Net_CollageOrderListEntity>>> callback) {
        ApiRequests.fetchCollageOrders(accessToken, page, pageSize, collageStatus, drawStatus)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }
}
