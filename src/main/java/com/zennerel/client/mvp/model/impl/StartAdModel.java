/*
 * Loads the startup ad for the city stored in UserPrefs and passes it to the callback. The city is
 * read at call time, no token is sent, and observeOn delivers the response on the Android main
 * thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_StartAdEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

/**
 * @描述 启动广告Model层
 */
public class StartAdModel {

    public void loadStartAd(final ResultCallback<BaseEntity<Net_StartAdEntity>> callBack) {

        ApiRequests.fetchStartAd(UserPrefs.getCityName())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callBack));
    }
}
