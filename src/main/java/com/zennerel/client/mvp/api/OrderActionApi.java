/*
 * Declares one cancellation call that identifies the order by order_no and reports an untyped
 * BaseEntity.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface OrderActionApi {
    void cancelOrder(String host, String order_no, final ResultCallback<BaseEntity> callback);
}
