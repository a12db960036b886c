/*
 * Holds the result of posting a pay order, with its id, number, paid amount and free-pay flag as
 * strings, and exposes them through IPostPayOrderEntity. isFreePay turns the string flag into a
 * boolean.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IPostPayOrderEntity;

public class Net_PostPayOrderEntity implements IPostPayOrderEntity {
    private String orderId;
    private String orderNumber;
    private String orderPaidAmount;
    private String freePay; // 是否是0元下单

    @Override
    public String getFreePay() {
        return freePay;
    }

    public void setFreePay(String freePay) {
        this.freePay = freePay;
    }

    @Override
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

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * Only the exact string "1" gives true, so "0", "true" or " 1" all give false; freePay must be
     * non-null here, since equals is called on it.
     */
    @Override
    public boolean isFreePay() {
        return freePay.equals("1");
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

}
