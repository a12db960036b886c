/*
 * Declares one loader that fetches the refund detail entity for the given id and passes it,
 * wrapped in a BaseEntity, to the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderRefundDetailEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface OrderRefundDetailApi {
    void loadOrderRefundDetail(String host, String id, final ResultCallback<BaseEntity<Net_OrderRefundDetailEntity>> callback);
}
