/*
 * Implements the recharge record list contract. The user id, the page number and the shared
 * ApiRequests.maxRetries value go to ApiRequests.fetchRechargeRecords, and the list of
 * Net_RechRecordListEntity reaches the callback on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_RechRecordListEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class RechRecordListApi implements com.zennerel.client.mvp.api.RechargeRecordListApi {

    @Override
    public void loadRechargeRecords(String userid, int page, final ResultCallback<BaseEntity<List<Net_RechRecordListEntity>>> res_callback) {
        ApiRequests.fetchRechargeRecords(userid, page, ApiRequests.maxRetries).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(res_callback));
    }
}
