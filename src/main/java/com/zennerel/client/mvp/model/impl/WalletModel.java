/*
 * Fetches the wallet of the token holder, sending only the access token, and passes the response
 * to the callback. observeOn makes the ApiObserver wrapping the callback receive it on the Android
 * main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_WalletEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.WalletRequest;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class WalletModel implements WalletRequest {

    @Override
    public void getWallet(String accessToken, final ResultCallback<BaseEntity<Net_WalletEntity>> callback) {
        ApiRequests.fetchWallet(accessToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }
}
