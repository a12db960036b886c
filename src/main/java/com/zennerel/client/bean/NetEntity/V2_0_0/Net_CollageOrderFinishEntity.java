/*
 * A data holder for the result view of an order: identifiers, amounts, counts, state and remaining
 * time, all kept as strings and filled through setters. Alongside them sits a list of participant
 * entries, each with a header image, a grouper value and a member flag. The only getter that
 * converts anything is the participant list getter, which turns a missing list into an empty one
 * and copies the rest into the interface type, so callers can iterate it without checking.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.UIEntity.interfaces.ICollageOrderFinishEntity;

import java.util.ArrayList;
import java.util.List;

public class Net_CollageOrderFinishEntity implements ICollageOrderFinishEntity {
    private String orderId;
    private String orderNumber;
    private String collageId;
    private String reduceMoney;
    private String lackPersonNum;
    private String currentCollageInfoStr;
    private String personNums;
    private String state;
    private String remainTime;
    private String collageType;
    private List<CurrentCollPersHeaderArrBean> currentCollPersHeaderArr;

    @Override
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    @Override
    public String getCollageId() {
        return collageId;
    }

    public void setCollageId(String collageId) {
        this.collageId = collageId;
    }

    @Override
    public String getReduceMoney() {
        return reduceMoney;
    }

    public void setReduceMoney(String reduceMoney) {
        this.reduceMoney = reduceMoney;
    }

    @Override
    public String getLackPersonNum() {
        return lackPersonNum;
    }

    public void setLackPersonNum(String lackPersonNum) {
        this.lackPersonNum = lackPersonNum;
    }

    @Override
    public String getPersonNums() {
        return personNums;
    }

    public void setPersonNums(String personNums) {
        this.personNums = personNums;
    }

    @Override
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Unlike the detail entity, which parses its remaining time to a long, this returns the raw
     * string, so any parsing is left to the caller.
     */
    @Override
    public String getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }

    @Override
    public String getCollageType() {
        return collageType;
    }

    public void setCollageType(String collageType) {
        this.collageType = collageType;
    }

    /**
     * A null list gives a new empty ArrayList. Otherwise the entries are copied into an array of
     * ICurrentCollPersHeaderArrBean sized from the list.
     */
    @Override
    public List<ICurrentCollPersHeaderArrBean> getCurrentCollPersHeaderArr() {
        return currentCollPersHeaderArr == null ? new ArrayList<>() :  ListUtils.toList(new ICurrentCollPersHeaderArrBean[currentCollPersHeaderArr.size()],currentCollPersHeaderArr);
    }

    public void setCurrentCollPersHeaderArr(List<CurrentCollPersHeaderArrBean> currentCollPersHeaderArr) {
        this.currentCollPersHeaderArr = currentCollPersHeaderArr;
    }

    @Override
    public String getCurrentCollageInfoStr() {
        return currentCollageInfoStr;
    }

    public void setCurrentCollageInfoStr(String currentCollageInfoStr) {
        this.currentCollageInfoStr = currentCollageInfoStr;
    }

    public static class CurrentCollPersHeaderArrBean implements ICurrentCollPersHeaderArrBean{
        private String headerimg;
        private String grouper;
        /**
         * Defaults to true, so a participant whose data never calls setIsMember is reported as a
         * member.
         */
        private boolean isMember = true;

        @Override
        public boolean getIsMember() {
            return isMember;
        }

        public void setIsMember(boolean is_member) {
            this.isMember = is_member;
        }

        @Override
        public String getHeaderimg() {
            return headerimg;
        }

        public void setHeaderimg(String headerimg) {
            this.headerimg = headerimg;
        }

        @Override
        public String getGrouper() {
            return grouper;
        }

        public void setGrouper(String grouper) {
            this.grouper = grouper;
        }
    }
}
