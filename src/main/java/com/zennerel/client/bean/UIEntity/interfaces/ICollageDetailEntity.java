package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * Read-only view of one group-buy activity page. Every count, price and time is a String, so
 * callers must parse and handle empty or non-numeric values themselves.
 */
public interface ICollageDetailEntity {

    /**
     * 获取活动id
     *
     * @return
     */
    String getCollageId();

    /**
     * 活动名称
     *
     * @return
     */
    String getCollageActName();

    /**
     * 拼团封面
     *
     * @return
     */
    String getServiceCover();

    /**
     * 拼团价格
     *
     * @return
     */
    String getServicePrice();

    /**
     * 所需人数
     *
     * @return
     */
    String getPersonNums();

    /**
     * 项目预约价格
     *
     * @return
     */
    String getReservePrice();

    /**
     * 自动退款时间
     *
     * @return
     */
    String getRemainTime();

    /**
     * 距离项目结束时间
     *
     * @return
     */
    String getServiceTime();

    /**
     * 页面状态
     * 0或者1 限时拼团--自行拼团  2  限时拼团--加入拼团  3  限时拼团--立即购买
     *
     * @return
     */
    String getState();

    /**
     * 距离多少个人可享受如此优惠的拼单
     *
     * @return
     */
    String getLackPersonNum();

    /**
     * 已拼团人数
     *
     * @return
     */
    String getPeopleJoin();

    /**
     * 可优惠
     *
     * @return
     */
    String getReduceMoney();

    /**
     * 已拼团的人头像
     *
     * @return
     */
    List<ICurrentCollPersHeaderArrBean> getCurrentCollPersHeaderArr();

    /**
     * One participant in the current group. Paid status is a boolean, but the leader flag is a
     * String the caller must interpret.
     */
    interface ICurrentCollPersHeaderArrBean {
        /**
         * 获取正在参与拼单的人头像
         *
         * @return
         */
        String getHeaderimg();

        /**
         * 是否已经付款
         *
         * @return
         */
        boolean getIsMember();

        /**
         * 是否是团长
         *
         * @return
         */
        String getGrouper();
    }
}
