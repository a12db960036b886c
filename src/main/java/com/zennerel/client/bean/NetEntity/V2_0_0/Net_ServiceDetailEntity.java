/*
 * Holds one service-detail record as string, int and list fields filled through setters, and
 * serves it to the UI through the IServiceDetailEntity methods. Most interface methods return a
 * field under another name. A few derive values: true/false flags from code strings such as
 * serType, serTypeTag, activityState and serCollect; a tag drawable id from the service type; and
 * ints parsed from count strings. Each has... method tests whether a list or text is present, and
 * the matching get...List method turns the nested bean list into an interface-typed list through
 * ListUtils.toList, so callers check has... first. The nested static beans wrap list entries and
 * map their own fields onto the UI interface getters.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.baselib.utils.CountUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.NetEntity.V2_10_2.Net_ServiceIncludeProEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IBpDataEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：服务详情
 */
public class Net_ServiceDetailEntity  implements IServiceDetailEntity {

    private String serId;
    private String serName;
    /**
     * serTime is kept as text: getSerTime returns it raw, while getServiceTime turns it into an
     * int through CountUtils.toInt.
     */
    private String serTime;
    /**
     * Exposed to the UI as getSerNum rather than under its own getter name.
     */
    private String serReserveNum;
    /**
     * Returned by getLabelMsg as the text that goes with the label that hasLabel turns on.
     */
    private String activityAd;
    /**
     * Returned by getSerDes as the service description.
     */
    private String effect;
    private String marketPrice;
    private String sellingPrice;
    private String saleInfo;
    /**
     * Has its own getter and setter, but the interface method getEffecTime reads serExpiry, not
     * this field.
     */
    private String effectTime;
    private String serFunction;
    private String useDesc;
    private List<String> serBannerList;
    /**
     * Each of these lists may be null or empty; the has... methods test for both, while the
     * get...List methods call size() directly and so need a non-null list.
     */
    private List<GiftListBean> giftList;
    /**
     * A single object despite the List in its name; getBpDataList returns it typed as
     * IBpDataEntity.
     */
    private BpDataListBean bpDataList;
    private List<SerDescListBean> serDescList;
    private List<ProductListBean> productList;
    private List<StepListBean> stepList;
    private List<SubServiceListBean> subServiceList;
    /**
     * Read and written only through getSerImgUrl and setSerImgUrl, whose names differ from this
     * field's.
     */
    private String serCoverPic;
    private int purchase;
    private String purchasePop;
    /**
     * When non-empty, directType takes precedence over serType in getDirectType.
     */
    private String directType;
    private String directConditionInfo;
    private String directConditionType;
    private List<String> notBuyId;
    /**
     * nNumber and mMumber back getNNumber and getMNumber; nNumberPro and mMumberPro back the
     * ...OfPro getters in the same way.
     */
    private int nNumber;
    private int mMumber;
    /**
     * A numeric code held as text: isZhigou compares it with "2" to "5", and getTagDrawable parses
     * it with Integer.parseInt, so a non-empty value must be a valid integer.
     */
    private String serType;
    /**
     * Compared with "Y" and "N" by isPack and by the fallback branch of getTagDrawable.
     */
    private String serTypeTag;
    /**
     * isMSelectN treats this as set only when it equals "1", while isMSelectNOfPro tests
     * isMselectNPro against "2".
     */
    private String isMselectN;
    private String isMselectNPro;
    private String industryId;
    private int nNumberPro;
    private int mMumberPro;
    /**
     * A null list is treated as empty by hasSubProList, getProNumber and getIncludeProList.
     */
    private List<Net_ServiceIncludeProEntity> salProductList;
    /**
     * hasLabel is true only when this equals "Y".
     */
    private String activityState;
    private String activityUrl;
    /**
     * isCollected is true only when this equals "1".
     */
    private String serCollect;
    private String brandcode;
    private String commentCount;

    @Override
    public String getSerExpiry() {
        return serExpiry;
    }

    public void setSerExpiry(String serExpiry) {
        this.serExpiry = serExpiry;
    }

    /**
     * Declared after its accessors, which Java permits; getSerExpiry and getEffecTime both return
     * it.
     */
    private String serExpiry;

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


    public String getSerCollect() {
        return serCollect;
    }

    public void setSerCollect(String serCollect) {
        this.serCollect = serCollect;
    }

    @Override
    public String getSerId() {
        return serId;
    }

    public void setSerId(String serId) {
        this.serId = serId;
    }

    @Override
    public String getSerName() {
        return serName;
    }

    public void setSerName(String serName) {
        this.serName = serName;
    }

    public void setSerTime(String serTime) {
        this.serTime = serTime;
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

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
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

    public String getSaleInfo() {
        return saleInfo;
    }

    public void setSaleInfo(String saleInfo) {
        this.saleInfo = saleInfo;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }

    public String getSerFunction() {
        return serFunction;
    }

    public void setSerFunction(String serFunction) {
        this.serFunction = serFunction;
    }

    public String getUseDesc() {
        return useDesc;
    }

    public void setUseDesc(String useDesc) {
        this.useDesc = useDesc;
    }

    public List<String> getSerBannerList() {
        return serBannerList;
    }

    public void setSerBannerList(List<String> serBannerList) {
        this.serBannerList = serBannerList;
    }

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

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    public List<StepListBean> getStepList() {
        return stepList;
    }

    public void setStepList(List<StepListBean> stepList) {
        this.stepList = stepList;
    }

    public List<SubServiceListBean> getSubServiceList() {
        return subServiceList;
    }

    public void setSubServiceList(List<SubServiceListBean> subServiceList) {
        this.subServiceList = subServiceList;
    }

    @Override
    public String getSerImgUrl() {
        return serCoverPic;
    }

    /**
     * Writes serCoverPic, so the cover image and the UI image URL are one value.
     */
    public void setSerImgUrl(String serCoverPic) {
        this.serCoverPic = serCoverPic;
    }

    public String getActivityState() {
        return activityState;
    }

    public void setActivityState(String activityState) {
        this.activityState = activityState;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    @Override
    public IBpDataEntity getBpDataList() {
        return bpDataList;
    }

    /**
     * 获取品牌code
     * @return
     */
    @Override
    public String getBrandcode() {
        return brandcode;
    }

    /**
     * 获取行业ID
     * @return
     */
    @Override
    public String getIndustryId() {
        return industryId;
    }

    public void setBpDataList(BpDataListBean bpDataList) {
        this.bpDataList = bpDataList;
    }

    @Override
    public boolean isZhigou(){
        // Constant-first equals makes a null serType return false; for example "3" gives true,
        // while "0" or "1" give false.
        return "2".equals(serType)||"3".equals(serType)||"4".equals(serType)||"5".equals(serType);
    }

    @Override
    public boolean isPack(){
        // This calls equals on serTypeTag itself, so serTypeTag must be non-null before isPack is
        // called; "Y" gives true and any other value false.
        return serTypeTag.equals("Y");
    }

    @Override
    public boolean isCollected(){
        // A null or any value other than "1" reads as not collected.
        return "1".equals(serCollect);
    }

    /**
     * Step entry; getStepsTitle and getStepsContent return the same fields as getStepTitle and
     * getStepContent, under the IStepBean names.
     */
    public static class StepListBean implements IStepBean{

        private String stepTitle;
        private String stepContent;

        public String getStepTitle() {
            return stepTitle;
        }

        public void setStepTitle(String stepTitle) {
            this.stepTitle = stepTitle;
        }

        public String getStepContent() {
            return stepContent;
        }

        public void setStepContent(String stepContent) {
            this.stepContent = stepContent;
        }

        @Override
        public String getStepsTitle() {
            return stepTitle;
        }

        @Override
        public String getStepsContent() {
            return stepContent;
        }
    }

    /**
     * Entry for the single bp object, with one plain field per IBpDataEntity getter.
     */
    public static class BpDataListBean implements IBpDataEntity {

        private String bpCoverPic;
        private String bpId;
        private String bpDistance;
        private String bpName;
        private String bpScore;
        private String bpAddress;

        @Override
        public String getBpCoverPic() {
            return bpCoverPic;
        }

        public void setBpCoverPic(String bpCoverPic) {
            this.bpCoverPic = bpCoverPic;
        }

        @Override
        public String getBpId() {
            return bpId;
        }

        public void setBpId(String bpId) {
            this.bpId = bpId;
        }

        @Override
        public String getBpDistance() {
            return bpDistance;
        }

        public void setBpDistance(String bpDistance) {
            this.bpDistance = bpDistance;
        }

        @Override
        public String getBpName() {
            return bpName;
        }

        @Override
        public boolean canChangeBp() {
            // Returns true for every instance, whatever its fields hold.
            return true;
        }

        public void setBpName(String bpName) {
            this.bpName = bpName;
        }

        @Override
        public String getBpScore() {
            return bpScore;
        }

        public void setBpScore(String bpScore) {
            this.bpScore = bpScore;
        }

        @Override
        public String getBpAddress() {
            return bpAddress;
        }

        public void setBpAddress(String bpAddress) {
            this.bpAddress = bpAddress;
        }



    }

    /**
     * Gift entry; the IGiftEntity getters return the raw fields, except for the price, which gets
     * a currency sign.
     */
    public static class GiftListBean implements IGiftEntity {

        private String giftId;
        private String giftNum;
        private String giftName;
        private String giftPrice;

        public String getGiftId() {
            return giftId;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public String getGiftNum() {
            return giftNum;
        }

        public void setGiftNum(String giftNum) {
            this.giftNum = giftNum;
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
            // Prefixes the yuan sign, so a giftPrice of "99" shows as "¥99"; a null price comes
            // out as "¥null" through string concatenation.
            return "¥"+giftPrice;
        }

        @Override
        public String getGiftsId() {
            return giftId;
        }
    }

    /**
     * Product entry mapping productCoverPic and productName onto the IProductBean image and name
     * getters.
     */
    public static class ProductListBean implements IProductBean{

        private String productCoverPic;
        private String productName;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductCoverPic() {
            return productCoverPic;
        }

        public void setProductCoverPic(String productCoverPic) {
            this.productCoverPic = productCoverPic;
        }

        @Override
        public String getProductsImageUrl() {
            return productCoverPic;
        }

        @Override
        public String getProductsName() {
            return productName;
        }
    }

    /**
     * Description entry mapping serDescTitle and serDescContent onto the IDescBean title and
     * content getters.
     */
    public static class SerDescListBean implements IDescBean{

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

        @Override
        public String getDescTitle() {
            return serDescTitle;
        }

        @Override
        public String getDescContent() {
            return serDescContent;
        }
    }

    /**
     * Sub-service entry; its ISubServiceEntity getters rename the fields, and two of them convert
     * string counts to int.
     */
    public static class SubServiceListBean implements ISubServiceEntity{

        private String serTime;
        private String serTotal;
        private String sellingPrice;
        private String serName;
        private String serId;
        private String serCoverPic;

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

        public String getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }


        public void setSerId(String serId) {
            this.serId = serId;
        }

        public String getSerId() {
            return serId;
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

        @Override
        public int getServiceTime() {
            // serTime and serTotal arrive as strings, and CountUtils.toInt supplies the int the
            // interface requires.
            return CountUtils.toInt(serTime);
        }

        @Override
        public int getUseCount() {
            return CountUtils.toInt(serTotal);
        }

        @Override
        public String getServicePrice() {
            return sellingPrice;
        }
    }

    /**
     * 轮播图列表
     * @return
     */
    @Override
    public List<String> getBannerList() {
        return serBannerList;

    }
    /**
     * 服务预约数
     * @return
     */
    @Override
    public String getSerNum() {
        return serReserveNum;

    }

    /**
     * 是否有标签
     * @return
     */
    @Override
    public boolean hasLabel() {
        // Only the exact value "Y" turns the label on; null or any other value gives false.
        return "Y".equals(activityState);
    }

    /**
     * 标签跳转地址
     * @return
     */
    @Override
    public String getLabelUrl() {
        return activityUrl;
    }

    /**
     * 标签文字
     * @return
     */
    @Override
    public String getLabel() {
        // Fixed text that does not depend on any field; whether it shows is decided by hasLabel.
        return "秒杀";
    }
    /**
     * 标签话术
     * @return
     */
    @Override
    public String getLabelMsg() {
        return activityAd;
    }

    /**
     * 服务时长
     * @return
     */
    @Override
    public int getServiceTime() {
        // Same conversion as in SubServiceListBean, applied to the top-level serTime.
        return CountUtils.toInt(serTime);
    }
    /**
     * 服务描述
     * @return
     */
    @Override
    public String getSerDes() {
        return effect;
    }
    /**
     * 服务价格
     * @return
     */
    @Override
    public String getPrice() {
        return sellingPrice;
    }
    /**
     * 原始价格
     * @return
     */
    @Override
    public String getOldPrice() {
        return marketPrice;
    }

    /**
     * 有效期
     * @return
     */
    @Override
    public String getEffecTime() {
        // Returns serExpiry, so setSerExpiry controls this value and setEffectTime does not affect
        // it.
        return serExpiry;
    }

    /**
     * 是否带售卖话术
     * @return
     */
    @Override
    public boolean hasSaleMsg() {
        // Same test as hasSale; both report whether saleInfo has text.
        return !StringUtils.isEmpty(saleInfo);
    }

    /**
     * 售卖话术
     * @return
     */
    @Override
    public String getSaleMsg() {
        return saleInfo;
    }

    /**
     * 是否有核心功能字段
     * @return
     */
    @Override
    public boolean hasFeature() {
        return !StringUtils.isEmpty(serFunction);
    }

    /**
     * 核心功能字段
     * @return
     */
    @Override
    public String getFeature() {   //核心功能
        return serFunction;
    }

    /**
     * 评论数目
     * @return
     */
    @Override
    public String getCommentCount() {
        return commentCount;
    }

    /**
     * 是否有礼包
     * @return
     */
    @Override
    public boolean hasGift() {
        // The check to make before getGiftsList, which calls giftList.size() without a null test.
        return giftList!=null&&giftList.size()>0;
    }

    @Override
    public List<IGiftEntity> getGiftsList() {
        // Passes a new array sized to the list, so two gifts give a two-slot IGiftEntity array for
        // ListUtils.toList to fill from giftList.
        return ListUtils.toList(new IGiftEntity[giftList.size()],giftList);
    }

    /**
     * 是否有特卖信息
     *
     * @return
     */
    @Override
    public boolean hasSale() {
        // Same result as hasSaleMsg for any saleInfo, since both negate StringUtils.isEmpty on the
        // same field.
        return !StringUtils.isEmpty(saleInfo);
    }

    /**
     * 是否有包含子服务列表
     *
     * @return
     */
    @Override
    public boolean hasSubSerList() {
        return subServiceList != null && subServiceList.size() > 0;
    }

    @Override
    public List<ISubServiceEntity> getSubSerList() {
        // Needs subServiceList to be non-null, as hasSubSerList checks; the array length follows
        // the list size.
        return ListUtils.toList(new ISubServiceEntity[subServiceList.size()], subServiceList);
    }

    /**
     * 是否有描述信息
     *
     * @return
     */
    @Override
    public boolean hasDescList() {
        return serDescList != null && serDescList.size()>0;
    }

    @Override
    public List<IDescBean> getDescList() {
        // Needs serDescList to be non-null, as hasDescList checks.
        return ListUtils.toList(new IDescBean[serDescList.size()], serDescList);
    }

    public String getSerTime() {
        return serTime;
    }


    public void setDirectConditionInfo(String directConditionInfo) {
        this.directConditionInfo = directConditionInfo;
    }

    public void setDirectConditionType(String directConditionType) {
        this.directConditionType = directConditionType;
    }

    public void setDirectType(String directType) {
        this.directType = directType;
    }

    public void setNotBuyId(List<String> notBuyId) {
        this.notBuyId = notBuyId;
    }

    public void setPurchase(int purchase) {
        this.purchase = purchase;
    }

    public void setPurchasePop(String purchasePop) {
        this.purchasePop = purchasePop;
    }


    @Override
    public int getPurchase() {
        return this.purchase;
    }

    @Override
    public String getPurchasePop() {
        return this.purchasePop;
    }

    @Override
    public String getDirectType() {
        // Falls back to serType when directType is empty; for example directType "" with serType
        // "4" returns "4", and directType "2" returns "2" whatever serType holds.
        return StringUtils.isEmpty(directType) ? serType: directType;
    }

    @Override
    public String getDirectConditionInfo() {
        return this.directConditionInfo;
    }

    @Override
    public String getDirectConditionType() {
        return this.directConditionType;
    }

    @Override
    public List<String> getNotBuyId() {
        return this.notBuyId;
    }

    @Override
    public int getTagDrawable() {
        // Stays 0 when serType is empty or uncased and serTypeTag is neither "Y" nor "N", so
        // callers get 0 when no tag applies.
        int tagId = 0;
        if(!StringUtils.isEmpty(serType)){
            // Integer.parseInt throws NumberFormatException for a non-numeric serType, so only
            // numeric codes reach the cases.
            switch (Integer.parseInt(serType)){
                case 3:
                    // The matched cases return at once; for example serType "3" gives
                    // label_item_buy without reading serTypeTag.
                    return R.drawable.label_item_buy;
                case 4:
                    return R.drawable.label_item_package;
                case 0:
                    return R.drawable.label_item_service;
                case 5:
                    return R.drawable.label_item_course;
            }
        }
        // other service types fall back to the package tag flag
        if("Y".equals(serTypeTag))
            tagId=R.drawable.label_item_package;
        else if("N".equals(serTypeTag))
            tagId=R.drawable.label_item_service;
        // Tracing serType "2" with serTypeTag "Y": no case matches, so the switch falls through
        // and the Y branch sets label_item_package.
        return tagId;
    }

    @Override
    public int getNNumber() {
        return nNumber;
    }

    @Override
    public int getMNumber() {
        return mMumber;
    }

    @Override
    public boolean isMSelectN() {
        // The empty check comes before equals, so only the exact text "1" returns true.
        return !StringUtils.isEmpty(isMselectN)&&isMselectN.equals("1");
    }

    @Override
    public boolean hasSubProList() {
        return salProductList!=null&&salProductList.size()>0;
    }

    @Override
    public String getProNumber() {
        // A count as text: a null list gives "", an empty list gives "0", and three entries give
        // "3".
        return salProductList==null?"":salProductList.size()+"";
    }

    @Override
    public int getNNumberOfPro() {
        return nNumberPro;
    }

    @Override
    public int getMNumberOfPro() {
        return mMumberPro;
    }

    @Override
    public List<IServiceIncludeProductEntity> getIncludeProList() {
        // A null salProductList yields a new empty ArrayList, so unlike the other list getters
        // this one needs no has... check first.
        return salProductList==null? new ArrayList<>():ListUtils.toList(new IServiceIncludeProductEntity[salProductList.size()],salProductList);
    }

    @Override
    public boolean isMSelectNOfPro() {
        // Uses "2" as its marker, unlike isMSelectN, which uses "1".
        return !StringUtils.isEmpty(isMselectNPro)&&isMselectNPro.equals("2");
    }

    @Override
    public boolean hasStepsList() {
        return stepList != null && stepList.size() > 0;
    }


    @Override
    public List<IStepBean> getStepsList() {
        // Needs stepList to be non-null, as hasStepsList checks.
        return ListUtils.toList(new IStepBean[stepList.size()],stepList);
    }

    @Override
    public boolean hasUseDes() {
        return !StringUtils.isEmpty(useDesc);
    }

    @Override
    public String getUseDes() {
        return useDesc;
    }

    @Override
    public boolean hasProductList() {
        return productList!=null&&productList.size()>0;
    }

    @Override
    public List<IProductBean> getProductsList() {
        // Needs productList to be non-null, as hasProductList checks; the array is sized from the
        // list as in the other list getters.
        return ListUtils.toList(new IProductBean[productList.size()],productList);
    }
}
