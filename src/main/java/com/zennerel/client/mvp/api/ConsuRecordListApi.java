/*
 * Declares a paged loader for consumption records; it takes a host and an int page and returns the
 * record list inside a BaseEntity through the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ConsuRecordListEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

import java.util.List;

public interface ConsuRecordListApi {
    void loadConsuRecords(String host, int page, final ResultCallback<BaseEntity<List<Net_ConsuRecordListEntity>>> callback);
}
