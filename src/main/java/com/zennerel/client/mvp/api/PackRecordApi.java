/*
 * Declares a paged pack-record loader taking int type and page values, with the record list
 * delivered inside a BaseEntity through the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PackRecordEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

import java.util.List;

public interface PackRecordApi {
    void loadPackRecords(String host, int type, int page, final ResultCallback<BaseEntity<List<Net_PackRecordEntity>>> callback);
}
