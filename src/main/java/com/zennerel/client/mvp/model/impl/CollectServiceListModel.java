/*
 * Fetches the services a user has collected in a city and passes the list to the callback through
 * an ApiObserver.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollectServiceListEntity;
import com.zennerel.client.mvp.api.CollectServiceListApi;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Loads the collected services (User/getCollectionList, scene "services"). Results are delivered
 * on the Android main thread.
 */
public class CollectServiceListModel implements CollectServiceListApi {
    @Override
    public void loadCollectServiceList(String userId, String cityName, ResultCallback<BaseEntity<List<Net_CollectServiceListEntity>>> callback) {
        // The fixed scene string selects services among the collection lists; the beautician and
        // parlor models pass their own scene strings the same way. Delivery happens on the main
        // thread.
        ApiRequests.fetchCollectServices(userId, cityName, "services")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity<List<Net_CollectServiceListEntity>>>(callback));
    }
}
