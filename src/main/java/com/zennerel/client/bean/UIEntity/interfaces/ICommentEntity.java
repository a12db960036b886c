package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.ArrayList;
import java.util.List;

/**
 * One comment as shown in lists. Image getters return ArrayList, so implementations must give that
 * concrete type.
 */
public interface ICommentEntity {
    /**
     * @return 服务名称
     */
    String getSerName();

    /**
     * @return 用户头像
     */
    String getUserAvatar();

    /**
     * @return 服务封面图
     */
    String getSerCoverPic();

    /**
     * @return 获取评论人
     */
    String getCommentUser();

    /**
     * @return 评论人号码
     */
    String getUserMobile();

    /**
     * @return 有没有评论图片
     */
    boolean isHaveCmntImg();

    /**
     * @return 评论内容
     */
    String getCmntContent();

    /**
     * @return 是否有回复
     */
    boolean isHaveReply();

    /**
     * @return 获取评论图片
     */

    ArrayList<String> getCmntThumb();

    /**
     * @return 获取回复实体类
     */
    IReplyBean getReplyListUI();

    /**
     * @return 获取服务时间
     */
    String getSerTime();

    /**
     * @return 获取售价
     */
    String getSellingPrice();

    /**
     * @return 评论时间
     */
    String getCmntCreatetime();

    /**
     * @return 亮灯数量
     */
    String getAvgScore();

    /**
     * @return 获取评论ID
     */
    String getCmntId();

    /**
     * 守时
     *
     * @return
     */
    String getPunctualityScore();

    /**
     * 专业
     *
     * @return
     */
    String getProfessionalScore();


    /**
     * 沟通
     *
     * @return
     */
    String getCommunicationScore();

    /**
     * 评论标签
     *
     * @return
     */
    List<String> getCommentTagList();

    /**
     * Lets the UI skip the tag row when there are no tags.
     */
    boolean hasCommentTag();

    /**
     * 回复实体类
     */
    interface IReplyBean {
        /**
         * @return 回复人名称
         */
        String getBtName();

        /**
         * @return 回复内容
         */
        String getReplyContent();

        /**
         * @return 花瓣师ID
         */
        String getBtId();

        /**
         * @return 判断是否有回复图片
         */
        boolean isHaveCmntImg();

        /**
         * @return 售后回复图片
         */
        ArrayList<String> getReplyCmntThumb();

        /**
         * @return 花瓣师头像
         */
        String getBtAvatar();

        /**
         * @return 回复时间
         */
        String getReplyTime();
    }


}
