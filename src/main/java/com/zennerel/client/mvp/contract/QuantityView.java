/*
 * Single method, setQuantity, which pairs a cart_list string with an integer quantity.
 */
package com.zennerel.client.mvp.contract;

public interface QuantityView {

    void setQuantity(String cart_list, int quantity);
}
