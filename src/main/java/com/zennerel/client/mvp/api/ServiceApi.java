/*
 * Declares three service calls addressed by host: an info lookup with an untyped result, a paged
 * relation list and a typed detail load, each delivering its result through a callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ServiceDetailEntity;
import com.zennerel.client.bean.NetEntity.v2_11_0.Net_ServiceRelationEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

import java.util.List;

public interface ServiceApi {
    /**
     * Returns an untyped BaseEntity, unlike the typed detail loader below.
     */
    void loadServiceInfo(String host, String id, final ResultCallback<BaseEntity> callback);
    /**
     * page is an int while pageSize is a String, so the two paging values are passed in different
     * forms.
     */
    void loadServiceRelations(String host, String link, String id, String type, int page, String cityId, String pageSize, final ResultCallback<BaseEntity<List<Net_ServiceRelationEntity>>> callback);
    /**
     * Sends installment_id, cityId and latitude alongside the id, all as Strings.
     */
    void loadServiceDetail(String host, String id, String installment_id, String cityId, String latitude, final ResultCallback<BaseEntity<Net_ServiceDetailEntity>> callback);
}
