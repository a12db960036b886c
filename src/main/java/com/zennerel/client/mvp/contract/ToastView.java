/*
 * One method, showToast, which delivers a single message string.
 */
package com.zennerel.client.mvp.contract;

public interface ToastView {

    void showToast(String message);
}
