/*
 * Declares a BtcDetail lookup with the same parameter list as the BpDetail request, latitude
 * before longitude.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BtcDetailEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface BtcDetailRequest {
    void getBtcDetail(String latitude, String longitude, String received_id, String sortBy, ResultCallback<BaseEntity<Net_BtcDetailEntity>> callback);
}
