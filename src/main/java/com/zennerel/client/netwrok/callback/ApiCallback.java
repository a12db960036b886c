package com.zennerel.client.netwrok.callback;

import com.orhanobut.logger.Logger;
import com.zennerel.client.exception.ApiException;
import com.zennerel.client.netwrok.error2.BaseSubscriber;

/**
 * A subscriber for the ObservableApi requests: the reply goes to onSuccess, an error is logged.
 */
public abstract class ApiCallback<T> extends BaseSubscriber<T> {

    public abstract void onSuccess(T result);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    /**
     * Nothing to do here, since the reply already went to onSuccess.
     */
    @Override
    public void onCompleted() {
    }

    /**
     * Errors are only logged; a subclass that must react to a failure overrides this.
     */
    @Override
    protected void onFailure(ApiException e) {
        Logger.t("ApiCallback").e(e.getCode() + " " + e.message);
    }
}
