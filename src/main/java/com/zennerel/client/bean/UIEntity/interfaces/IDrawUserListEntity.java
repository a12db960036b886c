package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * Lottery result. It holds the planned and actual draw counts.
 */
public interface IDrawUserListEntity {

    /**
     * 获取抽奖状态
     *
     * @return
     */
    String getState();

    /**
     * 获取抽奖时间
     *
     * @return
     */
    String getDrawtime();

    /**
     * 获取拼团结束时间
     *
     * @return
     */
    String getEndtime();

    /**
     * 获取应抽奖人数
     *
     * @return
     */
    String getPersonNums();

    /**
     * 获取实际抽奖人数
     *
     * @return
     */
    String getFinalPersonNums();

    /**
     * 获取入选人
     *
     * @return
     */
    List<IUserListBean> getUserList();

    /**
     * One entrant. Its win status is a String type code.
     */
    interface IUserListBean {

        /**
         * 获取是否抽中
         *
         * @return
         */
        String getType();

        /**
         * 获取手机号码
         *
         * @return
         */
        String getMobile();

        /**
         * 获取头像
         *
         * @return
         */
        String getHeaderimg();

        /**
         * 获取创建时间
         *
         * @return
         */
        String getCreatetime();
    }
}
