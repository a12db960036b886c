/*
 * One method, showStatus, which takes id, list and string arguments.
 */
package com.zennerel.client.mvp.contract;

public interface StatusTextView {

    void showStatus(String id, String list, String string);
}
