package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * Tags grouped by satisfaction level. Each level has its own list, which the caller picks by
 * rating.
 */
public interface ICommentTagListEntity {
    /**
     * 极度满意
     *
     * @return
     */
    List<ITagBean> getVerySatisfactionTagList();

    /**
     * 满意
     *
     * @return
     */
    List<ITagBean> getSatisfactionTagList();

    /**
     * 一般
     *
     * @return
     */
    List<ITagBean> getGeneralTagList();

    /**
     * 完美
     *
     * @return
     */
    List<ITagBean> getPerfectTagList();

    /**
     * 不满意
     *
     * @return
     */
    List<ITagBean> getBadTagList();

    /**
     * 提示信息
     *
     * @return
     */
    String getTips();

    /**
     * Unlike the other ids here, the tag id is an int.
     */
    interface ITagBean {
        /**
         * @return 标签ID
         */
        int getTagId();

        /**
         * @return 标签内容
         */
        String getContent();
    }
}
