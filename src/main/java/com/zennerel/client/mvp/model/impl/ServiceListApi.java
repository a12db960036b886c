/*
 * Implements the service list contract. The four list methods cross two modes, "online" and
 * "direct", with filtering off or on, and all of them funnel into requestServiceList.
 * getMoreSpikeList instead uses the mode "spike" through requestSpike and has a different reply
 * type. Each request delivers to its callback on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ServiceListEntity;
import com.zennerel.client.bean.NetEntity.V2_7_0.Net_MoreSpikeEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class ServiceListApi implements com.zennerel.client.mvp.api.ServiceListRequest {

    @Override
    public void getServiceList(String cid, String lat, int page, int limit, final ResultCallback<BaseEntity<List<Net_ServiceListEntity>>> resCallback) {
        // The unfiltered variants pass "" for both type and cat_id.
        requestServiceList(cid, lat, "", "", "online", page, limit, resCallback);
    }

    @Override
    public void getServiceListSorted(String cid, String lat, int page, int limit, final ResultCallback<BaseEntity<List<Net_ServiceListEntity>>> resCallback) {
        // This differs from getServiceList only in passing the mode "direct" instead of "online".
        requestServiceList(cid, lat, "", "", "direct", page, limit, resCallback);
    }

    @Override
    public void getServiceListFiltered(String cid, String lat, String type, String cat_id, int page, int limit, final ResultCallback<BaseEntity<List<Net_ServiceListEntity>>> resCallback) {
        requestServiceList(cid, lat, type, cat_id, "online", page, limit, resCallback);
    }

    @Override
    public void getServiceListSortedFiltered(String cid, String lat, String type, String cat_id, int page, int limit, final ResultCallback<BaseEntity<List<Net_ServiceListEntity>>> resCallback) {
        requestServiceList(cid, lat, type, cat_id, "direct", page, limit, resCallback);
    }

    @Override
    public void getMoreSpikeList(String cid, String lat, String type, String cat_id, int page, int limit, ResultCallback<BaseEntity<Net_MoreSpikeEntity>> resCallback) {
        requestSpike(cid, lat, type, cat_id, "spike", page, limit, resCallback);
    }

    /**
     * This takes the same arguments in the same order as requestServiceList but calls
     * ApiRequests.fetchMoreSpike, whose reply is one Net_MoreSpikeEntity rather than a list.
     */
    private void requestSpike(String cid, String lat, String type, String cat_id, final String is_network, int page, int limit, ResultCallback<BaseEntity<Net_MoreSpikeEntity>> resCallback) {
        ApiRequests.fetchMoreSpike(cid, lat, is_network, page, limit, type, cat_id).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(resCallback));
    }

    /**
     * ApiRequests.fetchServiceList takes the mode before the paging values and the filters last.
     * For example, getServiceListSorted("c", "l", 2, 20, cb) calls fetchServiceList("c", "l",
     * "direct", 2, 20, "", "").
     */
    private void requestServiceList(String cid, String lat, String type, String cat_id, final String is_network, int page, int limit, final ResultCallback<BaseEntity<List<Net_ServiceListEntity>>> resCallback) {
        ApiRequests.fetchServiceList(cid, lat, is_network, page, limit, type, cat_id).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(resCallback));
    }

}
