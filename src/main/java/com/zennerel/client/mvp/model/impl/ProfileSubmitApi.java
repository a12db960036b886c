/*
 * Implements the profile submit contract by sending the user id, token, int sex value, nickname
 * and description through ApiRequests.submitCustomRequest, with the untyped reply handed to the
 * callback on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class ProfileSubmitApi implements com.zennerel.client.mvp.api.ProfileSubmitApi {

    @Override
    public void submitProfile(String userId, String token, int sex, String nick, String description, final ResultCallback<BaseEntity> res_callback) {
        ApiRequests.submitCustomRequest(userId, token, sex, nick, description).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(res_callback));
    }

}
