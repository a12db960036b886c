/*
 * Holds one collage project detail as string fields plus nested list beans, and exposes it to UI
 * code through ICollageProjectDetailEntity. Most interface getters return a field as stored, and
 * several return the same field under a second name, such as the service id or the selling price.
 * A few getters do more: they look up description entries by title, turn a gift list into a status
 * flag, and wrap the nested bean lists as interface-typed lists. The nested beans do the same for
 * their own fields, and also parse counts into ints and map code strings to booleans. Nothing is
 * cached, so a getter always reflects the latest setter call.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.ICollageProjectDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICommentEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Prices, counts and flags are kept as strings exactly as set, and the getters that return them do
 * no formatting or validation. Only the getters noted below compare, parse or rebuild values.
 */
public class Net_CollageProjectDetailEntity implements ICollageProjectDetailEntity {

    private String collageId;
    private String collageState;
    private String collageType;
    private String serId;
    private String serName;
    private String marketPrice;
    private String sellingPrice;
    private String collageDesc;
    private String collageDescUrl;
    private String serFunction;
    private String useDesc;
    /**
     * Returned by getCollagePersion, and written by setCollagePersion, which is itself an
     * interface method.
     */
    private String collagePersion;
    private String serCoverPic;
    /**
     * Still read by getStartTime and written by setStartTime. It is separate from startEndTime,
     * and neither field is derived from the other.
     */
    @Deprecated
    private String startTime;
    private String endTime;
    private String startEndTime;
    private String serExpiry;
    private String effect;
    private String peopleJoin;
    private String limitGroup;
    private List<String> productList;
    /**
     * Title and content pairs. getPeopleUse and getNote search this list by exact title to pull
     * single entries out of it.
     */
    private List<SerDescListBean> serDescList;
    private List<SubServiceListBean> subServiceList;
    /**
     * Feeds both getGiftStatus and getGift_list, and those two treat a null list differently.
     */
    private List<GiftListBean> giftList;
    private String moreCollage;
    private String brandcode;
    private String collageActId;
    /**
     * getBanner and getSerBannerList both return this same list reference, so a change made
     * through one is seen through the other.
     */
    private List<String> serBannerList;
    private String serReserveNum;
    private String serTypeTag;
    /**
     * This flag and the five count and flag fields after it are pass-through only: no method in
     * this class combines or checks them.
     */
    private String isMselectN;
    private String mMumber;
    private String nNumber;
    private String mMumberPro;
    private String nNumberPro;
    private String isMselectNPro;
    private String currentCollageInfoStr;//当前拼团人数信息
    private String collagePriceMin;//拼团最小价
    /**
     * This class has no setter for collagePriceMin, collagePriceMax or currentCollageInfoStr, so
     * they change only by means outside it.
     */
    private String collagePriceMax;
    private List<CurrentCollageBean> currentCollage;

    /**
     * Stored and returned as given; it is never compared with the size of salProductList.
     */
    private String salProductTotal;

    private List<SalProductListBean> salProductList;
    private String serType;
    private String industryId;
    private String commentCount;
    private String collageName;
    private String orderId;
    /**
     * Unlike most fields here, its setter is part of the interface, so UI code can overwrite it.
     */
    private String surpGroupNum;

    private String isStart;


    @Override
    public String getCollageId() {
        return collageId;
    }

    @Override
    public String getSerName() {
        return serName;
    }

    public void setSerName(String serName) {
        this.serName = serName;
    }

    @Override
    public String getCollageType() {
        return collageType;
    }

    public void setCollageType(String collageType) {
        this.collageType = collageType;
    }

    @Override
    public String getSerId() {
        return serId;
    }

    public void setSerId(String serId) {
        this.serId = serId;
    }

    @Override
    public String getCollageActId() {
        return collageActId;
    }

    public void setCollageActId(String collageActId) {
        this.collageActId = collageActId;
    }

    @Override
    public String getBrandcode() {
        return brandcode;
    }

    public void setBrandcode(String brandcode) {
        this.brandcode = brandcode;
    }


    @Override
    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    @Override
    public String getSerCoverPic() {
        return serCoverPic;
    }

    public void setSerCoverPic(String serCoverPic) {
        this.serCoverPic = serCoverPic;
    }

    @Override
    public String getSerType() {
        return serType;
    }

    public void setSerType(String serType) {
        this.serType = serType;
    }

    @Override
    public String getSerTypeTag() {
        return serTypeTag;
    }

    public void setSerTypeTag(String serTypeTag) {
        this.serTypeTag = serTypeTag;
    }

    @Override
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public String getIsStart() {
        return isStart;
    }

    /**
     * Always null, whatever the fields hold, so callers must handle a missing URL.
     */
    @Override
    public String getMoreCommentUrl() {
        return null;
    }

    /**
     * Returns the same collageId as getCollageId, so both ids change together when the field
     * changes.
     */
    @Override
    public String getCurrentId() {
        return collageId;
    }

    @Override
    public String getServiceId() {
        return serId;
    }

    /**
     * Returns collageState, the same value as getCollageState.
     */
    @Override
    public String getState() {
        return collageState;
    }

    public void setIsStart(String isStart) {
        this.isStart = isStart;
    }

    @Override
    public String getSerExpiry() {
        return serExpiry;
    }

    public void setSerExpiry(String serExpiry) {
        this.serExpiry = serExpiry;
    }

    @Override
    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    @Override
    public String getPeopleJoin() {
        return peopleJoin;
    }

    @Override
    public String getServiceName() {
        return serName;
    }

    /**
     * Returns serExpiry, so it always equals getSerExpiry.
     */
    @Override
    public String getExpiry() {
        return serExpiry;
    }

    public void setPeopleJoin(String peopleJoin) {
        this.peopleJoin = peopleJoin;
    }

    @Override
    public String getLimitGroup() {
        return limitGroup;
    }

    public void setLimitGroup(String limitGroup) {
        this.limitGroup = limitGroup;
    }


    @Override
    public String getSurpGroupNum() {
        return surpGroupNum;
    }

    @Override
    public void setSurpGroupNum(String surpGroupNum) {
        this.surpGroupNum = surpGroupNum;
    }

    @Override
    public String getCollagePersion() {
        return collagePersion;
    }

    /**
     * The collage price comes from sellingPrice, so setSellingPrice changes it. The service price
     * comes from marketPrice.
     */
    @Override
    public String getCollagePrice() {
        return sellingPrice;
    }

    @Override
    public String getServicePrice() {
        return marketPrice;
    }

    /**
     * Backed by serFunction, not by collageDesc or useDesc.
     */
    @Override
    public String getServiceDesc() {
        return serFunction;
    }

    /**
     * Scans serDescList in order and returns the content of the first entry whose title equals
     * "适用人群" exactly. For example, given [{"注意事项","a"}, {"适用人群","b"}] it returns "b". A null list
     * or no match gives "", but a matching entry with null content gives null.
     */
    @Override
    public String getPeopleUse() {
        if (serDescList != null) {
            for (SerDescListBean item : serDescList) {
                if (item.getSerDescTitle().equals("适用人群")) {
                    return item.getSerDescContent();
                }
            }
        }
        return "";
    }

    /**
     * Runs the same first-match scan as getPeopleUse, but for the title "注意事项". With the example
     * list above it returns "a". Entries with duplicate titles after the first are ignored.
     */
    @Override
    public String getNote() {
        if (serDescList != null) {
            for (SerDescListBean item : serDescList) {
                if (item.getSerDescTitle().equals("注意事项")) {
                    return item.getSerDescContent();
                }
            }
        }
        return "";
    }

    @Override
    public String getCollagePriceMin() {
        return collagePriceMin;
    }

    @Override
    public String getCollagePriceMax() {
        return collagePriceMax;
    }

    @Override
    public String getCurrentCollageInfoStr() {
        return currentCollageInfoStr;
    }

    /**
     * An array sized to the list is passed with it to ListUtils.toList so the result is typed as
     * ISubServiceEntity. This works because each SubServiceListBean implements that interface.
     */
    @Override
    public List<ISubServiceEntity> getServicelist() {
        // A null subServiceList becomes an empty ArrayList, as in the current-collage and product
        // getters.
        return subServiceList == null ? new ArrayList<>() : ListUtils.toList(new ISubServiceEntity[subServiceList.size()], subServiceList);
    }

    /**
     * Returns "1" when at least one gift is present. Both a null list and an empty list give "",
     * so this flag never distinguishes the two.
     */
    @Override
    public String getGiftStatus() {
        return (giftList != null && giftList.size() > 0) ? "1" : "";
    }

    /**
     * Unlike the sub-service, current-collage and product getters, a null giftList yields null
     * here rather than an empty list. Callers must null-check.
     */
    @Override
    public List<IGiftEntity> getGift_list() {
        return giftList == null ? null : ListUtils.toList(new IGiftEntity[giftList.size()], giftList);
    }

    /**
     * Always null. commentCount is a separate field and is not derived from any list.
     */
    @Override
    public List<ICommentEntity> getCommentList() {
        return null;
    }

    @Override
    public void setCollagePersion(String collagePersion) {
        this.collagePersion = collagePersion;
    }

    /**
     * Not an interface method, although its setter is. The interface reads the same value through
     * getCollagePrice.
     */
    public String getSellingPrice() {
        return sellingPrice;
    }

    @Override
    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    @Override
    public String getMoreCollage() {
        return moreCollage;
    }

    /**
     * Same reference as getSerBannerList, and null when the field is unset.
     */
    @Override
    public List<String> getBanner() {
        return serBannerList;
    }

    public void setMoreCollage(String moreCollage) {
        this.moreCollage = moreCollage;
    }


    @Override
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String getCollageState() {
        return collageState;
    }

    public void setCollageState(String collageState) {
        this.collageState = collageState;
    }

    @Override
    public String getCollageDesc() {
        return collageDesc;
    }

    public void setCollageDesc(String collageDesc) {
        this.collageDesc = collageDesc;
    }

    @Override
    public String getCollageDescUrl() {
        return collageDescUrl;
    }

    public void setCollageDescUrl(String collageDescUrl) {
        this.collageDescUrl = collageDescUrl;
    }

    @Override
    public String getSerFunction() {
        return serFunction;
    }

    public void setSerFunction(String serFunction) {
        this.serFunction = serFunction;
    }

    @Override
    public String getUseDesc() {
        return useDesc;
    }

    public void setUseDesc(String useDesc) {
        this.useDesc = useDesc;
    }


    @Override
    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }


    @Override
    public List<String> getSerBannerList() {
        return serBannerList;
    }

    @Override
    public String getCollageName() {
        return collageName;
    }

    @Override
    public String getSerReserveNum() {
        return serReserveNum;
    }

    @Override
    public String getCommentCount() {
        return commentCount;
    }

    @Override
    public String getStartEndTime() {
        return startEndTime;
    }

    public void setSerBannerList(List<String> serBannerList) {
        this.serBannerList = serBannerList;
    }


    /**
     * Wraps the beans as ICurrentCollageBean the same way getServicelist does. A null field gives
     * a new empty list on each call.
     */
    @Override
    public List<ICurrentCollageBean> getCurrentCollage() {
        return currentCollage == null ? new ArrayList<>() : ListUtils.toList(new ICurrentCollageBean[currentCollage.size()], currentCollage);
    }

    public void setCurrentCollage(List<CurrentCollageBean> currentCollage) {
        this.currentCollage = currentCollage;
    }

    /**
     * Returns the raw bean list itself, null included. The interface-typed getters handle null
     * differently.
     */
    public List<GiftListBean> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<GiftListBean> giftList) {
        this.giftList = giftList;
    }

    public List<SerDescListBean> getSerDescList() {
        return serDescList;
    }

    public void setSerDescList(List<SerDescListBean> serDescList) {
        this.serDescList = serDescList;
    }

    public List<SubServiceListBean> getSubServiceList() {
        return subServiceList;
    }

    public void setSubServiceList(List<SubServiceListBean> subServiceList) {
        this.subServiceList = subServiceList;
    }

    @Override
    public String getIsMselectN() {
        return isMselectN;
    }

    public void setIsMselectN(String isMselectN) {
        this.isMselectN = isMselectN;
    }

    @Override
    public String getMMumber() {
        return mMumber;
    }

    public void setMMumber(String mMumber) {
        this.mMumber = mMumber;
    }

    @Override
    public String getNNumber() {
        return nNumber;
    }

    public void setNNumber(String nNumber) {
        this.nNumber = nNumber;
    }

    @Override
    public String getIsMselectNPro() {
        return isMselectNPro;
    }

    public void setIsMselectNPro(String isMselectNPro) {
        this.isMselectNPro = isMselectNPro;
    }

    @Override
    public String getMMumberPro() {
        return mMumberPro;
    }

    public void setMMumberPro(String mMumberPro) {
        this.mMumberPro = mMumberPro;
    }

    @Override
    public String getNNumberPro() {
        return nNumberPro;
    }

    public void setNNumberPro(String nNumberPro) {
        this.nNumberPro = nNumberPro;
    }

    @Override
    public String getSalProductTotal() {
        return salProductTotal;
    }

    /**
     * The interface getter turns a null field into an empty list. The raw getSalProductList below
     * returns the field unchanged, including null.
     */
    @Override
    public List<IServiceIncludeProductEntity> getsalProductList() {
        return salProductList == null ? new ArrayList<>() : ListUtils.toList(new IServiceIncludeProductEntity[salProductList.size()], salProductList);
    }

    public void setSalProductTotal(String salProductTotal) {
        this.salProductTotal = salProductTotal;
    }

    public List<String> getProductList() {
        return productList;
    }

    public void setProductList(List<String> productList) {
        this.productList = productList;
    }

    public List<SalProductListBean> getSalProductList() {
        return salProductList;
    }

    public void setSalProductList(List<SalProductListBean> salProductList) {
        this.salProductList = salProductList;
    }

    /**
     * Plain title and content holder with no interface. Its content reaches the UI only through
     * getPeopleUse and getNote.
     */
    public static class SerDescListBean {

        private String serDescTitle;
        private String serDescContent;

        public String getSerDescTitle() {
            return serDescTitle;
        }

        public void setSerDescTitle(String serDescTitle) {
            this.serDescTitle = serDescTitle;
        }

        public String getSerDescContent() {
            return serDescContent;
        }

        public void setSerDescContent(String serDescContent) {
            this.serDescContent = serDescContent;
        }
    }

    /**
     * Maps the sub-service fields onto ISubServiceEntity names. The interface reads serTime and
     * serTotal as ints, while the other fields stay strings.
     */
    public static class SubServiceListBean implements ISubServiceEntity {

        private String serId;
        private String serTotal;
        private String serName;
        private String serCoverPic;
        private String sellingPrice;
        private String serTime;
        private String price_city;

        public String getSerId() {
            return serId;
        }

        public void setSerId(String serId) {
            this.serId = serId;
        }

        public String getSerTotal() {
            return serTotal;
        }

        public void setSerTotal(String serTotal) {
            this.serTotal = serTotal;
        }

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

        public String getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public String getSerTime() {
            return serTime;
        }

        public void setSerTime(String serTime) {
            this.serTime = serTime;
        }

        public String getPrice_city() {
            return price_city;
        }

        public void setPrice_city(String price_city) {
            this.price_city = price_city;
        }

        @Override
        public String getServiceId() {
            return serId;
        }

        @Override
        public String getServiceName() {
            return serName;
        }

        @Override
        public String getImgUrl() {
            return serCoverPic;
        }

        /**
         * Empty input, as judged by StringUtils.isEmpty, gives 0. Anything else goes through
         * Integer.parseInt, so "45" gives 45, while "1.5", " 45" or a value beyond int range
         * throws NumberFormatException.
         */
        @Override
        public int getServiceTime() {
            return StringUtils.isEmpty(serTime) ? 0 : Integer.parseInt(serTime);
        }

        /**
         * Same rule as getServiceTime applied to serTotal: "3" gives 3 and an empty value gives 0.
         */
        @Override
        public int getUseCount() {
            return StringUtils.isEmpty(serTotal) ? 0 : Integer.parseInt(serTotal);
        }

        /**
         * Returns this sub-service's sellingPrice. price_city is reachable only through its own
         * getter, not through the interface.
         */
        @Override
        public String getServicePrice() {
            return sellingPrice;
        }
    }

    /**
     * Each getGifts* interface getter returns the same field as the matching getGift* getter, so
     * the two name sets never diverge.
     */
    public static class GiftListBean implements IGiftEntity {

        private String giftId;
        private String giftName;
        private String giftPrice;
        private String giftNum;

        public String getGiftId() {
            return giftId;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public String getGiftPrice() {
            return giftPrice;
        }

        public void setGiftPrice(String giftPrice) {
            this.giftPrice = giftPrice;
        }

        public String getGiftNum() {
            return giftNum;
        }

        public void setGiftNum(String giftNum) {
            this.giftNum = giftNum;
        }

        @Override
        public String getGiftsName() {
            return giftName;
        }

        @Override
        public String getGiftsNum() {
            return giftNum;
        }

        @Override
        public String getGiftsPrice() {
            return giftPrice;
        }

        @Override
        public String getGiftsId() {
            return giftId;
        }
    }

    /**
     * One entry of currentCollage. Several interface getters alias fields under other names.
     */
    public static class CurrentCollageBean implements ICurrentCollageBean {

        private String collageId;
        private String userId;
        private String userAvatar;
        private String userMobile;
        private String canBuy;
        private String personNum;
        private String reservePrice;
        private String remainTime;
        private String lackPersonNum;

        public String getCollageId() {
            return collageId;
        }

        public void setCollageId(String collageId) {
            this.collageId = collageId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        /**
         * Returns userMobile, the same value as getUserMobile.
         */
        @Override
        public String getUMobile() {
            return userMobile;
        }

        @Override
        public String getRemainTime() {
            return remainTime;
        }

        public void setRemainTime(String remainTime) {
            this.remainTime = remainTime;
        }

        public String getCanBuy() {
            return canBuy;
        }

        public void setCanBuy(String canBuy) {
            this.canBuy = canBuy;
        }

        @Override
        public String getPersonNum() {
            return personNum;
        }

        public void setPersonNum(String personNum) {
            this.personNum = personNum;
        }

        @Override
        public String getReservePrice() {
            return reservePrice;
        }

        @Override
        public String getCurrentId() {
            return collageId;
        }

        /**
         * getuHeaderimg and getUHeaderimg differ only in letter case, and both return userAvatar.
         */
        @Override
        public String getuHeaderimg() {
            return userAvatar;
        }

        /**
         * True only when canBuy is exactly "1". Null, "", "0", " 1" and "true" all give false, and
         * the emptiness check runs first so equals is never called on null.
         */
        @Override
        public boolean canBuy() {
            return !StringUtils.isEmpty(canBuy) && canBuy.equals("1");
        }

        public void setReservePrice(String reservePrice) {
            this.reservePrice = reservePrice;
        }

        @Override
        public String getLackPersonNum() {
            return lackPersonNum;
        }

        @Override
        public String getUHeaderimg() {
            return userAvatar;
        }

        public void setLackPersonNum(String lackPersonNum) {
            this.lackPersonNum = lackPersonNum;
        }
    }

    /**
     * productType codes select the flags: "3" with a non-empty subList is a package, and "2" is
     * assemble. A type "3" product with a null or empty subList is neither.
     */
    public static class SalProductListBean implements IServiceIncludeProductEntity {

        private String productId;
        private String productName;
        private String productPrice;
        private String productType;
        private String productModel;
        private String productNum;
        private String productDesc;
        private String productUnit;
        private List<SubListBean> subList;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        @Override
        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getProductModel() {
            return productModel;
        }

        public void setProductModel(String productModel) {
            this.productModel = productModel;
        }
        public String getProductNum() {
            return productNum;
        }

        public void setProductNum(String productNum) {
            this.productNum = productNum;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public String getProductUnit() {
            return productUnit;
        }

        public void setProductUnit(String productUnit) {
            this.productUnit = productUnit;
        }

        public String getProductDesc() {
            return productDesc;
        }

        /**
         * All four checks must pass. For example, type "3" with one sub-item is true, but type "3"
         * with an empty subList is false.
         */
        @Override
        public boolean isPackage() {
            return !StringUtils.isEmpty(productType) && productType.equals("3") && subList != null && !subList.isEmpty();
        }

        @Override
        public String getNumber() {
            return productNum;
        }

        @Override
        public String getStandard() {
            return productModel;
        }

        @Override
        public String getName() {
            return productName;
        }

        @Override
        public String getId() {
            return productId;
        }

        /**
         * Sizes the array from subList directly, so subList must be non-null. isPackage returning
         * true guarantees that, so callers can check it first.
         */
        @Override
        public List<IServiceIncludeProductEntity.ISubListItemEntity> getSubListItemList() {
            return ListUtils.toList(new IServiceIncludeProductEntity.ISubListItemEntity[subList.size()], subList);
        }

        @Override
        public String getMealDesc() {
            return productDesc;
        }
        @Override
        public boolean isAssemble() {
            return !StringUtils.isEmpty(productType) && productType.equals("2");
        }
        /**
         * Appends the fixed unit suffix to the stored price, so "99" becomes "99元/件". No numeric
         * formatting is applied.
         */
        @Override
        public String getPrice() {
            return productPrice+"元/件";
        }

        /**
         * Sub-item of a package product. Its interface getters return the name, model and number
         * fields unchanged.
         */
        public static class SubListBean implements IServiceIncludeProductEntity.ISubListItemEntity {

            private String subProName;
            private String subProModel;
            private String subProNum;

            public String getSubProName() {
                return subProName;
            }

            public void setSubProName(String subProName) {
                this.subProName = subProName;
            }

            public String getSubProModel() {
                return subProModel;
            }

            public void setSubProModel(String subProModel) {
                this.subProModel = subProModel;
            }

            public String getSubProNum() {
                return subProNum;
            }

            public void setSubProNum(String subProNum) {
                this.subProNum = subProNum;
            }

            @Override
            public String getName() {
                return subProName;
            }

            @Override
            public String getStandard() {
                return subProModel;
            }

            /**
             * The amount is subProNum as stored, kept as a string, so it can hold any text.
             */
            @Override
            public String getAmount() {
                return subProNum;
            }
        }
    }
}
