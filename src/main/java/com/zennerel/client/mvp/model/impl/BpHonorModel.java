/*
 * Fetches honor data for one bpId and reports it to the callback. The request carries only that
 * id, with no token or user id, and observeOn hands the result to the callback's ApiObserver on
 * the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BpHonorEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.BpHonorRequest;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class BpHonorModel implements BpHonorRequest {

    @Override
    public void getBpHonor(String bpId, final ResultCallback<BaseEntity<Net_BpHonorEntity>> callback) {
        ApiRequests.fetchBeautyHonor(bpId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }
}
