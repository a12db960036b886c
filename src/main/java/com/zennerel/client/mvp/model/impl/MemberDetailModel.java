/*
 * Loads member detail for the given user id and passes the typed response to the callback on the
 * Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_UserMemberDetailEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.UserMemberDetailApi;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class MemberDetailModel implements UserMemberDetailApi {
    @Override
    public void loadUserMemberDetail(String userId, ResultCallback<BaseEntity<Net_UserMemberDetailEntity>> callback) {
        // Unlike the models that read UserPrefs, this one takes the user id from the caller, so
        // the caller decides whose detail is loaded.
        ApiRequests.fetchMemberDetail(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity<Net_UserMemberDetailEntity>>(callback));
    }
}
