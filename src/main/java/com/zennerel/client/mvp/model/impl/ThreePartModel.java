/*
 * Sends a user id, token and code through ApiRequests.submitAppointment and reports the untyped
 * result to the callback on the main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.AccountBindApi;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class ThreePartModel implements AccountBindApi {
    @Override
    public void bindAccount(String userId, String token, String code, ResultCallback<BaseEntity> callback) {
        // The three strings are forwarded in parameter order with no local validation.
        ApiRequests.submitAppointment(userId, token, code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity>(callback));
    }
}
