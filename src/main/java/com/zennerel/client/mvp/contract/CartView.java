/*
 * Add and remove share one signature: coupon_num plus couponFull strings.
 */
package com.zennerel.client.mvp.contract;

public interface CartView {
    void addToCart(String coupon_num, String couponFull);

    void removeFromCart(String coupon_num, String couponFull);
}
