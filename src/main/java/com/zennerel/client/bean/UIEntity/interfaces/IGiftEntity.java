/*
 * Gift item with an id, name, price and quantity, each as text.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IGiftEntity {
    String getGiftsId();

    String getGiftsName();

    String getGiftsPrice();

    String getGiftsNum();
}
