/*
 * Declares getDrawCollageMore with the same token, collageId, cityId order as the check-collage
 * and draw-user-list requests.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_DrawCollageMoreEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface DrawCollageMoreRequest {
    void getDrawCollageMore(String token, String collageId, String cityId, ResultCallback<BaseEntity<Net_DrawCollageMoreEntity>> callback);
}
