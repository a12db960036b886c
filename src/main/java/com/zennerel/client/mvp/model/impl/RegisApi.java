/*
 * Implements the register contract by passing the user id, password, code and kind, in that order,
 * to ApiRequests.registerUser and delivering the Net_RegisEntity reply on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_RegisEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class RegisApi implements com.zennerel.client.mvp.api.RegisterApi {

    @Override
    public void registerAccount(String userid, String password, String code, String kind, final ResultCallback<BaseEntity<Net_RegisEntity>> res_callback) {
        ApiRequests.registerUser(userid, password, code, kind).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(res_callback));
    }

}
