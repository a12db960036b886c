/*
 * Declares a bargain order detail lookup keyed by an int order id; the void method hands its
 * result back through the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainOrderDetailEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface BargainOrderDetailRequest {
    void getBargainOrderDetail(int orderId, ResultCallback<BaseEntity<Net_BargainOrderDetailEntity>> callback);
}
