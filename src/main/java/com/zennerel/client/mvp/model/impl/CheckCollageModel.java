/*
 * Asks the server to check one collage for a user and returns the result through the callback.
 * ApiRequests.checkCollage receives the token, user id and collage id as given, and observeOn
 * delivers the response to the callback's ApiObserver on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CheckCollageEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.CheckCollageRequest;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

/**
 * @描述 拼团拼团校验Model层
 */

public class CheckCollageModel implements CheckCollageRequest {

    @Override
    public void checkCollage(String accessToken, String userId, String collageId, final ResultCallback<BaseEntity<Net_CheckCollageEntity>> callback) {
        ApiRequests.checkCollage(accessToken, userId, collageId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }
}
