/*
 * Fetches the open groups of one group-buy activity for a user and passes the list to the callback
 * through an ApiObserver on the main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_StepCollageMoreEntity;
import com.zennerel.client.mvp.api.StepCollageMoreApi;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Loads the open groups of a step-price group buy (Collage/stepCollageMore). Results are delivered
 * on the Android main thread.
 */
public class StepCollageMoreModel implements StepCollageMoreApi {
    @Override
    public void loadStepCollageMore(String userId, String collageActId, ResultCallback<BaseEntity<List<Net_StepCollageMoreEntity>>> callback) {
        // Unlike the collage service call, this sends no city or price step, only the user and
        // activity ids.
        ApiRequests.fetchStepCollageMore(userId, collageActId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity<List<Net_StepCollageMoreEntity>>>(callback));
    }
}
