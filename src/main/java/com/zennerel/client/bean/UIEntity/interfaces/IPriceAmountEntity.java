/*
 * A single-getter contract that exposes a paid amount as a String.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IPriceAmountEntity {
    /**
     * @return 价格金额
     */
    String getOrderPaidAmount();
}
