/*
 * Home screen data as one tree. Top-level getters give the user message state, the section lists
 * (stores, Bt staff, services, banners, flash sales, recommendations, direct and online services,
 * group-buy items, sales topics), spike timing, page URLs and a service phone, and each nested
 * interface describes one item type. Items carry raw text fields beside derived UI values such as
 * show flags, drawable resource ids and sold-out flags, so views can bind them directly. Every
 * nested item type extends Serializable except IBargainListBean, which extends MultiItemEntity
 * from the adapter library.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import android.support.annotation.DrawableRes;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing the tree succeeds only if each implementing class and every object reachable from it
 * are serializable.
 */
public interface IHomeEntity extends Serializable {

    /**
     * Message text; showUserMessage and showUserMessagePoint below are separate booleans that say
     * whether the message and its dot appear.
     */
    String getUserMessageContent();

    /**
     * @return 是否显示用户消息红点
     */
    boolean showUserMessagePoint();

    /**
     * @return 是否显示用户信息
     */
    boolean showUserMessage();

    /**
     * @return 获取门店列表
     */
    List<IBeautyEntity> getBpList();

    /**
     * @return 获取花瓣师列表
     */
    List<IBeauticianListBean> getBeauticianList();

    /**
     * @return 获取服务列表
     */
    List<IServiceListBean> getServiceList();

    /**
     * @return 获取Banner列表
     */
    List<IBannerListBean> getBannerList();

    /**
     * The spike start and end times each come with a show flag, and the open state is text rather
     * than a boolean.
     */
    String getSpikeSetting();

    String getSpikeEndTime();

    boolean showSpikeEndTime();

    String getSpikeStartTime();

    boolean showSpikeStartTime();

    String getSpikeIsOpen();

    boolean showMoreFlashSale();

    List<IFlashSaleBean> getFlashSaleList();

    List<IRecommendBean> getRecommendList();

    List<IDirectServiceBean> getDirectServiceList();

    List<IOnlineServiceBean> getOnlineServiceList();

    /**
     * Page URLs and a phone number for the home screen, all as plain text.
     */
    String getWalkUrl();

    String getDynamicUrl();

    String getServicePhone();

    String getMessageUrl();

    List<IBargainListBean> getBargainList();

    List<ISalesTopicBean> getSalesTopicBeanList();

    /**
     * Returned by the banner's getServiceInfo; two flags and a URL describe the linked service.
     */
    interface IServiceInfo extends Serializable {
        boolean isZhigouUI();

        boolean isPackUI();

        String getServiceUrlUI();
    }

    /**
     * A banner has a raw type string and three derived flags, isUrl, isService and isShowOnly,
     * beside its URL and service id.
     */
    interface IBannerListBean extends Serializable {
        String getType();

        String getImageUrl();

        String getBannerUrl();

        boolean isShowOnly();

        IServiceInfo getServiceInfo();

        String getServiceId();

        boolean isUrl();

        boolean isService();
    }

    /**
     * This has the same members as IDirectServiceBean but is a distinct type, so the compiler
     * keeps the two lists apart.
     */
    interface IOnlineServiceBean extends Serializable {
        String getServiceId();

        String getServiceImg();

        String getServiceName();

        String getOldPrice();// 原价

        String getPrice();// 线上价格

        boolean isPackage();

        String getReservationCount();

        String getCommentCount();

        String getActiveTag();
    }

    interface IDirectServiceBean extends Serializable {
        String getServiceId();

        String getServiceImg();

        String getServiceName();

        String getOldPrice();// 原价

        String getPrice();// 线上价格

        boolean isPackage();

        String getReservationCount();

        String getCommentCount();

        String getActiveTag();
    }

    /**
     * Three kind flags and a tag drawable let one list mix service, direct and package items.
     */
    interface IRecommendBean extends Serializable {
        String getServiceId();

        String getServiceImg();

        String getServiceName();

        String getOldPrice();// 原价

        String getPrice();// 线上价格

        boolean isService();

        boolean isDirect();

        boolean isPackage();

        String getServiceTime();// 服务时间

        String getReservationCount();//预约人数

        String getCommentCount();//评论数

        String getSerExpiry();

        @DrawableRes
        int getTagDrawable();

        String getActiveTag();
    }

    /**
     * The spike state is text; hasSoldOutTag is a separate flag beside the getSoldOutTag drawable
     * id.
     */
    interface IFlashSaleBean extends Serializable {
        String getServiceId();

        String getImageUrl();

        String getServiceName();

        String getSellingPrice();// 售价

        String getMarketPrice();// 原价

        String getSerReserveNum();

        String getSpikeState();

        boolean isDirect();

        boolean isPackage();

        @DrawableRes
        int getTagDrawable();

        String getActiveTag();

        String getServiceTag();

        @DrawableRes
        int getSoldOutTag();

        boolean hasSoldOutTag();
    }

    interface IBeauticianListBean extends Serializable {
        String getAppBrand();

        String getBtId();

        String getImageUrl();

        String getBtName();

        String getScore();

        String getReserveNum();
    }

    /**
     * A titled section whose three flags describe the kinds of item in its list.
     */
    interface IServiceListBean extends Serializable {

        boolean isOnlyOnline();

        boolean isOnlyDirect();

        boolean isAllType();

        String getSerTitle();

        String getSerTitleType();

        String getIndustryId();

        List<IServiceListItemBean> getList();

    }

    /**
     * @desc 门店
     */
    interface IBpListBean extends Serializable {
        String getBpId();

        String getBpName();

        String getBpScore();

        String getBpAddress();

        String getBpCoverPic();

        String getBpIndustry();

        String getBpDistance();

        String getBpReserveNum();
    }

    /**
     * @desc 服务
     */
    interface IServiceListItemBean extends Serializable {

        String getSerId();

        String getSerName();

        String getMarketPrice();

        String getSellingPrice();

        String getSerCommentNum();

        String getSerDesc();

        List<String> getSerTag();

        String getSerTime();

        String getSerType();

        String getSerExpiry();

        String getSerTypeTag();

        String getSerCoverPic();

        String getSerReserveNum();

        boolean hasTag();

        @DrawableRes
        int getTagDrawable();

        String getTagListString();

        /**
         * These codes are ints while getSerType returns a String, so compare only after parsing or
         * after String.valueOf.
         */
        interface SerType {
            int TYPE_ONLINE = 0;
            int TYPE_DIRECT_GIFT = 3;//直购赠品
            int TYPE_DIRECT_PACKAGE = 4;//直购套餐
            int TYPE_DIRECT_COURSE = 5;//直购疗程卡
        }
    }

    /**
     * @desc 限时拼团活动
     */
    interface IBargainListBean extends MultiItemEntity {
        /**
         * Separate from getItemType, which MultiItemEntity requires for the adapter's view type.
         */
        int getType();

        String getActivityId();

        String getServiceCover();

        String getServiceName();

        String getCollageTypeStr();

        String getCollageActId();

        String getCollagePersionStr();

        String getReservePrice();

        String getOriginalPrice();

        String getSerTag();

        String getTypeText();

        String getCollageType();

        String getLimitPurchases();

        boolean isCollage();

        boolean isBargain();

        /**
         * isSoldOut, getSoldOutStr, and the sold-out tag drawable with its has-flag are separate
         * getters.
         */
        boolean isSoldOut();

        String getSoldOutStr();

        String getReserveState();

        @DrawableRes
        int getSoldOutTag();

        boolean hasSoldOutTag();
    }

    /**
     * A sales topic, with its image and topic URL.
     */
    interface ISalesTopicBean extends Serializable {
        String getTopicUrl();

        String getTopicImg();
    }
}
