package com.zennerel.baselib.utils.pay;

/**
 * What an Alipay payment ends with.
 */
public class AliPayHelper {

    public interface OnPayListener {
        void onPaySuccess();

        void onPayCancel();

        /**
         * Any status other than 9000 or 6001, with the memo returned beside it.
         */
        void onPayFailure(int resultStatus, String memo);
    }
}
