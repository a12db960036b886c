/*
 * Fetches the Net_DrawCollageMoreEntity for one collage and user and returns it through the
 * callback. ApiRequests.fetchDrawCollageMore gets the token, user id and collage id as given, and
 * the response reaches the callback's ApiObserver on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_DrawCollageMoreEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.DrawCollageMoreRequest;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class DrawCollageMoreModel implements DrawCollageMoreRequest {

    @Override
    public void getDrawCollageMore(String accessToken, String userId, String collageId, final ResultCallback<BaseEntity<Net_DrawCollageMoreEntity>> callback) {
        ApiRequests.fetchDrawCollageMore(accessToken, userId, collageId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }
}
