/*
 * Reads and updates user information with two independent requests, each delivering to its own
 * callback on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_UserEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.UserApi;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class UserModel implements UserApi {
    /**
     * The user id comes from UserPrefs when the method runs, not from the caller, so this loads
     * whichever user is stored at that moment.
     */
    @Override
    public void loadUserInfo(ResultCallback<BaseEntity<Net_UserEntity>> callback) {
        ApiRequests.fetchUser(UserPrefs.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity<Net_UserEntity>>(callback));
    }

    /**
     * Uses the caller's userId rather than UserPrefs and sends only the avatar value through
     * ApiRequests.uploadAvatar. The response is the untyped BaseEntity.
     */
    @Override
    public void updateUserInfo(String userId, String avatar, ResultCallback<BaseEntity> callback) {
        ApiRequests.uploadAvatar(userId, avatar)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity>(callback));
    }
}
