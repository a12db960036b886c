/*
 * Declares two index loaders that deliver the same index entity type through their callbacks; one
 * sends only a host, the other also sends city, latitude and longtide strings ahead of the host.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_IndexEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

/**
 * 首页API
 */
public interface IndexApi {
    void loadIndexWithLocation(String city, String latitude, String longtide, String host, final ResultCallback<BaseEntity<Net_IndexEntity>> callback);
    void loadIndex(String host, final ResultCallback<BaseEntity<Net_IndexEntity>> callback);
}
