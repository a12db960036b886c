package com.zennerel.client.netwrok.observer;

import com.zennerel.client.bean.IBaseEntity;
import com.zennerel.client.exception.ApiException;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.error.ResultCodes;
import com.zennerel.client.netwrok.error2.BaseSubscriber;

/**
 * Hands a request's outcome to a ResultCallback: the reply to onSuccess, a 1003 reply to onEmpty,
 * any other server code to onFailure (data is the raw JSON), a local code to onError; then
 * onFinish and onComplete with the reply or the error's data.
 */
public class ApiObserver<T> extends BaseSubscriber<T> {

    private final ResultCallback<T> callback;
    private T result;

    public ApiObserver(ResultCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        callback.onStart();
    }

    @Override
    public void onNext(T t) {
        // Kept so onCompleted can report the reply's code and content.
        result = t;
        callback.onSuccess(t);
    }

    @Override
    public void onCompleted() {
        // Without an IBaseEntity reply, or with a non-numeric code, code stays 0 and msg stays
        // null.
        int code = 0;
        String msg = null;
        if (result instanceof IBaseEntity) {
            IBaseEntity entity = (IBaseEntity) result;
            msg = entity.getRespContent();
            try {
                code = Integer.parseInt(entity.getRespCode());
            } catch (NumberFormatException ignored) {
            }
        }
        finish(code, msg, result);
    }

    @Override
    protected void onFailure(ApiException e) {
        int code = e.getCode();
        // Checked first, because an empty reply also carries a server code above 0.
        if (ResultCodes.isEmptyResponse(code)) {
            callback.onEmpty(code, e.message, e.getData());
        } else if (code > 0) {
            callback.onFailure(code, e.message, e.getData());
        } else {
            // A code of 0 or below is a local error.
            callback.onError(code, e.message, e.getData());
        }
        finish(code, e.message, e.getData());
    }

    /**
     * Every outcome ends here exactly once: onFinish, then the onComplete with arguments, then the
     * one without, in this order.
     */
    private void finish(int code, String msg, Object data) {
        callback.onFinish(code, msg, data);
        callback.onComplete(code, msg, data);
        callback.onComplete();
    }
}
