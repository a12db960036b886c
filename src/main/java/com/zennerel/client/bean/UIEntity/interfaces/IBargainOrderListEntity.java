/*
 * Supplies one list row's fields as strings: URL, order id, prices, state and button text, cover,
 * name, an operat state, and two separate over-time values.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IBargainOrderListEntity {
    String getUrl();
    String getOrder_id();
    String getReserve_price();
    String getStateTxt();
    String getService_cover();
    String getSerName();
    String getButtonTxt();
    String getState();
    String getPay_over_time();
    String getOver_time();
    String getPrice();
    String getOperatState();
}
