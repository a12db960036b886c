/*
 * Order payment data: amount, number and id strings, with free pay given both as a String and as a
 * boolean.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IPostPayOrderEntity {
    String getOrderPaidAmount();

    String getOrderNumber();

    String getOrderId();

    String getFreePay();

    boolean isFreePay();
}
