/*
 * Fetches the project detail of one collage for a user and returns it through the callback. Token,
 * user id and collage id are forwarded unchanged to ApiRequests.fetchCollageProjectDetail, and
 * observeOn puts delivery to the callback's ApiObserver on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollageProjectDetailEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.CollageProjectDetailRequest;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class CollageProjectDetailModel implements CollageProjectDetailRequest {

    @Override
    public void getCollageProjectDetail(String accessToken, String userId, String collageId, final ResultCallback<BaseEntity<Net_CollageProjectDetailEntity>> callback) {
        ApiRequests.fetchCollageProjectDetail(accessToken, userId, collageId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }
}
