/*
 * Declares a paged fetch of one order's bargain records, returned as a wrapped list through the
 * callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainRecordEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

import java.util.List;

public interface BargainRecordRequest {

    /**
     * The page size parameter is named pageSize here rather than limit.
     */
    void getBargainRecords(int orderId, int page, int pageSize,
                           ResultCallback<BaseEntity<List<Net_BargainRecordEntity>>> callback);
}
