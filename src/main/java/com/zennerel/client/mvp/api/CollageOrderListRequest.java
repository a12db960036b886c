/*
 * Declares a paged collage order list fetch narrowed by int status and type codes, with page and
 * pageSize selecting the slice.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollageOrderListEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

import java.util.List;

public interface CollageOrderListRequest {
    void getCollageOrderList(String token, int status, int type, int page, int pageSize, ResultCallback<BaseEntity<List<Net_CollageOrderListEntity>>> callback);
}
