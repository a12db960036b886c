/*
 * Declares a paged loader for custom-card usage details; its list result arrives inside a
 * BaseEntity through the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CustomCardUsedDetailEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

import java.util.List;

public interface CustomCardUsedDetailApi {
    /**
     * page is the first argument here, ahead of host and id, so callers must not assume the
     * host-first order used by most loaders.
     */
    void loadCustomCardUsedDetails(int page, String host, String id, final ResultCallback<BaseEntity<List<Net_CustomCardUsedDetailEntity>>> callback);
}
