/*
 * Declares a login call that sends only a slug and host and returns the same login entity type
 * that the phone-based login uses.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_LoginEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface PasswordLoginApi {
    void loginWithPassword(String slug, String host, final ResultCallback<BaseEntity<Net_LoginEntity>> callback);
}
