/*
 * Declares a paged order-list loader that filters by source and type strings and takes an int
 * page, delivering the list inside a BaseEntity via the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderListOlQkEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

import java.util.List;

public interface OrderListOlQkApi {
    void loadOrderListOlQk(String host, String source, String type, int page, final ResultCallback<BaseEntity<List<Net_OrderListOlQkEntity>>> callback);
}
