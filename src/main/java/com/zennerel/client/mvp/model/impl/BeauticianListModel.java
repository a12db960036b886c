/*
 * Fetches the user's collected beauticians for a city through ApiRequests and hands the list to
 * the callback through an ApiObserver.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BeauticianEntity;
import com.zennerel.client.mvp.api.BeauticianApi;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Loads the collected beauticians (User/getCollectionList, scene "beautician"). Results are
 * delivered on the Android main thread.
 */
public class BeauticianListModel implements BeauticianApi {
    @Override
    public void loadBeauticians(String userId, String cityName, ResultCallback<BaseEntity<List<Net_BeauticianEntity>>> callback) {
        // The fixed scene string selects beauticians among the collection lists. observeOn moves
        // only the downstream delivery to the main thread, so the callback can touch views.
        ApiRequests.fetchBeauticians(userId, cityName, "beautician")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity<List<Net_BeauticianEntity>>>(callback));
    }
}
