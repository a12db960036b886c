/*
 * Starts a recharge through one of two channels. Each sends the amount id and user id plus a fixed
 * channel code, and delivers the channel's own typed reply to the callback on the Android main
 * thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_RechargeByAliEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_RechargeByWxEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class RechargeApi {

    public void rechargeByWx(String amountId, String userid, ResultCallback<BaseEntity<Net_RechargeByWxEntity>> res_callback) {
        // The code here is the String "1", and the alipay request below uses "2"; neither is an
        // int.
        ApiRequests.rechargeByWechat(amountId, userid, "1").observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(res_callback));
    }

    public void rechargeByAli(String amountId, String userid, ResultCallback<BaseEntity<Net_RechargeByAliEntity>> res_callback) {
        ApiRequests.rechargeByAlipay(amountId, userid, "2").observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(res_callback));
    }
}
