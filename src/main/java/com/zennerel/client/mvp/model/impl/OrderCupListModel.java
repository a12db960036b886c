/*
 * Loads one page of cup orders for a platform and data type, and delivers the list to the callback
 * on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderCupListEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class OrderCupListModel {

    /**
     * The class implements no interface, so callers must hold this concrete class. The request
     * also appends the shared ApiRequests.maxRetries value.
     */
    public void getOrderCupList(String platform, String dataType, int page, ResultCallback<BaseEntity<List<Net_OrderCupListEntity>>> callback) {
        ApiRequests.fetchOrderCups(platform, dataType, page, ApiRequests.maxRetries)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity<List<Net_OrderCupListEntity>>>(callback));
    }

}
