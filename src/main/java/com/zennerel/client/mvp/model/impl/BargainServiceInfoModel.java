/*
 * Loads bargain service info for btId and a user and reports it to the callback. It has the same
 * request shape as BargainServiceDetailModel but calls ApiRequests.fetchBargainServiceInfo, and
 * results reach the ApiObserver wrapping the callback on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainServiceInfoEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.BargainServiceInfoRequest;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class BargainServiceInfoModel implements BargainServiceInfoRequest {

    @Override
    public void getBargainServiceInfo(String accessToken, String userId, String btId, final ResultCallback<BaseEntity<Net_BargainServiceInfoEntity>> callback) {
        ApiRequests.fetchBargainServiceInfo(accessToken, userId, btId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }
}
