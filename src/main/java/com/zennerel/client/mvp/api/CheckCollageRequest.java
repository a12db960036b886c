/*
 * Declares a collage check that takes token, collage id and city id in that order, with the result
 * delivered via the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CheckCollageEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface CheckCollageRequest {
    void checkCollage(String token, String collageId, String cityId, ResultCallback<BaseEntity<Net_CheckCollageEntity>> callback);
}
