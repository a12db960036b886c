/*
 * Declares two diary calls: one loads a diary detail entity by id, the other marks a diary by slug
 * and reports only an untyped BaseEntity through its callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_DiaryDetailEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface DiaryDetailApi {
    void loadDiaryDetail(String host, String id,final ResultCallback<BaseEntity<Net_DiaryDetailEntity>> callback);
    void markDiary(String host, String slug, final ResultCallback<BaseEntity> callback);
}
