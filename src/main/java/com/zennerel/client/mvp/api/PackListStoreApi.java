/*
 * Declares a paged loader that takes a host and an int page and returns a list of store pack
 * entities inside a BaseEntity via the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PackListStoreEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

import java.util.List;

public interface PackListStoreApi {
    void loadPackListStore(String host, int page, final ResultCallback<BaseEntity<List<Net_PackListStoreEntity>>> callback);
}
