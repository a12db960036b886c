/*
 * Binds an account for the token holder by sending a single pre-built params string to
 * ApiRequests.bindAccount; nothing here parses or checks that string. The response reaches the
 * callback's ApiObserver on the Android main thread through observeOn.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BindAccountEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.BindAccountRequest;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class BindAccountModel implements BindAccountRequest {

    @Override
    public void bindAccount(String accessToken, String params, final ResultCallback<BaseEntity<Net_BindAccountEntity>> callback) {
        ApiRequests.bindAccount(accessToken, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }
}
