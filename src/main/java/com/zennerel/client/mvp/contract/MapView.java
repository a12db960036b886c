/*
 * One method, locate, with no arguments and no return value.
 */
package com.zennerel.client.mvp.contract;

public interface MapView {

    void locate();
}
