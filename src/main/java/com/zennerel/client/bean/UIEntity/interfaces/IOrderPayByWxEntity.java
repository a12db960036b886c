/*
 * Payment request data as Strings, named after snake_case fields such as mch_id, nonce_str,
 * prepay_id, return_code and trade_type, plus an order number and a sign value.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IOrderPayByWxEntity {
    public String getAppid();

    public String getOrderNumber();

    public String getMch_id();

    public String getNonce_str();

    public String getPrepay_id();

    public String getResult_code();

    public String getReturn_code();

    public String getReturn_msg();

    public String getTimestamp();

    public String getTrade_type();

    public String getSign();

}
