/*
 * Declares one loader that fetches the payment message entity for an order id and hands it,
 * wrapped in a BaseEntity, to the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderPayMsgEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface OrderPayMsgApi {
    void loadOrderPayMsg(String host, String id, final ResultCallback<BaseEntity<Net_OrderPayMsgEntity>> callback);
}
