package com.zennerel.client.mvp.presenter.interfaces;

/**
 * 自由逛: pays the order a page hands to the app.
 */
public interface IShopPresenter {
    /**
     * Asks the server for the order's pay data (Alipay, the channel the pages pay with).
     */
    void getPayType(String userId, String orderId);
}
