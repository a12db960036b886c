/*
 * Returns the draw user list entity for one collage and user through the callback; the response
 * type is a single Net_DrawUserListEntity, not a List. The arguments go unchanged to
 * ApiRequests.fetchDrawUserList, and delivery happens on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_DrawUserListEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.DrawUserListRequest;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

/**
 * @描述 开奖用户Model
 */

public class DrawUserListModel implements DrawUserListRequest {

    @Override
    public void getDrawUserList(String accessToken, String userId, String collageId, final ResultCallback<BaseEntity<Net_DrawUserListEntity>> callback) {
        ApiRequests.fetchDrawUserList(accessToken, userId, collageId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }
}
