/*
 * Fetches the finish data of a collage order, keyed by collage id, and hands it to the callback.
 * It has the same request shape as CollageOrderDetailModel but calls
 * ApiRequests.fetchCollageOrderFinish, with delivery to the callback's ApiObserver on the Android
 * main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollageOrderFinishEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.CollageOrderFinishRequest;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class CollageOrderFinishModel implements CollageOrderFinishRequest {

    @Override
    public void getCollageOrderFinish(String accessToken, String collageId, final ResultCallback<BaseEntity<Net_CollageOrderFinishEntity>> callback) {
        ApiRequests.fetchCollageOrderFinish(accessToken, collageId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }
}
