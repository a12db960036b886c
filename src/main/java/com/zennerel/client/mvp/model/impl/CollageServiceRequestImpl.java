/*
 * Fetches the service behind a group buy for a user and city, identified by the activity,
 * price-step and group ids, and passes it to the callback through an ApiObserver.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollageServiceEntity;
import com.zennerel.client.mvp.api.CollageServiceRequest;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Loads the service of a group buy (Collage/collageService). Results are delivered on the Android
 * main thread.
 */
public class CollageServiceRequestImpl implements CollageServiceRequest {
    @Override
    public void getCollageService(String userId, String cityName, String collageActId, String cppId, String collageId, ResultCallback<BaseEntity<Net_CollageServiceEntity>> callback) {
        // Arguments go to ApiRequests in the order the method received them. observeOn puts the
        // ApiObserver, and so the callback, on the main thread.
        ApiRequests.fetchCollageService(userId, cityName, collageActId, cppId, collageId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity<Net_CollageServiceEntity>>(callback));
    }
}
