/*
 * Holds a bargain order's detail in string fields and nested beans, and serves it through
 * IBargainOrderDetailEntity. Many interface getters return a field under another name, such as
 * btTel as the beautician mobile, and several price getters add a sign prefix. The order holds
 * ServiceListBean entries and state steps, and each service has optional sub-services, gifts and
 * sales products. List getters adapt these to interface types with ListUtils.toList and an array
 * sized to the source list. Most of those getters call size() with no null check, so their lists
 * must be set before they are called.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IBargainOrderDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IStateListBean;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Net_BargainOrderDetailEntity implements IBargainOrderDetailEntity {
    /**
     * Maps the interface's pay_over_time onto remainTime and passes the value on exactly as
     * received.
     */
    @Override
    public String getPay_over_time() {
        return remainTime;
    }

    /**
     * The beautician mobile comes from btTel, the same field that getBtTel returns.
     */
    @Override
    public String getBeauticianMobile() {
        return btTel;
    }

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    @Override
    public String getStateName() {
        return stateName;
    }

    /**
     * The interface's nickname and mobile are the userName and userMobile fields.
     */
    @Override
    public String getNickname() {
        return userName;
    }

    @Override
    public String getMobile() {
        return userMobile;
    }

    @Override
    public String getBeauticianName() {
        return btName;
    }

    @Override
    public String getBpName() {
        return bpName;
    }

    /**
     * Interface name for bpAddress; getBpAddress returns the same value.
     */
    @Override
    public String getBp_address() {
        return bpAddress;
    }

    /**
     * The pay type is the payMethod text; payMethodState is stored separately and is not read
     * here.
     */
    @Override
    public String getPayType() {
        return payMethod;
    }

    /**
     * Prefixes the raw amount with a fixed escaped sign character, so an orderPaidAmount of 99.00
     * gives that sign followed by 99.00. A null amount gives the sign followed by the text null,
     * because string concatenation writes null as text.
     */
    @Override
    public String getPaidAmount() {
        return "\u00a5" + orderPaidAmount;
    }

    /**
     * The beautician image is btAvatar, which getBtAvatar also returns.
     */
    @Override
    public String getBeauticianImage() {
        return btAvatar;
    }

    /**
     * All fields below are strings exactly as received, including prices, counts and times. Only
     * the list getters and a few display getters change them.
     */
    private String orderId;
    private String orderNumber;
    private String userName;
    private String userMobile;
    private String bpName;
    private String bpId;
    private String btId;
    private String btName;
    private String btTel;
    private String bpAddress;
    private String orderPaidAmount;
    private String payMethod;
    private String payMethodState;
    /**
     * Exposed both as getRemainTime and as the interface's getPay_over_time.
     */
    private String remainTime;
    private String state;
    private String operatState;
    private String buttonState;
    private String buttonTxt;
    private String orderPrice;
    private String reservePrice;
    private String bargainPrice;
    private String userId;
    private String btAvatar;
    private String msg;
    private String stateName;
    private String telephone;
    /**
     * Service entries of the order; getServiceInfo needs this list to be non-null because it reads
     * its size.
     */
    private List<ServiceListBean> serviceList;
    /**
     * State steps of the order; getStateList needs this list to be non-null for the same reason.
     */
    private List<StateListBean> stateList;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    public String getBpId() {
        return bpId;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    public String getBtId() {
        return btId;
    }

    public void setBtId(String btId) {
        this.btId = btId;
    }

    public String getBtName() {
        return btName;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }

    public String getBtTel() {
        return btTel;
    }

    public void setBtTel(String btTel) {
        this.btTel = btTel;
    }

    public String getBpAddress() {
        return bpAddress;
    }

    public void setBpAddress(String bpAddress) {
        this.bpAddress = bpAddress;
    }

    public String getOrderPaidAmount() {
        return orderPaidAmount;
    }

    public void setOrderPaidAmount(String orderPaidAmount) {
        this.orderPaidAmount = orderPaidAmount;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getPayMethodState() {
        return payMethodState;
    }

    public void setPayMethodState(String payMethodState) {
        this.payMethodState = payMethodState;
    }

    public String getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    /**
     * Unlike getOrderPrice, this getter adds the sign prefix, so a reservePrice of 50.00 gives the
     * sign followed by 50.00.
     */
    public String getReservePrice() {
        return "\u00a5" + reservePrice;
    }

    public void setReservePrice(String reservePrice) {
        this.reservePrice = reservePrice;
    }

    /**
     * Shows the bargain amount as a deduction: a bargainPrice of 20.00 gives a minus, then the
     * sign, then 20.00.
     */
    public String getBargainPrice() {
        return "-\u00a5" + bargainPrice;
    }

    public void setBargainPrice(String bargainPrice) {
        this.bargainPrice = bargainPrice;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBtAvatar() {
        return btAvatar;
    }

    public void setBtAvatar(String btAvatar) {
        this.btAvatar = btAvatar;
    }

    @Override
    public String getButtonState() {
        return buttonState;
    }

    public void setButtonState(String buttonState) {
        this.buttonState = buttonState;
    }

    public String getOperatState() {
        return operatState;
    }

    public void setOperatState(String operatState) {
        this.operatState = operatState;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getButtonTxt() {
        return buttonTxt;
    }

    public void setButtonTxt(String buttonTxt) {
        this.buttonTxt = buttonTxt;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public List<ServiceListBean> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<ServiceListBean> serviceList) {
        this.serviceList = serviceList;
    }

    /**
     * Adapts StateListBean entries to IStateListBean through ListUtils.toList, using an array
     * sized to the list. A null stateList throws NullPointerException at size() before that call
     * is made.
     */
    @Override
    public List<IStateListBean> getStateList() {
        return ListUtils.toList(new IStateListBean[stateList.size()], stateList);
    }

    /**
     * Performs the same adaptation for services, typed as IBargainOrderServiceListBean.
     * serviceList must be set first, or size() throws NullPointerException.
     */
    @Override
    public List<IBargainOrderServiceListBean> getServiceInfo() {
        return ListUtils.toList(new IBargainOrderServiceListBean[serviceList.size()], serviceList);
    }

    public void setStateList(List<StateListBean> stateList) {
        this.stateList = stateList;
    }

    /**
     * One step of the order's state history, holding a state name and the time of that step as
     * strings; actionTime may be empty, as the sample shows.
     */
    public static class StateListBean implements IStateListBean{
        /**
         * stateName : 待付款
         * actionTime :
         */

        private String stateName;
        private String actionTime;

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public String getActionTime() {
            return actionTime;
        }

        public void setActionTime(String actionTime) {
            this.actionTime = actionTime;
        }
    }

    /**
     * One service in the order. Its has checks tell callers which nested lists hold entries, and
     * its list getters adapt those entries to interface types. getSubServiceList and getGiftList
     * need their lists to be non-null, while getSubProList returns an empty list for null.
     */
    public static class ServiceListBean implements IBargainOrderServiceListBean{
        private String serId;
        private String serName;
        private String serCoverPic;
        private String sellingPrice;
        private String orderNums;
        private String serTypeTag;
        private String expiryTime;
        private List<SubServiceListBean> subServiceList;
        private List<GiftListBean> giftList;
        private List<SalProductListBean> salProductList;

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

        public String getOrderNums() {
            return orderNums;
        }

        /**
         * True only for a non-null, non-empty gift list. Check it before calling getGiftList,
         * which reads size() directly.
         */
        @Override
        public boolean hasGiftList() {
            return giftList != null && giftList.size() > 0;
        }

        /**
         * Applies the same test to sub-services and should be checked before getSubServiceList.
         */
        @Override
        public boolean hasSubService() {
            return subServiceList != null && subServiceList.size() > 0;
        }

        /**
         * Applies the same test to sales products; getSubProList also handles a null list by
         * itself.
         */
        @Override
        public boolean hasSubProList() {
            return salProductList != null && salProductList.size() > 0;
        }

        /**
         * Adapts SubServiceListBean entries to ISubServiceEntity. A null subServiceList throws
         * NullPointerException, so call this only after hasSubService returns true.
         */
        @Override
        public List<ISubServiceEntity> getSubServiceList() {
            return ListUtils.toList(new ISubServiceEntity[subServiceList.size()], subServiceList);
        }

        public void setOrderNums(String orderNums) {
            this.orderNums = orderNums;
        }

        public String getSerTypeTag() {
            return serTypeTag;
        }

        public void setSerTypeTag(String serTypeTag) {
            this.serTypeTag = serTypeTag;
        }

        /**
         * Interface names for serName and serCoverPic, which getSerName and getSerCoverPic also
         * return.
         */
        @Override
        public String getService_name() {
            return serName;
        }

        @Override
        public String getService_cover() {
            return serCoverPic;
        }

        /**
         * Accepts only values that StringUtils.isEmpty does not report as empty and that are
         * neither the string 0 nor the string -1. getExpiryTime uses it to choose between a
         * formatted date and an empty string.
         */
        @Override
        public boolean isExpiryTimeValid() {
            return !StringUtils.isEmpty(expiryTime) && !expiryTime.equals("0") && !expiryTime.equals("-1");
        }


        /**
         * Per-instance formatter for yyyy-MM-dd in the default locale and default time zone.
         * SimpleDateFormat keeps mutable state, so one instance should not format on several
         * threads at once.
         */
        public SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        /**
         * Reads expiryTime as seconds and multiplies by 1000 for the millisecond Date constructor
         * before formatting. For example, 86400 becomes 86400000 ms, which is 1970-01-02 in a UTC
         * zone. Rejected values give an empty string, but a non-numeric value that passes the
         * check throws NumberFormatException.
         */
        public String getExpiryTime() {
            return isExpiryTimeValid() ? sdf.format(new Date(Long.parseLong(expiryTime) * 1000)) : "";
        }

        public void setExpiryTime(String expiryTime) {
            this.expiryTime = expiryTime;
        }

        public void setSubServiceList(List<SubServiceListBean> subServiceList) {
            this.subServiceList = subServiceList;
        }

        /**
         * Adapts gifts to IGiftEntity; giftList must be non-null, so call this only after
         * hasGiftList returns true.
         */
        public List<IGiftEntity> getGiftList() {
            return ListUtils.toList(new IGiftEntity[giftList.size()], giftList);
        }

        /**
         * Unlike the other list getters, this returns a new empty ArrayList when salProductList is
         * null, so callers can iterate without checking hasSubProList first.
         */
        public List<IServiceIncludeProductEntity> getSubProList() {
            return salProductList == null ? new ArrayList<>() : ListUtils.toList(new IServiceIncludeProductEntity[salProductList.size()], salProductList);
        }

        public void setSalProductList(List<SalProductListBean> salProductList) {
            this.salProductList = salProductList;
        }

        public void setGiftList(List<GiftListBean> giftList) {
            this.giftList = giftList;
        }

        /**
         * Row type codes returned by getItemType; they are instance fields rather than static
         * ones, so they are read through a bean.
         */
        public final int TYPE_PACKAGE = 0;
        public final int TYPE_SERVICE = 1;

        /**
         * Tag Y maps to TYPE_PACKAGE (0) and any other tag maps to TYPE_SERVICE (1). serTypeTag
         * must be non-null, because equals is called on it.
         */
        public int getItemType() {
            return serTypeTag.equals("Y") ? TYPE_PACKAGE : TYPE_SERVICE;
        }

        /**
         * A gift attached to a service, stored as strings and exposed through IGiftEntity; the
         * only change any interface getter makes is the x placed before the count.
         */
        public static class GiftListBean implements IGiftEntity{
            /**
             * giftId : 167
             * giftName : 赠品
             * giftPrice : 0.00
             * giftNum : 2
             */

            private String giftId;
            private String giftName;
            private String giftPrice;
            private String giftNum;

            @Override
            public String getGiftsName() {
                return giftName;
            }

            /**
             * Prefixes the count with x for display, so a giftNum of 2 gives x2 and null gives
             * xnull.
             */
            @Override
            public String getGiftsNum() {
                return "x" + giftNum;
            }

            @Override
            public String getGiftsPrice() {
                return giftPrice;
            }

            @Override
            public String getGiftsId() {
                return giftId;
            }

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
        }

        /**
         * A sub-service of a service; its interface getters rename fields and convert the time and
         * total to int.
         */
        public static class SubServiceListBean implements ISubServiceEntity {
            /**
             * serId : 1467
             * serName : 儿童半身画贴
             * serTime : 30
             * serTotal : 2
             */

            private String serId;
            private String serName;
            private String serTime;
            private String serTotal;
            private String sellingPrice;
            private String serCoverPic;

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
             * Parses serTime to an int, so 30 gives 30. Null gives 0, but an empty or non-numeric
             * string throws NumberFormatException.
             */
            @Override
            public int getServiceTime() {
                return serTime == null ? 0 : Integer.parseInt(serTime);
            }

            /**
             * Applies the same conversion to serTotal: 2 gives 2, null gives 0, and any other
             * non-number throws NumberFormatException.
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
         * A sales product bundled with a service, where productType decides its kind. isAssemble
         * is true for type 2, and isPackage is true for type 3 with a non-empty subList. The
         * subList entries are then adapted to ISubListItemEntity.
         */
        public static class SalProductListBean implements IServiceIncludeProductEntity{
            /**
             * productId : 180
             * productName : 服务款
             * productModel : xxx
             * productNum : 2
             * productPrice : 0.00
             * productUnit : xx
             * productDesc :
             * produc :
             * subList : [{"subProName":"xx","subProModel":"ww","subProNum":"2"},{"subProName":"xx","subProModel":"ww","subProNum":"2"}]
             */

            private String productId;
            private String productName;
            private String productModel;
            private String productNum;
            private String productPrice;
            /**
             * Kind code that isAssemble and isPackage check, and that the interface's
             * getProductType returns.
             */
            private String productType;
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
             * Adapts subList entries to ISubListItemEntity. subList must be non-null, which holds
             * whenever isPackage returns true.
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
             * True only when productType is exactly 2. equals is reached only when
             * StringUtils.isEmpty reports the value as non-empty.
             */
            @Override
            public boolean isAssemble() {
                return !StringUtils.isEmpty(productType) && productType.equals("2");
            }

            /**
             * Appends a fixed escaped unit suffix to the raw price, so 0.00 becomes 0.00 followed
             * by that suffix; no number formatting is done.
             */
            @Override
            public String getPrice() {
                return productPrice + "\u5143/\u4ef6";
            }

            /**
             * Requires productType 3 and a non-null, non-empty subList, so when this returns true,
             * getSubListItemList can be called safely without a null failure.
             */
            @Override
            public boolean isPackage() {
                return !StringUtils.isEmpty(productType) && productType.equals("3") && subList != null && !subList.isEmpty();
            }

            /**
             * The interface names map to fields: number to productNum, standard to productModel,
             * name to productName and id to productId.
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
            public String getProductType() {
                return productType;
            }

            /**
             * One component of a package product, with its name, model and count stored as
             * strings. The interface getters return them as name, standard and amount.
             */
            public static class SubListBean implements ISubListItemEntity {
                /**
                 * subProName : xx
                 * subProModel : ww
                 * subProNum : 2
                 */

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
}
