/*
 * Single method, logEvent, which takes an integer type, an event name and a payload string.
 */
package com.zennerel.client.mvp.contract;

public interface LogView {

    void logEvent(int type, String event, String payload);
}
