/*
 * Single method, setSchedule, which takes playid and roundId strings plus an integer type.
 */
package com.zennerel.client.mvp.contract;

public interface ScheduleView {

    void setSchedule(String playid, String roundId, int type);
}
