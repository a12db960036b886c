/*
 * Single-method contract; selectMenu receives one tab string.
 */
package com.zennerel.client.mvp.contract;

public interface MenuView {

    void selectMenu(String tab);
}
