/*
 * Declares two paged BtcService list fetches that mirror the BpService request: one by location
 * and sort key, and one by token, city and position.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BtcServiceEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

import java.util.List;

public interface BtcServiceRequest {
    /**
     * Longitude precedes latitude here, unlike getBtcDetail.
     */
    void getBtcServiceList(String longitude, String latitude, String sortBy, int page, int limit, ResultCallback<BaseEntity<List<Net_BtcServiceEntity>>> callback);
    void getBtcServiceListPaged(String token, String cityId, String position, int page, int limit, ResultCallback<BaseEntity<List<Net_BtcServiceEntity>>> callback);
}
