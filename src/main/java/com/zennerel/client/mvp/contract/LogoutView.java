/*
 * Single method, logout, which receives a token string and a data string.
 */
package com.zennerel.client.mvp.contract;

public interface LogoutView {

    void logout(String token, String data);
}
