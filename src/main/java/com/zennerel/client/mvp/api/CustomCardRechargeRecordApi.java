/*
 * Declares a paged loader for custom-card recharge records, selected by host, slug and an int
 * page, with the record list delivered inside a BaseEntity through the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_9_0.Net_CustomCardRechargeRecordEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

import java.util.List;

public interface CustomCardRechargeRecordApi {
    void loadCustomCardRechargeRecords(String host, String slug, int page, final ResultCallback<BaseEntity<List<Net_CustomCardRechargeRecordEntity>>> callback);
}
