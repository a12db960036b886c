package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

/**
 * 用户协议 (beautyparlor/barticle), in the flat v1.4.8 envelope.
 */
public class AgreementEntity extends BaseEntity {
}
