/*
 * Declares a city-list loader that takes no host or link argument; the city list entity comes back
 * wrapped in a BaseEntity through the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_7_0.Net_CityListEntity_V2;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

/**
 * 城市列表API
 */
public interface CityListApi {
    void loadCityList(final ResultCallback<BaseEntity<Net_CityListEntity_V2>> callback);
}
