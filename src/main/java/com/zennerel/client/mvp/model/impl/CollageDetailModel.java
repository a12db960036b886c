/*
 * Fetches the detail of one collage for the token holder and passes it to the callback. Only the
 * token and collage id are sent to ApiRequests.fetchCollageDetail, and observeOn delivers the
 * result to the callback's ApiObserver on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollageDetailEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.CollageDetailRequest;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class CollageDetailModel implements CollageDetailRequest {

    @Override
    public void getCollageDetail(String accessToken, String collageId, final ResultCallback<BaseEntity<Net_CollageDetailEntity>> callback) {
        ApiRequests.fetchCollageDetail(accessToken, collageId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }
}
