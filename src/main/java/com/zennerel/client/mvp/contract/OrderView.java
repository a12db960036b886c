/*
 * One method, createOrder, which takes a user id, a playid, an amount string and an integer count.
 */
package com.zennerel.client.mvp.contract;

public interface OrderView {

    void createOrder(String userId, String playid, String amount, int count);
}
