/*
 * Fetches a group buy's share content by its group id and passes the result to the callback
 * through an ApiObserver.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollageShareEntity;
import com.zennerel.client.mvp.api.CollageShareRequest;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Loads what a group buy shares (Collage/shareCollage). Results are delivered on the Android main
 * thread.
 */
public class CollageShareRequestImpl implements CollageShareRequest {
    @Override
    public void getCollageShare(String collageId, ResultCallback<BaseEntity<Net_CollageShareEntity>> callback) {
        // Only the group id is sent, with no user id or city. observeOn makes the callback run on
        // the main thread.
        ApiRequests.fetchCollageShare(collageId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity<Net_CollageShareEntity>>(callback));
    }
}
