/*
 * Asks the server for update information, sending the app's version code as a string, its version
 * name and the fixed platform android. The method takes no arguments, and the response reaches the
 * callback on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_UpdataEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

/**
 * @描述 版本更新Model层
 */
public class UpdataModel {

    public void loadUpdata(final ResultCallback<BaseEntity<Net_UpdataEntity>> callback) {

        ApiRequests.checkUpdate(DensityUtils.getVersionCode()+"", DensityUtils.getVersionName(), "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }
}
