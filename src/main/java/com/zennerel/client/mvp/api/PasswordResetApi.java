/*
 * Declares a password reset taking phone and password whose callback carries BaseEntity<Void>, so
 * no payload type is declared.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

/**
 * 密码重置API
 */
public interface PasswordResetApi {
    void resetPassword(String phone, String password, final ResultCallback<BaseEntity<Void>> callback);
}
