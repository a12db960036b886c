package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay payment SDK (a billing service that can't be had here). It takes the
 * signed order and answers without paying: the user left the payment ("6001"). Only a test may
 * set another answer through {@link #setResultStatus(String)}.
 */
public class PayTask {
    public static final String UNPAID = "6001";
    private static String resultStatus = UNPAID;

    public PayTask(Activity activity) {
    }

    /** For tests only: the status the next payments answer with ("9000" is paid). */
    public static void setResultStatus(String status) {
        resultStatus = status == null ? UNPAID : status;
    }

    /** Runs the payment (on a worker thread, as the SDK asks) and returns its result fields. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("memo", UNPAID.equals(resultStatus) ? "用户中途取消" : "");
        result.put("result", "");
        return result;
    }
}
