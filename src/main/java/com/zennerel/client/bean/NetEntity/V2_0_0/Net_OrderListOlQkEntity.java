/*
 * Holds one order row for a list screen and exposes it through IOrderListOlQkEntity, mostly by
 * returning stored fields under interface names. It also derives display values: a label drawable
 * from serType and serTypeTag, a status text, and the visibility and text of the bottom action
 * from state and remainTime. getOrderStateName and showBottomHandler share one rule: a state-2
 * order with remainTime at or below zero counts as expired.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderListOlQkEntity;

import java.util.List;

public class Net_OrderListOlQkEntity implements IOrderListOlQkEntity {


    private String stateName,serName;
    /**
     * Numeric order status; codes 2, 4, 7 and 8 drive the bottom action, and code 2 together with
     * remainTime also changes the status text.
     */
    private int state;
    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getSerName() {
        return serName;
    }

    public void setSerName(String serName) {
        this.serName = serName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * True only when serTypeTag is exactly "Y"; "N" or any other value gives false, and serTypeTag
     * must be non-null here.
     */
    @Override
    public boolean isPack() {
        return  serTypeTag.equals("Y");
    }

    private String orderId;
    private String btAvatar;
    private String btName;
    private String reserveTime;
    private String reserveTimeEnd;
    private String isComment;
    private String isReply;

    private String orderPaidAmount;
    private String bpName;
    private String serTime;
    private String serType;
    private String serTypeTag;
    private long remainTime;
    private String bpAddress;


    public String getSerTime() {
        return serTime;
    }

    public void setSerTime(String serTime) {
        this.serTime = serTime;
    }

    public String getBpAddress() {
        return bpAddress;
    }

    public void setBpAddress(String bpAddress) {
        this.bpAddress = bpAddress;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBtAvatar() {
        return btAvatar;
    }

    public void setBtAvatar(String btAvatar) {
        this.btAvatar = btAvatar;
    }

    public String getBtName() {
        return btName;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }


    public String getReserveTime() {
        return reserveTime;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public String getReserveTimeEnd() {
        return reserveTimeEnd;
    }

    public void setReserveTimeEnd(String reserveTimeEnd) {
        this.reserveTimeEnd = reserveTimeEnd;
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

    public String getOrderPaidAmount() {
        return orderPaidAmount;
    }

    public void setOrderPaidAmount(String orderPaidAmount) {
        this.orderPaidAmount = orderPaidAmount;
    }

    @Override
    public String getBpName() {
        return bpName;
    }

    @Override
    public long getRemainTime() {
        return remainTime;
    }

    /**
     * Picks the label drawable: a non-empty serType is parsed, and codes 0, 3, 4 and 5 return
     * their own label at once. Any other number, or an empty serType, falls through to serTypeTag,
     * where "Y" gives the package label, "N" the service label and anything else 0, which is not a
     * valid Android resource id. Example: serType "1" with serTypeTag "N" matches no case and
     * returns label_item_service.
     */
    @Override
    public int getTagDrawable() {
        int resId = R.drawable.label_item_package;
        if (!StringUtils.isEmpty(serType)) {
            int TAG = Integer.parseInt(serType);
            switch (TAG) {
                case 0:
                    return R.drawable.label_item_service;

                case 4:
                    return R.drawable.label_item_package;

                case 5:
                    return R.drawable.label_item_course;

                case 3:
                    return R.drawable.label_item_buy;

            }

        }
        if (serTypeTag.equals("Y")) {
            return resId;
            }
        else if (serTypeTag.equals("N")) {
            return R.drawable.label_item_service;
        }
        return 0;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    @Override
    public String getOrderName() {
        return serName;
    }

    @Override
    public String getImageUrl() {
        return btAvatar;
    }

    @Override
    public String getBeautianName() {
        return btName;
    }

    @Override
    public String getReSerTime() {
        return reserveTime;
    }

    @Override
    public String getReSerTimeEnd() {
        return reserveTimeEnd;
    }

    @Override
    public String getServiceTime() {
        return serTime;
    }

    @Override
    public String getSerAddress() {
        return bpAddress;
    }

    @Override
    public String getOrderPrice() {
        return orderPaidAmount;
    }

    /**
     * A state-2 order with remainTime at or below zero shows the fixed payment-timeout text
     * instead of stateName; for example, state 2 with remainTime 0 gives the timeout text, while
     * state 2 with remainTime 60 gives stateName.
     */
    @Override
    public String getOrderStateName() {
        if (state == 2 && remainTime <= 0) {
            return "支付超时";
        }
        return stateName;
    }

    @Override
    public int getOrderState() {
        return state;
    }

    /**
     * The expiry check must come first because state 2 is also in the list of states that show the
     * handler; unexpired 2, 4, 7 and 8 show it and every other state hides it.
     */
    @Override
    public boolean showBottomHandler() {
        if (state == 2 && remainTime <= 0) {
            return false;
        }
        if (state == 2 || state == 4 || state == 7|| state == 8) {
            return true;
        }
        return false;
    }

    /**
     * There is no remainTime check here, so an expired state-2 order still shows its price while
     * showBottomHandler hides its button.
     */
    @Override
    public boolean showBottomPrice() {
        if (state == 2 || state == 7 || state == 8) {
            return true;
        }
        return false;
    }

    /**
     * Button text for the states that showBottomHandler allows: 7 and 8 get the refund-details
     * text and 2 the go-pay text. State 4 gets the view-review text when isComment is "1" and the
     * write-review text otherwise, so isComment must be non-null for state 4; any other state
     * returns "".
     */
    @Override
    public String getOrderHandler() {
        String handler = "";
        switch (state) {
            case 7:
            case 8:
                handler = "退款详情";
                break;
            case 2:
                handler = "去支付";
                break;
            case 4:
                handler = isComment.equals("1") ? "查看评价" : "去评价";
                break;
        }
        return handler;
    }

    /**
     * Retypes a list of these entities as the interface type by passing ListUtils.toList a new
     * array sized to the list; list must be non-null because its size is read first.
     */
    public static List<IOrderListOlQkEntity> parList(List<Net_OrderListOlQkEntity> list) {
        return ListUtils.toList(new IOrderListOlQkEntity[list.size()], list);
    }

}
