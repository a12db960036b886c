/*
 * Declares a collage order detail lookup; unlike the bargain order detail, its order id is a
 * String, not an int.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollageOrderDetailEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface CollageOrderDetailRequest {
    void getCollageOrderDetail(String token, String orderId, ResultCallback<BaseEntity<Net_CollageOrderDetailEntity>> callback);
}
