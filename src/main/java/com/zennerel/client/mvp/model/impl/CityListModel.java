/*
 * Loads the city list for the current user and delivers it to the callback on the Android main
 * thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_7_0.Net_CityListEntity_V2;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.CityListApi;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class CityListModel implements CityListApi {

    /**
     * The caller supplies no user id; it is read from UserPrefs when the method runs, so the
     * request carries whatever id UserPrefs returns at that moment.
     */
    @Override
    public void loadCityList(ResultCallback<BaseEntity<Net_CityListEntity_V2>> callback) {
        ApiRequests.fetchCityList(UserPrefs.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity<Net_CityListEntity_V2>>(callback));
    }


}
