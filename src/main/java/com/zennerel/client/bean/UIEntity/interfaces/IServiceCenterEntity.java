package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * MVP [Model] 接口层 - 服务中心实体数据接口
 */
public interface IServiceCenterEntity {
    //服务中心标题
    String getCenTitle();
    //服务中心内容
    String getCenDesc();
}
