/*
 * Carries a group-buy service's details and presents them through ICollageServiceEntity. Setters
 * fill plain string and int fields, and the interface getters adapt them. String flags become
 * booleans, an empty expiry becomes a fixed label, and the raw bean lists are passed to
 * ListUtils.toList as interface-typed lists, with a null list turned into a new empty ArrayList.
 * Nested static beans do the same for the bp and bt data, the sub-services, the add-on products
 * and a product's own sub-items. Every derived value is worked out again on each getter call.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IBpDataEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IBtDataEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICollageServiceEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户服务详情
 */
public class Net_CollageServiceEntity implements ICollageServiceEntity {
    private String collagePersion; // 拼团人数
    private String serId;
    private String serName;
    private String marketPrice;
    private String sellingPrice;
    private String expiryTime;
    private String collageType;
    private String serType; // 服务类型
    private String serTypeTag;  // 标签
    private String serCoverPic; // 封面图

    @Override
    public String getSerId() {
        return serId;
    }

    public void setSerId(String serId) {
        this.serId = serId;
    }

    /**
     * Exposed unchanged by getBpData and getBtData as the interface types, so whatever these hold,
     * including null, reaches the caller.
     */
    private BpDataListBean bpDataList;
    private BtDataListBean btDataList;
    /**
     * Raw sub-service beans. Read them through getSubsServiceList for the interface-typed view, or
     * through getSubServiceList for this list itself, which may be null.
     */
    private List<SubServiceListBean> subServiceList;

    @Override
    public String getSerName() {
        return serName;
    }

    public void setSerName(String serName) {
        this.serName = serName;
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

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    @Override
    public String getCollagePersion() {
        return collagePersion;
    }

    public void setCollagePersion(String collagePersion) {
        this.collagePersion = collagePersion;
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

    /**
     * Never returns null. A null subServiceList gives a new empty ArrayList; otherwise an array of
     * the list's size and the list go to ListUtils.toList to produce a List<ISubServiceEntity>. An
     * empty but non-null list takes the second path with a zero-length array.
     */
    @Override
    public List<ISubServiceEntity> getSubsServiceList() {
        return subServiceList == null ? new ArrayList<>() : ListUtils.toList(new ISubServiceEntity[subServiceList.size()], subServiceList);
    }

    public void setSerTypeTag(String serTypeTag) {
        this.serTypeTag = serTypeTag;
    }

    public List<SubServiceListBean> getSubServiceList() {
        return subServiceList;
    }

    public void setSubServiceList(List<SubServiceListBean> subServiceList) {
        this.subServiceList = subServiceList;
    }

    @Override
    public IBpDataEntity getBpData() {

        return bpDataList;
    }

    @Override
    public IBtDataEntity getBtData() {
        return btDataList;
    }

    /**
     * The value comes from serExpiry, and expiryTime plays no part. When StringUtils.isEmpty
     * reports serExpiry empty, the fixed text 无限期 (indefinite) is returned; any other value passes
     * through unchanged.
     */
    @Override
    public String getExpiryTime() {
        return StringUtils.isEmpty(serExpiry) ? "无限期" : serExpiry;
    }

    @Override
    public String getSerCover() {
        return serCoverPic;
    }

    /**
     * True only for the exact string "1". Any other value, or an empty one, gives false; the Pro
     * variant below tests for "2" instead.
     */
    @Override
    public boolean IsMselectN() {
        return !StringUtils.isEmpty(isMselectN) && isMselectN.equals("1");
    }

    private String serExpiry;   // 服务有效期

    /**
     * Raw flag string behind IsMselectN, kept as received so getIsMselectN can return it
     * unchanged.
     */
    private String isMselectN;

    public String getIsMselectN() {
        return isMselectN;
    }

    public void setIsMselectN(String isMselectN) {
        this.isMselectN = isMselectN;
    }

    @Override
    public int getMMumber() {
        return mMumber;
    }

    public void setMMumber(int mMumber) {
        this.mMumber = mMumber;
    }

    @Override
    public int getNNumber() {
        return nNumber;
    }

    /**
     * True only when isMselectNPro is exactly "2". A value of "1", which makes IsMselectN true,
     * gives false here.
     */
    @Override
    public boolean IsMselectNPro() {
        return !StringUtils.isEmpty(isMselectNPro) && isMselectNPro.equals("2");
    }

    public void setNNumber(int nNumber) {
        this.nNumber = nNumber;
    }

    /**
     * Plain ints returned as set by getMMumber and getNNumber; they default to 0 when no setter
     * has run. Nothing here checks them against each other or against the flags.
     */
    private int mMumber;

    private int nNumber;

    public String getIsMselectNPro() {
        return isMselectNPro;
    }

    public void setIsMselectNPro(String isMselectNPro) {
        this.isMselectNPro = isMselectNPro;
    }

    @Override
    public int getMMumberPro() {
        return mMumberPro;
    }

    public void setMMumberPro(int mMumberPro) {
        this.mMumberPro = mMumberPro;
    }

    @Override
    public int getNNumberPro() {
        return nNumberPro;
    }

    /**
     * Like the sub-service getter, a missing salProductList yields a fresh empty list rather
     * than null.
     */
    @Override
    public List<IServiceIncludeProductEntity> getsalProductList() {
        return salProductList == null ? new ArrayList<>() : ListUtils.toList(new IServiceIncludeProductEntity[salProductList.size()], salProductList);
    }

    public void setNNumberPro(int nNumberPro) {
        this.nNumberPro = nNumberPro;
    }

    /**
     * Raw flag string behind IsMselectNPro. mMumberPro and nNumberPro below mirror mMumber and
     * nNumber and likewise default to 0.
     */
    private String isMselectNPro;

    private int mMumberPro;

    private int nNumberPro;

    public String getSalProductTotal() {
        return salProductTotal;
    }

    public void setSalProductTotal(String salProductTotal) {
        this.salProductTotal = salProductTotal;
    }

    /**
     * Returns the raw field, which can be null; getsalProductList above is the null-safe,
     * interface-typed view of the same list.
     */
    public List<SalProductListBean> getSalProductList() {
        return salProductList;
    }

    public void setSalProductList(List<SalProductListBean> salProductList) {
        this.salProductList = salProductList;
    }
    private String salProductTotal;   // 商品总价


    private List<SalProductListBean> salProductList; // 加购商品




    /**
     * Fills IBpDataEntity from its three stored fields. Cover picture, score and distance always
     * come back null and canChangeBp is always false, so callers must cope with those nulls.
     */
    public static class BpDataListBean implements IBpDataEntity {
        private String bpName;
        private String bpAddress;
        private String bpId;

        @Override
        public String getBpName() {
            return bpName;
        }

        @Override
        public boolean canChangeBp() {
            return false;
        }

        @Override
        public String getBpCoverPic() {
            return null;
        }

        @Override
        public String getBpScore() {
            return null;
        }

        @Override
        public String getBpDistance() {
            return null;
        }

        public void setBpName(String bpName) {
            this.bpName = bpName;
        }

        @Override
        public String getBpAddress() {
            return bpAddress;
        }

        public void setBpAddress(String bpAddress) {
            this.bpAddress = bpAddress;
        }

        @Override
        public String getBpId() {
            return bpId;
        }

        public void setBpId(String bpId) {
            this.bpId = bpId;
        }
    }

    /**
     * Fills IBtDataEntity from the name and id only; canChangeBt is fixed at false.
     */
    public static class BtDataListBean implements IBtDataEntity {
        private String btName;
        private String btId;

        @Override
        public String getBtName() {
            return btName;
        }

        public void setBtName(String btName) {
            this.btName = btName;
        }

        @Override
        public String getBtId() {
            return btId;
        }

        @Override
        public boolean canChangeBt() {
            return false;
        }

        public void setBtId(String btId) {
            this.btId = btId;
        }
    }

    /**
     * Sub-service bean with two views. The plain getters return the raw strings, while the
     * ISubServiceEntity getters rename them and turn serTime and serTotal into ints.
     */
    public static class SubServiceListBean implements ISubServiceEntity {
        private String serId;
        private String serTotal;
        private String serName;
        private String serCoverPic;
        private String sellingPrice;
        private String serTime;
        /**
         * Stored and returned by its own getter and setter; none of the interface methods read it.
         */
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

        /**
         * Interface view: getServiceId, getServiceName, getImgUrl and getServicePrice return
         * serId, serName, serCoverPic and sellingPrice unchanged.
         */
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
         * An empty serTime gives 0; otherwise Integer.parseInt runs, so "45" gives 45 and a
         * non-numeric string throws NumberFormatException.
         */
        @Override
        public int getServiceTime() {
            return StringUtils.isEmpty(serTime) ? 0 : Integer.parseInt(serTime);
        }

        /**
         * Same rule for serTotal: empty gives 0, "3" gives 3, and text that is not an integer
         * throws NumberFormatException.
         */
        @Override
        public int getUseCount() {
            return StringUtils.isEmpty(serTotal) ? 0 : Integer.parseInt(serTotal);
        }

        @Override
        public String getServicePrice() {
            return sellingPrice;
        }
    }

    /**
     * Add-on product bean whose productType decides its kind. A type of "2" is read as assembled
     * by isAssemble, and "3" with a non-empty subList is read as a package by isPackage.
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

        /**
         * Has no null check of its own, so subList must be set or size() throws
         * NullPointerException. With a list set, an array of its size and the list go to
         * ListUtils.toList.
         */
        @Override
        public List<ISubListItemEntity> getSubListItemList() {
            return ListUtils.toList(new ISubListItemEntity[subList.size()], subList);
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
         * Appends the fixed per-piece unit 元/件 to the raw price, so "25" gives "25元/件";
         * productUnit is not used here.
         */
        @Override
        public String getPrice() {
            return productPrice + "元/件";
        }

        /**
         * A type of "3" alone is not enough: with subList null or empty, a type-"3" product
         * reports false.
         */
        @Override
        public boolean isPackage() {
            return !StringUtils.isEmpty(productType) && productType.equals("3") && subList != null && !subList.isEmpty();
        }

        /**
         * The interface getters from here to getId return productNum, productModel, productName
         * and productId unchanged, all as strings.
         */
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
        public String getProductType() { return productType;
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
         * One item inside a package product; getName, getStandard and getAmount expose subProName,
         * subProModel and subProNum unchanged.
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
