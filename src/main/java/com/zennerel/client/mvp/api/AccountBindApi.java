/*
 * Declares one account-binding call whose void method reports its outcome only through a callback
 * carrying an untyped BaseEntity.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

/**
 * 账号绑定API
 */
public interface AccountBindApi {
    void bindAccount(String account, String host, String password, final ResultCallback<BaseEntity> callback);
}
