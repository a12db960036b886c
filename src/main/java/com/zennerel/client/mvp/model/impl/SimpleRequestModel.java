/*
 * Sends a user id and code through ApiRequests.submitWalletRequest and reports the untyped result
 * to the callback on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.StatusCheckApi;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class SimpleRequestModel implements StatusCheckApi {
    /**
     * checkStatus is the only entry point, and it always issues this request.
     */
    @Override
    public void checkStatus(String userId, String code, ResultCallback<BaseEntity> callback) {
        ApiRequests.submitWalletRequest(userId, code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity>(callback));
    }
}
