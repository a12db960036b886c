/*
 * Loads pages of services for a btId in two list modes, each a fixed tab type string passed to the
 * public helper requestBtcServices, which calls ApiRequests.fetchBtcServices and delivers the
 * response to the callback on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BtcServiceEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.BtcServiceRequest;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class BtcServiceModel implements BtcServiceRequest {

    /**
     * Uses tab type online, while getBtcServiceListPaged uses direct, the opposite pairing from
     * BpServiceModel.
     */
    @Override
    public void getBtcServiceList(String accessToken, String userId, String btId, int page, int pageSize, final ResultCallback<BaseEntity<List<Net_BtcServiceEntity>>> callback) {
        requestBtcServices(accessToken, userId, "online", btId, page, pageSize, callback);
    }

    @Override
    public void getBtcServiceListPaged(String accessToken, String userId, String btId, int page, int pageSize, ResultCallback<BaseEntity<List<Net_BtcServiceEntity>>> callback) {

        requestBtcServices(accessToken, userId, "direct", btId, page, pageSize, callback);
    }

    /**
     * The id parameter is named bpId but receives the btId from both list methods; accessToken
     * precedes userId in the request here, unlike BpServiceModel's helper.
     */
    public void requestBtcServices(String accessToken, String userId, String tabTypeFaith, String bpId, int page, int pageSize, final ResultCallback<BaseEntity<List<Net_BtcServiceEntity>>> callback) {
        ApiRequests.fetchBtcServices(accessToken, userId, tabTypeFaith, bpId, page, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }
}
