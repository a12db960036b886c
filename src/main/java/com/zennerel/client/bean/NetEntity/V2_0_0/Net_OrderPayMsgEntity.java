/*
 * Holds the data for paying one order: its id, number, amount, balance and remaining time as
 * strings, plus the list of offered payment methods. The interface getters return the same fields
 * as the plain getters under other names. getOrderPayMethodList retypes the nested
 * PayMethodListBean entries as IPayMethodBean.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderPayMsgEntity;

import java.util.List;

public class Net_OrderPayMsgEntity implements IOrderPayMsgEntity {

    private String orderId;
    private String orderNumber;
    private String orderPaidAmount;
    private String serIds;
    /**
     * Kept as a string here and returned unchanged by both getRemainTime and
     * getOrderPayRemainTime.
     */
    private String remainTime;
    private List<PayMethodListBean> payMethodList;

    public String getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }

    private String balance;
    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderPaidAmount() {
        return orderPaidAmount;
    }

    public void setOrderPaidAmount(String orderPaidAmount) {
        this.orderPaidAmount = orderPaidAmount;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    /**
     * Returns the same serIds field as getSerIds.
     */
    @Override
    public String getsSerIds() {
        return serIds;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public List<PayMethodListBean> getPayMethodList() {
        return payMethodList;
    }

    public void setPayMethodList(List<PayMethodListBean> payMethodList) {
        this.payMethodList = payMethodList;
    }

    @Override
    public String getOrderPayRemainTime() {
        return remainTime;
    }

    @Override
    public String getOrderPayAmount() {
        return orderPaidAmount;
    }

    @Override
    public String getOrderPayNumber() {
        return orderNumber;
    }

    @Override
    public String getOrderPayBalance() {
        return balance;
    }

    public String getSerIds() {
        return serIds;
    }

    public void setSerIds(String serIds) {
        this.serIds = serIds;
    }


    /**
     * Passes ListUtils.toList a new array sized to payMethodList; payMethodList must be non-null
     * because its size is read first.
     */
    @Override
    public List<IOrderPayMsgEntity.IPayMethodBean> getOrderPayMethodList() {
        return ListUtils.toList(new IPayMethodBean[payMethodList.size()], payMethodList);
    }

    /**
     * One payment option: payMethod is its numeric code, payName its label and payState marks the
     * default.
     */
    public static class PayMethodListBean implements IPayMethodBean {

        private int payMethod;
        private String payName;
        private String payState;

        public String getPayState() {
            return payState;
        }

        public void setPayState(String payState) {
            this.payState = payState;
        }

        public String getPayName() {
            return payName;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public int getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(int payMethod) {
            this.payMethod = payMethod;
        }

        @Override
        public String getOrderPayMethodName() {
            return payName;
        }

        /**
         * Calls equals on the literal, so a null payState gives false; only the exact string "1"
         * marks the default way.
         */
        @Override
        public boolean isDefaultPayWay() {
            return "1".equals(payState);
        }

        /**
         * Returns the numeric payMethod code; payState is read only by isDefaultPayWay.
         */
        @Override
        public int getOrderPayMethodState() {
            return payMethod;
        }
    }
}
