/*
 * Declares a paged diary-list loader taking int type and page values; the list of diary entries
 * arrives wrapped in a BaseEntity via the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_DiaryListEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

import java.util.List;

public interface DiaryListApi {
    void loadDiaryList(String host, int type, int page, final ResultCallback<BaseEntity<List<Net_DiaryListEntity>>> callback);
}
