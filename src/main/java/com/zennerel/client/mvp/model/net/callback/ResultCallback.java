package com.zennerel.client.mvp.model.net.callback;

/**
 * The one callback a presenter hands to a model; ApiObserver calls it on the main thread.
 * onSuccess gets the whole reply, onEmpty a 1003 reply, onFailure any other server code (data is
 * the raw JSON), onError a local code (no network, parse error...). onFinish and onComplete follow
 * every outcome.
 */
public abstract class ResultCallback<T> {

    public void onStart() {
    }

    /**
     * The only required hook; every other outcome does nothing unless overridden.
     */
    public abstract void onSuccess(T t);

    public void onEmpty(int code, String msg, Object data) {
    }

    public void onFailure(int code, String msg, Object data) {
    }

    public void onError(int code, String msg, Object data) {
    }

    public void onFinish(int code, String msg, Object data) {
    }

    public void onComplete(int code, String msg, Object data) {
    }

    /**
     * A separate overload: overriding this one does not receive calls made to the coded
     * onComplete.
     */
    public void onComplete() {
    }
}
