/*
 * Declares a collage service lookup that takes collage id, token, city id, a filterby string and a
 * project id, in that order.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollageServiceEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface CollageServiceRequest {
    void getCollageService(String collageId, String token, String cityId, String filterby, String projectId, ResultCallback<BaseEntity<Net_CollageServiceEntity>> callback);
}
