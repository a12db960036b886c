/*
 * Declares one call that sends a verification code request for a phone, with an untyped BaseEntity
 * result.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

/**
 * 验证码API
 */
public interface VerificationCodeApi {
    void sendVerificationCode(String host, String phone, final ResultCallback<BaseEntity> callback);
}
