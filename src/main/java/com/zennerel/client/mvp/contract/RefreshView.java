/*
 * One method, refresh, which takes no arguments and returns nothing.
 */
package com.zennerel.client.mvp.contract;

public interface RefreshView {

    void refresh();
}
