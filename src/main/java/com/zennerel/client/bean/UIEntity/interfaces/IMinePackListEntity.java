package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * MVP [Model] 接口层 - 我的服务套餐卡实体数据接口
 */
public interface IMinePackListEntity {
}
