/*
 * Declares a login call that sends a phone and password, takes no host argument, and returns the
 * login entity through the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_LoginEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

/**
 * 登录API
 */
public interface LoginApi {
    void loginAccount(String phone, String password, final ResultCallback<BaseEntity<Net_LoginEntity>> callback);
}
