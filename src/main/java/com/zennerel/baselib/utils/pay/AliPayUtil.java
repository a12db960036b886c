package com.zennerel.baselib.utils.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.zennerel.baselib.utils.CountUtils;

import java.util.Map;

/**
 * Pays a signed Alipay order off the main thread and reports the result on it: 9000 is paid,
 * 6001 cancelled by the user, any other status a failure.
 */
public class AliPayUtil {

    public static void pay(final Activity activity, final String orderInfo, final AliPayHelper.OnPayListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment ends, which is why it runs on this worker thread
                // rather than the main one.
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // The result is posted back, so the listener always runs on the main thread and
                // may touch views.
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        String status = result.get("resultStatus");
                        if ("9000".equals(status)) {
                            listener.onPaySuccess();
                        } else if ("6001".equals(status)) {
                            listener.onPayCancel();
                        } else {
                            listener.onPayFailure(CountUtils.toInt(status), result.get("memo"));
                        }
                    }
                });
            }
        }).start();
    }
}
