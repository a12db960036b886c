/*
 * Declares one status check addressed by host and link that reports an untyped BaseEntity.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface StatusCheckApi {
    void checkStatus(String host, String link, final ResultCallback<BaseEntity> callback);
}
