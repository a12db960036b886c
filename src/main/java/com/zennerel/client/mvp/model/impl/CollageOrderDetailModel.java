/*
 * Fetches collage order detail keyed by a collage id, not an order id, and hands it to the
 * callback. The token and id go to ApiRequests.fetchCollageOrderDetail unchanged, and the response
 * arrives on the Android main thread through an ApiObserver around the callback.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollageOrderDetailEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.CollageOrderDetailRequest;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class CollageOrderDetailModel implements CollageOrderDetailRequest {

    @Override
    public void getCollageOrderDetail(String accessToken, String collageId, final ResultCallback<BaseEntity<Net_CollageOrderDetailEntity>> callback) {
        ApiRequests.fetchCollageOrderDetail(accessToken, collageId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }
}
