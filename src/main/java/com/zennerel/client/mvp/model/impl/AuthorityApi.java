/*
 * Implements the permission contract with two independent requests, one for the user's app
 * permissions and one for quick authority. Each delivers its parsed BaseEntity to the callback
 * through an ApiObserver on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_AppPermissionEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_QuickAuthorityEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class AuthorityApi implements com.zennerel.client.mvp.api.PermissionApi {

    @Override
    public void loadAppPermission(String userId, ResultCallback<BaseEntity<Net_AppPermissionEntity>> res_callback) {
        ApiRequests.fetchAppPermission(userId).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(res_callback));
    }

    @Override
    public void loadQuickAuthority(String userId, String token, ResultCallback<BaseEntity<Net_QuickAuthorityEntity>> res_callback) {
        // The third argument is always the literal "quick"; only the user id and the token vary
        // from call to call.
        ApiRequests.fetchQuickAuthority(userId, token, "quick").observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(res_callback));
    }
}
