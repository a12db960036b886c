/*
 * Single method, register, which takes seven strings and one integer appVersion.
 */
package com.zennerel.client.mvp.contract;

public interface RegisterView {

    void register(String userId, String token, String password, String mobile, String appChannel, int appVersion, String appToken, String smsKey);
}
