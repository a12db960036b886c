/*
 * Data for one comment on a detail view: text, images, tags, scores, store and Bt names, and a
 * single reply object with its own text, time, images and Bt fields. The has- and is- boolean
 * getters let the view decide which sections to show.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import android.support.annotation.DrawableRes;

import java.util.List;

public interface ICommentDetailEntity {
    /**
     * 是否有评论标签
     * @return
     */
    boolean hasCommentTag();

    /**
     * 获取bptag_list标签
     * @return
     */
    List<String> getCommentTagList();

    /**
     * @return 是否有回复
     */
    boolean hasReply();

    /**
     * @return 是否有图片
     */
    boolean hasCmntThumb();

    /**
     * @return 匹配不同评论项类型
     */
    @DrawableRes
    int getTagDrawable();

    /**
     * @return 获取评论内容
     */
    String getCmntContent();

    /**
     * @return 获取回复
     */
    IReplyListBean getReplyList();

    /**
     * The three aspect scores are returned as text, as is getScore.
     */
    String getPunctualityScore();

    String getProfessionalScore();

    String getCommunicationScore();

    String getSerCoverPic();

    String getSerName();

    String getCmntCreatetime();

    List<String> getCmntThumb();

    /**
     * @return 获取门店名称
     */
    String getBpName();

    /**
     * @return 获取花瓣师名称
     */
    String getBtName();

    String getScore();

    /**
     * @return 是否有回复
     */
    boolean isHaveReply();

    /**
     * Separate from getCmntCreatetime above; both must be implemented.
     */
    String getCommentCreateTime();

    String getUserAvatar();

    String getUserMobile();


    /**
     * Despite the List in its name, this models one reply, which getReplyList returns on its own.
     */
    interface IReplyListBean {
        /**
         * @return 回复内容
         */
        String getReplyContent();

        /**
         * @return 回复时间
         */
        String getReplyCreatetime();

        /**
         * @return 回复图片
         */
        List<String> getCmntThumb();

        /**
         * @return 花瓣师id
         */
        String getBtId();

        /**
         * @return 花瓣师名称
         */
        String getBtName();

        String getBtAvatar();

        /**
         * @return 是否有图片
         */
        boolean hasCmntThumb();

    }
}
