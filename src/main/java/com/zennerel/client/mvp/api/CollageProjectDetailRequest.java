/*
 * Declares a collage project detail lookup.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollageProjectDetailEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface CollageProjectDetailRequest {
    /**
     * Token comes last here but first in most collage requests; all three are Strings, so
     * misordered arguments still compile.
     */
    void getCollageProjectDetail(String collageId, String cityId, String token,
                                 ResultCallback<BaseEntity<Net_CollageProjectDetailEntity>> callback);
}
