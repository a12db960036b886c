/*
 * Implements the bargain order detail contract by passing the take id to
 * ApiRequests.fetchBargainOrderDetail. The reply, a BaseEntity of Net_BargainOrderDetailEntity,
 * goes to the callback on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainOrderDetailEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class BargainOrderDetailApi implements com.zennerel.client.mvp.api.BargainOrderDetailRequest {

    @Override
    public void getBargainOrderDetail(int takeId, ResultCallback<BaseEntity<Net_BargainOrderDetailEntity>> resCallback) {
        // The int takeId is forwarded as given, with no range check here.
        ApiRequests.fetchBargainOrderDetail(takeId).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(resCallback));
    }
}
