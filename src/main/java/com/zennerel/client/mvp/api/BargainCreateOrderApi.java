/*
 * Declares one call that creates a bargain order from host, id and link, and hands the resulting
 * order entity to the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainCreateOrderEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface BargainCreateOrderApi {
    void createBargainOrder(String host, String id, String link, final ResultCallback<BaseEntity<Net_BargainCreateOrderEntity>> callback);
}
