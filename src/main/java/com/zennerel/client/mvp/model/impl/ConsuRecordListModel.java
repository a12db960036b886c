/*
 * Fetches one page of a user's consumption records and passes the list to the callback through an
 * ApiObserver on the main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ConsuRecordListEntity;
import com.zennerel.client.mvp.api.ConsuRecordListApi;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Loads a page of the wallet's consumption records (Account/getConsumeRecord). Results are
 * delivered on the Android main thread.
 */
public class ConsuRecordListModel implements ConsuRecordListApi {
    @Override
    public void loadConsuRecords(String userId, int page, ResultCallback<BaseEntity<List<Net_ConsuRecordListEntity>>> callback) {
        // Pages the call with ApiRequests.maxRetries as the size, the same value the comment list
        // uses as its default page size.
        ApiRequests.fetchConsumeRecords(userId, page, ApiRequests.maxRetries)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity<List<Net_ConsuRecordListEntity>>>(callback));
    }
}
