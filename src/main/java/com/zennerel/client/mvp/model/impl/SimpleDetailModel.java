/*
 * Sends a user id and code through ApiRequests.postSimpleAction and reports the untyped BaseEntity
 * result to the callback on the main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.VerificationCodeApi;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class SimpleDetailModel implements VerificationCodeApi {
    /**
     * The interface method is served by postSimpleAction, with the code forwarded unchanged.
     */
    @Override
    public void sendVerificationCode(String userId, String code, ResultCallback<BaseEntity> callback) {
        ApiRequests.postSimpleAction(userId, code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity>(callback));
    }
}
