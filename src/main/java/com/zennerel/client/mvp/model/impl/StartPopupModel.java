/*
 * Fetches the list of startup popups for a merchant and platform and hands the list response to
 * the callback. The caller supplies the platform string, which goes unchanged to
 * ApiRequests.fetchStartPopups, and results arrive on the Android main thread through the
 * callback's ApiObserver.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_7_0.Net_StartPopupEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.StartPopupRequest;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class StartPopupModel implements StartPopupRequest {

    @Override
    public void getStartPopup(String accessToken, String merchantId, String platform, final ResultCallback<BaseEntity<List<Net_StartPopupEntity>>> callback) {
        ApiRequests.fetchStartPopups(accessToken, merchantId, platform)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }
}
