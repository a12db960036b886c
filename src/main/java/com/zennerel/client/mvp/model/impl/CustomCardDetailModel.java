/*
 * Fetches the detail of one card the user holds, by user id and user-card id, and passes it to the
 * callback through an ApiObserver.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CustomCardDetailEntity;
import com.zennerel.client.mvp.api.CustomCardDetailApi;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Loads one of the user's cards (Card/userCardDetail). Results are delivered on the Android main
 * thread.
 */
public class CustomCardDetailModel implements CustomCardDetailApi {
    @Override
    public void loadCustomCardDetail(String userId, String userCardId, ResultCallback<BaseEntity<Net_CustomCardDetailEntity>> callback) {
        // Both ids go to ApiRequests unchanged. observeOn moves delivery to the main thread, so
        // the callback may update views.
        ApiRequests.fetchCustomCardDetail(userId, userCardId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity<Net_CustomCardDetailEntity>>(callback));
    }
}
