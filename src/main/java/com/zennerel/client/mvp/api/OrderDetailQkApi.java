/*
 * Declares one loader that fetches an order detail entity by id rather than order_no and hands it
 * to the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderDetailQkEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface OrderDetailQkApi {
    void loadOrderDetailQk(String host, String id, final ResultCallback<BaseEntity<Net_OrderDetailQkEntity>> callback);
}
