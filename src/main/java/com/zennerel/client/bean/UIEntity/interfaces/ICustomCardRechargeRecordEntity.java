/*
 * One recharge record: order number, time, added amount and paid amount, all as text.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface ICustomCardRechargeRecordEntity {

    String getOrderNumber();

    String getCreateTime();

    String getIncreaseAmount();

    String getPaymentAmount();
}
