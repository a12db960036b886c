/*
 * Holds the WeChat prepay parameters returned for an order payment and exposes them unchanged
 * through IOrderPayByWxEntity. Nothing here checks return_code or result_code, and nothing
 * verifies sign; callers read those values and decide for themselves. orderNumber is the app's own
 * order reference, carried alongside the WeChat fields.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IOrderPayByWxEntity;

/**
 * 微信支付参数 (Order/postOrderPay, pay_method 1); the fields keep the WeChat prepay names.
 */
public class Net_OrderPayByWxEntity implements IOrderPayByWxEntity {
    private String appid;
    private String orderNumber;
    private String mch_id;
    private String nonce_str;
    private String prepay_id;
    private String result_code;
    private String return_code;
    private String return_msg;
    private String timestamp;
    private String trade_type;
    /**
     * Passed on exactly as received; it is not recomputed from the other fields.
     */
    private String sign;

    @Override
    public String getAppid() {
        return appid;
    }

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    @Override
    public String getMch_id() {
        return mch_id;
    }

    @Override
    public String getNonce_str() {
        return nonce_str;
    }

    @Override
    public String getPrepay_id() {
        return prepay_id;
    }

    @Override
    public String getResult_code() {
        return result_code;
    }

    @Override
    public String getReturn_code() {
        return return_code;
    }

    @Override
    public String getReturn_msg() {
        return return_msg;
    }

    @Override
    public String getTimestamp() {
        return timestamp;
    }

    @Override
    public String getTrade_type() {
        return trade_type;
    }

    @Override
    public String getSign() {
        return sign;
    }
}
