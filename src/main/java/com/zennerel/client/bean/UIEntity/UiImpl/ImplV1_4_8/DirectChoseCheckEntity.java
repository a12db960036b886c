package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

/**
 * 直购服务检查 (Services/serviceCheck), in the flat v1.4.8 envelope.
 */
public class DirectChoseCheckEntity extends BaseEntity {
}
