/*
 * Declares two permission loaders, each reporting a distinct typed entity through its callback, so
 * callers receive app-level and quick-authority data separately.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_AppPermissionEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_QuickAuthorityEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface PermissionApi {
    void loadAppPermission(String host, final ResultCallback<BaseEntity<Net_AppPermissionEntity>> callback);
    /**
     * Adds a slug to the host, while the app-permission loader needs only the host.
     */
    void loadQuickAuthority(String host, String slug, final ResultCallback<BaseEntity<Net_QuickAuthorityEntity>> callback);
}
