/*
 * Result of placing an order; the id is an int here, while IPostPayOrderEntity returns its order
 * id as a String.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IPostOrderEntity {

    int getOrderId();

    String getOrderNumber();

    String getPaidAmount();
}
