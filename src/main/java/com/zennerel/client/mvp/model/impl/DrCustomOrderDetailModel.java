/*
 * Loads the detail of one custom order for a report type and delivers it to the callback on the
 * Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderDetailDrCustomEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.OrderDetailDrCustomApi;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class DrCustomOrderDetailModel implements OrderDetailDrCustomApi {

    /**
     * Besides the two given values, the request carries the city name read from UserPrefs when the
     * method runs, so the same order can be requested with a different city if the stored name
     * changes between calls.
     */
    @Override
    public void loadOrderDetailDrCustom(String orderId, String reportType, ResultCallback<BaseEntity<Net_OrderDetailDrCustomEntity>> callback) {
        ApiRequests.fetchCustomOrderDetail(orderId, reportType, UserPrefs.getCityName())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity<Net_OrderDetailDrCustomEntity>>(callback));
    }

}
