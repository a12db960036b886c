/*
 * Fetches detail for a bpId and bpType on behalf of a user and returns it through the callback.
 * The arguments go to ApiRequests.fetchBeautyDetail unchanged, and observeOn moves delivery to the
 * Android main thread for the ApiObserver wrapping the callback.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BpDetailEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.BpDetailRequest;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class BpDetailModel implements BpDetailRequest {
    @Override
    public void getBpDetail(String accessToken, String userId, String bpId, String bpType, final ResultCallback<BaseEntity<Net_BpDetailEntity>> callback) {
        ApiRequests.fetchBeautyDetail(accessToken, userId, bpId, bpType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }
}
