/*
 * Single-method contract; changePassword takes a user id and a nav string.
 */
package com.zennerel.client.mvp.contract;

public interface PasswordView {

    void changePassword(String userId, String nav);
}
