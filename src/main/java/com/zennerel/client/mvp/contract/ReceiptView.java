/*
 * Single method, issueReceipt, which takes user id, type and payType strings and an integer
 * status.
 */
package com.zennerel.client.mvp.contract;

public interface ReceiptView {

    void issueReceipt(String userId, String type, String payType, int status);
}
