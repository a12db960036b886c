/*
 * Declares one loader for collected-service entries, addressed by host and link; the list result
 * arrives wrapped in a BaseEntity through the callback rather than as a return value.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollectServiceListEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

import java.util.List;

public interface CollectServiceListApi {
    void loadCollectServiceList(String host, String link, final ResultCallback<BaseEntity<List<Net_CollectServiceListEntity>>> callback);
}
