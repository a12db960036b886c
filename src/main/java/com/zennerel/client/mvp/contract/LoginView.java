/*
 * One-method contract; login receives an openId and a mobile string.
 */
package com.zennerel.client.mvp.contract;

public interface LoginView {

    void login(String openId, String mobile);
}
