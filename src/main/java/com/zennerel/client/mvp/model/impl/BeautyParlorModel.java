/*
 * Searches stores by city, type, services, location, brand and industry for a user, and passes the
 * response list to the callback. The service id list is folded into one string before
 * ApiRequests.fetchBeautyParlors is called, and observeOn delivers the result to the callback's
 * ApiObserver on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BeautyParlorEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.BeautyParlorRequest;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * @描述 门店列表Model
 */

public class BeautyParlorModel implements BeautyParlorRequest {

    /**
     * Longitude and latitude are strings and are forwarded as given, with no parsing or range
     * check in this method.
     */
    @Override
    public void getBeautyParlorList(String userId, String cityName, String bsType, List<String> serviceIds, String longitude, String latitude, String brandCode, String industryId, final ResultCallback<BaseEntity<List<Net_BeautyParlorEntity>>> callback) {
        // A null service list (a plain search) is sent as an empty string, as the tag list in
        // BeauticianModel.
        ApiRequests.fetchBeautyParlors(userId, cityName, bsType, serviceIds != null ? ListUtils.join(serviceIds) : "", longitude, latitude, brandCode, industryId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }
}
