/*
 * Single-method contract; selectIndex receives one integer index.
 */
package com.zennerel.client.mvp.contract;

public interface IndexView {

    void selectIndex(int index);
}
