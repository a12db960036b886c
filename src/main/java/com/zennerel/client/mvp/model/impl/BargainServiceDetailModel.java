/*
 * Loads the detail of one bargain service, identified by btId, for a user and passes the response
 * to the callback. The three ids go to ApiRequests.fetchBargainServiceDetail in the order
 * received, and observeOn puts delivery to the callback's ApiObserver on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainServiceDetailEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.BargainServiceDetailRequest;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class BargainServiceDetailModel implements BargainServiceDetailRequest {

    @Override
    public void getBargainServiceDetail(String accessToken, String userId, String btId, final ResultCallback<BaseEntity<Net_BargainServiceDetailEntity>> callback) {
        ApiRequests.fetchBargainServiceDetail(accessToken, userId, btId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }
}
