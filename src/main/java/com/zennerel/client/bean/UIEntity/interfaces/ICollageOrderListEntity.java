package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * One row in the group-buy order list. The two expiry intervals are offsets from creation time,
 * not absolute times.
 */
public interface ICollageOrderListEntity {


    /**
     * @return 订单id
     */
    String getOrderId();

    /**
     * @return 活动id(一场活动只有一个id)
     */
    String getCollageActId();

    /**
     * @return 人们项目
     */
    String getServiceName();

    /**
     *
     * @return 项目封面
     */
    String getServiceCover();

    /**
     * @return 拼团状态
     */
    String getStateName();

    /**
     * @return 预约金额
     */
    String getReservePrice();

    /**
     * @return 拼团id
     */
    String getCollageId();

    /**
     * @return 所需拼团人数与已拼团人数相减
     */
    String getLackPersonNum();

    /**
     * @return 拼团创建时间到申请退款时间的间隔(用于判断数据库匹配事件与此事件相减,可知退款时间点)
     */
    String getDrawExpire();

    /**
     * @return 拼团创建时间到订单过期时间的间隔(用于判断数据库匹配事件与此事件相减,可知过期时间点)
     */
    String getOrderExpire();

    /**
     * @return 实时显示距离拼团结束还剩的时间
     */
    String getRemainTime();

    /**
     * @return 标签,用于标签的显示
     */
    String getState();

    /**
     * @return 拼团标签,用于标签的显示 限时拼团|极速拼团
     */
    String getCollageType();

    /**
     * @return 拼团结束时间点
     */
    String getCollageEndtime();
}
