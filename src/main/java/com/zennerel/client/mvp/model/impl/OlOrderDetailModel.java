/*
 * Loads the detail of an online order from a remark and a batch number, and delivers it to the
 * callback on the main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderDetailOlEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.OrderDetailOlApi;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class OlOrderDetailModel implements OrderDetailOlApi {

    /**
     * The arguments go remark first, then batchNo. Both are strings, so swapping them would still
     * compile but send the wrong values.
     */
    @Override
    public void loadOrderDetailOl(String remark, String batchNo, ResultCallback<BaseEntity<Net_OrderDetailOlEntity>> callback) {
        ApiRequests.fetchOnlineOrderDetail(remark, batchNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity<Net_OrderDetailOlEntity>>(callback));
    }

}
