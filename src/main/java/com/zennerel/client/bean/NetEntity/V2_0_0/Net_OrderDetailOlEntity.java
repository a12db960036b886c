/*
 * Holds one order's detail as plain string and int fields and turns them into the text, flags and
 * lists that the order detail screen reads through IOrderDetailOlEntity. Most screen methods
 * derive their answer from the integer state code: it decides which bottom bar, left and right
 * buttons, countdown and refund hint appear, and which button labels are used. Coupon, amount and
 * time getters rewrite raw values into display strings such as "¥0.00" or a coupon count sentence.
 * Nested beans hold the service lines, their sub-services and the state track, and each is exposed
 * to the UI as a list of its interface type.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderDetailOlEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IStateListBean;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;

import java.util.List;

public class Net_OrderDetailOlEntity implements IOrderDetailOlEntity {

    private String payMethod; // 支付方式
    /**
     * Passed through unchanged by getOrderPayState; unlike the other flags it is an int, so it
     * defaults to 0 when never set.
     */
    private int payMethodState;

    private String couponNum; // 优惠券数量
    private String couponId;
    private String couponPrice;
    private String couponName;
    /**
     * Must hold a non-null value before isCoupon is called, since equals is invoked on it
     * directly; "1" marks the flag as set.
     */
    private String coupon;

    private String reserveTime;
    private String stateName;
    private String orderTime;
    private String remainTime;
    private String userName;
    private String userMobile;
    private String orderNumber;

    private String orderRefundUrl;
    /**
     * Order status code that drives every visibility and button decision below; codes 0 to 10 are
     * handled, and any other value falls into the false or empty-label branches.
     */
    private int state;

    private String bpAddress;
    private String bpName;
    private String btAvatar;
    private String btName;
    private String btTel;
    /**
     * Only the exact value "1" counts as changed; it selects between reserveTime and
     * oldReserveTime for the two time getters.
     */
    private String changeState;
    private String orderPaidAmount;
    private String orderPrice;
    private String remind;
    private String servicePhone;

    private String isChange; //订单是否被变更
    private String changePrice; //变更的差价

    private String isComment; // 是否评论
    private String isReply; //是否回复

    /**
     * Both lists must be non-null before their interface getters run, because each getter sizes an
     * array from list.size().
     */
    private List<ServiceListBean> serviceList;
    private List<StateListBean> stateList;

    private String orderId;
    private String oldReserveTime;
    private String serTime;
    /**
     * Compared against "Y" here in isOrderPack and also by every ServiceListBean through its
     * enclosing order.
     */
    private String serTypeTag; //是否包
    private String isRefund; //是否可以申请退款

    public String getChangePrice() {
        return changePrice;
    }

    public void setChangePrice(String changePrice) {
        this.changePrice = changePrice;
    }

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

    /**
     * Returns the same changePrice field as getChangePrice, under the interface's name.
     */
    @Override
    public String getChangedPrice() {
        return changePrice;
    }

    @Override
    public boolean isChangedPrice() {
        return isChange.equals("1");
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public String getOrderStateName() {
        return stateName;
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

    public String getSerTypeTag() {
        return serTypeTag;
    }

    public void setSerTypeTag(String serTypeTag) {
        this.serTypeTag = serTypeTag;
    }

    @Override
    public String getOrderPrice() {
        return orderPrice;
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
        return orderRefundUrl;
    }

    public void setOrderRefundUrl(String orderRefundUrl) {
        this.orderRefundUrl = orderRefundUrl;
    }

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    public String getChangeState() {
        return changeState;
    }

    public void setChangeState(String changeState) {
        this.changeState = changeState;
    }

    @Override
    public String getOrderSerPhone() {
        return servicePhone;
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
        // Builds the coupon line from the raw count: "0" gives the no-usable-coupon text, while
        // "3" gives "有3张可用券". Any other string, including "", is inserted as is, and couponNum
        // must be non-null.
        return couponNum.equals("0") ? "没有可用的优惠券" : "有" + couponNum + "张可用券";
    }

    @Override
    public boolean isCoupon() {
        return coupon.equals("1");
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

    @Override
    public String getCouponPrice() {
        return couponPrice;
    }

    @Override
    public List<IServiceListEntity> getOrderServiceList() {
        // Hands ListUtils a typed array the size of serviceList together with the list, so the UI
        // gets the elements under the IServiceListEntity interface type.
        return ListUtils.toList(new IServiceListEntity[serviceList.size()], serviceList);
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

    public String getIsChange() {
        return isChange;
    }

    public void setIsChange(String isChange) {
        this.isChange = isChange;
    }

    public List<ServiceListBean> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<ServiceListBean> serviceList) {
        this.serviceList = serviceList;
    }

    public List<StateListBean> getStateList() {
        return stateList;
    }

    @Override
    public int getOrderState() {
        return state;
    }

    @Override
    public boolean isShowOrderTimeCount() {
        // The countdown shows only for state 2, the same state whose right button is the pay
        // label.
        return state == 2;
    }

    @Override
    public boolean isShowOrderSerChange() {
        // Uses the constant-first equals, so a null changeState simply reads as false.
        return "1".equals(changeState);
    }

    @Override
    public boolean isShowOrderBottom() {
        // The bottom bar is shown for every handled state except 3 and 6; unknown codes hide it.
        return state == 0
                || state == 1
                || state == 2
                || state == 4
                || state == 5
                || state == 7
                || state == 8
                || state == 9
                || state == 10;

    }

    @Override
    public boolean isShowOrderLeftHandler() {
        // State 1 or 2 shows the left button only when isRefund is "1", so isRefund must be
        // non-null for those two states; states 0, 4, 5 and 8 always show it.
        switch (state) {
            case 0:
            case 4:
            case 5:
            case 8:
                return true;
            case 1:
            case 2:
                // For example state 2 with isRefund "0" hides the left button even though
                // getOrderLeftHandler still returns the cancel label.
                return isRefund.equals("1");
            case 3:
            case 6:
            case 7:
            case 9:
            case 10:
            default:
                return false;
        }
    }

    @Override
    public boolean isShowOrderRightHandler() {
        // States 0, 3, 5 and every unknown code fall through the switch to the final return false.
        switch (state) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 8:
            case 9:
            case 10:
                return true;
            case 0:
            case 3:
            case 5:
        }
        return false;
    }

    @Override
    public String getOrderLeftHandler() {
        // Starts as the empty string so states without a left action return "" instead of null; 0,
        // 4, 5 and 8 give the delete label and 1 and 2 the cancel-order label.
        String result = "";
        switch (state) {
            case 0:
                result="删除";
                break;
            case 1:
                result="取消订单";
                break;
            case 2:
                result="取消订单";
                break;
            case 4:
                result="删除";
                break;
            case 5:
                result="删除";
                break;
            case 8:
                result="删除";
                break;
        }
        return result;
    }

    @Override
    public String getOrderRightHandler() {
        // Labels follow the state: 2 pay, 1 and 9 order change, 7 and 8 refund details, 10 contact
        // technician, 4 depends on the review flag; other states return "".
        String result = "";
        switch (state) {
            case 2:
                result="去支付";
                break;
            case 1:
                result="订单变更";
                break;
            case 4:
                // In state 4 isComment must be non-null; "1" shows the view-review label, anything
                // else the write-review label.
                result = isComment.equals("1") ? "查看评价" : "去评价";
                break;
            case 9:
                result="订单变更";
                break;
            case 7:
                result="退款详情";
                break;
            case 8:
                result="退款详情";
                break;
            case 10:
                result="联系技师";
                break;
        }
        return result;
    }

    @Override
    public String getOrderSerChangeTime() {
        // When the order was changed this shows the new reservation time, and getOrderCreateTime
        // then shows the old one; otherwise this is empty.
        return "1".equals(changeState) ? reserveTime : "";
    }

    @Override
    public String getOrderUserName() {
        return userName;
    }

    @Override
    public String getOrderUserMobile() {
        return userMobile;
    }

    @Override
    public String getOrderCreateTime() {
        // Trace: changeState "1", oldReserveTime "10:00", reserveTime "14:00" gives "10:00" here
        // and "14:00" from getOrderSerChangeTime; with changeState "0" this returns "14:00".
        return "1".equals(changeState) ? oldReserveTime : reserveTime;
    }

    @Override
    public String getOrderRemainTime() {
        return remainTime;
    }

    @Override
    public String getOrderBpAddress() {
        return bpAddress;
    }

    @Override
    public String getOrderBtImage() {
        return btAvatar;
    }

    @Override
    public String getOrderBtName() {
        return btName;
    }

    @Override
    public String getOrderBpName() {
        return bpName;
    }

    @Override
    public String getOrderBtMobile() {
        return btTel;
    }

    @Override
    public boolean isOrderPack() {
        // serTypeTag must be non-null; only an exact "Y" marks the order as a package.
        return serTypeTag.equals("Y");
    }

    @Override
    public boolean isShowRefundHint() {
        // The refund hint covers states 7 and 8, which are also the two states whose right button
        // reads refund details.
        return state == 7
                || state == 8;
    }

    @Override
    public boolean canChangeOrder() {
        // Allows a change only in states 1 and 3; state 9 shows the order-change label but is not
        // accepted here.
        return state == 1
                || state == 3;
    }

    @Override
    public String getOrderPayWay() {
        return payMethod;
    }

    @Override
    public int getOrderPayState() {
        return payMethodState;
    }

    @Override
    public String getOrderAmount() {
        // An empty or "0" amount becomes "¥0.00"; any other value is prefixed unformatted, so
        // "128.5" gives "¥128.5" rather than two decimals.
        return StringUtils.isEmpty(orderPaidAmount) || orderPaidAmount.equals("0") ? "¥0.00" : "¥" + orderPaidAmount;
    }

    @Override
    public String getOrderCuponName() {
        // An empty name or the literal "0" are both treated as no coupon and give "".
        return StringUtils.isEmpty(couponName) || couponName.equals("0") ? "" : couponName;
    }

    @Override
    public String getOrderCuponPrice() {
        // An empty or "0" price shows the not-used text; "20" becomes "-¥20", the minus marking a
        // deduction.
        return StringUtils.isEmpty(couponPrice) || couponPrice.equals("0") ? "未使用" : "-¥" + couponPrice;
    }

    @Override
    public String getOrderCuponId() {
        return StringUtils.isEmpty(couponId) || "0".equals(couponPrice) ? "" : couponId;
    }

    @Override
    public List<IStateListBean> getOrderTrackList() {
        // Same array-plus-list handoff as the service list, exposing each StateListBean as
        // IStateListBean.
        return ListUtils.toList(new IStateListBean[stateList.size()], stateList);
    }

    @Override
    public String getOrderTip() {
        return remind;
    }

    public int getPayMethodState() {
        return payMethodState;
    }

    public void setPayMethodState(int payMethodState) {
        this.payMethodState = payMethodState;
    }

    /**
     * Static, so track entries can be created without an order instance; each pairs a state name
     * with the time it happened.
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
     * Not static, so each instance is bound to an enclosing order and reads that order's
     * serTypeTag; creating one needs an existing Net_OrderDetailOlEntity.
     */
    public class ServiceListBean implements IServiceListEntity {

        private String sellingPrice;
        private String serTime;
        private String serName;
        private String serNum;
        private String serCoverPic;
        private String serExpiry;
        private List<SubServiceListBean> subServiceList;
        private String serId;

        @Override
        public String getSerName() {
            return serName;
        }

        public void setSerName(String serName) {
            this.serName = serName;
        }

        @Override
        public String getSerId() {
            return serId;
        }

        @Override
        public String getSerImg() {
            return serCoverPic;
        }

        /**
         * Order lines carry no activity, direct-purchase, market price, comment or reservation
         * data, so these interface methods return fixed false or null values.
         */
        @Override
        public boolean hasActiveUI() {
            return false;
        }

        @Override
        public String getActiveUI() {
            return null;
        }

        @Override
        public boolean isPackage() {
            // Reads the outer order's serTypeTag, so every service line of one order reports the
            // same package flag.
            return serTypeTag.equals("Y");
        }

        @Override
        public boolean isZhigou() {
            return false;
        }

        @Override
        public String getSellingPrice() {
            // Adds the currency sign to the raw string, so "99" becomes "¥99".
            return "¥" + sellingPrice;
        }

        @Override
        public String getMarketPrice() {
            return null;
        }

        @Override
        public String getCommentNumUI() {
            return null;
        }

        @Override
        public String getSerReserveNum() {
            return null;
        }

        @Override
        public int getServiceTime() {
            // Integer.parseInt throws NumberFormatException when serTime is null, empty or not a
            // whole number, so "30" works but "30.5" does not.
            return Integer.parseInt(serTime);
        }

        @Override
        public List<ISubServiceEntity> getSusServiceList() {
            // subServiceList must be non-null here, as its size sets the array length.
            return ListUtils.toList(new ISubServiceEntity[subServiceList.size()], subServiceList);
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public List<SubServiceListBean> getSubServiceList() {
            return subServiceList;
        }

        public void setSubServiceList(List<SubServiceListBean> subServiceList) {
            this.subServiceList = subServiceList;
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

        public String getSerNum() {
            return serNum;
        }

        public void setSerNum(String serNum) {
            this.serNum = serNum;
        }

        @Override
        public int getTagDrawable() {
            // Every service line uses the same fixed service label drawable.
            return R.drawable.label_item_service;
        }

        @Override
        public String getValidTime() {
            // An empty expiry is shown as the unlimited-validity text; any other value is shown
            // unchanged.
            return StringUtils.isEmpty(serExpiry) ? "无限期" : serExpiry;

        }

        /**
         * Inner class of ServiceListBean, so an instance exists only within a service line; it
         * pairs raw getters with interface getters over the same fields.
         */
        public class SubServiceListBean implements ISubServiceEntity {

            private String serName;
            private String serTime;
            private String serTotal;
            private String serPirce;
            private String serId;
            private String serCoverPic;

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

            public String getSerPirce() {
                return serPirce;
            }

            public String getSerId() {
                return serId;
            }

            public String getSerCoverPic() {
                return serCoverPic;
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
                // Parses the string field on each call, so a non-numeric serTime throws
                // NumberFormatException from here rather than from loading.
                return Integer.parseInt(serTime);
            }

            @Override
            public int getUseCount() {
                // Same parsing rule for the use count: "5" gives 5, while null or "" throws
                // NumberFormatException.
                return Integer.parseInt(serTotal);
            }

            @Override
            public String getServicePrice() {
                return serPirce;
            }
        }
    }
}
