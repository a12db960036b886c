/*
 * Holds one row of a bargain order list as string fields and exposes it through
 * IBargainOrderListEntity. The interface getters rename fields rather than convert them: price
 * comes from marketPrice, state text from stateName, pay_over_time from remainTime, over_time from
 * overTime and service_cover from serCoverPic. Values pass through as received, with no sign
 * prefix, unlike the price getters of the detail entity.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IBargainOrderListEntity;

public class Net_BargainOrderListEntity implements IBargainOrderListEntity {
    @Override
    public String getService_cover() {
        return serCoverPic;
    }

    @Override
    public String getStateTxt() {
        return stateName;
    }

    /**
     * The interface price is the market price. reservePrice is returned separately, and both are
     * returned exactly as received.
     */
    @Override
    public String getPrice() {
        return marketPrice;
    }

    @Override
    public String getReserve_price() {
        return reservePrice;
    }

    /**
     * remainTime and overTime are passed on unchanged under the interface names pay_over_time and
     * over_time, and also through getRemainTime and getOverTime.
     */
    @Override
    public String getPay_over_time() {
        return remainTime;
    }

    @Override
    public String getOver_time() {
        return overTime;
    }

    @Override
    public String getOrder_id() {
        return orderId;
    }

    /**
     * All fields are strings. invalidTimestamp, payTimestamp, url, buttonTxt and operatState can
     * be reached only through their plain getters, not through interface methods.
     */
    private String orderId;
    private String serName;
    private String serCoverPic;
    private String marketPrice;
    private String reservePrice;
    private String buttonTxt;
    private String state;
    private String stateName;
    private String operatState;
    private String invalidTimestamp;
    private String payTimestamp;
    private String overTime;
    private String remainTime;
    private String url;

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

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getReservePrice() {
        return reservePrice;
    }

    public void setReservePrice(String reservePrice) {
        this.reservePrice = reservePrice;
    }

    /**
     * Raw state code, kept apart from stateName, which getStateTxt returns for display.
     */
    @Override
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getOverTime() {
        return overTime;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

    public String getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }

    public String getPayTimestamp() {
        return payTimestamp;
    }

    public void setPayTimestamp(String payTimestamp) {
        this.payTimestamp = payTimestamp;
    }

    public String getInvalidTimestamp() {
        return invalidTimestamp;
    }

    public void setInvalidTimestamp(String invalidTimestamp) {
        this.invalidTimestamp = invalidTimestamp;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getButtonTxt() {
        return buttonTxt;
    }

    public void setButtonTxt(String buttonTxt) {
        this.buttonTxt = buttonTxt;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getOperatState() {
        return operatState;
    }

    public void setOperatState(String operatState) {
        this.operatState = operatState;
    }
}
