package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

/**
 * 快捷预约美容师 (Beautician/QuickServerBlist), in the flat v1.4.8 envelope.
 */
public class BeauticianQuickChoseEntity extends BaseEntity {
}
