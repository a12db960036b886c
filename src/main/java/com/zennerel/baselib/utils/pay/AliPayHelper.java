package com.zennerel.baselib.utils.pay;

import java.util.Map;

/**
 * Reads an Alipay result: status 9000 is paid, 6001 is the user leaving the payment, and any
 * other status is a failure with the SDK's memo.
 */
public class AliPayHelper {
    public static final String STATUS_SUCCESS = "9000";
    public static final String STATUS_CANCEL = "6001";

    public static void dispatch(Map<String, String> result, OnPayListener listener) {
        if (listener == null) return;
        String status = result == null ? null : result.get("resultStatus");
        if (STATUS_SUCCESS.equals(status)) {
            listener.onPaySuccess();
        } else if (STATUS_CANCEL.equals(status)) {
            listener.onPayCancel();
        } else {
            int code;
            try {
                code = Integer.parseInt(status);
            } catch (NumberFormatException e) {
                code = -1;
            }
            listener.onPayFailure(code, result == null ? null : result.get("memo"));
        }
    }

    public interface OnPayListener {
        void onPaySuccess();

        void onPayCancel();

        void onPayFailure(int resultStatus, String memo);
    }
}
