/*
 * Declares a BpHonor lookup whose only input besides the callback is a latitude String.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BpHonorEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface BpHonorRequest {
    void getBpHonor(String latitude, ResultCallback<BaseEntity<Net_BpHonorEntity>> callback);
}
