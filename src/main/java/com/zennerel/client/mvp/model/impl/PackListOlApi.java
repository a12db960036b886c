/*
 * Loads pages of the online pack list in two ways. loadPackListOl goes through requestByMode with
 * the mode "normal" to the filtered endpoint, while loadPackListOlNext calls the plain endpoint
 * with no mode. Both pass the shared ApiRequests.maxRetries value and reply on the Android main
 * thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PackListOlEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class PackListOlApi implements com.zennerel.client.mvp.api.PackListOlApi {

    @Override
    public void loadPackListOl(String userId, int page, final ResultCallback<BaseEntity<List<Net_PackListOlEntity>>> res_callback) {
        requestByMode(userId, "normal", page, res_callback);
    }

    @Override
    public void loadPackListOlNext(String userId, int page, final ResultCallback<BaseEntity<List<Net_PackListOlEntity>>> res_callback) {
        ApiRequests.fetchOnlinePackList(userId, page, ApiRequests.maxRetries).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(res_callback));
    }

    /**
     * mode goes between the user id and the page, and "normal" is the only value this class passes
     * for it.
     */
    private void requestByMode(String userId, String mode, int page, final ResultCallback<BaseEntity<List<Net_PackListOlEntity>>> res_callback) {
        ApiRequests.fetchOnlinePackListFiltered(userId, mode, page, ApiRequests.maxRetries).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<>(res_callback));
    }
}
