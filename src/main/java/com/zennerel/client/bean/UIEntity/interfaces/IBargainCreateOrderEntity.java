/*
 * Exposes an order id, a price and a URL, all as strings.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IBargainCreateOrderEntity {
    String getOrder_id();
    String getPrice();
    String getUrl();
}
