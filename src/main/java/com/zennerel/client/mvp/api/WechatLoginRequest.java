/*
 * Declares a WeChat login call that takes a keyHash String and answers with a wrapped login
 * entity.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_WechatLoginEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface WechatLoginRequest {
    void wechatLogin(String keyHash, ResultCallback<BaseEntity<Net_WechatLoginEntity>> callback);
}
