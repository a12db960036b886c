/*
 * Declares one loader that fetches a custom card detail entity addressed by host and link, and
 * hands it to the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CustomCardDetailEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface CustomCardDetailApi {
    void loadCustomCardDetail(String host, String link, final ResultCallback<BaseEntity<Net_CustomCardDetailEntity>> callback);
}
