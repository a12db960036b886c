/*
 * A data holder for one order's detail: a set of string fields is filled through setters and read
 * through the ICollageOrderDetailEntity getters. Most getters return a field as is. A few derive
 * their result: the remaining time is parsed to a long, the coupon flag combines two fields, and
 * the raw bean lists are copied into lists of their interface types. Each ServiceListBean entry
 * carries its own sub-service and product lists, and each product can carry sub-items, so the
 * interface view reaches three levels of nesting. The list getters need their backing lists set
 * before they are called, because each sizes a typed array from the list.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IBargainOrderDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICollageOrderDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IStateListBean;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Several interface getters read fields under other names: getNickName returns userName, getMobile
 * returns userMobile and getBeauticianMobile returns btTel, so one setter feeds two getters in
 * those cases.
 */
public class Net_CollageOrderDetailEntity implements ICollageOrderDetailEntity {
    /**
     * The order id and the free-pay flag do not come from any field: getOrderId always returns the
     * empty string and isFreePay always returns false, whatever the setters stored.
     */
    @Override
    public String getOrderId() {
        return "";
    }

    @Override
    public boolean isFreePay(){
        return false;
    }

    private String orderNumber;
    private String serviceCover;
    private String serviceName;
    private String serviceId;
    private String state;
    private String stateName;
    private String stateNote;

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    private String userMobile;
    private String userName;

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    private String btName;
    private String btTel;
    private String btAvatar;

    @Override
    public String getBtName() {
        return btName;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }

    @Override
    public String getBtTel() {
        return btTel;
    }

    public void setBtTel(String btTel) {
        this.btTel = btTel;
    }

    @Override
    public String getBtAvatar() {
        return btAvatar;
    }

    public void setBtAvatar(String btAvatar) {
        this.btAvatar = btAvatar;
    }

    private String bpName;
    private String bpAddress;
    private String servicePhone;

    @Override
    public String getBpName() {
        return bpName;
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
    public String getServicePhone() {
        return servicePhone;
    }

    /**
     * An empty remainTime gives 0; otherwise the text is parsed as a long, so "3600" gives 3600L
     * and a non-numeric value throws NumberFormatException.
     */
    @Override
    public long getRemainTime() {
        return StringUtils.isEmpty(remainTime) ? 0 : Long.parseLong(remainTime);
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }

    @Override
    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    @Override
    public String getSellingPrice() {
        return this.sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    @Override
    public String getOrderPaidAmount() {
        return orderPaidAmount;
    }

    public void setOrderPaidAmount(String orderPaidAmount) {
        this.orderPaidAmount = orderPaidAmount;
    }

    /**
     * The coupon is exposed only through getCouponListBean, and isCoupon reports whether it can be
     * relied on.
     */
    private CouponListBean couponList;
    private String isCoupon;
    private String collageState;
    private String payMethod;
    private String remainTime;
    private String sellingPrice;
    private String orderPaidAmount;

    public String getIsCoupon() {
        return isCoupon;
    }

    public void setIsCoupon(String isCoupon) {
        this.isCoupon = isCoupon;
    }

    @Override
    public String getCollageState() {
        return collageState;
    }

    public void setCollageState(String collageState) {
        this.collageState = collageState;
    }

    @Override
    public String getState() {
        return state;
    }

    /**
     * True only when isCoupon is exactly "1" and a coupon object is present, so "1" with a null
     * couponList still gives false and "0" with a coupon gives false.
     */
    @Override
    public boolean isCoupon(){
        return isCoupon != null && isCoupon.equals("1") && couponList != null;
    }

    /**
     * This can return null when no coupon was set, so callers should check isCoupon first.
     */
    @Override
    public ICouponListBean getCouponListBean() {
        return couponList;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String getStateName() {
        return stateName;
    }

    @Override
    public String getNickName() {
        return userName;
    }

    @Override
    public String getMobile() {
        return userMobile;
    }

    @Override
    public String getBeauticianMobile(){
        return btTel;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    @Override
    public String getStateNote() {
        return stateNote;
    }

    public void setStateNote(String stateNote) {
        this.stateNote = stateNote;
    }

    private String expireTime;

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    private List<ServiceListBean> serviceList;
    private List<StateListBean> stateList;

    /**
     * serviceList must be non-null here, because its size() sizes the array of the interface type
     * that the entries are copied into.
     */
    @Override
    public List<IBargainOrderDetailEntity.IBargainOrderServiceListBean> getServiceList() {
        return ListUtils.toList(new IBargainOrderDetailEntity.IBargainOrderServiceListBean[serviceList.size()], serviceList);
    }

    /**
     * Like getServiceList, this needs stateList set before the call, since its size is read to
     * build the typed array.
     */
    @Override
    public List<IStateListBean> getStateList() {
        return ListUtils.toList(new IStateListBean[stateList.size()], stateList);
    }

    /**
     * Plain coupon values, title and amount, kept as strings without any parsing.
     */
    public static class CouponListBean implements ICouponListBean {
        private String couponTitle;
        private String money;

        @Override
        public String getCouponTitle() {
            return couponTitle;
        }

        public void setCouponTitle(String couponTitle) {
            this.couponTitle = couponTitle;
        }

        @Override
        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }

    /**
     * One entry of the order's state history: a state name paired with the time it happened, both
     * returned as stored.
     */
    public static class StateListBean implements IStateListBean {
        private String stateName;
        private String actionTime;

        @Override
        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        @Override
        public String getActionTime() {
            return actionTime;
        }

        public void setActionTime(String actionTime) {
            this.actionTime = actionTime;
        }
    }

    /**
     * One purchased item in the order. getItemType chooses between package and single service, and
     * the has* methods tell a caller which nested lists are safe to read. getService_name and
     * getService_cover return the same fields as getSerName and getSerCoverPic.
     */
    public static class ServiceListBean implements IBargainOrderDetailEntity.IBargainOrderServiceListBean{
        private String serId;
        private String serTypeTag;
        private String serName;
        private String serCoverPic;
        private String sellingPrice;
        private String orderNums;
        private String expiryTime;

        public String getSerId() {
            return serId;
        }

        public void setSerId(String serId) {
            this.serId = serId;
        }

        public String getSerTypeTag() {
            return serTypeTag;
        }

        public void setSerTypeTag(String serTypeTag) {
            this.serTypeTag = serTypeTag;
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

        @Override
        public String getService_name() {
            return serName;
        }

        @Override
        public String getService_cover() {
            return serCoverPic;
        }

        /**
         * An expiry is usable only when it is non-empty and not one of the two sentinel strings
         * "0" and "-1"; any other text counts as valid even if it is not numeric.
         */
        @Override
        public boolean isExpiryTimeValid() {
            return !StringUtils.isEmpty(expiryTime) && !expiryTime.equals("0") && !expiryTime.equals("-1");
        }

        /**
         * expiryTime is taken as seconds and multiplied by 1000 to get milliseconds for Date, then
         * formatted as yyyy-MM-dd in the default time zone. For example, "86400" becomes 86400000
         * ms, which is 1970-01-02 in UTC. An invalid expiry gives the empty string rather than a
         * date.
         */
        @Override
        public String getExpiryTime() {
            if (isExpiryTimeValid()) {
                return sdf.format(new Date(Long.parseLong(expiryTime) * 1000));
            }
            return "";
        }

        public void setExpiryTime(String expiryTime) {
            this.expiryTime = expiryTime;
        }

        @Override
        public String getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        @Override
        public String getOrderNums() {
            return orderNums;
        }

        /**
         * Gifts are never offered by this bean: hasGiftList is always false and getGiftList
         * returns null, so callers must check this flag before reading the list.
         */
        @Override
        public boolean hasGiftList() {
            return false;
        }

        /**
         * Callers should check this before calling getSubServiceList, which does not guard against
         * a null list.
         */
        @Override
        public boolean hasSubService() {
            return subServiceList != null && subServiceList.size() > 0;
        }

        @Override
        public boolean hasSubProList() {
            return salProductList != null && salProductList.size() > 0;
        }

        public void setOrderNums(String orderNums) {
            this.orderNums = orderNums;
        }

        public String getSerNum() {
            return serNum;
        }

        public void setSerNum(String serNum) {
            this.serNum = serNum;
        }

        /**
         * Values returned by getItemType. They are instance fields, not static, so each bean holds
         * its own copy of the same two numbers.
         */
        public final int TYPE_PACKAGE = 0;
        public final int TYPE_SERVICE = 1;
        /**
         * Each bean has its own formatter instance, used by getExpiryTime for the day-level date
         * pattern in the default locale.
         */
        public SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        private String serNum;
        private List<SubServiceListBean> subServiceList;
        private List<SalProductListBean> salProductList;

        /**
         * Needs subServiceList non-null, because its size sizes the typed array; hasSubService
         * reports whether that holds.
         */
        @Override
        public List<ISubServiceEntity> getSubServiceList() {
            return ListUtils.toList(new ISubServiceEntity[subServiceList.size()],subServiceList);
        }

        @Override
        public List<IGiftEntity> getGiftList() {
            return null;
        }

        /**
         * Unlike the sub-service getter, a null product list gives a new empty list here, so
         * callers can iterate it without checking hasSubProList.
         */
        @Override
        public List<IServiceIncludeProductEntity> getSubProList() {
            return salProductList == null ? new ArrayList<>() : ListUtils.toList(new IServiceIncludeProductEntity[salProductList.size()],salProductList);
        }

        public void setSubServiceList(List<SubServiceListBean> subServiceList) {
            this.subServiceList = subServiceList;
        }

        // serTypeTag "Y" marks a package
        @Override
        public int getItemType() {
            // serTypeTag must be non-null, since equals is called on it. Only the exact string "Y"
            // gives TYPE_PACKAGE (0); anything else, "y" included, gives TYPE_SERVICE (1).
            return serTypeTag.equals("Y") ? TYPE_PACKAGE : TYPE_SERVICE;
        }

        /**
         * One product included with a service. Its flags are read from the productType code and
         * the presence of sub-items, and getPrice builds a display string from the raw price.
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
            private String produc;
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

            public String getProduc() {
                return produc;
            }

            public void setProduc(String produc) {
                this.produc = produc;
            }

            public List<SubListBean> getSubList() {
                return subList;
            }

            public void setSubList(List<SubListBean> subList) {
                this.subList = subList;
            }

            /**
             * subList must be non-null here, because its size sizes the array; isPackage checks
             * for a non-empty subList before a caller would normally reach this.
             */
            @Override
            public List<ISubListItemEntity> getSubListItemList() {
                return ListUtils.toList(new ISubListItemEntity[subList.size()],subList);
            }

            @Override
            public String getMealDesc() {
                return productDesc;
            }

            /**
             * True only for productType "2"; an empty productType short-circuits to false before
             * equals is reached.
             */
            @Override
            public boolean isAssemble() {
                return !(StringUtils.isEmpty(productType)) && productType.equals("2");
            }

            /**
             * Appends a fixed unit suffix to the raw price text, so "99" becomes "99元/件". A null
             * price gives "null元/件", since string concatenation prints null.
             */
            @Override
            public String getPrice() {
                return productPrice + "元/件";
            }

            /**
             * Three conditions must all hold: productType is "3" and subList is both non-null and
             * non-empty. A type-"3" product without sub-items is therefore not treated as a
             * package.
             */
            @Override
            public boolean isPackage() {
                return !StringUtils.isEmpty(productType) && productType.equals("3") && subList!=null && !subList.isEmpty();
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
            public String getProductType() {
                return productType;
            }

            /**
             * One sub-item of a package product. getAmount returns the raw quantity string and
             * nothing here parses it.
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

        /**
         * One sub-service inside a service item. Two of its getters parse strings to int, and the
         * rest return their fields as stored.
         */
        public static class SubServiceListBean implements ISubServiceEntity {
            private String serId;
            private String serName;
            private String serTotal;
            private String serTime;
            private String sellingPrice;
            private String serCoverPic;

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
             * An empty serTime gives 0; otherwise the text is parsed as an int, so "45" gives 45
             * and a non-numeric value throws NumberFormatException.
             */
            @Override
            public int getServiceTime() {
                return StringUtils.isEmpty(serTime) ? 0 : Integer.parseInt(serTime);
            }

            /**
             * This uses isBlank rather than the isEmpty used for serTime, so a serTotal made only
             * of whitespace also gives 0 instead of failing in parseInt.
             */
            @Override
            public int getUseCount() {
                return StringUtils.isBlank(serTotal) ? 0 : Integer.parseInt(serTotal);
            }

            @Override
            public String getServicePrice() {
                return sellingPrice;
            }
        }
    }

}
