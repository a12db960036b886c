/*
 * Declares two loaders with identical parameters and result types, both taking a host and an int
 * page. The compiler cannot tell them apart, so callers must pick the right one by name.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PackListOlEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

import java.util.List;

public interface PackListOlApi {
    void loadPackListOl(String host, int page, final ResultCallback<BaseEntity<List<Net_PackListOlEntity>>> callback);
    void loadPackListOlNext(String host, int page, final ResultCallback<BaseEntity<List<Net_PackListOlEntity>>> callback);
}
