/*
 * One method, setCount, which pairs a type string with an integer count.
 */
package com.zennerel.client.mvp.contract;

public interface CountView {

    void setCount(String type, int count);
}
