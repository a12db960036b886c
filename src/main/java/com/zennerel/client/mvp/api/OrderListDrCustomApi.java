/*
 * Declares a paged custom order-list loader addressed by link and filtered by a type string; the
 * list arrives inside a BaseEntity through the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderListDrCustomEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

import java.util.List;

public interface OrderListDrCustomApi {
    void loadOrderListDrCustom(String host, String link, String type, int page, final ResultCallback<BaseEntity<List<Net_OrderListDrCustomEntity>>> callback);
}
