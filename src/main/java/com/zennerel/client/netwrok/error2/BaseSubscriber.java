/*
 * Gives subscribers one error form: an ApiException reaches onFailure unchanged, and any other
 * throwable is first wrapped with code -10096.
 */
package com.zennerel.client.netwrok.error2;

import com.zennerel.client.exception.ApiException;

import rx.Subscriber;

public abstract class BaseSubscriber<T> extends Subscriber<T> {

    @Override
    public void onError(Throwable e) {
        if(e instanceof ApiException) {
            onFailure((ApiException) e);
        } else {
            onFailure(new ApiException(e, -10096));
        }
    }

    protected abstract void onFailure(ApiException apiException);

}
