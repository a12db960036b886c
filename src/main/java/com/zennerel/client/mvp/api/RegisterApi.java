/*
 * Declares registration with a phone, password, its confirmation and a code; no host is passed,
 * and the callback receives the registration entity.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_RegisEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface RegisterApi {
    void registerAccount(String mobile_phone, String password, String password_confirmation, String code, final ResultCallback<BaseEntity<Net_RegisEntity>> callback);
}
