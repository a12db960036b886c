package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

/**
 * 在线预约单个服务下单 (Reserve/opost), in the flat v1.4.8 envelope.
 */
public class OnlineCreOrderOneEntity extends BaseEntity {
    /**
     * Same shape as the multi-service entity; only the type differs.
     */
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
