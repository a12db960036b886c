/*
 * Declares a paged custom-card list loader taking type, page and pageSize as ints; the card list
 * arrives wrapped in a BaseEntity via the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_MyCustomCardListEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

import java.util.List;

public interface MyCustomCardListApi {
    void loadMyCustomCards(String host, int type, int page, int pageSize, final ResultCallback<BaseEntity<List<Net_MyCustomCardListEntity>>> callback);
}
