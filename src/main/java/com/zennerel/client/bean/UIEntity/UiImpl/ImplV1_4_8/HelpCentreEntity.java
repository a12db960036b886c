package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

/**
 * 帮助中心 (Sysarticle/helpCenter), in the flat v1.4.8 envelope.
 */
public class HelpCentreEntity extends BaseEntity {
}
