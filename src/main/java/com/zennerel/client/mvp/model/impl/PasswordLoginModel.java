/*
 * Logs in with an account and password and delivers the Net_LoginEntity response to the callback
 * on the Android main thread. This is the same response type that LoginModel's code login uses.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_LoginEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.PasswordLoginApi;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class PasswordLoginModel implements PasswordLoginApi {
    /**
     * Only forwards to doLogin.
     */
    @Override
    public void loginWithPassword(String account, String password, ResultCallback<BaseEntity<Net_LoginEntity>> callback) {
        doLogin(account, password, callback);
    }

    /**
     * The password is passed as given to ApiRequests.loginWithPassword; nothing here transforms or
     * checks it.
     */
    private void doLogin(String account, String password, ResultCallback<BaseEntity<Net_LoginEntity>> callback) {
        ApiRequests.loginWithPassword(account, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity<Net_LoginEntity>>(callback));
    }
}
