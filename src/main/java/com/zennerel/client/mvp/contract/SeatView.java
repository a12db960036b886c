/*
 * Single method, selectSeat, which takes cart_list, an integer count, useId and an integer type.
 */
package com.zennerel.client.mvp.contract;

public interface SeatView {

    void selectSeat(String cart_list, int count, String useId, int type);
}
