/*
 * Holds one card recharge record, made up of the order number, the time, the amount added and the
 * amount paid. All four are strings returned unchanged, and nothing here compares increaseAmount
 * with paymentAmount.
 */
package com.zennerel.client.bean.NetEntity.V2_9_0;

import com.zennerel.client.bean.UIEntity.interfaces.ICustomCardRechargeRecordEntity;

/**
 * 卡充值记录 (Card/cardRechargeRecord).
 */
public class Net_CustomCardRechargeRecordEntity implements ICustomCardRechargeRecordEntity {
    private String orderNumber;
    private String createTime;
    private String increaseAmount;
    private String paymentAmount;

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    @Override
    public String getCreateTime() {
        return createTime;
    }

    @Override
    public String getIncreaseAmount() {
        return increaseAmount;
    }

    @Override
    public String getPaymentAmount() {
        return paymentAmount;
    }
}
