/*
 * Declares a binding call that reports through a WechatBaseEntity callback and takes mobile_phone
 * and host as ints.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.WechatBaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface WechatBindApi {
    void bindWechat(String slug, int mobile_phone, String source, int host, final ResultCallback<WechatBaseEntity> callback);
}
