/*
 * One method, showMessage, which delivers a single message string.
 */
package com.zennerel.client.mvp.contract;

public interface MessageView {

    void showMessage(String message);
}
