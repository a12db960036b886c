/*
 * Declares one list loader for beauty entities that sends the caller's orderBy and cityId strings
 * along with host and link, and delivers the list inside a BaseEntity through the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BeautyEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

import java.util.List;

/**
 * 美容院列表API
 */
public interface BeautyApi {
    void loadBeauties(String host, String orderBy, String cityId, String link, final ResultCallback<BaseEntity<List<Net_BeautyEntity>>> callback);
}
