/*
 * Loads pages of services for a bpId in two list modes that differ only in the tab type string
 * given to the public helper requestBpServices. The helper calls ApiRequests.fetchBeautyServices
 * and delivers the response to the callback on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BpServiceEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.BpServiceRequest;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * @描述 项目列表Model
 */

public class BpServiceModel implements BpServiceRequest {

    /**
     * Uses tab type direct, while getBpServiceListPaged uses online.
     */
    @Override
    public void getBpServiceList(String accessToken, String userId, String bpId, int page, int pageSize, ResultCallback<BaseEntity<List<Net_BpServiceEntity>>> callback) {
        requestBpServices(accessToken, userId, "direct", bpId, page, pageSize, callback);
    }

    @Override
    public void getBpServiceListPaged(String accessToken, String userId, String bpId, int page, int pageSize, final ResultCallback<BaseEntity<List<Net_BpServiceEntity>>> callback) {
        requestBpServices(accessToken, userId, "online", bpId, page, pageSize, callback);
    }

    /**
     * Being public, it lets callers pass any tab type string, which is sent as given.
     */
    public void requestBpServices(String accessToken, String userId, String tabTypeFaith, String bpId, int page, int pageSize, final ResultCallback<BaseEntity<List<Net_BpServiceEntity>>> callback) {
        // userId is passed before accessToken here, the reverse of this method's own parameter
        // order.
        ApiRequests.fetchBeautyServices(userId, accessToken, tabTypeFaith, bpId, page, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }
}
