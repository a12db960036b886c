package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

/**
 * 美容师可预约时间 (Reserve/booktime), in the flat v1.4.8 envelope.
 */
public class BeauticianBookTimeEntity extends BaseEntity {
}
