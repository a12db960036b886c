/*
 * Declares a paged bargain order list fetch whose result comes back through the callback as a
 * BaseEntity-wrapped list.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainOrderListEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

import java.util.List;

public interface BargainOrderListRequest {

    /**
     * Only a page number is passed, with no page size or limit parameter, unlike the other list
     * requests here.
     */
    void getBargainOrderList(String token, String cityId, int status,
                       int pageNum, ResultCallback<BaseEntity<List<Net_BargainOrderListEntity>>> callback);
}
