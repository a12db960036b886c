/*
 * Declares a draw user list lookup that, despite its name, yields a single entity rather than a
 * List.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_DrawUserListEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface DrawUserListRequest {
    void getDrawUserList(String token, String collageId, String cityId, ResultCallback<BaseEntity<Net_DrawUserListEntity>> callback);
}
