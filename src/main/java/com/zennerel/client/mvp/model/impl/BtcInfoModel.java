/*
 * Fetches info for one btcId, sending only that id, and passes the response to the callback.
 * observeOn moves delivery to the Android main thread, where an ApiObserver built around the
 * callback receives it.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BtcInfoEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.BtcInfoRequest;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class BtcInfoModel implements BtcInfoRequest {
    @Override
    public void getBtcInfo(String btcId, final ResultCallback<BaseEntity<Net_BtcInfoEntity>> callback) {
        ApiRequests.fetchBtcInfo(btcId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }
}
