/*
 * Holds one order's detail record as parsed from a network response and presents it to the order
 * detail screen through IOrderDetailQkEntity. Plain getters and setters carry the raw fields. The
 * interface methods turn the integer state into whether the bottom bar and its left and right
 * buttons appear and what they say, with isRefund and isComment as secondary flags. changeState
 * switches the time getters so that the original booking and the changed booking can be shown
 * separately. The nested service and status-history lists are handed to the screen typed as their
 * interfaces.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderDetailQkEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ITrackBean;

import java.util.List;

/**
 * @desc 订单详情
 */

public class Net_OrderDetailQkEntity implements IOrderDetailQkEntity {

    /**
     * Integer order state behind the bottom-bar and button decisions below; the shown branches
     * test 0, 1, 2, 4, 5, 8, 9 and 10, and any other value hides the bottom bar and both buttons.
     */
    private int state;
    private String userName;
    private String userMobile;
    private String orderId;                 // 订单ID
    private String reserveTime;             // 到店日期
    private String reserveTimeEnd;          // 预约结束时间
    private String oldReserveTimeEnd;       // 上次预约结束时间
    private String serTime;                 // 总时长
    private String bpAddress;               // 商家地址
    private String btAvatar;                // 项目老师头像
    private String btName;                  // 项目老师名字
    private String bpName;                  // 店铺名
    private String btTel;                   // 项目老师电话
    /**
     * Read with isComment.equals("1") in getOrderRightHandler when state is 4, so it must be
     * non-null for that state.
     */
    private String isComment;               // 0=未评论 1=已评论
    private String isReply;                 // 0=未回复 1=已回复
    private String orderTime;               // 订单创建时间
    private String orderPaidAmount;         // 实付金额
    /**
     * Read by isShowOrderLeftHandler only when state is 1 or 2, and equals is called on it there,
     * so it must be non-null for those states.
     */
    private String isRefund;                // 是否申请退款订单 1=申请退款订单 0=不是
    private String orderPrice;              // 总金额
    private String isPackage;               // 0=不是 1=是
    /**
     * When changeState is "1", this takes the place of reserveTime as the creation-time value, and
     * reserveTime is shown as the changed time.
     */
    private String oldReserveTime;          // 上次预约日期
    private String remainTime;              // 剩余时间
    private String payMethod;               // 支付方式
    private String orderRefundUrl;          // 退款地址
    private String orderNumber;             // 订单编号
    private String servicePhone;            // 服务电话
    private String stateName;               // 状态名
    private String remind;                  // 温馨提示
    private String couponNum;               // 优惠券数量
    private String couponName;              // 优惠券名称
    private String couponPrice;             // 优惠券优惠金额
    private String couponId;                // 优惠券ID
    /**
     * Always tested as "1".equals(changeState), so null or any value other than "1" counts as no
     * change rather than throwing.
     */
    private String changeState;             // 0 不展示 1 展示

    /**
     * Either list may be left null by the parser; getOrderSerList and getOrderTrackList return
     * null in that case instead of an empty list.
     */
    private List<ServiceListBean> serviceList;
    private List<StateListBean> stateList;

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
        return orderId;
    }

    @Override
    public String getOrderStateName() {
        // The interface name for stateName; it returns the same value as getStateName.
        return stateName;
    }

    public String getReserveTimeEnd() {
        return reserveTimeEnd;
    }

    public void setReserveTimeEnd(String reserveTimeEnd) {
        this.reserveTimeEnd = reserveTimeEnd;
    }

    public String getOldReserveTimeEnd() {
        return oldReserveTimeEnd;
    }

    public void setOldReserveTimeEnd(String oldReserveTimeEnd) {
        this.oldReserveTimeEnd = oldReserveTimeEnd;
    }

    public String getChangeState() {
        return changeState;
    }

    public void setChangeState(String changeState) {
        this.changeState = changeState;
    }

    @Override
    public int getOrderState() {
        // Same value as getState, exposed under the interface name.
        return state;
    }

    @Override
    public String getOrderUserName() {
        return userName;
    }

    @Override
    public String getOrderUserPhone() {
        return userMobile;
    }

    @Override
    public boolean isShowOrderBottom() {
        // Example: state 4 gives true, while state 2 or 5 gives false, so those orders show no
        // bottom bar.
        return state == 0 || state == 1 || state == 4 || state == 9 || state == 10;
    }

    @Override
    public boolean isShowOrderLeftHandler() {
        // States 0, 4, 5, 8 and 9 show the left button unconditionally; 1 and 2 depend on the
        // refund flag; every other state hides it.
        switch (state) {
            case 0:
            case 4:
            case 5:
            case 8:
            case 9:
                return true;
            case 1:
            case 2:
                // isRefund "1" shows the button and "0" hides it; values other than "1" also hide
                // it.
                return isRefund.equals("1");
            default:
                return false;
        }
    }

    @Override
    public boolean isShowOrderRightHandler() {
        return state == 1 || state == 4 || state == 9 || state == 10;
    }

    @Override
    public String getOrderLeftHandler() {
        // Starts empty so that any state without a case below returns "" rather than null; 0 and 4
        // give "删除", 1 gives "取消预约" and 9 gives "取消订单".
        String str = "";
        switch (state) {
            case 0:
            case 4:
                str = "删除";
                break;
            case 1:
                str = "取消预约";
                break;
            case 9:
                str = "取消订单";
                break;
        }
        return str;
    }

    @Override
    public String getOrderRightHandler() {
        String str = "";
        switch (state) {
            case 4:
                // For state 4, isComment "1" gives "查看评价"; "0" or any other value gives "去评价".
                str = isComment.equals("1") ? "查看评价" : "去评价";
                break;
            case 1:
            case 9:
            case 10:
                // States 1, 9 and 10 share the "预约变更" label; together with case 4 this covers the
                // states for which isShowOrderRightHandler returns true.
                str = "预约变更";
                break;
        }
        return str;
    }

    @Override
    public boolean isShowOrderSerChange() {
        // Null-safe; only the exact string "1" turns the change section on.
        return "1".equals(changeState);
    }

    @Override
    public String getOrderSerChangeTime() {
        // When changeState is "1", reserveTime already holds the changed booking, so it is shown
        // as the change time; otherwise the change time is an empty string.
        return "1".equals(changeState) ? reserveTime : "";
    }

    @Override
    public String getOrderSerChangeTimeEnd() {
        // Same switch as getOrderSerChangeTime, applied to the end of the booking.
        return "1".equals(changeState) ? reserveTimeEnd : "";
    }

    @Override
    public String getOrderCreateTime() {
        // Example: changeState "1", oldReserveTime "10:00" and reserveTime "14:00" give a creation
        // time of "10:00" and a change time of "14:00"; with changeState "0" the creation time is
        // "14:00" and the change time is "".
        return "1".equals(changeState) ? oldReserveTime : reserveTime;
    }

    @Override
    public String getOrderCreateTimeEnd() {
        // End-time counterpart of getOrderCreateTime, choosing oldReserveTimeEnd or reserveTimeEnd
        // on the same condition.
        return "1".equals(changeState) ? oldReserveTimeEnd : reserveTimeEnd;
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

    @Override
    public String getOrderDuration() {
        // Wraps the minute count in a fixed pattern: serTime "60" gives "(60分钟)"; a null serTime
        // gives "(null分钟)" because String.format prints null as text.
        return String.format("(%s分钟)", serTime);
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
    public String getOrderBtPhone() {
        return btTel;
    }

    @Override
    public List<ISerListBean> getOrderSerList() {
        // Passes an ISerListBean array sized to the list, together with the list, to
        // ListUtils.toList, so the caller receives the services typed as the interface; an empty
        // list gives a zero-length array.
        return serviceList == null ? null : ListUtils.<ISerListBean>toList(new ISerListBean[serviceList.size()], serviceList);
    }

    @Override
    public List<ITrackBean> getOrderTrackList() {
        // As with getOrderSerList, a null state list is passed through as null.
        return stateList == null ? null : ListUtils.<ITrackBean>toList(new ITrackBean[stateList.size()], stateList);
    }

    @Override
    public String getOrderBottomTip() {
        // The reminder text is shown as the tip under the bottom bar.
        return remind;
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

    public String getCouponNum() {
        return couponNum;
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

    /**
     * Field placement after its accessors has no effect in Java; the field is read and written
     * only through getCoupon and setCoupon.
     */
    private String coupon;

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

    public List<ServiceListBean> getServiceList() {
        return serviceList;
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
     * One booked service line; the three interface getters hand serName, serTime and serNum to the
     * service list as they are.
     */
    public static class ServiceListBean implements ISerListBean {

        private String serName;                     // 服务名称
        private String serTime;                     // 服务时长
        private String serId;                       // 服务id
        private String sellingPrice;                // 销售价格
        private String serCoverPic;                 // 服务图片
        private String serNum;                      // 数量
        private String serTypeTag;                  // 标记 Y=套餐服务 N=单次服务
        private String serviceTotal;                // 服务总次数
        private String serviceRemain;               // 剩余次数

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

        public String getSerId() {
            return serId;
        }

        public void setSerId(String serId) {
            this.serId = serId;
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

        public String getSerNum() {
            return serNum;
        }

        public void setSerNum(String serNum) {
            this.serNum = serNum;
        }

        public String getSerTypeTag() {
            return serTypeTag;
        }

        public void setSerTypeTag(String serTypeTag) {
            this.serTypeTag = serTypeTag;
        }

        public String getServiceTotal() {
            return serviceTotal;
        }

        public void setServiceTotal(String serviceTotal) {
            this.serviceTotal = serviceTotal;
        }

        public String getServiceRemain() {
            return serviceRemain;
        }

        public void setServiceRemain(String serviceRemain) {
            this.serviceRemain = serviceRemain;
        }

        @Override
        public String getOrderSerName() {
            return serName;
        }

        @Override
        public String getOrderSerTime() {
            return serTime;
        }

        @Override
        public String getOrderSerNum() {
            return serNum;
        }
    }

    /**
     * One status-history entry; getTrackName and getTrackTime forward stateName and actionTime to
     * the tracking timeline without change.
     */
    public static class StateListBean implements ITrackBean {

        private String stateName;               // 状态名称
        private String actionTime;              // 动作时间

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

        @Override
        public String getTrackName() {
            return stateName;
        }

        @Override
        public String getTrackTime() {
            return actionTime;
        }
    }
}
