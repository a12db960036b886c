/*
 * Declares a bargain service info lookup that shares the detail request's token, cityId and
 * goodsId parameters but yields a different entity type.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainServiceInfoEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface BargainServiceInfoRequest {

    void getBargainServiceInfo(String token, String cityId, String goodsId,
                                 ResultCallback<BaseEntity<Net_BargainServiceInfoEntity>> callback);
}
