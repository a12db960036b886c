/*
 * One method, search, which receives four strings, from formCategory to go_num.
 */
package com.zennerel.client.mvp.contract;

public interface SearchView {

    void search(String formCategory, String couponNum, String no_go_top, String go_num);
}
