/*
 * Payment data with a top-level order info string and a nested bean that holds its own order info
 * and order number.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IOrderPayByAliEntity {
    String getOrderInfo();

    IPayMsgBean getPayMsgBean();

    interface IPayMsgBean {
        String getOrderInfo();

        String getOrderNumber();
    }
}
