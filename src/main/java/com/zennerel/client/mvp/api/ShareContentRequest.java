/*
 * Declares two share content lookups, one keyed by an id and one by a token, both returning
 * Net_ShareContentEntity through the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ShareContentEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface ShareContentRequest {
    void getShareContent(String id, ResultCallback<BaseEntity<Net_ShareContentEntity>> callback);
    void getShareContentDetail(String token, ResultCallback<BaseEntity<Net_ShareContentEntity>> callback);
}
