/*
 * Changes an order's state through a single request, ApiRequests.updateOrderState, with the
 * operation string fixed by which public method is called.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.ProfileUpdateApi;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class OrderActionModel implements ProfileUpdateApi {
    /**
     * Sends the operation "delete" with the given order id and remark.
     */
    @Override
    public void updateProfile(String orderId, String remark, ResultCallback<BaseEntity> callback) {
        changeOrderStatus(orderId, remark, "delete", callback);
    }


    /**
     * Sends the operation "cancel" with the given order id and remark.
     */
    @Override
    public void updateAvatar(String orderId, String remark, ResultCallback<BaseEntity> callback) {
        changeOrderStatus(orderId, remark, "cancel", callback);
    }

    /**
     * Shared path for both operations: the operation string goes as the third argument, and the
     * untyped BaseEntity result reaches the callback on the main thread.
     */
    private void changeOrderStatus(String orderId, String remark, String operation, ResultCallback<BaseEntity> callback) {
        ApiRequests.updateOrderState(orderId, remark, operation)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity>(callback));
    }
}
