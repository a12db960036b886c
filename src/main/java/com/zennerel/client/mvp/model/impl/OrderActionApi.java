/*
 * Implements the feedback contract by sending the order id, user id, feedback text and files
 * string through ApiRequests.submitFormQuad, with the untyped reply handed to the callback on the
 * Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class OrderActionApi implements com.zennerel.client.mvp.api.FeedbackApi {

    @Override
    public void submitFeedback(String orderId, String userId, String feedback, String files, final ResultCallback<BaseEntity> res_callback) {
        ApiRequests.submitFormQuad(orderId, userId, feedback, files).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(res_callback));
    }
}
