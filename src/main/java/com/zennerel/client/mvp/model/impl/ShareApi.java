/*
 * Fetches share content for a type and a user, adding the current city name read from UserPrefs at
 * call time. The two contract methods are thin wrappers that fix the type to "services" or
 * "beautician". The reply reaches the callback on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ShareContentEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class ShareApi implements com.zennerel.client.mvp.api.ShareContentRequest {

    /**
     * This method is public but not part of the contract, so callers can pass any type string
     * through it.
     */
    public void loadShareContent(String type, final String userId, final ResultCallback<BaseEntity<Net_ShareContentEntity>> res_callback) {
        ApiRequests.fetchShareContent(type, userId, UserPrefs.getCityName()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(res_callback));
    }

    @Override
    public void getShareContent(String userId, ResultCallback<BaseEntity<Net_ShareContentEntity>> resCallback) {
        loadShareContent("services", userId, resCallback);
    }

    @Override
    public void getShareContentDetail(String userId, ResultCallback<BaseEntity<Net_ShareContentEntity>> resCallback) {
        loadShareContent("beautician", userId, resCallback);
    }
}
