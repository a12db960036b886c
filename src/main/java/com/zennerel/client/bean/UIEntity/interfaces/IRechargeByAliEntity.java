/*
 * Recharge payment data: a recharge id and number, plus a nested bean that holds only an order
 * info string.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IRechargeByAliEntity {

    String getRechargeId();

    String getRechargeNum();

    IPayMsgBean getPayMsgBean();

    interface IPayMsgBean {
        String getOrderInfo();
    }
}
