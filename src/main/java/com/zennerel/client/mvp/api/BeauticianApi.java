/*
 * Declares a single void loader that takes host and link; its list of beautician entities arrives
 * wrapped in a BaseEntity through the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BeauticianEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

import java.util.List;

/**
 * 美导列表API
 */
public interface BeauticianApi {
    void loadBeauticians(String host,  String link,final ResultCallback<BaseEntity<List<Net_BeauticianEntity>>> callback);
}
