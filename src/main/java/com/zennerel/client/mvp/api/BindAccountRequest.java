/*
 * Declares an account binding call that takes a device number and a device id and answers through
 * the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BindAccountEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface BindAccountRequest {

    void bindAccount(String device_no, String device_id,
                         ResultCallback<BaseEntity<Net_BindAccountEntity>> callback);
}
