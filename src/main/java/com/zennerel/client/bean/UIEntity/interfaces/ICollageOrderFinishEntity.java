package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * Order view shown after a group-buy purchase. State codes match the group-buy states in the order
 * detail view.
 */
public interface ICollageOrderFinishEntity {

    /**
     * 订单ID
     *
     * @return
     */
    String getOrderId();


    /**
     * 订单编码
     *
     * @return
     */
    String getOrderNumber();

    /**
     * 拼团ID
     *
     * @return
     */
    String getCollageId();

    /**
     * 拼团状态
     * <p>
     * 1待付款 2待拼团 3拼团成功 4拼团失败 5已核销 6已取消 7已退款
     *
     * @return
     */
    String getState();

    /**
     * 拼团类型
     * <p>
     * 1限时拼团 2极速拼团
     *
     * @return
     */
    String getCollageType();

    /**
     * 已拼团人数
     *
     * @return
     */
    String getPersonNums();

    /**
     * 还差多少人 拼团成功
     *
     * @return
     */
    String getLackPersonNum();

    /**
     * 距离拼团剩余多少时间
     *
     * @return
     */
    String getRemainTime();

    /**
     * 可优惠多少金额
     *
     * @return
     */
    String getReduceMoney();

    /**
     * 当前拼单拼团人员信息
     *
     * @return
     */
    List<ICurrentCollPersHeaderArrBean> getCurrentCollPersHeaderArr();

    /**
     * A separate copy of the participant bean in ICollageDetailEntity; the two are not
     * interchangeable types, so a change to one does not reach the other.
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

    /**
     * 拼团信息
     *
     * @return
     */
    String getCurrentCollageInfoStr();
}
