/*
 * Implements the service contract with three independent requests. The first is a detail lookup by
 * service, city, is_network flag and coordinates, the second is an info call, and the third is a
 * paged relations list. Each reply reaches its callback on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ServiceDetailEntity;
import com.zennerel.client.bean.NetEntity.v2_11_0.Net_ServiceRelationEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class ServiceApi implements com.zennerel.client.mvp.api.ServiceApi {

    @Override
    public void loadServiceDetail(String serviceId, String cityId, String is_network, String lat, String lng, ResultCallback<BaseEntity<Net_ServiceDetailEntity>> res_callback) {
        ApiRequests.fetchServiceDetail(serviceId, cityId, is_network, lat, lng).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(res_callback));
    }

    @Override
    public void loadServiceInfo(String user_id, String token, ResultCallback<BaseEntity> res_callback) {
        // The info call goes through ApiRequests.fetchMemberPack with only the user id and token,
        // and its reply is untyped.
        ApiRequests.fetchMemberPack(user_id, token).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(res_callback));
    }

    @Override
    public void loadServiceRelations(String serviceId, String cityId, String is_network, String lat, int page, String limit, String userId, ResultCallback<BaseEntity<List<Net_ServiceRelationEntity>>> res_callback) {
        // No longitude is taken here; lat sits between is_network and page, and limit is a String
        // while page is an int.
        ApiRequests.fetchServiceRelations(serviceId, cityId, is_network, lat, page, limit, userId).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(res_callback));
    }
}
