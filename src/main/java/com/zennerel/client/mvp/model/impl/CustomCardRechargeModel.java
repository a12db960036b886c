/*
 * Fetches one page of recharge records for a custom card account, identified by a user id and a
 * token, and reports the list to the callback on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_9_0.Net_CustomCardRechargeRecordEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.CustomCardRechargeRecordApi;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class CustomCardRechargeModel implements CustomCardRechargeRecordApi {
    @Override
    public void loadCustomCardRechargeRecords(String userId, String token, int page, ResultCallback<BaseEntity<List<Net_CustomCardRechargeRecordEntity>>> callback) {
        // The token is forwarded alongside the user id with no local check, and the page number is
        // passed through unchanged.
        ApiRequests.fetchCustomCardRechargeRecords(userId, token, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity<List<Net_CustomCardRechargeRecordEntity>>>(callback));
    }
}
