/*
 * Single method, showItem, which receives mData, formCategory and go_num strings.
 */
package com.zennerel.client.mvp.contract;

public interface ItemDetailView {
    void showItem(String mData, String formCategory, String go_num);
}
