/*
 * One method, payOrder, which takes handCapJson, seatSelect and eatsSelect strings.
 */
package com.zennerel.client.mvp.contract;

public interface PayView {

    void payOrder(String handCapJson, String seatSelect, String eatsSelect);
}
