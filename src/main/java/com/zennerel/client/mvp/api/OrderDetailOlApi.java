/*
 * Declares one loader that fetches an order detail entity for an order_no and hands it, wrapped in
 * a BaseEntity, to the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderDetailOlEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface OrderDetailOlApi {
    void loadOrderDetailOl(String host, String order_no, final ResultCallback<BaseEntity<Net_OrderDetailOlEntity>> callback);
}
