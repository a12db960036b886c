/*
 * Holds the refund-request view of one order and exposes it through IOrderRefundContentEntity.
 * Most getters return a stored string as is. getOrderPayState converts payMethodState through
 * CountUtils.toInt, and getReserveTime turns the stored reserveTime into a date string through
 * DateUtils. getTagDrawable picks a label from serType and serTypeTag.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.CountUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderRefundContentEntity;
import com.zennerel.baselib.utils.DateUtils;

public class Net_OrderRefundContentEntity implements IOrderRefundContentEntity {

    private String orderNumber;
    private String orderPaidAmount;
    private String refundAmount;
    private String serTime;
    private String refundUrl;
    private String payMethod;
    private String refundContent;
    private String payMethodState;
    private String serName;

    /**
     * These five fields have no setters in this class, so any value they hold is written to the
     * fields directly rather than through a setter.
     */
    private String serType;
    private String serTypeTag;
    private String serCoverPic;
    private String sellingPrice;
    private String reserveTime;


    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    @Override
    public String getOrderSerName() {
        return serName;
    }

    @Override
    public String getOrderPayAmount() {
        return orderPaidAmount;
    }

    @Override
    public String getOrderPayWay() {
        // Returns the raw payMethod string; no mapping from code to label happens here.
        return payMethod;
    }

    @Override
    public int getOrderPayState() {
        return CountUtils.toInt(payMethodState);
    }

    @Override
    public String getOrderRefundAmount() {
        return refundAmount;
    }

    @Override
    public String getRefundExplainUrl() {
        return refundUrl;
    }

    @Override
    public String getOrderRedTip() {
        return refundContent;
    }

    @Override
    public String getOrderSerTime() {
        return serTime;
    }

    /**
     * Uses the same selection as the list entity: a non-empty serType parsed to 0, 3, 4 or 5
     * returns its own label. Other numbers, or an empty serType, fall back to serTypeTag, where
     * "Y" gives the package label, "N" the service label and anything else 0. Example: serType "5"
     * returns label_item_course without reading serTypeTag.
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
        } else if (serTypeTag.equals("N")) {
            return R.drawable.label_item_service;
        }
        return 0;
    }

    @Override
    public String getSerImg() {
        return serCoverPic;
    }

    /**
     * Parses reserveTime as a long and formats it with DateUtils.format. Any exception is caught,
     * its stack trace printed, and "" returned; this includes the NumberFormatException thrown for
     * a null or non-numeric value such as "abc".
     */
    @Override
    public String getReserveTime() {
        String time = "";
        try {
            time = DateUtils.format(Long.parseLong(reserveTime));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * The listed selling price, separate from the amount paid that getOrderPayAmount returns.
     */
    @Override
    public String getServiceSellingPrice() {
        return sellingPrice;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderPaidAmount() {
        return orderPaidAmount;
    }

    public void setOrderPaidAmount(String orderPaidAmount) {
        this.orderPaidAmount = orderPaidAmount;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getSerTime() {
        return serTime;
    }

    public void setSerTime(String serTime) {
        this.serTime = serTime;
    }

    public String getRefundUrl() {
        return refundUrl;
    }

    public void setRefundUrl(String refundUrl) {
        this.refundUrl = refundUrl;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getRefundContent() {
        return refundContent;
    }

    public void setRefundContent(String refundContent) {
        this.refundContent = refundContent;
    }

    public String getPayMethodState() {
        return payMethodState;
    }

    public void setPayMethodState(String payMethodState) {
        this.payMethodState = payMethodState;
    }

    public String getSerName() {
        return serName;
    }

    public void setSerName(String serName) {
        this.serName = serName;
    }
}
