/*
 * Read-only view of a group-buy project detail page, mostly string getters plus lists of
 * sub-services, included products, comments, gifts and open groups (ICurrentCollageBean). Three
 * setters, for group size, selling price and remaining group number, let callers overwrite those
 * values after the entity is built.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * Prices, counts, times and flags all come back as text, so any caller doing arithmetic or
 * comparisons must parse them and cope with empty or malformed values.
 */
public interface ICollageProjectDetailEntity {
    /**
     * 拼团项目ID
     *
     * @return
     */
    String getCollageActId();

    /**
     * 拼团ID
     *
     * @return
     */
    String getCollageId();

    /**
     * 拼团名称
     *
     * @return
     */
    String getCollageName();

    /**
     * 获取拼团价格
     *
     * @return
     */
    String getCollagePrice();

    /**
     * 疗程描述
     *
     * @return
     */
    String getCollageDesc();


    /**
     * 疗程描述详情链接
     *
     * @return
     */
    String getCollageDescUrl();

    /**
     * 疗程项目几人团
     *
     * @return
     */
    String getCollagePersion();


    /**
     * 疗程项目现在的价格(拼团活动价格最贵的一项)
     *
     * @return
     */
    String getCollagePriceMax();

    /**
     * 疗程项目现在的价格(拼团活动价格最便宜的一项)
     *
     * @return
     */
    String getCollagePriceMin();

    /**
     * 拼团类型
     *
     * @return
     */
    String getCollageType();

    /**
     * 立即购买跳对应路径
     *
     * @return
     */
    String getCollageState();

    /**
     * 拼团日期有效期
     *
     * @return
     */
    String getEndTime();

    /**
     * 限时拼团？更多活动
     *
     * @return
     */
    String getMoreCollage();

    /**
     * 评论条数
     *
     * @return
     */
    String getCommentCount();

    /**
     * 评论跳转链接
     *
     * @return
     */
    String getMoreCommentUrl();

    /**
     * 拼团服务简介
     *
     * @return
     */
    String getServiceDesc();

    /**
     * 服务过期时间
     *
     * @return
     */
    String getExpiry();

    /**
     * 已拼团人数
     *
     * @return
     */
    String getPeopleJoin();

    /**
     * 获取服务id
     *
     * @return
     */
    String getServiceId();


    /**
     * 使用详情
     *
     * @return
     */
    String getUseDesc();

    /**
     * 获取订单id
     *
     * @return
     */
    String getOrderId();


    /**
     * 设置几人团
     */
    void setCollagePersion(String setCollagePersion);

    List<String> getBanner();

    void setSellingPrice(String SellingPrice);

    String getIndustryId();

    /**
     * These have the same names as in ICollageServiceEntity but return String rather than int, so
     * the values need parsing before numeric use.
     */
    String getMMumber();

    String getNNumber();

    String getMMumberPro();

    String getNNumberPro();

    /**
     * These two flags are Strings here, not booleans as in ICollageServiceEntity, so callers must
     * interpret the text themselves.
     */
    String getIsMselectN();

    String getIsMselectNPro();

    String getStartEndTime();

    List<ISubServiceEntity> getServicelist();

    /**
     * The lower-case s matches the method of the same name in ICollageServiceEntity, so one class
     * can implement both.
     */
    List<IServiceIncludeProductEntity> getsalProductList();

    String getState();

    String getStartTime();

    String getIsStart();

    List<ICurrentCollageBean> getCurrentCollage();

    String getCurrentCollageInfoStr();

    List<ICommentEntity> getCommentList();

    String getBrandcode();

    String getCurrentId();

    String getMarketPrice();

    String getServiceName();

    String getServicePrice();

    /**
     * Paired with getSurpGroupNum, so this value can change after construction.
     */
    void setSurpGroupNum(String surpGroupNum);

    String getSurpGroupNum();

    String getLimitGroup();

    String getSerId();

    String getSerName();

    List<String> getSerBannerList();

    String getSerTypeTag();

    String getSerCoverPic();

    String getSerReserveNum();

    String getSerExpiry();

    String getSerType();

    String getSerFunction();

    String getEffect();

    List<IGiftEntity> getGift_list();

    String getGiftStatus();

    String getNote();

    String getPeopleUse();

    String getSalProductTotal();

    /**
     * One open group shown on the page; only canBuy is a boolean, and every other value is text.
     */
    interface ICurrentCollageBean {

        String getCurrentId();

        /**
         * getuHeaderimg and getUHeaderimg differ only in letter case, and both must be
         * implemented.
         */
        String getuHeaderimg();

        String getReservePrice();

        String getRemainTime();

        String getLackPersonNum();

        String getPersonNum();

        String getUMobile();

        String getUHeaderimg();

        boolean canBuy();
    }
}
