package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

/**
 * 直购下单 (Reserve/opost), in the flat v1.4.8 envelope.
 */
public class DirectCreOrderEntity extends BaseEntity {
    /**
     * order_id keeps the underscore, unlike orderId in the other opost entities.
     */
    private String order_id;

    public String getOrder_id() {
        return order_id;
    }
}
