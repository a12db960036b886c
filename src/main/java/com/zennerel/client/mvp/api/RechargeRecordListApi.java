/*
 * Declares a paged recharge-record loader taking a host and an int page; the record list arrives
 * inside a BaseEntity through the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_RechRecordListEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

import java.util.List;

public interface RechargeRecordListApi {
    void loadRechargeRecords(String host, int page, final ResultCallback<BaseEntity<List<Net_RechRecordListEntity>>> callback);
}
