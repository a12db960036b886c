/*
 * Declares a collage detail lookup by token and collage id, with the result arriving through the
 * callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollageDetailEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface CollageDetailRequest {
    void getCollageDetail(String token, String collageId, ResultCallback<BaseEntity<Net_CollageDetailEntity>> callback);
}
