/*
 * One method, reload, with no arguments and no return value.
 */
package com.zennerel.client.mvp.contract;

public interface ReloadView {

    void reload();
}
