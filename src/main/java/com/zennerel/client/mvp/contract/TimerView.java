/*
 * Single method, scheduleAt, which takes a user id, a mobile and a long time value.
 */
package com.zennerel.client.mvp.contract;

public interface TimerView {

    void scheduleAt(String userId, String mobile, long time);
}
