/*
 * Declares one loader that fetches the member detail entity for the host and hands it, wrapped in
 * a BaseEntity, to the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_UserMemberDetailEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface UserMemberDetailApi {
    void loadUserMemberDetail(String host, final ResultCallback<BaseEntity<Net_UserMemberDetailEntity>> callback);
}
