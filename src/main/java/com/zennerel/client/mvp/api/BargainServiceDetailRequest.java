/*
 * Declares a bargain service detail lookup by token, city id and goods id, answered through the
 * callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainServiceDetailEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface BargainServiceDetailRequest {

    /**
     * All three keys are Strings in the same order as the info request, so swapped arguments still
     * compile.
     */
    void getBargainServiceDetail(String token, String cityId, String goodsId,
                                   ResultCallback<BaseEntity<Net_BargainServiceDetailEntity>> callback);
}
