/*
 * Declares a start popup fetch that takes version, pos and position Strings and receives a list of
 * popup entities through the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_7_0.Net_StartPopupEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

import java.util.List;

public interface StartPopupRequest {
    void getStartPopup(String version, String pos, String position,
                       ResultCallback<BaseEntity<List<Net_StartPopupEntity>>> callback);
}
