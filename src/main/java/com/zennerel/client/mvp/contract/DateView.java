/*
 * One method, pickDate, which takes three strings: tag, movie_name and no_go_coursename.
 */
package com.zennerel.client.mvp.contract;

public interface DateView {

    void pickDate(String tag, String movie_name, String no_go_coursename);
}
