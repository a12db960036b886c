/*
 * Holds one order's detail record as strings and ints and adapts it to the order-detail UI
 * interfaces, turning raw values into display text and button decisions. The integer state drives
 * the bottom bar: the show-left and show-right checks agree with the left and right label methods,
 * and the bottom bar shows for exactly the union of their states. Money getters put a yuan sign
 * before the raw amount and map empty or "0" to "¥0.00". Nested ServiceListBean rows, with
 * optional sub-service and gift rows, are handed out through several interface-typed lists built
 * from the same backing lists, and each StateListBean entry serves both as a state entry and as a
 * track entry. Several getters dereference list and flag fields directly, so those fields must be
 * filled in before the UI reads them.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.NetEntity.V2_10_2.Net_ServiceIncludeProEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderDetailDrEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IStateListBean;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ITrackBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：订单Dr实体类
 */
public class Net_OrderDetailDrEntity implements IOrderDetailDrEntity {

    private String userName;
    private String userMobile;
    private String orderId;
    private String orderNumber;
    private String orderTime;
    private String orderPrice;
    private String orderPaidAmount;
    private String payMethod;
    /**
     * Returned unchanged by getOrderPayMethodState.
     */
    private int payMethodState;
    private String isRefund;
    /**
     * Read as the flag "1" only when state is 4, by the left and right button methods, so it must
     * be non-null whenever state is 4 and those methods run.
     */
    private String isComment;
    private String isReply;
    private String stateName;
    private String btName;
    private String btAvatar;
    private String btTel;
    private String bpName;
    private String bpAddress;
    /**
     * Order state code; the bottom-bar methods check only 0, 2, 4, 5, 7, 8 and 13, and any other
     * value shows no bottom bar and no buttons.
     */
    private int state;
    private String remainTime;
    private String oldReserveTime;
    private int freePay; //0-不免排队；1-免排队
    private String reserveTime;
    private String serTime;
    private String servicePhone;
    private String remind; //备注
    private String isChange; //是否改价 0,不是 1,是
    private String changePrice; //改价金额
    private String coupon; // 优惠券标记
    private String orderRefundUrl;
    /**
     * Compared directly against "0" by getCouponNum, so it must be non-null before that getter
     * runs.
     */
    private String couponNum;
    private String couponId;
    private String couponName;
    private String couponPrice;
    /**
     * Backs both getServiceList and getOrderServiceList; each call sizes an array from it, so it
     * must be set before either is read.
     */
    private List<ServiceListBean> serviceList;
    /**
     * Backs both getOrderStateList and getOrderTrackList, which size an array from it, so it must
     * be set before either is read.
     */
    private List<StateListBean> stateList;
    private String isPackage; //是否套餐订单 0否1是

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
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

    public String getReserveTime() {
        return reserveTime;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public String getBpAddress() {
        return bpAddress;
    }

    public void setBpAddress(String bpAddress) {
        this.bpAddress = bpAddress;
    }

    public String getBpName() {
        return bpName;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    @Override
    public String getOrderId() {
        return this.orderId;
    }

    @Override
    public boolean isFreePay() {
        // Only the value 1 counts; 0 and any other value read as false.
        return this.freePay == 1;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBtTel() {
        return btTel;
    }

    public void setBtTel(String btTel) {
        this.btTel = btTel;
    }

    public String getBtName() {
        return btName;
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

    public String getSerTime() {
        return serTime;
    }

    public void setSerTime(String serTime) {
        this.serTime = serTime;
    }

    public String getIsComment() {
        return isComment;
    }

    public void setIsComment(String isComment) {
        this.isComment = isComment;
    }

    public String getIsReply() {
        return isReply;
    }

    public void setIsReply(String isReply) {
        this.isReply = isReply;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }

    public String getOldReserveTime() {
        return oldReserveTime;
    }

    public void setOldReserveTime(String oldReserveTime) {
        this.oldReserveTime = oldReserveTime;
    }

    public String getOrderPaidAmount() {
        return orderPaidAmount;
    }

    public void setOrderPaidAmount(String orderPaidAmount) {
        this.orderPaidAmount = orderPaidAmount;
    }

    public String getIsPackage() {
        return isPackage;
    }

    public void setIsPackage(String isPackage) {
        this.isPackage = isPackage;
    }

    @Override
    public String getOrderPrice() {
        // Adds the yuan sign without reformatting: "128" gives "¥128" and "99.5" gives "¥99.5",
        // while null, empty or exactly "0" give "¥0.00"; "0.00" is not matched and comes out as
        // "¥0.00" through the second branch.
        return StringUtils.isEmpty(this.orderPrice) || this.orderPrice.equals("0") ? "¥0.00" : "¥" + this.orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(String isRefund) {
        this.isRefund = isRefund;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    @Override
    public String getOrderRefundUrl() {
        return this.orderRefundUrl;
    }

    public void setOrderRefundUrl(String orderRefundUrl) {
        this.orderRefundUrl = orderRefundUrl;
    }

    @Override
    public String getOrderNumber() {
        return this.orderNumber;
    }

    @Override
    public List<IStateListBean> getOrderStateList() {
        // Hands ListUtils.toList an IStateListBean array sized to stateList together with the
        // list, giving an interface-typed list; a null stateList throws NullPointerException at
        // size().
        return ListUtils.toList(new IStateListBean[this.stateList.size()], this.stateList);
    }

    @Override
    public String getOrderStateName() {
        // Returns the same stateName field that getStateName exposes.
        return this.stateName;
    }


    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    @Override
    public String getCouponNum() {
        // Only the exact text "0" gives the no-coupon message; "3" gives "有3张可用券", and a null
        // couponNum throws at equals.
        return this.couponNum.equals("0") ? "没有可用的优惠券" : "有" + this.couponNum + "张可用券";
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }


    @Override
    public List<IServiceListEntity> getServiceList() {
        // Same backing list as getOrderServiceList, typed for the service-list interface; each
        // element is a ServiceListBean, which implements both interfaces.
        return ListUtils.toList(new IServiceListEntity[this.serviceList.size()], this.serviceList);
    }

    public void setServiceList(List<ServiceListBean> serviceList) {
        this.serviceList = serviceList;
    }

    public List<StateListBean> getStateList() {
        return stateList;
    }

    public void setStateList(List<StateListBean> stateList) {
        this.stateList = stateList;
    }


    /**
     * One state-history entry. The track getters return the same two fields as the state getters,
     * so stateList can be handed out both as the state list and as the track list.
     */
    public static class StateListBean implements IStateListBean, ITrackBean {
        /**
         * stateName : 待付款
         * actionTime : 07-05 17:17
         */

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

        @Override
        public String getTrackName() {
            return stateName;
        }

        @Override
        public String getTrackTime() {
            return actionTime;
        }
    }

    @Override
    public int getOrderState() {
        // Same state field as getState, under the interface's name.
        return state;
    }

    @Override
    public String getBtPhone() {
        // Same value as getOrderBtPhone; both read btTel.
        return btTel;
    }

    @Override
    public boolean canChangeOrder() {
        // Fixed to false whatever the state.
        return false;
    }

    @Override
    public String getOrderRemainTime() {
        // Returns remainTime as stored, without formatting.
        return this.remainTime;
    }

    @Override
    public boolean isShowOrderBottom() {
        // True for exactly the states in which the left or right button has a label, so the bar
        // never shows empty. State 4 is included without a condition because the right button
        // always has a label there.
        return this.state == 0 || this.state == 2 || this.state == 4
                || this.state == 5 || this.state == 7 || this.state == 8 || this.state == 13;
    }

    @Override
    public boolean isShowLeftHandler() {
        // Mirrors getOrderLeftHandler. State 4 shows the left button only when isComment is "1",
        // and because the check is reached only for state 4, isComment may be null in the other
        // states.
        return this.state == 0 || this.state == 2 || (this.state == 4 && this.isComment.equals("1"))
                || this.state == 5 || this.state == 8 || this.state == 13;
    }

    @Override
    public boolean isShowRightHandler() {
        // Mirrors getOrderRightHandler, which returns a non-empty label for each of these four
        // states.
        return this.state == 2 || this.state == 4 || this.state == 7 || this.state == 8;
    }

    @Override
    public String getOrderLeftHandler() {
        // Starts empty, so states without a left action, such as 7, return an empty label.
        String res = "";
        switch (this.state) {
            case 2:
            case 13:
                res = "取消订单";
                break;
            case 0: //已经取消
            case 5: //售后取消
            case 8: //客户取消
                res = "删除";
                break;
            // Delete is offered in state 4 only once a comment exists; otherwise the label stays
            // empty, matching isShowLeftHandler being false.
            case 4:
                if (this.isComment.equals("1")) {
                    res = "删除";
                }
                break;
        }
        return res;
    }

    @Override
    public String getOrderRightHandler() {
        String res = "";
        switch (this.state) {
            case 2:
                res = "去支付";
                break;
            case 4:
                // State 4 always has a right label: view the comment when isComment is "1",
                // otherwise write one.
                if (this.isComment.equals("1")) {
                    res = "查看评价";
                } else {
                    res = "去评价";
                }
                break;
            case 7: //售后中
            case 8: //已退款
                res = "退款详情";
                break;
        }
        return res;
    }

    @Override
    public String getOrderUserName() {
        return this.userName;
    }

    @Override
    public String getOrderUserPhone() {
        return this.userMobile;
    }

    @Override
    public String getOrderBtImage() {
        return this.btAvatar;
    }

    @Override
    public String getOrderBtPhone() {
        return this.btTel;
    }

    @Override
    public String getOrderBtName() {
        return this.btName;
    }

    @Override
    public String getOrderBpName() {
        return this.bpName;
    }

    @Override
    public String getOrderBpAddress() {
        return this.bpAddress;
    }

    @Override
    public String getOrderLastPaidAmount() {
        // Always null in this class.
        return null;
    }

    @Override
    public List<IOrderServiceBean> getOrderServiceList() {
        // Built from serviceList like getServiceList, typed for the order-row interface; a null
        // serviceList throws at size().
        return ListUtils.toList(new IOrderServiceBean[this.serviceList.size()], this.serviceList);
    }

    @Override
    public boolean isCoupon() {
        // True only for the exact flag "1"; coupon must be non-null when this runs.
        return this.coupon.equals("1");
    }

    @Override
    public String getOrderPayWay() {
        return this.payMethod;
    }


    @Override
    public int getOrderPayMethodState() {
        return this.payMethodState;
    }


    @Override
    public boolean showChangeAmount() {
        // Any non-empty value other than "0" counts as changed, so "1" and "2" both show the
        // changed amount.
        return !StringUtils.isEmpty(this.isChange) && !this.isChange.equals("0");
    }

    @Override
    public String getChangeAmount() {
        // Same formatting as getOrderPrice: "80" gives "¥80", and empty or "0" gives "¥0.00".
        return StringUtils.isEmpty(this.changePrice) || this.changePrice.equals("0") ? "¥0.00" : "¥" + this.changePrice;
    }

    @Override
    public boolean showOrderPrice() {
        // As the negation of showChangeAmount, this makes exactly one of the changed amount and
        // the order price show.
        return !showChangeAmount();
    }

    @Override
    public String getOrderAmount() {
        // Formats orderPaidAmount, not orderPrice, with the same empty-or-"0" rule.
        return StringUtils.isEmpty(this.orderPaidAmount) || this.orderPaidAmount.equals("0") ? "¥0.00" : "¥" + this.orderPaidAmount;
    }

    @Override
    public String getOrderCuponName() {
        // A coupon name of "0" is treated as no coupon and shown as empty text.
        return StringUtils.isEmpty(this.couponName) || this.couponName.equals("0") ? "" : this.couponName;
    }

    @Override
    public String getOrderCuponPrice() {
        // Shows the discount with a minus sign: "10" gives "-¥10", and empty or "0" gives the
        // not-used text.
        return StringUtils.isEmpty(this.couponPrice) || this.couponPrice.equals("0") ? "未使用" : "-¥" + this.couponPrice;
    }

    /**
     * Unlike the price getter, an empty or null couponPrice leaves the id in place: id "88" with a
     * null price gives "88", and with price "0" gives "".
     */
    @Override
    public String getOrderCuponId() {
        // The id is blanked when the coupon price is "0".
        return StringUtils.isEmpty(this.couponId) || "0".equals(this.couponPrice) ? "" : this.couponId;
    }

    @Override
    public List<ITrackBean> getOrderTrackList() {
        // Same stateList as getOrderStateList, typed as ITrackBean; StateListBean implements both
        // interfaces.
        return ListUtils.toList(new ITrackBean[this.stateList.size()], this.stateList);
    }

    @Override
    public String getOrderBottomTip() {
        // The order remark is what appears as the bottom tip.
        return this.remind;
    }

    @Override
    public String getOrderSerPhone() {
        return this.servicePhone;
    }


    public String getIsChange() {
        return isChange;
    }

    public void setIsChange(String isChange) {
        this.isChange = isChange;
    }

    public String getChangePrice() {
        return changePrice;
    }

    public void setChangePrice(String changePrice) {
        this.changePrice = changePrice;
    }


    public int getPayMethodState() {
        return payMethodState;
    }

    public void setPayMethodState(int payMethodState) {
        this.payMethodState = payMethodState;
    }

    /**
     * One ordered service row, adapted to both the order-row interface and the service-list
     * interface. Price and count getters format raw strings for display, while the child lists are
     * converted under differing null rules.
     */
    public static class ServiceListBean implements IOrderServiceBean, IServiceListEntity {

        private String serId;
        private String serName;
        private String serType;
        private String serTypeTag;
        private String serCoverPic;
        private String expiryTime;
        private String isChange;
        private String changePrice;
        private String orderNums;
        private String sellingPrice;
        private List<SubServiceListBean> subServiceList;
        private List<GiftListBean> giftList;
        private List<Net_ServiceIncludeProEntity> salProductList; //组合包包含的项目列表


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

        public String getSerCoverPic() {
            return serCoverPic;
        }

        public void setSerCoverPic(String serCoverPic) {
            this.serCoverPic = serCoverPic;
        }

        /**
         * Effect time and expiry time are one field, so setEffectTime and setExpiryTime overwrite
         * each other.
         */
        public String getEffectTime() {
            return expiryTime;
        }

        public void setEffectTime(String expiryTime) {
            this.expiryTime = expiryTime;
        }

        public String getExpiryTime() {
            return expiryTime;
        }

        public void setExpiryTime(String expiryTime) {
            this.expiryTime = expiryTime;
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

        public String getChangePrice() {
            return changePrice;
        }

        public void setChangePrice(String changePrice) {
            this.changePrice = changePrice;
        }

        public String getIsChange() {
            return isChange;
        }

        public void setIsChange(String isChange) {
            this.isChange = isChange;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public String getNums() {
            return orderNums;
        }

        public void setNums(String orderNums) {
            this.orderNums = orderNums;
        }

        public List<SubServiceListBean> getSubServiceList() {
            return subServiceList;
        }

        public void setSubServiceList(List<SubServiceListBean> subServiceList) {
            this.subServiceList = subServiceList;
        }

        public List<GiftListBean> getGiftList() {
            return giftList;
        }

        public void setGiftList(List<GiftListBean> giftList) {
            this.giftList = giftList;
        }

        @Override
        public String getOrderSerImage() {
            return this.serCoverPic;
        }

        @Override
        public int getTagDrawable() {
            // A numeric serType takes priority, and 0, 3, 4 and 5 map to a label drawable; a
            // non-empty, non-numeric value makes Integer.parseInt throw NumberFormatException.
            if (!StringUtils.isEmpty(serType)) {
                switch (Integer.parseInt(serType)) {
                    case 0:
                        return R.drawable.label_item_service;
                    case 3:
                        return R.drawable.label_item_buy;
                    case 4:
                        return R.drawable.label_item_package;
                    case 5:
                        return R.drawable.label_item_course;
                }
            }
            // Reached when serType is empty or an unmapped number: serType "2" with serTypeTag "Y"
            // gives the package label. serTypeTag must be non-null by this point.
            if (serTypeTag.equals("Y")) {
                return R.drawable.label_item_package;
            } else if (serTypeTag.equals("N")) {
                return R.drawable.label_item_service;
            }
            // Returned when neither field matches, in place of any label resource id.
            return 0;
        }


        /**
         * The row as a service-list row (getServiceList): like the online order's rows it has no
         * market price, comment or reservation count, badge, service time or sub-service rows of
         * its own.
         */
        @Override
        public String getSerImg() {
            return this.serCoverPic;
        }

        @Override
        public String getMarketPrice() {
            return null;
        }

        @Override
        public String getSerReserveNum() {
            return null;
        }

        @Override
        public String getCommentNumUI() {
            return null;
        }

        @Override
        public String getActiveUI() {
            return null;
        }

        @Override
        public boolean hasActiveUI() {
            return false;
        }

        @Override
        public String getValidTime() {
            // Valid time uses the same blanking rules as getOrderSerEffectTime.
            return getOrderSerEffectTime();
        }

        @Override
        public boolean isPackage() {
            // Package status comes only from serTypeTag, so a row with serType "4" but tag "N"
            // shows the package label yet reports false here.
            return isPack();
        }

        @Override
        public boolean isZhigou() {
            // Always true for these rows.
            return true;
        }

        @Override
        public int getServiceTime() {
            return 0;
        }

        @Override
        public List<ISubServiceEntity> getSusServiceList() {
            // Returns null rather than the sub-service rows, which are handed out only through
            // getOrderSubServiceList.
            return null;
        }

        @Override
        public boolean isPack() {
            // Exact match on "Y"; a null serTypeTag throws here.
            return this.serTypeTag.equals("Y");
        }

        @Override
        public String getOrderSerName() {
            return this.serName;
        }

        @Override
        public String getOrderSerEffectTime() {
            // Expiry values "0" and "-1" are treated like an absent expiry and shown as empty
            // text.
            return (StringUtils.isEmpty(this.expiryTime) || this.expiryTime.equals("0") || this.expiryTime.equals("-1")) ? "" : this.expiryTime;
        }

        @Override
        public String getOrderSerPirce() {
            // Same yuan formatting as the order price: "45" gives "¥45", and empty or "0" gives
            // "¥0.00".
            return StringUtils.isEmpty(this.sellingPrice) || this.sellingPrice.equals("0") ? "¥0.00" : "¥" + this.sellingPrice;
        }

        @Override
        public String getOrderSerNum() {
            // Puts the letter X before orderNums as stored: "2" gives "X2"; gift counts use the
            // multiplication sign instead.
            return "X" + this.orderNums;
        }

        @Override
        public boolean showOrderSerChange() {
            // Row-level change flag, with the same rule as the order's showChangeAmount.
            return !StringUtils.isEmpty(this.isChange) && !this.isChange.equals("0");
        }

        @Override
        public String getOrderSerChangePrice() {
            return StringUtils.isEmpty(this.changePrice) || this.changePrice.equals("0") ? "¥0.00" : "¥" + this.changePrice;
        }

        @Override
        public List<ISubServiceBean> getOrderSubServiceList() {
            // A null sub-service list yields a new empty list, so callers can iterate without a
            // null check.
            return this.subServiceList == null ? new ArrayList<ISubServiceBean>() : ListUtils.toList(new ISubServiceBean[this.subServiceList.size()], this.subServiceList);
        }

        @Override
        public List<IGiftEntity> getOrderSerGiftList() {
            // Unlike the sub-service and product lists, a null gift list comes back as null, so
            // callers must check for it.
            return this.giftList == null ? null : ListUtils.toList(new IGiftEntity[this.giftList.size()], this.giftList);
        }

        @Override
        public List<IServiceIncludeProductEntity> getOrderSubProList() {
            // A null product list yields a new empty list.
            return this.salProductList == null ? new ArrayList<IServiceIncludeProductEntity>() : ListUtils.toList(new IServiceIncludeProductEntity[this.salProductList.size()], this.salProductList);
        }

        /**
         * One sub-service inside a package row, with display getters for its picture, name,
         * duration and usage count.
         */
        public static class SubServiceListBean implements ISubServiceBean {

            private String serId;
            private String serName;
            private String serCoverPic;
            private String serTotal;
            private String serTime;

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

            public String getSerTotal() {
                return serTotal;
            }

            public void setSerTotal(String serTotal) {
                this.serTotal = serTotal;
            }

            public String getSerTime() {
                return serTime;
            }

            public void setSerTime(String serTime) {
                this.serTime = serTime;
            }

            @Override
            public String getOrderSubSerImage() {
                return this.serCoverPic;
            }

            @Override
            public String getOrderSubSerName() {
                return this.serName;
            }

            @Override
            public String getOrderSubSerTime() {
                // Appends the minutes suffix to serTime as stored: "60" gives "60分钟".
                return this.serTime + "分钟";
            }

            @Override
            public String getOrderSubSerUseNum() {
                // An empty count gives empty text; "5" formats to "可用5次".
                return StringUtils.isEmpty(serTotal) ? "" : String.format("可用%s次", serTotal);
            }
        }

        /**
         * A gift attached to a service row. It holds only a count, a name and a price, and its id
         * getter returns null.
         */
        public static class GiftListBean implements IGiftEntity {

            private String giftNum;
            private String giftName;
            private String giftPrice;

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
                return this.giftName;
            }

            @Override
            public String getGiftsNum() {
                // Uses the multiplication sign: "2" gives "×2".
                return "×" + this.giftNum;
            }

            @Override
            public String getGiftsPrice() {
                // Wraps the price in parentheses: "12" gives "(¥12)", while empty or "0" gives
                // "(¥0.00)".
                return !StringUtils.isEmpty(this.giftPrice) && !this.giftPrice.equals("0") ? String.format("(¥%s)", this.giftPrice) : String.format("(¥%s)", "0.00");
            }

            @Override
            public String getGiftsId() {
                return null;
            }
        }
    }
}
