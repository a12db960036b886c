/*
 * Contract for an order's pay screen: id, pay number, amount, balance, remaining time and service
 * id strings, and a list of pay methods, each with a name, an int state and a default flag.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

public interface IOrderPayMsgEntity {
    String getOrderId();

    String getOrderPayNumber();

    String getOrderPayAmount();

    String getOrderPayBalance();

    String getOrderPayRemainTime();

    String getsSerIds();

    List<IPayMethodBean> getOrderPayMethodList();

    interface IPayMethodBean {
        String getOrderPayMethodName();

        /**
         * 1，可以支付，0，占位符
         */
        int getOrderPayMethodState();

        boolean isDefaultPayWay();
    }
}
