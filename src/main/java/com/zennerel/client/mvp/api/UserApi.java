/*
 * Declares a user-info loader needing no argument besides the callback, and an update call taking
 * host and link that returns an untyped BaseEntity.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_UserEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface UserApi {
    void loadUserInfo(final ResultCallback<BaseEntity<Net_UserEntity>> callback);
    void updateUserInfo(String host, String link, final ResultCallback<BaseEntity> callback);
}
