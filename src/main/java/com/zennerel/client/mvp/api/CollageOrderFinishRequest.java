/*
 * Declares getCollageOrderFinish, keyed by token and a String order id, with its result returned
 * through the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollageOrderFinishEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface CollageOrderFinishRequest {
    void getCollageOrderFinish(String token, String orderId, ResultCallback<BaseEntity<Net_CollageOrderFinishEntity>> callback);
}
