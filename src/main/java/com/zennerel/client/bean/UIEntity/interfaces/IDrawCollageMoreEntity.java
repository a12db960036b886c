/*
 * Item in a list of group-buy draws: state, name, cover, service time, draw count, shortfall,
 * topic link and two prices.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IDrawCollageMoreEntity {

    /**
     * 获取状态
     *
     * @return
     */
    String getState();

    /**
     * 获取拼团主题
     *
     * @return
     */
    String getCollageName();

    /**
     * 获取服务封面
     *
     * @return
     */
    String getServiceCover();

    /**
     * 获取服务时间
     *
     * @return
     */
    String getServiceTime();

    /**
     * 获取应抽奖人数
     *
     * @return
     */
    String getDrawNums();

    /**
     * 获取所差人数
     *
     * @return
     */
    String getLackPersonNum();

    String getCollageTopicUrl();

    /**
     * Both prices are text, like every other value here.
     */
    String getOriginalPrice();

    String getReservePrice();
}
