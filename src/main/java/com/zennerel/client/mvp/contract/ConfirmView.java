/*
 * One method, confirmAction, which passes title, message, success and msg strings.
 */
package com.zennerel.client.mvp.contract;

public interface ConfirmView {

    void confirmAction(String title, String message, String success, String msg);
}
