/*
 * Sends the user id and token through ApiRequests.submitPackAction and hands the untyped
 * BaseEntity reply to the callback on the Android main thread; this class implements no contract
 * interface.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class MessageApi {

    public void queryMessage(String user_id, String token, final ResultCallback<BaseEntity> res_callback) {
        ApiRequests.submitPackAction(user_id, token).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(res_callback));
    }
}
