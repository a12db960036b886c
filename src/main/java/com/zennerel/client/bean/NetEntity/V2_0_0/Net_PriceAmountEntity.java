/*
 * Holds an order's amount to pay and its reduced money as strings, and exposes only the paid
 * amount through IPriceAmountEntity.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IPriceAmountEntity;

public class Net_PriceAmountEntity implements IPriceAmountEntity {
    private String orderPaidAmount;
    private String reduceMoney;

    @Override
    public String getOrderPaidAmount() {
        return orderPaidAmount;
    }

    public void setOrderPaidAmount(String orderPaidAmount) {
        this.orderPaidAmount = orderPaidAmount;
    }

    public String getReduceMoney() {
        return reduceMoney;
    }

    public void setReduceMoney(String reduceMoney) {
        this.reduceMoney = reduceMoney;
    }
}
