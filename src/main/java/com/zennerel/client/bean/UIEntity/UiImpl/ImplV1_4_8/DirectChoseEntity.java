package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

/**
 * 直购服务列表 (services/dlist), in the flat v1.4.8 envelope.
 */
public class DirectChoseEntity extends BaseEntity {
}
