/*
 * One method, addItem, which receives two strings: user_data and brows_item.
 */
package com.zennerel.client.mvp.contract;

public interface ListView {

    void addItem(String user_data, String brows_item);
}
