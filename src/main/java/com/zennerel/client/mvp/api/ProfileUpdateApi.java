/*
 * Declares two profile updates, one sending an account string and one an avatar_url, both
 * reporting an untyped BaseEntity through the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface ProfileUpdateApi {
    void updateProfile(String host, String account, final ResultCallback<BaseEntity> callback);
    void updateAvatar(String host, String avatar_url, final ResultCallback<BaseEntity> callback);
}
