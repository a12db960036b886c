/*
 * A data holder for one row of an order list, filled through setters and read through the
 * ICollageOrderListEntity getters. Three different expiry fields are kept, and getRemainTime picks
 * one of them according to the state code. The static parse turns a list of these rows into a list
 * of the interface type, which is the form list consumers receive.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.UIEntity.interfaces.ICollageOrderListEntity;

import java.util.List;

public class Net_CollageOrderListEntity implements ICollageOrderListEntity {
    private String orderId;
    private String collageId;
    private String collageActId;
    private String serName;
    private String serCoverPic;
    private String state;
    private String collageEndtime;
    private String orderExpire;
    private String drawExpire;
    private String sellingPrice;
    private String collageType;
    private String stateName;
    private String lackPersonNum;

    @Override
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String getCollageId() {
        return collageId;
    }

    public void setCollageId(String collageId) {
        this.collageId = collageId;
    }

    @Override
    public String getCollageActId() {
        return collageActId;
    }

    public void setCollageActId(String collageActId) {
        this.collageActId = collageActId;
    }

    @Override
    public String getServiceCover() {
        return serCoverPic;
    }

    @Override
    public String getServiceName() {
        return serName;
    }

    @Override
    public String getDrawExpire() {
        return drawExpire;
    }

    public void setDrawExpire(String drawExpire) {
        this.drawExpire = drawExpire;
    }

    @Override
    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    @Override
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String getCollageEndtime() {
        return collageEndtime;
    }

    public void setCollageEndtime(String collageEndtime) {
        this.collageEndtime = collageEndtime;
    }

    @Override
    public String getOrderExpire() {
        return orderExpire;
    }

    public void setOrderExpire(String orderExpire) {
        this.orderExpire = orderExpire;
    }

    @Override
    public String getLackPersonNum() {
        return lackPersonNum;
    }

    public void setLackPersonNum(String lackPersonNum) {
        this.lackPersonNum = lackPersonNum;
    }

    /**
     * The reserve price shown for the row is the stored selling price.
     */
    @Override
    public String getReservePrice() {
        return sellingPrice;
    }

    @Override
    public String getCollageType() {
        return collageType;
    }

    // remaining time is taken from the field matching the current state
    @Override
    public String getRemainTime() {
        // For example, state "2" returns orderExpire. Because "1".equals(state) is called on the
        // literal, a null state does not throw and falls through to "0", as does any unlisted code
        // such as "4".
        return "1".equals(state) ? collageEndtime : "2".equals(state) ? orderExpire : "3".equals(state) ? drawExpire : "0";
    }

    public void setCollageType(String collageType) {
        this.collageType = collageType;
    }

    /**
     * list must be non-null, since its size() sizes the ICollageOrderListEntity array that the
     * rows are copied into.
     */
    public static List<ICollageOrderListEntity> parse(List<Net_CollageOrderListEntity> list){
        return ListUtils.toList(new ICollageOrderListEntity[list.size()],list);
    }
}
