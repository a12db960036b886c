package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.AgreementEntity;
import com.zennerel.client.mvp.api.GenericRequestApi;
import com.zennerel.client.mvp.model.callback.ResultHandler;
import com.zennerel.client.netwrok.ObservableApi;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Loads an agreement (beautyparlor/barticle) of the given type and hands it to the handler on the
 * Android main thread.
 */
public class GenericRequestModel implements GenericRequestApi {

    @Override
    public void fetchItems(String key, int type, ResultHandler resultHandler) {
        // Unlike the other models, this uses ObservableApi and passes the entity on as it is, not
        // wrapped in BaseEntity.
        ObservableApi.getAgreement(key, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AgreementEntity>(resultHandler));
    }
}
