/*
 * Declares a paged order-list loader filtered by source and type strings with an int page; the
 * order list arrives inside a BaseEntity through the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderListDrEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

import java.util.List;

public interface OrderListDrApi {
    void loadOrderListDr(String host, String source, String type, int page, final ResultCallback<BaseEntity<List<Net_OrderListDrEntity>>> callback);
}
