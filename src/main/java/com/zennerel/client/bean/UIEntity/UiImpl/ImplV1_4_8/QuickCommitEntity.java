package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

/**
 * 快捷预约提交 (Reserve/storereserve), in the flat v1.4.8 envelope.
 */
public class QuickCommitEntity extends BaseEntity {
}
