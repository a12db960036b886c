/*
 * Requests one page of bargain records filtered by an integer state and hands the response to the
 * callback. No access token is sent with this request, and observeOn switches delivery to the
 * Android main thread, where an ApiObserver built around the callback receives it.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainRecordEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.BargainRecordRequest;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class BargainRecordModel implements BargainRecordRequest {

    @Override
    public void getBargainRecords(int state, int page, int pageSize, final ResultCallback<BaseEntity<List<Net_BargainRecordEntity>>> callback) {
        ApiRequests.fetchBargainRecords(state, page, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }
}
