/*
 * Declares a wallet lookup keyed only by token, with the result delivered through the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_WalletEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface WalletRequest {

    void getWallet(String token, ResultCallback<BaseEntity<Net_WalletEntity>> callback);
}
