/*
 * Declares a BtcInfo lookup keyed only by an ids String and answered through the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BtcInfoEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface BtcInfoRequest {
    void getBtcInfo(String ids, ResultCallback<BaseEntity<Net_BtcInfoEntity>> callback);
}
