/*
 * Implements the pack record contract by sending the user id, page and record type, in that order,
 * to ApiRequests.fetchPackRecords and delivering the list reply on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PackRecordEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class PackRecordApi implements com.zennerel.client.mvp.api.PackRecordApi {

    @Override
    public void loadPackRecords(String userId, int page, int type, final ResultCallback<BaseEntity<List<Net_PackRecordEntity>>> res_callback) {
        // page and type are both ints, so swapping them would still compile.
        ApiRequests.fetchPackRecords(userId, page, type).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(res_callback));
    }

}
