/*
 * Logs in with a WeChat openId, the only value sent, and passes the login response to the
 * callback. No access token is involved, and observeOn delivers the result to the callback's
 * ApiObserver on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_WechatLoginEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.WechatLoginRequest;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class WechatLoginModel implements WechatLoginRequest {

    @Override
    public void wechatLogin(String openId, final ResultCallback<BaseEntity<Net_WechatLoginEntity>> callback) {
        ApiRequests.loginWithWechat(openId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }
}
