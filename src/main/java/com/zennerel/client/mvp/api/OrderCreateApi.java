/*
 * Declares one order-creation call with eight request values, among them an int count, whose
 * outcome returns as an untyped BaseEntity through the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface OrderCreateApi {
    void createOrder(String host, String addressId, String slug, String promoNo, String type, int count, String customCardId, String imgType, final ResultCallback<BaseEntity> callback);
}
