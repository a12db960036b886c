package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * Service shown in the group-buy flow. Unlike the project view, the M/N counts here are ints and
 * the visibility flags are booleans.
 */
public interface ICollageServiceEntity {


    /**
     * @return 获得服务名称
     */
    String getSerName();

    /**
     * 获取封面
     *
     * @return
     */
    String getSerCover();

    /**
     * 获取职业类型
     *
     * @return
     */
    String getSerTypeTag();

    /**
     * 服务id
     *
     * @return
     */
    String getSerId();

    /**
     * 服务类型
     *
     * @return
     */
    String getSerType();

    /**
     * 花瓣服务展示列表界面获取
     *
     * @return
     */
    List<ISubServiceEntity> getSubsServiceList();


    /**
     * @return 获取原始价格
     */
    String getMarketPrice();

    /**
     * @return 获取限时组合售价
     */
    String getSellingPrice();

    /**
     * @return 获取拼团人数描述
     */
    String getCollagePersion();

    /**
     * @return 获取单个服务用次描述
     */
    int getMMumber();

    /**
     * @return 获取单个服务购买次描述
     */
    int getNNumber();

    /**
     * @return 获取组合服务用次库存描述
     */
    int getMMumberPro();

    /**
     * @return 获取组合服务购买次库存描述
     */
    int getNNumberPro();

    /**
     * @return 用于判断单个服务用次是否显示
     */
    boolean IsMselectN();

    /**
     * @return 用于判断组合服务用次是否显示
     */
    boolean IsMselectNPro();

    /**
     * Store and specialist data are returned as separate entities.
     */
    IBpDataEntity getBpData();

    IBtDataEntity getBtData();

    String getExpiryTime();

    List<IServiceIncludeProductEntity> getsalProductList();

}
