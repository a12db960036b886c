/*
 * Logs in with a mobile number and a code, and delivers the Net_LoginEntity response to the
 * callback on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_LoginEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.LoginApi;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class LoginModel implements LoginApi {
    /**
     * Public entry point that only forwards to doLogin, where the request chain is built.
     */
    @Override
    public void loginAccount(String mobile, String code, ResultCallback<BaseEntity<Net_LoginEntity>> callback) {
        doLogin(mobile, code, callback);
    }

    /**
     * The mobile number and code are sent unchanged to ApiRequests.loginWithCode; no format check
     * happens before the request.
     */
    private void doLogin(String mobile, String code, ResultCallback<BaseEntity<Net_LoginEntity>> callback) {
        ApiRequests.loginWithCode(mobile, code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity<Net_LoginEntity>>(callback));
    }
}
