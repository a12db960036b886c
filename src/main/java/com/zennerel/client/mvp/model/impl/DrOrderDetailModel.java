/*
 * Loads the detail of one direct order for a report type and delivers it to the callback on the
 * Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderDetailDrEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.OrderDetailDrApi;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class DrOrderDetailModel implements OrderDetailDrApi {

    /**
     * The city name is not a parameter; it comes from UserPrefs when the method runs and is sent
     * as the third argument, after orderId and reportType.
     */
    @Override
    public void loadOrderDetailDr(String orderId, String reportType, ResultCallback<BaseEntity<Net_OrderDetailDrEntity>> callback) {
        ApiRequests.fetchDirectOrderDetail(orderId, reportType, UserPrefs.getCityName())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity<Net_OrderDetailDrEntity>>(callback));
    }

}
