/*
 * Implements the password-reset contract by sending the user id and the new password through
 * ApiRequests.updateUserInfo and handing the reply to the callback.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class AccountActionApi implements com.zennerel.client.mvp.api.PasswordResetApi {

    @Override
    public void resetPassword(String userid, String newPassword, final ResultCallback<BaseEntity<Void>> res_callback) {
        // observeOn posts delivery to the Android main thread, so the callback may update views.
        ApiRequests.updateUserInfo(userid, newPassword).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(res_callback));
    }

}
