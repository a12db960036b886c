/*
 * Declares a beauty parlor list query that takes user, city name, type, brand, industry and
 * location as Strings alongside a list of service ids, with longitude before latitude.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BeautyParlorEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

import java.util.List;

public interface BeautyParlorRequest {
    /**
     * Here serviceIds is a List, the reverse of the beautician requests.
     */
    void getBeautyParlorList(String userId, String cityName, String bsType, List<String> serviceIds, String longitude, String latitude, String brandCode, String industryId, ResultCallback<BaseEntity<List<Net_BeautyParlorEntity>>> callback);
}
