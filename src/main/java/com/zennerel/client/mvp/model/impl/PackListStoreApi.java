/*
 * Implements the store pack list contract. The user id, the page number and the shared
 * ApiRequests.maxRetries value go to ApiRequests.fetchStorePackList, and the list reply reaches
 * the callback on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PackListStoreEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class PackListStoreApi implements com.zennerel.client.mvp.api.PackListStoreApi {

    @Override
    public void loadPackListStore(String userId, int page, final ResultCallback<BaseEntity<List<Net_PackListStoreEntity>>> res_callback) {
        ApiRequests.fetchStorePackList(userId, page, ApiRequests.maxRetries).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(res_callback));
    }
}
