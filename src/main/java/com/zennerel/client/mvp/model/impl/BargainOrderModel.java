/*
 * Sends a bargain order creation request built from a batch number, a remark and an action score,
 * and hands the outcome to the given callback on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainCreateOrderEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.BargainCreateOrderApi;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class BargainOrderModel implements BargainCreateOrderApi {
    @Override
    public void createBargainOrder(String batchNo, String remark, String actionScore, ResultCallback<BaseEntity<Net_BargainCreateOrderEntity>> callback) {
        // The three strings go to ApiRequests unchanged and in the same order, and the method
        // returns at once, before any response arrives.
        ApiRequests.createBargainOrder(batchNo, remark,actionScore)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity<Net_BargainCreateOrderEntity>>(callback));
    }
}
