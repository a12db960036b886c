/*
 * Holds the refund result of one order and exposes it through IOrderRefundDetailEntity. The string
 * payMethod code drives three derived values: the payment-way label, the top tip and whether bank
 * details show. Codes "1" and "2" pair the bank-refund tip with visible bank fields.
 * getTagDrawable picks a label from serType and serTypeTag, and the remaining getters return
 * stored strings, several under other names.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderRefundDetailEntity;

public class Net_OrderRefundDetailEntity implements IOrderRefundDetailEntity {


    /**
     * serType, serCoverPic and sellingPrice have no setters in this class, so any value they hold
     * is written to the fields directly.
     */
    private String bankName, carNumber, userName, servicePhone, serName, orderNumber, orderPaidAmount, refundAmount,
            payMethod, state, refundTime,reserveTime,serTypeTag;

    private String refundContent, refundUrl, serType,serCoverPic,sellingPrice;

    public String getSerName() {
        return serName;
    }

    public void setSerName(String serName) {
        this.serName = serName;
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

    @Override
    public String getPayMethod() {
        return payMethod;
    }

    /**
     * Uses the same label choice as the other order entities: parsed serType codes 0, 3, 4 and 5
     * win first. After that, serTypeTag "Y" gives the package label, "N" the service label and
     * anything else 0.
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
    public String getOrderSerImg() {
        return serCoverPic;
    }

    /**
     * Returns sellingPrice, whereas getOrderPayAmount returns the amount actually paid.
     */
    @Override
    public String getOrderPrice() {
        return sellingPrice;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    @Override
    public String getRefundExplainUrl() {
        return refundUrl;
    }

    /**
     * Picks the tip by payMethod: "1" or "2" gives the notice that the money returns to the bank
     * account within 7-10 working days. "3" says the service count went back to the service card,
     * "4" says the money went back to the wallet, and any other code gives "". payMethod must be
     * non-null.
     */
    @Override
    public String getTopTipMsg() {
        String tip = "";
        if (payMethod.equals("1") || payMethod.equals("2")) {
            tip = "温馨提示：退款金额将在7-10个工作日退回到您提交的银行账号上，请留意银行短信通知";
        }else if(payMethod.equals("3")){
            tip = "温馨提示：本次的服务次数已退回您的服务卡，请查看";
        }else if(payMethod.equals("4")){
            tip = "温馨提示：本次退款已退回到您的钱包账号，请查看";
        }
        return tip;
    }

    @Override
    public String getOrderSerPhone() {
        return servicePhone;
    }

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    @Override
    public String getOrderSerName() {
        return serName;
    }

    /**
     * This class has no serTime field; the service time shown is reserveTime.
     */
    @Override
    public String getOrderSerTime() {
        return  reserveTime;
    }

    /**
     * Maps codes "1" to "6" to fixed payment labels: "1" and "2" are the two online payment
     * labels, "3" package, "4" wallet, "5" payment-free and "6" offline. Any other code, such as
     * "7", returns "".
     */
    @Override
    public String getOrderPayWay() {
        if (payMethod.equals("1")) {
            return "微信支付";
        } else if (payMethod.equals("2")) {
            return "支付宝支付";
        } else if (payMethod.equals("3")) {
            return "套餐支付";
        } else if (payMethod.equals("4")) {
            return "钱包支付";
        } else if (payMethod.equals("5")) {
            return "免支付";
        }else if(payMethod.equals("6")){
            return "线下支付";
        }
        return "";
    }

    @Override
    public String getOrderPayAmount() {
        return orderPaidAmount;
    }

    @Override
    public String getOrderRefundTime() {
        return refundTime;
    }

    @Override
    public String getOrderRefundAmount() {
        return refundAmount;
    }

    /**
     * Bank fields show only for codes "1" and "2", the same codes that get the bank-refund tip in
     * getTopTipMsg.
     */
    @Override
    public boolean isShowBankInfo() {
        if(payMethod.equals("1") || payMethod.equals("2"))
            return true;
        else
            return  false;
    }

    @Override
    public String getOrderRedTip() {
        return refundContent;
    }

    @Override
    public String getOrderUserName() {
        return userName;
    }

    /**
     * The bank account number is stored in carNumber.
     */
    @Override
    public String getOrderBankNum() {
        return carNumber;
    }

    @Override
    public String getOrderBankName() {
        return bankName;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public String getSerTypeTag() {
        return serTypeTag;
    }

    public void setSerTypeTag(String serTypeTag) {
        this.serTypeTag = serTypeTag;
    }

    public String getRefundContent() {
        return refundContent;
    }

    public void setRefundContent(String refundContent) {
        this.refundContent = refundContent;
    }

    public String getRefundUrl() {
        return refundUrl;
    }

    public void setRefundUrl(String refundUrl) {
        this.refundUrl = refundUrl;
    }
}
