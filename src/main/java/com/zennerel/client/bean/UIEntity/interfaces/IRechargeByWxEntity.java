/*
 * Recharge payment data: a recharge id and number, plus a nested bean that carries the payment
 * request fields.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IRechargeByWxEntity {
    String getRechargeId();

    String getRechargeNum();

    IPayMsgBean getPayMsgBean();

    /**
     * Its getters match IOrderPayByWxEntity's one for one, although the two types share no
     * supertype.
     */
    interface IPayMsgBean {
        String getAppid();

        String getMch_id();

        String getOrderNumber();

        String getNonce_str();

        String getPrepay_id();

        String getResult_code();

        String getReturn_code();

        String getReturn_msg();

        String getTimestamp();

        String getTrade_type();

        String getSign();
    }
}
