/*
 * Requests the step prices of one group-buy activity by its id and hands the reply to the caller's
 * callback through ApiObserver, which receives it on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_StepCollagePerPricdEntity;
import com.zennerel.client.mvp.api.StepCollagePerPriceApi;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Loads the price steps of a step-price group buy (Collage/stepCollagePerPricd). Results are
 * delivered on the Android main thread.
 */
public class StepCollagePerPriceModel implements StepCollagePerPriceApi {
    @Override
    public void loadStepCollagePerPrice(String collageActId, ResultCallback<BaseEntity<Net_StepCollagePerPricdEntity>> callback) {
        // observeOn only moves delivery to the main thread; the thread the request itself runs on
        // is left to fetchStepCollagePrice.
        ApiRequests.fetchStepCollagePrice(collageActId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity<Net_StepCollagePerPricdEntity>>(callback));
    }
}
