/*
 * Fetches the detail of one btcId, scoped to a bpId and a user, and returns it through the
 * callback. The four strings go to ApiRequests.fetchBtcDetail in the order received, and observeOn
 * delivers the result on the Android main thread to the callback's ApiObserver.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BtcDetailEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.BtcDetailRequest;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class BtcDetailModel implements BtcDetailRequest {

    @Override
    public void getBtcDetail(String accessToken, String userId, String btcId, String bpId, final ResultCallback<BaseEntity<Net_BtcDetailEntity>> callback) {
        ApiRequests.fetchBtcDetail(accessToken, userId, btcId, bpId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }
}
