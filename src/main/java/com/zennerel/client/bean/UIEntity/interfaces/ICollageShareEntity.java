package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * Content passed to a share action. The getter name getCollageContnet keeps its spelling.
 */
public interface ICollageShareEntity {

    /**
     * 分享链接
     * @return
     */
    String getUrl();

    /**
     * 获取分享图片
     * @return
     */
    String getServiceCover();

    /**
     * 获取活动名称
     * @return
     */
    String getCollageActName();

    /**
     * 获取分享文字内容
     * @return
     */
    String getCollageContnet();
}
