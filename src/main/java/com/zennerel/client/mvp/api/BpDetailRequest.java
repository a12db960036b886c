/*
 * Declares a BpDetail lookup with String coordinates; latitude precedes longitude here, the
 * reverse of the BpService list request.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BpDetailEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface BpDetailRequest {
    void getBpDetail(String latitude, String longitude, String received_id, String sortBy, ResultCallback<BaseEntity<Net_BpDetailEntity>> callback);
}
