/*
 * Holds the result of placing an order, made up of the order id, the order number and the paid
 * amount.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IPostOrderEntity;

/**
 * 下单结果 (Order/postOrder).
 */
public class Net_PostOrderEntity implements IPostOrderEntity {
    /**
     * This is the only numeric field here; if it is never set, it stays 0.
     */
    private int orderId;
    private String orderNumber;
    private String paidAmount;

    @Override
    public int getOrderId() {
        return orderId;
    }

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    @Override
    public String getPaidAmount() {
        return paidAmount;
    }
}
