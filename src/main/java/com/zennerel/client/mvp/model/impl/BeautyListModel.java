/*
 * Fetches the collected beauty parlors for a user and city, passing the user's longitude and
 * latitude along, and delivers the list to the callback through an ApiObserver.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BeautyEntity;
import com.zennerel.client.mvp.api.BeautyApi;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Loads the collected beauty parlors (User/getCollectionList, scene "beautyparlor"), nearest
 * first. Results are delivered on the Android main thread.
 */
public class BeautyListModel implements BeautyApi {
    @Override
    public void loadBeauties(String userId, String cityName, String longitude, String latitude, ResultCallback<BaseEntity<List<Net_BeautyEntity>>> callback) {
        // Mind the order: longitude comes before latitude here, after the fixed scene string that
        // picks beauty parlors.
        ApiRequests.fetchBeauties(userId, cityName, "beautyparlor", longitude, latitude)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity<List<Net_BeautyEntity>>>(callback));
    }
}
