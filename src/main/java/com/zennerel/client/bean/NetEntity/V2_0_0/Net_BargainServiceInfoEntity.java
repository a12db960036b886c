/*
 * Holds a service offer as received from the network and presents it to the UI through
 * IBargainServiceInfoEntity. Three nested bean types carry sub-services, gifts and sale products,
 * and each implements its own UI interface. Setters fill the raw string and list fields, and the
 * interface methods read them back, sometimes under other names: serCoverPic is the image and
 * serExpiry is the expiry time. Flags such as isPackage and IsMselectN are not stored as booleans;
 * they come from comparing stored code strings with fixed values. The interface list getters wrap
 * the bean lists through ListUtils.toList, so those lists must be set before they are read.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IBargainServiceInfoEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;

import java.util.List;

/**
 * Plain data holder with no constructor logic, so every string and list field starts as null and
 * every int starts as 0 until its setter runs.
 */
public class Net_BargainServiceInfoEntity  implements IBargainServiceInfoEntity{

    private String serId;
    private String serName;
    private String serCoverPic;
    private String marketPrice;
    private String sellingPrice;
    private String serTotal;
    /**
     * Type code for the service; isPackage treats exactly "Y" as a package and every other value,
     * including null, as not a package.
     */
    private String serTypeTag;
    private String dir_pur_type;
    private String serExpiry;
    private String orderId;
    private String salProductTotal;
    private String brandcode;
    private String industryId;

    /**
     * String flags read by IsMselectN and IsMselectNPro, which test them against "1" and "2"
     * respectively, not against a shared value.
     */
    private String isMselectN;
    private String isMselectNPro;
    /**
     * Ints exposed unchanged through the interface getters; they stay 0 when never set.
     */
    private int mMumber;
    private int nNumber;
    private int mMumberPro;
    private int nNumberPro;
    /**
     * Bean-typed lists: the plain getters return these fields directly, while getSusServiceList,
     * getGiftList and getSalsProductList hand them out as interface-typed lists.
     */
    private List<SubServiceListBean> subServiceList;
    private List<GiftListBean> giftList;
    private List<SalProductListBean> salProductList;

    public String getSerExpiry() {
        return serExpiry;
    }

    public void setSerExpiry(String serExpiry) {
        this.serExpiry = serExpiry;
    }

    public String getBrandcode() {
        return brandcode;
    }

    public void setBrandcode(String brandcode) {
        this.brandcode = brandcode;
    }

    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public String getIsMselectN() {
        return isMselectN;
    }

    public void setIsMselectN(String isMselectN) {
        this.isMselectN = isMselectN;
    }

    @Override
    public int getmMumber() {
        return mMumber;
    }

    public void setmMumber(int mMumber) {
        this.mMumber = mMumber;
    }

    @Override
    public int getnNumber() {
        return nNumber;
    }

    public void setnNumber(int nNumber) {
        this.nNumber = nNumber;
    }

    public String getIsMselectNPro() {
        return isMselectNPro;
    }

    public void setIsMselectNPro(String isMselectNPro) {
        this.isMselectNPro = isMselectNPro;
    }

    @Override
    public int getmMumberPro() {
        return mMumberPro;
    }

    public void setmMumberPro(int mMumberPro) {
        this.mMumberPro = mMumberPro;
    }

    @Override
    public int getnNumberPro() {
        return nNumberPro;
    }

    public void setnNumberPro(int nNumberPro) {
        this.nNumberPro = nNumberPro;
    }

    public String getSalProductTotal() {
        return salProductTotal;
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

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String getSerId() {
        return serId;
    }

    /**
     * The interface calls the cover picture the service image; getSerCoverPic returns the same
     * field.
     */
    @Override
    public String getSerImg() {
        return serCoverPic;
    }

    public void setSerId(String serId) {
        this.serId = serId;
    }

    @Override
    public String getSerName() {
        return serName;
    }

    /**
     * Putting the literal first keeps a null serTypeTag from throwing, and null yields false.
     */
    @Override
    public boolean isPackage() {
        return "Y".equals(serTypeTag);
    }

    /**
     * getSerExpiry, getExpiryTime and getExpiry all return serExpiry; only setSerExpiry writes it.
     */
    @Override
    public String getExpiryTime() {
        return serExpiry;
    }


    /**
     * True only when isMselectN passes the StringUtils.isEmpty check and equals "1": "1" gives
     * true, while "2" or null gives false.
     */
    @Override
    public boolean IsMselectN() {
        if (!StringUtils.isEmpty(isMselectN)){
            return  isMselectN.equals("1");
        }
        return false;
    }
    /**
     * Same pattern as IsMselectN, but the accepted value is "2": "2" gives true and "1" gives
     * false.
     */
    @Override
    public boolean IsMselectNPro() {
        if (!StringUtils.isEmpty(isMselectNPro)){
            return  isMselectNPro.equals("2");
        }
        return false;
    }



    /**
     * Builds an ISubServiceEntity list by passing ListUtils.toList an array sized from
     * subServiceList, together with the list itself. subServiceList must be non-null, because
     * size() is called on it first.
     */
    @Override
    public List<ISubServiceEntity> getSusServiceList() {
        return ListUtils.toList(new ISubServiceEntity[subServiceList.size()], subServiceList);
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

    @Override
    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getSerTotal() {
        return serTotal;
    }

    public void setSerTotal(String serTotal) {
        this.serTotal = serTotal;
    }

    public String getSerTypeTag() {
        return serTypeTag;
    }

    public void setSerTypeTag(String serTypeTag) {
        this.serTypeTag = serTypeTag;
    }

    public String getDir_pur_type() {
        return dir_pur_type;
    }

    public void setDir_pur_type(String dir_pur_type) {
        this.dir_pur_type = dir_pur_type;
    }

    public String getExpiry() {
        return serExpiry;
    }

    /**
     * Returns the raw bean list, unlike getSusServiceList, which returns the interface view.
     */
    public List<SubServiceListBean> getSubServiceList() {
        return subServiceList;
    }

    public void setSubServiceList(List<SubServiceListBean> subServiceList) {
        this.subServiceList = subServiceList;
    }

    /**
     * Same conversion as getSusServiceList, applied to gifts; giftList must have been set first.
     */
    @Override
    public List<IGiftEntity> getGiftList() {
        return ListUtils.toList(new IGiftEntity[giftList.size()], giftList);
    }

    /**
     * Interface view of salProductList; the list must have been set, since its size() sizes the
     * array.
     */
    @Override
    public List<IServiceIncludeProductEntity> getSalsProductList() {
        return ListUtils.toList(new IServiceIncludeProductEntity[salProductList.size()], salProductList);
    }

    public void setGiftList(List<GiftListBean> giftList) {
        this.giftList = giftList;
    }


    /**
     * Gift row; the getGifts* interface methods return the same fields as the plain getGift*
     * getters.
     */
    public static class GiftListBean implements IGiftEntity {

        private String giftId;
        private String giftName;
        private String giftPrice;
        private String giftNum;

        public String getGiftNum() {
            return giftNum;
        }

        public void setGiftNum(String giftNum) {
            this.giftNum = giftNum;
        }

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
     * Sub-service row inside a service offer; its interface methods rename the fields and parse
     * two of them to ints.
     */
    public static class SubServiceListBean implements ISubServiceEntity {

        private String serId;
        private String serName;
        private String serTime;
        private String serTotal;
        private String serCoverPic;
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
         * Parses serTime as a decimal int: null gives 0 and "3" gives 3, while an empty or
         * non-numeric string makes Integer.parseInt throw NumberFormatException.
         */
        @Override
        public int getServiceTime() {
            return serTime == null ? 0 : Integer.parseInt(serTime);
        }

        /**
         * Applies the same parsing rule as getServiceTime to serTotal and reports the result to
         * the UI as the use count.
         */
        @Override
        public int getUseCount() {
            return serTotal == null ? 0 : Integer.parseInt(serTotal);
        }

        @Override
        public String getServicePrice() {
            return sellingPrice;
        }
    }

    /**
     * Product row attached to a service offer; productType decides how the UI treats it, and
     * subList holds the items of a package.
     */
    public static class SalProductListBean implements IServiceIncludeProductEntity {

        private String productId;
        private String productName;
        private String productType;
        private String productModel;
        private String productNum;
        private String productPrice;
        private String productUnit;
        private String productDesc;
        /**
         * Read by isPackage and getSubListItemList; stays null when never set.
         */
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
         * Requires productType "3" and a non-null, non-empty subList, so a type "3" product whose
         * subList is empty or null is not a package. The order of the && checks makes
         * subList.isEmpty() run only after the null test has passed.
         */
        @Override
        public boolean isPackage() {
            return !com.zennerel.baselib.utils.StringUtils.isEmpty(productType) && productType.equals("3")&& subList!=null && !subList.isEmpty() ;
        }

        /**
         * Type "2" counts as assembled; unlike isPackage, this check ignores subList.
         */
        @Override
        public boolean isAssemble() {
            return !com.zennerel.baselib.utils.StringUtils.isEmpty(productType) && productType.equals("2");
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
         * Interface view of subList; it needs a non-null subList, which a true result from
         * isPackage guarantees.
         */
        @Override
        public List<ISubListItemEntity> getSubListItemList() {
            return ListUtils.toList(new ISubListItemEntity[subList.size()], subList);
        }

        @Override
        public String getMealDesc() {
            return productDesc;
        }

        /**
         * Appends the unit suffix to the raw price text without parsing it, so "99" becomes
         * "99元/件".
         */
        @Override
        public String getPrice() {
            return productPrice + "元/件";
        }

        public void setProductDesc(String productDesc) {
            this.productDesc = productDesc;
        }

        public List<SubListBean> getSubList() {
            return subList;
        }

        public void setSubList(List<SubListBean> subList) {
            this.subList = subList;
        }

        /**
         * One item inside a package product; the interface maps subProName, subProModel and
         * subProNum to name, standard and amount.
         */
        public static class SubListBean implements ISubListItemEntity {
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

            @Override
            public String getAmount() {
                return subProNum;
            }
        }
    }
}
