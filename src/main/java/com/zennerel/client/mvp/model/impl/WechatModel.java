/*
 * Sends a WeChat bind request built from the user's open id, a platform number, a parent open id
 * and an invite code. It delivers a WechatBaseEntity, not a BaseEntity, to the callback on the
 * main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.WechatBaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.WechatBindApi;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class WechatModel implements WechatBindApi {
    /**
     * platform and inviteCode are ints and the two open ids are strings; all four are forwarded in
     * parameter order.
     */
    @Override
    public void bindWechat(String userOpenId, int platform, String parentOpenId, int inviteCode, ResultCallback<WechatBaseEntity> callback) {
        ApiRequests.fetchWechatBase(userOpenId, platform, parentOpenId, inviteCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<WechatBaseEntity>(callback));
    }
}
