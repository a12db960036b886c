/*
 * Single-method contract; bindAccount takes a mobile string and an smsKey string.
 */
package com.zennerel.client.mvp.contract;

public interface BindView2 {

    void bindAccount(String mobile, String smsKey);
}
