/*
 * Single-method contract; selectGoods pairs an orderStatus string with an integer typeId.
 */
package com.zennerel.client.mvp.contract;

public interface GoodsView {

    void selectGoods(String orderStatus, int typeId);
}
