/*
 * Declares the service list queries. Four of them are paged variants over projectId with differing
 * filter and sort inputs, and a fifth is a paged spike list that returns a single
 * Net_MoreSpikeEntity rather than a list.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ServiceListEntity;
import com.zennerel.client.bean.NetEntity.V2_7_0.Net_MoreSpikeEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

import java.util.List;

public interface ServiceListRequest {
    void getServiceList(String projectId, String cityId, int page, int limit, ResultCallback<BaseEntity<List<Net_ServiceListEntity>>> callback);
    /**
     * Here filters is a single String, not the List used by the beautician requests.
     */
    void getServiceListFiltered(String projectId, String cityId, String filters, String position, int page, int limit, ResultCallback<BaseEntity<List<Net_ServiceListEntity>>> callback);
    /**
     * Both sorted variants take no cityId, so sorting cannot be narrowed by city through these
     * signatures.
     */
    void getServiceListSorted(String sortBy, String projectId, int page, int limit, ResultCallback<BaseEntity<List<Net_ServiceListEntity>>> callback);
    void getServiceListSortedFiltered(String filters, String position, String sortBy, String projectId, int page, int limit, ResultCallback<BaseEntity<List<Net_ServiceListEntity>>> callback);
    void getMoreSpikeList(String projectId, String cityId, String token, String cityName, int page, int limit, ResultCallback<BaseEntity<Net_MoreSpikeEntity>> callback);
}
