/*
 * Holds one service detail record as strings and nested lists, filled through setters, and
 * presents it through IBargainServiceDetailEntity. Many interface getters read a field under
 * another name, and a few derive values: hasPurchase parses the reserve count, the description
 * getters scan serDescList by title, and isZhigou and isPack test type codes. The nested beans
 * adapt gift, sub-service and product entries to their own interfaces in the same way. List
 * getters hand those entries out through ListUtils.toList, typed as the interface. The getters
 * that size an array from a list read that list directly, so the list is expected to be set before
 * such a call.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IBargainServiceDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;

import java.util.List;

public class Net_BargainServiceDetailEntity implements IBargainServiceDetailEntity {

    private String serId;
    private String serName;
    private String serTime;
    private String serCoverPic;
    /**
     * Backs both getPurchase_total and getSerReserveNum; hasPurchase parses it, so it is expected
     * to hold decimal integer text.
     */
    private String serReserveNum;
    private String activityAd;
    private String sellingPrice;
    private String serExpiry;
    private String saleInfo;
    private String effect;
    private String descriptionUrl;
    /**
     * Type code read by isZhigou, which treats only "2" through "5" as true.
     */
    private String serType;
    private String serFunction;
    private List<String> serBannerList;
    private String marketPrice;
    /**
     * Title and content pairs. getServiceDesc joins every content, while getPeopleUse and getNote
     * each pick a single entry by its title.
     */
    private List<SerDescListBean> serDescList;
    private String reservePrice;
    private String commentCount;
    private List<GiftListBean> giftList;
    private String countdown;
    private String isMselectN;
    private String mMumber;
    private String nNumber;
    private String isMselectNPro;
    private String mMumberPro;
    private String nNumberPro;
    private String salProductTotal;
    private List<SalProductListBean> salProductList;
    /**
     * Returned unchanged by getIsPackage and getSerTypeTag; isPack reduces it to a boolean by
     * comparing with "Y".
     */
    private String serTypeTag;
    private String nowPrice;
    private String reserveState;
    private String moreCommentUrl;
    private String orderState;
    private String url;
    private String tag;
    private String tag_note;
    private List<?> productList;
    private List<?> stepList;
    private List<SubServiceListBean> subServiceList;

    @Override
    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Returns the stored list reference itself, so a caller that changes the list changes this
     * entity's banners too.
     */
    @Override
    public List<String> getBanner() {
        return serBannerList;
    }

    /**
     * Interface name for the reserve count; the value is the raw serReserveNum string.
     */
    @Override
    public String getPurchase_total() {
        return serReserveNum;
    }

    /**
     * Empty text short-circuits to false before parsing. Example: "3" parses to 3 and gives true,
     * "0" gives false, "" gives false. Text that is not an integer, such as "3.5", makes
     * Integer.parseInt throw NumberFormatException.
     */
    @Override
    public boolean hasPurchase() {
        return !StringUtils.isEmpty(getPurchase_total()) && Integer.parseInt(getPurchase_total()) > 0;
    }

    @Override
    public String getServiceName() {
        return serName;
    }

    @Override
    public String getExpiry() {
        return serExpiry;
    }

    /**
     * The interface's original price is the stored marketPrice.
     */
    @Override
    public String getOriginalPrice() {
        return marketPrice;
    }

    /**
     * When StringUtils.isEmpty reports the value empty, "" is returned instead of the stored
     * value, so callers get a string they can show directly.
     */
    @Override
    public String getReservePrice() {
        return StringUtils.isEmpty(reservePrice) ? "" : reservePrice;
    }

    /**
     * A null or empty list yields "". Otherwise each entry's content is written followed by a
     * comma, trailing one included. Example: contents "A" and "B" give "A,B,". A null content is
     * written as the text "null" by StringBuilder.
     */
    @Override
    public String getServiceDesc() {
        if (serDescList != null && serDescList.size() > 0) {
            StringBuilder descSb = new StringBuilder();
            for (SerDescListBean desc : serDescList) {
                // This appends each bean's content text.
                descSb.append(desc.getSerDescContent()).append(",");
            }
            return descSb.toString();
        }
        return "";
    }

    /**
     * Walks serDescList in order and returns the content of the first entry whose title equals the
     * fixed literal. Later entries with the same title are ignored, and no match yields "".
     */
    @Override
    public String getPeopleUse() {
        for (SerDescListBean desc : serDescList) {
            if (desc.getSerDescTitle().equals("适用人群")) {
                return desc.getSerDescContent();
            }
        }
        return "";
    }

    /**
     * Same scan as getPeopleUse but matched against a different title literal. The first match
     * wins, and no match yields "".
     */
    @Override
    public String getNote() {
        for (SerDescListBean desc : serDescList) {
            if (desc.getSerDescTitle().equals("注意事项")) {
                return desc.getSerDescContent();
            }
        }
        return "";
    }

    /**
     * True when giftList has at least one element; it reads the list's size.
     */
    @Override
    public boolean getGift_status() {
        return giftList.size() > 0;
    }

    /**
     * Passes a new array sized to giftList, together with the list, to ListUtils.toList, and
     * returns the result typed as IGiftEntity. GiftListBean implements that interface.
     */
    @Override
    public List<IGiftEntity> getGift_list() {
        return ListUtils.toList(new IGiftEntity[giftList.size()], giftList);
    }

    /**
     * Returns the raw tag string; isPack is the boolean form of the same field.
     */
    @Override
    public String getIsPackage() {
        return serTypeTag;
    }

    /**
     * Same ListUtils.toList pattern as getGift_list, exposing subServiceList entries as
     * ISubServiceEntity.
     */
    @Override
    public List<ISubServiceEntity> getServicelist() {
        return ListUtils.toList(new ISubServiceEntity[subServiceList.size()], subServiceList);
    }

    @Override
    public String getSerId() {
        return serId;
    }

    public void setSerId(String serId) {
        this.serId = serId;
    }

    public String getSerName() {
        return serName;
    }

    public void setSerName(String serName) {
        this.serName = serName;
    }

    public String getSerTime() {
        return serTime;
    }

    public void setSerTime(String serTime) {
        this.serTime = serTime;
    }

    public String getSerCoverPic() {
        return serCoverPic;
    }

    public void setSerCoverPic(String serCoverPic) {
        this.serCoverPic = serCoverPic;
    }

    public String getSerReserveNum() {
        return serReserveNum;
    }

    public void setSerReserveNum(String serReserveNum) {
        this.serReserveNum = serReserveNum;
    }

    public String getActivityAd() {
        return activityAd;
    }

    public void setActivityAd(String activityAd) {
        this.activityAd = activityAd;
    }

    @Override
    public String getSerFunction() {
        return serFunction;
    }

    /**
     * The service image is the cover picture, the same value that getSerCoverPic returns.
     */
    @Override
    public String getSerImage() {
        return serCoverPic;
    }

    public void setSerFunction(String serFunction) {
        this.serFunction = serFunction;
    }

    @Override
    public String getSellingPrice() {
        return sellingPrice;
    }

    /**
     * Returns "" whatever the fields hold; no stored value feeds it.
     */
    @Override
    public String getReserveCount() {
        return "";
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getSerExpiry() {
        return serExpiry;
    }

    public void setSerExpiry(String serExpiry) {
        this.serExpiry = serExpiry;
    }

    @Override
    public String getSaleInfo() {
        return saleInfo;
    }

    public void setSaleInfo(String saleInfo) {
        this.saleInfo = saleInfo;
    }

    @Override
    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    @Override
    public String getSerTypeTag() {
        return serTypeTag;
    }

    public void setSerTypeTag(String serTypeTag) {
        this.serTypeTag = serTypeTag;
    }

    @Override
    public String getSerType() {
        return serType;
    }

    public void setSerType(String serType) {
        this.serType = serType;
    }

    @Override
    public String getDescriptionUrl() {
        return descriptionUrl;
    }

    public void setDescriptionUrl(String descriptionUrl) {
        this.descriptionUrl = descriptionUrl;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


    public String getTag_note() {
        return tag_note;
    }

    public void setTag_note(String tag_note) {
        this.tag_note = tag_note;
    }

    @Override
    public String getReserveState() {
        return reserveState;
    }

    public void setReserveState(String reserveState) {
        this.reserveState = reserveState;
    }

    @Override
    public String getNowPrice() {
        return nowPrice;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    @Override
    public String getMoreCommentUrl() {
        return moreCommentUrl;
    }

    public void setMoreCommentUrl(String moreCommentUrl) {
        this.moreCommentUrl = moreCommentUrl;
    }

    @Override
    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getSerBannerList() {
        return serBannerList;
    }

    public void setSerBannerList(List<String> serBannerList) {
        this.serBannerList = serBannerList;
    }


    public List<SerDescListBean> getSerDescList() {
        return serDescList;
    }

    public void setSerDescList(List<SerDescListBean> serDescList) {
        this.serDescList = serDescList;
    }

    /**
     * True only for the exact texts "2", "3", "4" or "5". Example: "3" gives true, while "1", "6"
     * or " 2" give false. The comparison calls equals on serType itself.
     */
    @Override
    public boolean isZhigou() {
        return serType.equals("2")||serType.equals("3")||serType.equals("4")||serType.equals("5");
    }

    /**
     * Exact, case-sensitive match: "Y" gives true, while "y" or "N" give false.
     */
    @Override
    public boolean isPack() {
        return serTypeTag.equals("Y");
    }

    public List<?> getProductList() {
        return productList;
    }

    public void setProductList(List<?> productList) {
        this.productList = productList;
    }

    public List<?> getStepList() {
        return stepList;
    }

    public void setStepList(List<?> stepList) {
        this.stepList = stepList;
    }

    /**
     * Exposes the same giftList as getGift_list, but typed as the nested IGiftListBean interface
     * that GiftListBean also implements.
     */
    public List<IBargainServiceDetailEntity.IGiftListBean> getGiftList() {
        return ListUtils.toList(new IBargainServiceDetailEntity.IGiftListBean[giftList.size()], giftList);
    }

    public void setGiftList(List<GiftListBean> giftList) {
        this.giftList = giftList;
    }

    public String getCountdown() {
        return countdown;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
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
     * Interface form with a lower-case s: wraps salProductList through ListUtils.toList as
     * IServiceIncludeProductEntity. getSalProductList below returns the raw list instead.
     */
    @Override
    public List<IServiceIncludeProductEntity> getsalProductList() {
        return ListUtils.toList(new IServiceIncludeProductEntity[salProductList.size()], salProductList);
    }

    public void setSalProductTotal(String salProductTotal) {
        this.salProductTotal = salProductTotal;
    }

    public List<SalProductListBean> getSalProductList() {
        return salProductList;
    }

    public void setSalProductList(List<SalProductListBean> salProductList) {
        this.salProductList = salProductList;
    }


    /**
     * A plain title and content pair. getPeopleUse and getNote match the title, and getServiceDesc
     * joins the content.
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
     * Implements two interfaces over the same four fields. getGiftsName, getGiftsNum,
     * getGiftsPrice and getGiftsId return the same values as getGiftName, getGiftNum, getGiftPrice
     * and getGiftId, so one object serves both getGift_list and getGiftList.
     */
    public static class GiftListBean implements IGiftEntity, IBargainServiceDetailEntity.IGiftListBean {

        private String giftId;
        private String giftName;
        private String giftNum;
        private String giftPrice;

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

        public String getGiftNum() {
            return giftNum;
        }

        public void setGiftNum(String giftNum) {
            this.giftNum = giftNum;
        }

        public String getGiftPrice() {
            return giftPrice;
        }

        public void setGiftPrice(String giftPrice) {
            this.giftPrice = giftPrice;
        }

        @Override
        public String getGiftsName() {
            return this.giftName;
        }

        @Override
        public String getGiftsNum() {
            return this.giftNum;
        }

        @Override
        public String getGiftsPrice() {
            return this.giftPrice;
        }

        @Override
        public String getGiftsId() {
            return this.giftId;
        }
    }

    /**
     * Adapts a sub-service entry to ISubServiceEntity. Its time and count are stored as text and
     * parsed to int on each read.
     */
    public static class SubServiceListBean implements ISubServiceEntity {

        private String serId;
        private String serName;
        private String serTime;
        private String serCoverPic;
        private String serTotal;
        private String sellingPrice;

        public String getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public String getSerCoverPic() {
            return serCoverPic;
        }

        public void setSerCoverPic(String serCoverPic) {
            this.serCoverPic = serCoverPic;
        }

        public String getSerId() {
            return serId;
        }

        public void setSerId(String serId) {
            this.serId = serId;
        }

        public String getSerName() {
            return serName;
        }

        public void setSerName(String serName) {
            this.serName = serName;
        }

        public String getSerTime() {
            return serTime;
        }

        public void setSerTime(String serTime) {
            this.serTime = serTime;
        }

        public String getSerTotal() {
            return serTotal;
        }

        public void setSerTotal(String serTotal) {
            this.serTotal = serTotal;
        }

        @Override
        public String getServiceId() {
            return this.serId;
        }

        @Override
        public String getServiceName() {
            return this.serName;
        }

        @Override
        public String getImgUrl() {
            return this.serCoverPic;
        }

        /**
         * A null time gives 0; otherwise the text is parsed each call. Example: "45" gives 45. An
         * empty or non-numeric string makes Integer.parseInt throw NumberFormatException.
         */
        @Override
        public int getServiceTime() {
            return this.serTime == null ? 0 : Integer.parseInt(this.serTime);
        }

        @Override
        public int getUseCount() {
            // Same rule for the use count: null gives 0, "2" gives 2, and non-numeric text throws
            // NumberFormatException.
            return this.serTotal == null ? 0 : Integer.parseInt(this.serTotal);
        }

        @Override
        public String getServicePrice() {
            return this.sellingPrice;
        }
    }

    /**
     * Adapts a product line to IServiceIncludeProductEntity. productType selects how it is
     * classified, and subList holds component items.
     */
    public static class SalProductListBean implements IServiceIncludeProductEntity{

        private String productId;
        private String productName;
        private String productType;
        private String productModel;
        private String productNum;
        private String productPrice;
        private String productUnit;
        private String productDesc;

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
        @Override
        public boolean isAssemble() {
            // True only when productType is non-empty and exactly "2".
            return !StringUtils.isEmpty(productType)&& productType.equals("2");
        }
        @Override
        public boolean isPackage() {
            // Requires productType "3" and a non-null, non-empty subList, so a type "3" product
            // with no components reports false. A caller that checks this first knows subList
            // exists before calling getSubListItemList.
            return !StringUtils.isEmpty(productType)&& productType.equals("3")&&subList != null && !subList.isEmpty();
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

        @Override
        public String getMealDesc() {
            return productDesc;
        }

        /**
         * Appends a fixed unit suffix to the stored price text. Example: "12" becomes "12元/件", and
         * a null price becomes "null元/件" through string concatenation.
         */
        @Override
        public String getPrice(){return productPrice + "元/件";
        }

        public void setProductDesc(String productDesc) {
            this.productDesc = productDesc;
        }

        /**
         * Reads subList's size to build the array for ListUtils.toList, so subList has to be set;
         * isPackage returning true guarantees that.
         */
        @Override
        public List<ISubListItemEntity> getSubListItemList() {
            return ListUtils.toList(new ISubListItemEntity[subList.size()], subList);
        }

        public List<SubListBean> getSubList() {
            return subList;
        }

        public void setSubList(List<SubListBean> subList) {
            this.subList = subList;
        }

        /**
         * One component of a packaged product. getName, getStandard and getAmount return
         * subProName, subProModel and subProNum unchanged.
         */
        public static class SubListBean implements ISubListItemEntity {

            private String subProName;
            private String subProModel;
            private String subProNum;

            public String getSubProName() {
                return subProName;
            }

            @Override
            public String getName(){
                return subProName;
            }

            public void setSubProName(String subProName) {
                this.subProName = subProName;
            }

            public String getSubProModel() {
                return subProModel;
            }

            @Override
            public String getStandard(){
                return subProModel;
            }

            public void setSubProModel(String subProModel) {
                this.subProModel = subProModel;
            }

            public String getSubProNum() {
                return subProNum;
            }

            @Override
            public String getAmount(){
                return subProNum;
            }

            public void setSubProNum(String subProNum) {
                this.subProNum = subProNum;
            }
        }
    }
}
