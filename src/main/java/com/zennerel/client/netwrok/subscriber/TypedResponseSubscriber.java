package com.zennerel.client.netwrok.subscriber;

import com.zennerel.client.exception.ApiException;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.error2.BaseSubscriber;

/**
 * Hands the reply to onData, and an error to the listener: onFailure for a server code, onError
 * for a local one.
 */
public abstract class TypedResponseSubscriber<T> extends BaseSubscriber<T> {

    private final ResultCallback<?> listener;

    public TypedResponseSubscriber(ResultCallback<?> listener) {
        this.listener = listener;
    }

    public abstract void onData(T data);

    @Override
    public void onNext(T t) {
        onData(t);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    protected void onFailure(ApiException e) {
        // Without a listener, errors are dropped and onData is the only outcome anyone sees.
        if (listener == null) {
            return;
        }
        // There is no onEmpty split here: an empty-reply code above 0 reaches onFailure, and 0 or
        // below is a local error.
        if (e.getCode() > 0) {
            listener.onFailure(e.getCode(), e.message, e.getData());
        } else {
            listener.onError(e.getCode(), e.message, e.getData());
        }
    }
}
