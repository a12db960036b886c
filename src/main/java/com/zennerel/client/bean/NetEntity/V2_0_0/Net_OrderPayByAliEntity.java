/*
 * Wraps the payment message returned for an order: the outer entity holds one PayMsgBean and
 * serves it whole and through getOrderInfo.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IOrderPayByAliEntity;

public class Net_OrderPayByAliEntity implements IOrderPayByAliEntity {

    private PayMsgBean payMsg;

    public PayMsgBean getPayMsg() {
        return payMsg;
    }

    public void setPayMsg(PayMsgBean payMsg) {
        this.payMsg = payMsg;
    }

    /**
     * Delegates to payMsg, so payMsg must be set before this is called.
     */
    @Override
    public String getOrderInfo() {
        return payMsg.getOrderInfo();
    }

    @Override
    public IPayMsgBean getPayMsgBean() {
        return payMsg;
    }

    /**
     * Carries the order info and order number as plain strings.
     */
    public static class PayMsgBean implements IPayMsgBean {

        private String orderInfo;
        private String orderNumber;

        @Override
        public String getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(String orderInfo) {
            this.orderInfo = orderInfo;
        }

        @Override
        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }
    }
}
