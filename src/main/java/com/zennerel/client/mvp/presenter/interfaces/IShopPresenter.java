package com.zennerel.client.mvp.presenter.interfaces;

/**
 * Pays an order that the shop's H5 page placed.
 */
public interface IShopPresenter {

    /**
     * Starts paying orderId for userId; outcomes reach the view asynchronously.
     */
    void getPayType(String userId, String orderId);
}
