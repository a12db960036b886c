/*
 * Declares one loader that takes only a host and returns the per-price entity, wrapped in a
 * BaseEntity, through the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_StepCollagePerPricdEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface StepCollagePerPriceApi {
    void loadStepCollagePerPrice(String host, final ResultCallback<BaseEntity<Net_StepCollagePerPricdEntity>> callback);
}
