/*
 * One method, setGridSpan, which receives three integer arguments.
 */
package com.zennerel.client.mvp.contract;

public interface GridView {

    void setGridSpan(int user_list, int add_access_tag, int mainLooper);
}
