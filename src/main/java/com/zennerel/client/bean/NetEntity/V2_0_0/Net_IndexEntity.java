/*
 * Holds the parsed home-screen payload and exposes it to the UI through the IHomeEntity contract
 * and a family of per-item interfaces. The setters fill plain string and list fields. The nested
 * beans then turn those raw fields into interface answers. They rename fields, compare server
 * codes with the shared TYPE_ constants, join tag lists into comma-separated text and pick
 * drawable resources from state codes. Each interface-typed list getter on the outer class hands
 * its concrete list, together with an array sized from it, to ListUtils.toList. So every such list
 * except the sales-topic list must be set before it is read.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import android.support.annotation.DrawableRes;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IBeautyEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Net_IndexEntity implements IHomeEntity {

    /**
     * Service type codes, kept as strings because the fields they are compared with are strings.
     * The numeric ones ("0", "3", "4", "5") are also the cases that getTagDrawable switches on
     * after Integer.parseInt, so a change here has to be matched in those switch statements.
     */
    public static final String TYPE_DIRECT_PACKAGE = "4";
    public static final String TYPE_DIRECT_GIFT = "3";
    public static final String TYPE_IS_DIRECT = "2";
    public static final String TYPE_IS_FAST = "1";
    public static final String TYPE_IS_ONLINE = "0";
    /**
     * Values of serTypeTag: "Y" marks a package (combined) service and "N" a single one. Any other
     * value makes isPackage false and makes getTagDrawable fall back to 0.
     */
    public static final String TYPE_IS_PACKAGE = "Y";
    public static final String TYPE_NOT_PACKAGE = "N";
    public static final String TYPE_DIRECT_COURSE = "5";

    /**
     * Home banner entry that answers IBannerListBean. The click behaviour comes only from
     * bannerType through the three mutually exclusive flags isUrl, isShowOnly and isService.
     */
    public static class BannerBean implements IBannerListBean {

        public static final String BANNER_TYPE_SERVICE = "service";
        public static final String BANNER_TYPE_URL = "url";              // URL方式
        public static final String BANNER_TYPE_SHOW_ONLY = "show";

        /**
         * bannerType : 1、show：仅仅显示图片；eg：没有任何链接
         *              2、url：URL方式，即显示图片，点击跳转到URL地址；
         *              3、service：服务方式，点击跳转到相应的服务类型；
         */
        private String serId;
        /**
         * Shown as the banner picture via getImageUrl. bannerUrl is kept separately as the link
         * target for the url type.
         */
        private String serCoverPic;
        private String bannerUrl;
        private String bannerType;
        private String sort;

        /**
         * serType and serTypeTag feed isDirect and isPackage, independently of bannerType.
         */
        private String serType;
        private String serTypeTag;

        public String getSerId() {
            return serId;
        }

        public void setSerId(String serId) {
            this.serId = serId;
        }

        public String getSerCoverPic() {
            return serCoverPic;
        }

        public void setSerCoverPic(String serCoverPic) {
            this.serCoverPic = serCoverPic;
        }

        @Override
        public String getBannerUrl() {
            return bannerUrl;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public String getBannerType() {
            return bannerType;
        }

        public void setBannerType(String bannerType) {
            this.bannerType = bannerType;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        /**
         * Returns the cover picture, not bannerUrl, so the displayed image and the url to open
         * stay separate.
         */
        @Override
        public String getImageUrl() {
            return serCoverPic;
        }

        @Override
        public IServiceInfo getServiceInfo() {
            return null;
        }

        @Override
        public String getServiceId() {
            return getSerId();
        }

        @Override
        public String getType() {
            return getBannerType();
        }

        /**
         * The constant is the receiver of equals, so a null bannerType gives false instead of
         * throwing. With a null or unknown type, isUrl, isShowOnly and isService all return false.
         */
        @Override
        public boolean isUrl() {
            return BANNER_TYPE_URL.equals(bannerType);
        }

        @Override
        public boolean isShowOnly() {
            return BANNER_TYPE_SHOW_ONLY.equals(bannerType);
        }

        @Override
        public boolean isService() {
            return BANNER_TYPE_SERVICE.equals(bannerType);
        }

        public String getSerTypeTag() {
            return serTypeTag;
        }

        public void setSerTypeTag(String serTypeTag) {
            this.serTypeTag = serTypeTag;
        }

        public String getSerType() {
            return serType;
        }

        public void setSerType(String serType) {
            this.serType = serType;
        }

        /**
         * True only for serType "2" (TYPE_IS_DIRECT). A null serType gives false.
         */
        public boolean isDirect() {
            return TYPE_IS_DIRECT.equals(getSerType());
        }

        /**
         * Tests serTypeTag against "Y". bannerType plays no part in this answer.
         */
        public boolean isPackage() {
            return TYPE_IS_PACKAGE.equals(getSerTypeTag());
        }
    }

    /**
     * Direct-service list item adapted to IDirectServiceBean. It reads fields only through
     * getters, and prices and counts stay as the server's strings with no parsing.
     */
    public static class DirectListBean implements IDirectServiceBean {

        private String serId;
        private String serCoverPic;
        private String serName;
        private String serDesc;
        private String type;
        private String serTypeTag;
        private String serTime;
        private String serExpiry;
        private String serReserveNum;
        private String serCommentNum;
        /**
         * marketPrice is exposed as getOldPrice and sellingPrice as getPrice, so the UI's "old"
         * price is the market price.
         */
        private String marketPrice;
        private String sellingPrice;
        /**
         * Raw activity tags. The UI receives them joined into one string by getActiveTag.
         */
        private List<String> serTag;

        public void setSerTag(List<String> serTag) {
            this.serTag = serTag;
        }

        public List<String> getSerTag() {
            return serTag;
        }

        public String getSerId() {
            return serId;
        }

        public void setSerId(String serId) {
            this.serId = serId;
        }

        public String getSerCoverPic() {
            return serCoverPic;
        }

        public void setSerCoverPic(String serCoverPic) {
            this.serCoverPic = serCoverPic;
        }

        public String getSerName() {
            return serName;
        }

        public void setSerName(String serName) {
            this.serName = serName;
        }

        public String getSerDesc() {
            return serDesc;
        }

        public void setSerDesc(String serDesc) {
            this.serDesc = serDesc;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSerTypeTag() {
            return serTypeTag;
        }

        public void setSerTypeTag(String serTypeTag) {
            this.serTypeTag = serTypeTag;
        }

        public String getSerTime() {
            return serTime;
        }

        public void setSerTime(String serTime) {
            this.serTime = serTime;
        }

        public String getSerExpiry() {
            return serExpiry;
        }

        public void setSerExpiry(String serExpiry) {
            this.serExpiry = serExpiry;
        }

        public String getSerReserveNum() {
            return serReserveNum;
        }

        public void setSerReserveNum(String serReserveNum) {
            this.serReserveNum = serReserveNum;
        }

        public String getSerCommentNum() {
            return serCommentNum;
        }

        public void setSerCommentNum(String serCommentNum) {
            this.serCommentNum = serCommentNum;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        @Override
        public String getServiceId() {
            return getSerId();
        }

        @Override
        public String getServiceImg() {
            return getSerCoverPic();
        }

        @Override
        public String getServiceName() {
            return getSerName();
        }

        /**
         * Joins serTag with commas and no spaces. For example, ["New","Hot"] gives "New,Hot" and
         * ["New"] gives "New". A null or empty list returns "" without building anything.
         */
        @Override
        public String getActiveTag() {
            String activityTag = "";
            // The null check must come before size(), because the && short-circuit is what keeps a
            // missing tag list from throwing.
            if (serTag != null && serTag.size() > 0) {

                StringBuilder builder = new StringBuilder();
                // Size is cached in the loop header, while the last-element test calls
                // serTag.size() again. For a list that does not change during the loop both give
                // the same count, so a comma goes after every element but the last.
                for (int i = 0, size = serTag.size(); i < size; i++) {
                    builder.append(serTag.get(i));
                    if (i != serTag.size() - 1) {
                        builder.append(",");
                    }
                }
                activityTag = builder.toString();
            }
            return activityTag;
        }

        /**
         * Compares the tag as constant.equals(field), so a null serTypeTag reads as "not a
         * package" instead of throwing.
         */
        @Override
        public boolean isPackage() {
            return TYPE_IS_PACKAGE.equals(serTypeTag);
        }

        @Override
        public String getPrice() {
            return getSellingPrice();
        }

        @Override
        public String getOldPrice() {
            return getMarketPrice();
        }

        @Override
        public String getReservationCount() {
            return getSerReserveNum();
        }

        @Override
        public String getCommentCount() {
            return getSerCommentNum();
        }
    }

    /**
     * Online-service list item for IOnlineServiceBean. Its fields and mapping match DirectListBean
     * one for one, but the two classes share no code, so an edit to one is not carried over to the
     * other.
     */
    public static class OnlineListBean implements IOnlineServiceBean {

        private String serId;
        private String serCoverPic;
        private String serName;
        private String serDesc;
        private String type;
        private String serTypeTag;
        private String serTime;
        private String serExpiry;
        private String serReserveNum;
        private String serCommentNum;
        private String marketPrice;
        private String sellingPrice;
        private List<String> serTag;

        public List<String> getSerTag() {
            return serTag;
        }

        public void setSerTag(List<String> serTag) {
            this.serTag = serTag;
        }

        public String getSerId() {
            return serId;
        }

        public void setSerId(String serId) {
            this.serId = serId;
        }

        public String getSerCoverPic() {
            return serCoverPic;
        }

        public void setSerCoverPic(String serCoverPic) {
            this.serCoverPic = serCoverPic;
        }

        public String getSerName() {
            return serName;
        }

        public void setSerName(String serName) {
            this.serName = serName;
        }

        public String getSerDesc() {
            return serDesc;
        }

        public void setSerDesc(String serDesc) {
            this.serDesc = serDesc;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSerTime() {
            return serTime;
        }

        public void setSerTime(String serTime) {
            this.serTime = serTime;
        }

        public String getSerTypeTag() {
            return serTypeTag;
        }

        public void setSerTypeTag(String serTypeTag) {
            this.serTypeTag = serTypeTag;
        }

        public String getSerExpiry() {
            return serExpiry;
        }

        public void setSerExpiry(String serExpiry) {
            this.serExpiry = serExpiry;
        }

        public String getSerReserveNum() {
            return serReserveNum;
        }

        public void setSerReserveNum(String serReserveNum) {
            this.serReserveNum = serReserveNum;
        }

        public String getSerCommentNum() {
            return serCommentNum;
        }

        public void setSerCommentNum(String serCommentNum) {
            this.serCommentNum = serCommentNum;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        @Override
        public String getServiceId() {
            return getSerId();
        }

        @Override
        public String getServiceImg() {
            return getSerCoverPic();
        }

        @Override
        public String getServiceName() {
            return getSerName();
        }

        /**
         * Same comma join as DirectListBean.getActiveTag. Null or empty serTag gives "", and
         * ["A","B","C"] gives "A,B,C".
         */
        @Override
        public String getActiveTag() {
            String activityTag = "";
            if (serTag != null && serTag.size() > 0) {

                StringBuilder builder = new StringBuilder();
                for (int i = 0, size = serTag.size(); i < size; i++) {
                    builder.append(serTag.get(i));
                    if (i != serTag.size() - 1) {
                        builder.append(",");
                    }
                }
                activityTag = builder.toString();
            }
            return activityTag;
        }

        @Override
        public boolean isPackage() {
            return TYPE_IS_PACKAGE.equals(serTypeTag);
        }

        @Override
        public String getPrice() {
            return getSellingPrice();
        }

        @Override
        public String getOldPrice() {
            return getMarketPrice();
        }

        @Override
        public String getReservationCount() {
            return getSerReserveNum();
        }

        @Override
        public String getCommentCount() {
            return getSerCommentNum();
        }
    }

    /**
     * One notice message from the home payload. The two boolean helpers decide whether it is shown
     * and whether it can open a page.
     */
    public static class MessageBean implements Serializable {

        /**
         * message :
         * isUrl : 0
         * messageUrl :
         * status : 1
         */
        private String message;
        private String isUrl;
        private String messageUrl;
        private String status;

        /**
         * Both parts must hold: isUrl must be exactly "1" and messageUrl must be non-empty per
         * StringUtils.isEmpty. For example, isUrl "1" with an empty messageUrl gives false, and
         * isUrl "0" with a url set also gives false.
         */
        public boolean canLoadUrl() {
            return "1".equals(isUrl) && !StringUtils.isEmpty(messageUrl);
        }

        /**
         * Only the exact string "1" counts. A null status or "0" means the message is hidden.
         */
        public boolean isShowUI() {
            return "1".equals(status);
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getIsUrl() {
            return isUrl;
        }

        public void setIsUrl(String isUrl) {
            this.isUrl = isUrl;
        }

        public String getMessageUrl() {
            return messageUrl;
        }

        public void setMessageUrl(String messageUrl) {
            this.messageUrl = messageUrl;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Every list field stays null until its setter runs. The interface getters further down call
     * size() on most of these fields directly, so their lists have to be set first.
     */
    private List<BannerBean> bannerList;
    private List<RecServiceListBean> recServiceList;
    private List<BeauticianBean> btList;
    private List<MessageBean> messageList;
    private List<SecKillBean> seckillList;
    private List<BargainListBean> bargainList;
    private List<ServiceListBean> serviceList;
    private List<DirectListBean> directList;
    private List<OnlineListBean> onlineList;
    private List<BpListBean> bpList;
    private List<SalesTopicBean> salesTopic;
    /**
     * Plain strings returned as-is by their IHomeEntity getters. servicePhone is the only one of
     * these with a setter in this class.
     */
    private String servicePhone;
    private String dynamicUrl;
    private String walkUrl;
    /**
     * String counter behind showUserMessagePoint. Empty or "0" hides the point.
     */
    private String userMsgPoint;
    private String userMsgUrl;
    private String userMsgContent;
    /**
     * Numeric string that showMoreFlashSale parses with Integer.parseInt, so it must hold digits
     * whenever it is non-empty.
     */
    private String spikeNum;
    /**
     * The flash-sale start and end times are only checked for emptiness here. They are never
     * parsed or compared.
     */
    private String spikeEndTime;
    private String spikeIsOpen;
    private String spikeSetting;
    private String spikeStartTime;

    /**
     * Returns the raw open flag as received, with no conversion to boolean.
     */
    @Override
    public String getSpikeIsOpen() {
        return spikeIsOpen;
    }

    public void setSpikeIsOpen(String spikeIsOpen) {
        this.spikeIsOpen = spikeIsOpen;
    }

    @Override
    public String getSpikeSetting() {
        return spikeSetting;
    }

    public void setSpikeSetting(String spikeSetting) {
        this.spikeSetting = spikeSetting;
    }

    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * Returns the stored list itself and may be null. Unlike the interface getters below, this
     * getter does not call size().
     */
    public List<MessageBean> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<MessageBean> messageList) {
        this.messageList = messageList;
    }

    public List<RecServiceListBean> getRecServiceList() {
        return recServiceList;
    }

    public void setRecServiceList(List<RecServiceListBean> recServiceList) {
        this.recServiceList = recServiceList;
    }

    public List<BeauticianBean> getBtList() {
        return btList;
    }

    public void setBtList(List<BeauticianBean> btList) {
        this.btList = btList;
    }

    public List<DirectListBean> getDirectList() {
        return directList;
    }

    public void setDirectList(List<DirectListBean> directList) {
        this.directList = directList;
    }

    public List<OnlineListBean> getOnlineList() {
        return onlineList;
    }

    public void setOnlineList(List<OnlineListBean> onlineList) {
        this.onlineList = onlineList;
    }

    public List<SecKillBean> getSeckillList() {
        return seckillList;
    }

    public void setSeckillList(List<SecKillBean> seckillList) {
        this.seckillList = seckillList;
    }

    public void setBargainList(List<BargainListBean> bargainList) {
        this.bargainList = bargainList;
    }

    public void setServiceList(List<ServiceListBean> serviceList) {
        this.serviceList = serviceList;
    }

    /**
     * Builds an IBannerListBean array with the same length as bannerList and passes it with the
     * list to ListUtils.toList to get the interface-typed list the home contract needs. If
     * bannerList was never set, size() throws NullPointerException before toList is reached.
     */
    @Override
    public List<IBannerListBean> getBannerList() {
        return ListUtils.toList(new IBannerListBean[bannerList.size()], bannerList);
    }

    /**
     * Same conversion for bargain items. bargainList must be non-null, because size() is called
     * first.
     */
    @Override
    public List<IBargainListBean> getBargainList() {
        return ListUtils.toList(new IBargainListBean[bargainList.size()], bargainList);
    }

    /**
     * Exposes btList under the beautician interface. A null btList throws at size().
     */
    @Override
    public List<IBeauticianListBean> getBeauticianList() {
        return ListUtils.toList(new IBeauticianListBean[btList.size()], btList);
    }

    /**
     * Exposes seckillList as flash-sale items. It must be set before this is called.
     */
    @Override
    public List<IFlashSaleBean> getFlashSaleList() {
        return ListUtils.toList(new IFlashSaleBean[seckillList.size()], seckillList);
    }

    /**
     * Exposes recServiceList as recommendation items. A null list throws at size().
     */
    @Override
    public List<IRecommendBean> getRecommendList() {
        return ListUtils.toList(new IRecommendBean[recServiceList.size()], recServiceList);
    }

    /**
     * Exposes directList under IDirectServiceBean. The list must be set first.
     */
    @Override
    public List<IDirectServiceBean> getDirectServiceList() {
        return ListUtils.toList(new IDirectServiceBean[directList.size()], directList);
    }

    /**
     * Exposes onlineList under IOnlineServiceBean. The list must be set first.
     */
    @Override
    public List<IOnlineServiceBean> getOnlineServiceList() {
        return ListUtils.toList(new IOnlineServiceBean[onlineList.size()], onlineList);
    }

    /**
     * Typed as IBeautyEntity even though each BpListBean also implements IBpListBean. Callers
     * needing the other interface must cast. bpList must be non-null.
     */
    @Override
    public List<IBeautyEntity> getBpList() {
        return ListUtils.toList(new IBeautyEntity[bpList.size()], bpList);
    }

    /**
     * Exposes the sectioned service lists. Each ServiceListBean converts its own inner list again
     * in getList.
     */
    @Override
    public List<IServiceListBean> getServiceList() {
        return ListUtils.toList(new IServiceListBean[serviceList.size()], serviceList);
    }

    public void setSalesTopic(List<SalesTopicBean> salesTopic) {
        this.salesTopic = salesTopic;
    }

    /**
     * The only list getter that tolerates a missing list. A null salesTopic yields a new empty
     * ArrayList, and otherwise the usual toList conversion is done.
     */
    @Override
    public List<ISalesTopicBean> getSalesTopicBeanList() {
        return salesTopic == null ? new ArrayList<ISalesTopicBean>() : ListUtils.toList(new ISalesTopicBean[salesTopic.size()], salesTopic);
    }

    @Override
    public String getSpikeEndTime() {
        return spikeEndTime;
    }

    /**
     * Visible whenever spikeEndTime is non-empty. The value is not parsed, so any text counts.
     */
    @Override
    public boolean showSpikeEndTime() {
        return !StringUtils.isEmpty(this.spikeEndTime);
    }

    /**
     * Same rule for the start time, checked independently of the end time.
     */
    @Override
    public boolean showSpikeStartTime() {
        return !StringUtils.isEmpty(spikeStartTime);
    }

    @Override
    public String getSpikeStartTime() {
        return spikeStartTime;
    }

    /**
     * The emptiness check runs first, so an empty spikeNum gives false without parsing. For
     * example, "5" gives true and "3" gives false, because the count must be strictly greater than
     * 3. Non-numeric text throws NumberFormatException.
     */
    @Override
    public boolean showMoreFlashSale() {
        return !StringUtils.isEmpty(spikeNum) && Integer.parseInt(this.spikeNum) > 3;
    }

    /**
     * The message line is shown exactly when there is content text. The url and point are not
     * consulted.
     */
    @Override
    public boolean showUserMessage() {
        return !StringUtils.isEmpty(userMsgContent);
    }

    @Override
    public String getUserMessageContent() {
        return userMsgContent;
    }

    /**
     * The emptiness check guards the equals call on the field. For example, "2" gives true, while
     * "0", "" and null give false.
     */
    @Override
    public boolean showUserMessagePoint() {
        return !StringUtils.isEmpty(userMsgPoint) && !this.userMsgPoint.equals("0");
    }

    /**
     * Returns the top-level userMsgUrl, not any MessageBean's messageUrl.
     */
    @Override
    public String getMessageUrl() {
        return userMsgUrl;
    }

    @Override
    public String getServicePhone() {
        return servicePhone;
    }

    @Override
    public String getWalkUrl() {
        return walkUrl;
    }

    @Override
    public String getDynamicUrl() {
        return dynamicUrl;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    /**
     * Recommended-service item for IRecommendBean. Besides the field renames it classifies the
     * service through isDirect, isService and getTagDrawable, all driven by serType and
     * serTypeTag.
     */
    public static class RecServiceListBean implements IRecommendBean {

        private String serId;
        private String serCoverPic;
        private String serName;
        private String serDesc;
        private String serType;
        private String serTime;
        private String serTypeTag;
        private String serExpiry;
        private String serReserveNum;
        private String serCommentNum;
        private String marketPrice;
        private String sellingPrice;
        private String serviceImg;
        private List<String> serTag;

        public String getSerId() {
            return serId;
        }

        public void setSerId(String serId) {
            this.serId = serId;
        }

        public String getSerCoverPic() {
            return serCoverPic;
        }

        public void setSerCoverPic(String serCoverPic) {
            this.serCoverPic = serCoverPic;
        }

        public String getSerName() {
            return serName;
        }

        public void setSerName(String serName) {
            this.serName = serName;
        }

        public String getSerDesc() {
            return serDesc;
        }

        public void setSerDesc(String serDesc) {
            this.serDesc = serDesc;
        }

        public String getSerType() {
            return serType;
        }

        public void setSerType(String serType) {
            this.serType = serType;
        }

        public String getSerTime() {
            return serTime;
        }

        public void setSerTime(String serTime) {
            this.serTime = serTime;
        }

        public String getSerTypeTag() {
            return serTypeTag;
        }

        public void setSerTypeTag(String serTypeTag) {
            this.serTypeTag = serTypeTag;
        }

        /**
         * The only expiry getter marked as an interface method in this bean. It returns the string
         * unchanged.
         */
        @Override
        public String getSerExpiry() {
            return serExpiry;
        }

        public void setSerExpiry(String serExpiry) {
            this.serExpiry = serExpiry;
        }

        public String getSerReserveNum() {
            return serReserveNum;
        }

        public void setSerReserveNum(String serReserveNum) {
            this.serReserveNum = serReserveNum;
        }

        public String getSerCommentNum() {
            return serCommentNum;
        }

        public void setSerCommentNum(String serCommentNum) {
            this.serCommentNum = serCommentNum;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        /**
         * Answers with the cover picture from getSerCoverPic.
         */
        @Override
        public String getServiceImg() {
            return getSerCoverPic();
        }

        /**
         * Comma join of serTag, with the same results as the other getActiveTag methods: "" for
         * null or empty, "A,B" for ["A","B"].
         */
        @Override
        public String getActiveTag() {
            String activityTag = "";
            if (serTag != null && serTag.size() > 0) {

                StringBuilder builder = new StringBuilder();
                for (int i = 0, size = serTag.size(); i < size; i++) {
                    builder.append(serTag.get(i));
                    if (i != serTag.size() - 1) {
                        builder.append(",");
                    }
                }
                activityTag = builder.toString();
            }
            return activityTag;
        }

        @Override
        public String getServiceName() {
            return getSerName();
        }

        /**
         * Exposes serTime unchanged as the service time.
         */
        @Override
        public String getServiceTime() {
            return getSerTime();
        }

        @Override
        public String getPrice() {
            return getSellingPrice();
        }

        @Override
        public String getOldPrice() {
            return getMarketPrice();
        }

        @Override
        public boolean isPackage() {
            return TYPE_IS_PACKAGE.equals(serTypeTag);
        }

        /**
         * True for serType "2" only. A null serType is safe because the constant is the receiver.
         */
        @Override
        public boolean isDirect() {
            return TYPE_IS_DIRECT.equals(getSerType());
        }

        /**
         * True only for serType "0" (TYPE_IS_ONLINE). The emptiness check keeps a null serType
         * from reaching equals.
         */
        @Override
        public boolean isService() {
            return !StringUtils.isEmpty(getSerType()) && getSerType().equals(TYPE_IS_ONLINE);
        }

        @Override
        public String getReservationCount() {
            return getSerReserveNum();
        }

        @Override
        public String getCommentCount() {
            return getSerCommentNum();
        }

        @Override
        public String getServiceId() {
            return getSerId();
        }

        /**
         * Chooses the corner label in two stages: first a numeric serType, then serTypeTag. For
         * example, serType "3" gives the buy label whatever the tag. serType "2" with tag "N"
         * gives the service label. serType "1" with tag "Y" keeps the package label. Any unmatched
         * serType with a tag other than Y or N gives 0, which means no label.
         */
        @Override
        public
        @DrawableRes
        int getTagDrawable() {
            // Default result, kept only when serType does not return early and serTypeTag is "Y".
            int drawable = R.drawable.label_item_package;
            if (!StringUtils.isEmpty(getSerType())) {
                // Requires a numeric serType whenever it is non-empty; other text throws
                // NumberFormatException here.
                int start = Integer.parseInt(getSerType());
                // There is no default branch, so codes such as 1 and 2 leave the switch and go on
                // to the serTypeTag test below.
                switch (start) {
                    case 5:     // 道场课程
                        return R.drawable.label_item_course;
                    case 4:     // 卖套餐
                        return R.drawable.label_item_package;
                    case 3:     // 卖礼品
                        return R.drawable.label_item_buy;
                    case 0:     // 在线预约
                        return R.drawable.label_item_service;
                }
            }
            // serTypeTag must be non-null here, because equals is called on it. "Y" keeps the
            // default, "N" switches to the service label, and anything else sets 0.
            if (!getSerTypeTag().equals(TYPE_IS_PACKAGE)) {
                drawable = getSerTypeTag().equals(TYPE_NOT_PACKAGE) ? R.drawable.label_item_service : 0;
            }
            return drawable;
        }

        public void setServiceImg(String serviceImg) {
            this.serviceImg = serviceImg;
        }

        public List<String> getSerTag() {
            return serTag;
        }

        public void setSerTag(List<String> serTag) {
            this.serTag = serTag;
        }
    }

    /**
     * Beautician card data for IBeauticianListBean. getImageUrl, getScore and getReserveNum
     * forward to the bt-prefixed getters without changing the values.
     */
    public static class BeauticianBean implements IBeauticianListBean {

        private String btId;
        private String btName;
        private String btAvatar;
        private String btReserveNum;
        private String btScore;
        private String btType;
        private String appBrand;

        @Override
        public String getBtId() {
            return btId;
        }

        @Override
        public String getAppBrand() {
            return appBrand;
        }

        public void setBtId(String btId) {
            this.btId = btId;
        }

        @Override
        public String getImageUrl() {
            return getBtAvatar();
        }

        @Override
        public String getBtName() {
            return btName;
        }

        @Override
        public String getScore() {
            return getBtScore();
        }

        @Override
        public String getReserveNum() {
            return getBtReserveNum();
        }

        public void setBtName(String btName) {
            this.btName = btName;
        }

        public String getBtAvatar() {
            return btAvatar;
        }

        public void setBtAvatar(String btAvatar) {
            this.btAvatar = btAvatar;
        }

        public String getBtReserveNum() {
            return btReserveNum;
        }

        public void setBtReserveNum(String btReserveNum) {
            this.btReserveNum = btReserveNum;
        }

        public String getBtScore() {
            return btScore;
        }

        public void setBtScore(String btScore) {
            this.btScore = btScore;
        }
    }

    /**
     * One titled section of services. serTypeNumber records which kinds of service the section
     * holds, and list holds its items.
     */
    public static class ServiceListBean implements IServiceListBean {

        /**
         * serTypeNumber : 1 在线，2 上门，3 全部类型
         */
        private String industryId;
        private String serTitle;
        private String serTitleType;
        /**
         * Read only by the three is* predicates below. Each tests a single value, so at most one
         * of them is true, and any value outside "1"–"3" makes all three false.
         */
        private String serTypeNumber;
        private List<ListBean> list;

        @Override
        public String getSerTitle() {
            return serTitle;
        }

        public void setSerTitle(String serTitle) {
            this.serTitle = serTitle;
        }

        @Override
        public String getSerTitleType() {
            return serTitleType;
        }

        public void setSerTitleType(String serTitleType) {
            this.serTitleType = serTitleType;
        }

        public String getSerTypeNumber() {
            return serTypeNumber;
        }

        public void setSerTypeNumber(String serTypeNumber) {
            this.serTypeNumber = serTypeNumber;
        }

        /**
         * Converts the concrete ListBean list to IServiceListItemBean. list must be set, because
         * size() is called first.
         */
        @Override
        public List<IServiceListItemBean> getList() {
            return ListUtils.toList(new IServiceListItemBean[list.size()], list);
        }

        @Override
        public String getIndustryId() {
            return industryId;
        }

        public void setIndustryId(String industryId) {
            this.industryId = industryId;
        }

        /**
         * Emptiness is checked before equals on the field, so a null serTypeNumber gives false.
         */
        @Override
        public boolean isOnlyOnline() {
            return !StringUtils.isEmpty(serTypeNumber) && this.serTypeNumber.equals("1");
        }

        @Override
        public boolean isOnlyDirect() {
            return !StringUtils.isEmpty(serTypeNumber) && this.serTypeNumber.equals("2");
        }

        @Override
        public boolean isAllType() {
            return !StringUtils.isEmpty(serTypeNumber) && this.serTypeNumber.equals("3");
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One service inside a section. It adds hasTag and getTagListString on top of the
         * tag-drawable logic shared with the other service beans.
         */
        public static class ListBean implements IServiceListItemBean {
            private String serId;
            private String serCoverPic;
            private String serName;
            private String serDesc;
            private String serType;
            private String serTypeTag;
            private String serTime;
            private String serExpiry;
            private String serReserveNum;
            private String serCommentNum;
            private String marketPrice;
            private String sellingPrice;
            private List<String> serTag;

            public String getSerId() {
                return serId;
            }

            public void setSerId(String serId) {
                this.serId = serId;
            }

            public String getSerCoverPic() {
                return serCoverPic;
            }

            public void setSerCoverPic(String serCoverPic) {
                this.serCoverPic = serCoverPic;
            }

            public String getSerName() {
                return serName;
            }

            public void setSerName(String serName) {
                this.serName = serName;
            }

            public String getSerDesc() {
                return serDesc;
            }

            public void setSerDesc(String serDesc) {
                this.serDesc = serDesc;
            }

            public String getSerType() {
                return serType;
            }

            public void setSerType(String serType) {
                this.serType = serType;
            }

            public String getSerTime() {
                return serTime;
            }

            public void setSerTime(String serTime) {
                this.serTime = serTime;
            }

            public String getSerTypeTag() {
                return serTypeTag;
            }

            public void setSerTypeTag(String serTypeTag) {
                this.serTypeTag = serTypeTag;
            }

            public String getSerExpiry() {
                return serExpiry;
            }

            public void setSerExpiry(String serExpiry) {
                this.serExpiry = serExpiry;
            }

            public String getSerReserveNum() {
                return serReserveNum;
            }

            public void setSerReserveNum(String serReserveNum) {
                this.serReserveNum = serReserveNum;
            }

            public String getSerCommentNum() {
                return serCommentNum;
            }

            public void setSerCommentNum(String serCommentNum) {
                this.serCommentNum = serCommentNum;
            }

            public String getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(String marketPrice) {
                this.marketPrice = marketPrice;
            }

            public String getSellingPrice() {
                return sellingPrice;
            }

            public void setSellingPrice(String sellingPrice) {
                this.sellingPrice = sellingPrice;
            }

            public List<String> getSerTag() {
                return serTag;
            }

            public void setSerTag(List<String> serTag) {
                this.serTag = serTag;
            }

            /**
             * Same two-stage choice as RecServiceListBean.getTagDrawable but reading the fields
             * directly. serType "5" gives the course label, serType "2" with tag "Y" gives the
             * package label, and serType "" with tag "X" gives 0.
             */
            @Override
            public @DrawableRes int getTagDrawable() {
                int drawable = R.drawable.label_item_package;
                if (!StringUtils.isEmpty(serType)) {
                    // A non-empty serType must be numeric, or parseInt throws.
                    int start = Integer.parseInt(serType);
                    switch (start) {
                        case 5:     // 道场课程
                            return R.drawable.label_item_course;
                        case 4:     // 卖套餐
                            return R.drawable.label_item_package;
                        case 3:     // 卖礼品
                            return R.drawable.label_item_buy;
                        case 0:     // 在线预约
                            return R.drawable.label_item_service;
                    }
                }
                // Calls equals on serTypeTag itself, so a null tag throws NullPointerException
                // once the switch has not returned.
                if (!serTypeTag.equals(TYPE_IS_PACKAGE)) {
                    drawable = serTypeTag.equals(TYPE_NOT_PACKAGE) ? R.drawable.label_item_service : 0;
                }
                return drawable;
            }

            /**
             * True when serType is "3", "4" or "5", or serTypeTag is "Y" or "N". For example,
             * serType "2" with tag "N" gives true, and serType "0" with tag "" gives false.
             * serType is dereferenced first, so it must be non-null, and serTypeTag must be
             * non-null whenever serType matches none of the three codes.
             */
            @Override
            public boolean hasTag() {
                return serType.equals(TYPE_DIRECT_GIFT)
                        || serType.equals(TYPE_DIRECT_PACKAGE)
                        || serType.equals(TYPE_DIRECT_COURSE)
                        || serTypeTag.equals(TYPE_IS_PACKAGE)
                        || serTypeTag.equals(TYPE_NOT_PACKAGE);
            }

            /**
             * Joins serTag with commas. A null list returns "" early. An empty list also gives "",
             * because the loop never runs. ["Spa","Hair"] gives "Spa,Hair".
             */
            @Override
            public String getTagListString() {
                String activityTag = "";
                if (this.serTag == null) {
                    return activityTag;
                }
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < serTag.size(); i++) {
                    // The suffix is chosen per element: "," after every element but the last,
                    // which gets "".
                    builder.append(serTag.get(i)).append(i == serTag.size() - 1 ? "" : ",");
                }
                return builder.toString();
            }
        }
    }

    /**
     * Nearby beauty-shop entry serving both IBeautyEntity and IBpListBean from the same
     * bp-prefixed fields.
     */
    public static class BpListBean implements IBeautyEntity, IBpListBean {

        private String bpId;
        private String bpName;
        private String bpCoverPic;
        private String bpReserveNum;
        private String bpScore;
        private String bpAddress;
        private String bpDistance;
        private List<String> bpIndustry;

        public String getBpId() {
            return bpId;
        }

        public void setBpId(String bpId) {
            this.bpId = bpId;
        }

        public String getBpName() {
            return bpName;
        }

        public void setBpName(String bpName) {
            this.bpName = bpName;
        }

        public String getBpCoverPic() {
            return bpCoverPic;
        }

        public void setBpCoverPic(String bpCoverPic) {
            this.bpCoverPic = bpCoverPic;
        }

        public String getBpReserveNum() {
            return bpReserveNum;
        }

        @Override
        public String getBpCommentNum() {
            return null;
        }

        public void setBpReserveNum(String bpReserveNum) {
            this.bpReserveNum = bpReserveNum;
        }

        public String getBpScore() {
            return bpScore;
        }

        public void setBpScore(String bpScore) {
            this.bpScore = bpScore;
        }

        public String getBpDistance() {
            return bpDistance;
        }

        public void setBpDistance(String bpDistance) {
            this.bpDistance = bpDistance;
        }

        @Override
        public String getBpAddress() {
            return bpAddress;
        }

        @Override
        public String getLongitude() {
            return null;
        }

        @Override
        public String getLatitude() {
            return null;
        }

        public void setBpAddress(String bpAddress) {
            this.bpAddress = bpAddress;
        }

        /**
         * Joins bpIndustry with commas, e.g. ["Nails","Spa"] gives "Nails,Spa", and an empty list
         * gives "". There is no null guard, so the list must be set or size() throws.
         */
        @Override
        public String getBpIndustry() {
            StringBuilder builder = new StringBuilder();
            int size = bpIndustry.size();
            for (int i = 0; i < size; i++) {
                builder.append(bpIndustry.get(i)).append(i == size - 1 ? "" : ",");
            }
            return builder.toString();
        }

        public void setBpIndustry(List<String> bpIndustry) {
            this.bpIndustry = bpIndustry;
        }
    }

    /**
     * Flash-sale item for IFlashSaleBean. spikeState drives the sold-out overlay, while serType
     * and serTypeTag drive the corner label.
     */
    public static class SecKillBean implements IFlashSaleBean {

        private String isLimitCount;
        private String spikeNum;
        private String serId;
        private String serCoverPic;
        private String serName;
        private String serDesc;
        private String serTime;
        /**
         * Also returned as getServiceTag and tested by isPackage and getTagDrawable.
         */
        private String serTypeTag;                // 优惠类型：Y：组合式服务    N：单品服务
        private String serExpiry;
        private String serReserveNum;
        private String serCommentNum;
        private String marketPrice;
        private String sellingPrice;
        /**
         * State code string. "2" and "3" are the only values this bean maps to a sold-out overlay.
         */
        private String spikeState;
        private String serType;
        private List<String> serTag;
        private String serviceImg;

        public String getIsLimitCount() {
            return isLimitCount;
        }

        public void setIsLimitCount(String isLimitCount) {
            this.isLimitCount = isLimitCount;
        }

        public String getSpikeNum() {
            return spikeNum;
        }

        public void setSpikeNum(String spikeNum) {
            this.spikeNum = spikeNum;
        }

        @Override
        public String getSpikeState() {
            return spikeState;
        }

        /**
         * True only for spikeState "2" or "3". The emptiness check keeps a null state from
         * reaching equals.
         */
        @Override
        public boolean hasSoldOutTag() {
            return !StringUtils.isEmpty(spikeState) && (spikeState.equals("2") || spikeState.equals("3"));
        }

        /**
         * Returns the over drawable for "2", the end drawable for "3" and 0 for anything else,
         * including null. It tests the same two codes as hasSoldOutTag.
         */
        @Override
        public
        @DrawableRes
        int getSoldOutTag() {
            int drawable = 0;
            if (!StringUtils.isEmpty(spikeState)) {
                if (spikeState.equals("2")) {
                    drawable = R.drawable.home_opacity_over_1v1;
                } else if (spikeState.equals("3")) {
                    drawable = R.drawable.home_opacity_end_1v1;
                }
            }
            return drawable;
        }

        public void setSpikeState(String spikeState) {
            this.spikeState = spikeState;
        }

        public String getSerType() {
            return serType;
        }

        public void setSerType(String serType) {
            this.serType = serType;
        }

        public String getSerId() {
            return serId;
        }

        public void setSerId(String serId) {
            this.serId = serId;
        }

        public String getSerCoverPic() {
            return serCoverPic;
        }

        public void setSerCoverPic(String serCoverPic) {
            this.serCoverPic = serCoverPic;
        }

        public String getSerName() {
            return serName;
        }

        public void setSerName(String serName) {
            this.serName = serName;
        }

        public String getSerDesc() {
            return serDesc;
        }

        public void setSerDesc(String serDesc) {
            this.serDesc = serDesc;
        }

        public String getSerTime() {
            return serTime;
        }

        public void setSerTime(String serTime) {
            this.serTime = serTime;
        }

        public String getSerTypeTag() {
            return serTypeTag;
        }

        public void setSerTypeTag(String serTypeTag) {
            this.serTypeTag = serTypeTag;
        }

        public String getSerExpiry() {
            return serExpiry;
        }

        public void setSerExpiry(String serExpiry) {
            this.serExpiry = serExpiry;
        }

        @Override
        public String getSerReserveNum() {
            return serReserveNum;
        }

        public void setSerReserveNum(String serReserveNum) {
            this.serReserveNum = serReserveNum;
        }

        public String getSerCommentNum() {
            return serCommentNum;
        }

        public void setSerCommentNum(String serCommentNum) {
            this.serCommentNum = serCommentNum;
        }

        @Override
        public String getImageUrl() {
            return getSerCoverPic();
        }

        @Override
        public String getServiceName() {
            return getSerName();
        }

        /**
         * Comma join of serTag. Null or empty gives "", and ["Limited","New"] gives "Limited,New".
         */
        @Override
        public String getActiveTag() {
            String activityTag = "";
            if (serTag != null && serTag.size() > 0) {

                StringBuilder builder = new StringBuilder();
                for (int i = 0, size = serTag.size(); i < size; i++) {
                    builder.append(serTag.get(i));
                    if (i != serTag.size() - 1) {
                        builder.append(",");
                    }
                }
                activityTag = builder.toString();
            }
            return activityTag;
        }

        /**
         * Hands the UI the raw serTypeTag ("Y", "N" or whatever was received).
         */
        @Override
        public String getServiceTag() {
            return getSerTypeTag();
        }

        /**
         * True for serType "2" only, with null handled by the constant-first equals.
         */
        @Override
        public boolean isDirect() {
            return TYPE_IS_DIRECT.equals(getSerType());
        }

        @Override
        public boolean isPackage() {
            return TYPE_IS_PACKAGE.equals(getSerTypeTag());
        }

        @Override
        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        @Override
        public String getSellingPrice() {
            return sellingPrice;
        }

        @Override
        public String getServiceId() {
            return getSerId();
        }

        /**
         * Same label selection as the other service beans. A numeric serType of 0, 3, 4 or 5
         * decides directly. Otherwise "Y" keeps the package label, "N" gives the service label and
         * any other tag gives 0. A non-numeric serType throws, and a null serTypeTag throws once
         * the switch falls through.
         */
        @Override
        public
        @DrawableRes
        int getTagDrawable() {
            int drawable = R.drawable.label_item_package;
            if (!StringUtils.isEmpty(getSerType())) {
                int start = Integer.parseInt(getSerType());
                switch (start) {
                    case 5:     // 道场课程
                        return R.drawable.label_item_course;
                    case 4:     // 卖套餐
                        return R.drawable.label_item_package;
                    case 3:     // 卖礼品
                        return R.drawable.label_item_buy;
                    case 0:     // 在线预约
                        return R.drawable.label_item_service;
                }
            }
            if (!getSerTypeTag().equals(TYPE_IS_PACKAGE)) {
                drawable = getSerTypeTag().equals(TYPE_NOT_PACKAGE) ? R.drawable.label_item_service : 0;
            }
            return drawable;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public String getServiceImg() {
            return serviceImg;
        }

        public void setServiceImg(String serviceImg) {
            this.serviceImg = serviceImg;
        }

        public List<String> getSerTag() {
            return serTag;
        }

        public void setSerTag(List<String> serTag) {
            this.serTag = serTag;
        }
    }

    /**
     * Bargain or group-buy activity item for IBargainListBean. It is also Serializable.
     * activityState selects the sold-out overlay and text, and the int type selects bargain versus
     * group buy.
     */
    public static class BargainListBean implements Serializable, IBargainListBean {

        /**
         * Every bargain item reports item type 0.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        /**
         * activityState : 1-已被抢光，3-活动已结束，4-活动已下架
         * type : 1-砍价，2-拼团
         */
        private String serCoverPic;
        private String serName;
        private String marketPrice;
        private String sellingPrice;
        private String activityId;
        private String limitPurchases;// 限购数量
        private String activityState;
        private int type;// 活动类型 1 砍价活动 2 拼团
        private String collageTypeStr;
        private String collagePersionStr;
        private String collageActId;
        private String collageType;
        private String reserveState;
        private List<String> serTag;

        public String getSerName() {
            return serName;
        }

        public void setSerName(String serName) {
            this.serName = serName;
        }

        public String getSerCoverPic() {
            return serCoverPic;
        }

        public void setSerCoverPic(String serCoverPic) {
            this.serCoverPic = serCoverPic;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        @Override
        public String getActivityId() {
            return activityId;
        }

        /**
         * True for activityState "1", "3" or "4" and false otherwise, including for an empty or
         * null state, which the emptiness check guards.
         */
        @Override
        public boolean hasSoldOutTag() {
            return !StringUtils.isEmpty(activityState)
                    && (activityState.equals("1")
                    || activityState.equals("3")
                    || activityState.equals("4"));
        }

        /**
         * Maps "1", "3" and "4" to their overlay drawables and anything else to -1. Unlike
         * hasSoldOutTag it calls equals on activityState directly, so a null state throws. Callers
         * should check hasSoldOutTag first.
         */
        @Override
        public
        @DrawableRes
        int getSoldOutTag() {
            return activityState.equals("1")
                    ? R.drawable.home_opacity_over
                    : activityState.equals("3")
                    ? R.drawable.home_opacity_end
                    : activityState.equals("4")
                    ? R.drawable.home_opacity_pulloff : -1;
        }

        /**
         * Text counterpart of getSoldOutTag with the same three codes. Other codes give "", and a
         * null activityState throws NullPointerException.
         */
        @Override
        public String getSoldOutStr() {
            return activityState.equals("1")
                    ? "抢光了"
                    : activityState.equals("3")
                    ? "已结束"
                    : activityState.equals("4") ? "已下架" : "";
        }

        /**
         * Compares the int type, so an unset type stays 0 and is neither a bargain nor a group
         * buy.
         */
        @Override
        public boolean isBargain() {
            return type == 1;
        }

        @Override
        public boolean isCollage() {
            return type == 2;
        }

        @Override
        public String getCollageActId() {
            return collageActId;
        }

        @Override
        public String getCollageType() {
            return collageType;
        }

        /**
         * Returns the tag list joined with commas rather than the list itself. ["Hot","Limited"]
         * gives "Hot,Limited", and null or empty gives "".
         */
        @Override
        public String getSerTag() {
            String activityTag = "";
            if (serTag != null && serTag.size() > 0) {

                StringBuilder builder = new StringBuilder();
                for (int i = 0, size = serTag.size(); i < size; i++) {
                    builder.append(serTag.get(i));
                    if (i != serTag.size() - 1) {
                        builder.append(",");
                    }
                }
                activityTag = builder.toString();
            }
            return activityTag;
        }

        /**
         * Label chosen from type: 1 and 2 get their activity names, and any other value, including
         * the default 0, gives "".
         */
        @Override
        public String getTypeText() {
            return this.type == 1
                    ? "砍价"
                    : this.type == 2 ? "拼团" : "";
        }

        @Override
        public int getType() {
            return this.type;
        }

        @Override
        public String getCollagePersionStr() {
            return collagePersionStr;
        }

        @Override
        public String getCollageTypeStr() {
            return collageTypeStr;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        @Override
        public String getLimitPurchases() {
            return limitPurchases;
        }

        public void setLimitPurchases(String limitPurchases) {
            this.limitPurchases = limitPurchases;
        }

        public String getActivityState() {
            return activityState;
        }

        public void setActivityState(String activityState) {
            this.activityState = activityState;
        }

        @Override
        public String getReserveState() {
            return reserveState;
        }

        /**
         * The reserve price is the selling price. There is no separate field for it.
         */
        @Override
        public String getReservePrice() {
            return this.sellingPrice;
        }

        public void setReserveState(String reserveState) {
            this.reserveState = reserveState;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String getServiceCover() {
            return getSerCoverPic();
        }

        /**
         * Checks only code "1", a narrower test than hasSoldOutTag, and throws on a null
         * activityState.
         */
        @Override
        @Deprecated
        public boolean isSoldOut() {
            return this.activityState.equals("1");
        }

        @Override
        public String getServiceName() {
            return getSerName();
        }

        /**
         * The original price shown to the UI is marketPrice.
         */
        @Override
        public String getOriginalPrice() {
            return getMarketPrice();
        }
    }

    /**
     * Promotion topic pairing an image with a link. The outer class exposes these only through
     * getSalesTopicBeanList, which returns an empty list when none were set.
     */
    public static class SalesTopicBean implements ISalesTopicBean {

        private String topicUrl;
        private String topicImg;

        @Override
        public String getTopicUrl() {
            return topicUrl;
        }

        public void setTopicUrl(String topicUrl) {
            this.topicUrl = topicUrl;
        }

        @Override
        public String getTopicImg() {
            return topicImg;
        }

        public void setTopicImg(String topicImg) {
            this.topicImg = topicImg;
        }
    }
}
