/*
 * Loads index data for a city, either plainly or filtered by location and gender. Both paths
 * produce the same BaseEntity of Net_IndexEntity and deliver it to the callback on the Android
 * main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_IndexEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.IndexApi;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class IndexModel implements IndexApi {
    /**
     * Delegates to getIndexSimple with the same arguments, so the plain request is built in one
     * place.
     */
    @Override
    public void loadIndex(String cityId, ResultCallback<BaseEntity<Net_IndexEntity>> callback) {
        getIndexSimple(cityId, callback);
    }
    /**
     * Latitude, longitude and gender are strings passed straight to fetchIndexFiltered, with no
     * parsing or range check here.
     */
    @Override
    public void loadIndexWithLocation(String cityId, String latitude, String longitude, String gender, ResultCallback<BaseEntity<Net_IndexEntity>> callback) {
        ApiRequests.fetchIndexFiltered(cityId, latitude, longitude, gender)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity<Net_IndexEntity>>(callback));
    }
    /**
     * Uses ApiRequests.fetchIndex, which takes only the city id.
     */
    private void getIndexSimple(String cityId, ResultCallback<BaseEntity<Net_IndexEntity>> callback) {
        ApiRequests.fetchIndex(cityId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity<Net_IndexEntity>>(callback));
    }
}
