/*
 * Maps any throwable to an ApiException through ErrorHandler and re-emits it as an error
 * Observable, which is the Func1 shape that Observable.onErrorResumeNext accepts.
 */
package com.zennerel.client.netwrok.error2;

import com.zennerel.client.exception.ApiException;

import rx.Observable;
import rx.functions.Func1;

public class ErrorFunc<T> implements Func1<Throwable,Observable<T>> {

    @Override
    public Observable<T> call(Throwable throwable) {
        return toErrorObservable(throwable);
    }

    public Observable<T> toErrorObservable(Throwable throwable) {
        ApiException e = ErrorHandler.toApiException(throwable);
        return Observable.error(e);
    }
}
