/*
 * Success and failure callbacks, each taking an integer code and two strings.
 */
package com.zennerel.client.mvp.contract;

public interface StatusView {
    void onSuccess(int code, String keyword, String page);

    void onFailure(int code, String token, String page);
}
