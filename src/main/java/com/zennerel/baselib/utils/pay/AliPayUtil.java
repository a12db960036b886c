package com.zennerel.baselib.utils.pay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Pays a signed Alipay order: the SDK runs off the main thread and the result reaches the
 * listener on the main thread.
 */
public class AliPayUtil {

    public static void pay(final Activity activity, final String orderInfo, final AliPayHelper.OnPayListener listener) {
        Observable.fromCallable(() -> new PayTask(activity).payV2(orderInfo, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Map<String, String> result) -> AliPayHelper.dispatch(result, listener),
                        error -> AliPayHelper.dispatch(null, listener));
    }
}
