/*
 * Declares a collage share lookup keyed only by collage id, taking no token, and answered through
 * the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollageShareEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface CollageShareRequest {
    void getCollageShare(String collageId, ResultCallback<BaseEntity<Net_CollageShareEntity>> callback);
}
