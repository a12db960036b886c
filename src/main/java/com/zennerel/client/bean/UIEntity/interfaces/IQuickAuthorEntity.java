package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * MVP [Model] 接口层 - 快速授权Title实体数据接口
 */
public interface IQuickAuthorEntity extends IBpDataEntity {
    //门店ID
    @Override
    String getBpId();
    // 门店名称
    @Override
    String getBpName();
    // 门店地址
    @Override
    String getBpAddress();
    // 能否修改
    @Override
    boolean canChangeBp();
}
