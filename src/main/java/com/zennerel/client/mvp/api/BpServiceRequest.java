/*
 * Declares two paged BpService list fetches: one by location and sort key, and one by token, city
 * id and position.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BpServiceEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

import java.util.List;

public interface BpServiceRequest {
    /**
     * Longitude comes before latitude here, the opposite of getBpDetail.
     */
    void getBpServiceList(String longitude, String latitude, String sortBy, int page, int limit, ResultCallback<BaseEntity<List<Net_BpServiceEntity>>> callback);
    void getBpServiceListPaged(String token, String cityId, String position, int page, int limit, ResultCallback<BaseEntity<List<Net_BpServiceEntity>>> callback);
}
