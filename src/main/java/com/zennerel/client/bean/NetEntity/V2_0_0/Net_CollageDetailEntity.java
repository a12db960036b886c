/*
 * Holds the detail of one collage and exposes it through ICollageDetailEntity. It covers id, name,
 * state, prices, counts, remaining time, service cover and time, plus a list of
 * CurrentCollPersHeaderArrBean entries. Scalar values are strings, returned unchanged. The entry
 * list is stored as the concrete bean type, and getCurrentCollPersHeaderArr re-types it to the
 * interface list on read.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.UIEntity.interfaces.ICollageDetailEntity;

import java.util.List;

public class Net_CollageDetailEntity implements ICollageDetailEntity {
    private String collageId;
    private String collageActName;
    private String state;
    private String reservePrice;
    private String servicePrice;
    /**
     * Counts and amounts such as personNums, peopleJoin, lackPersonNum and reduceMoney stay
     * strings with no parsing; nothing here checks that they agree with each other.
     */
    private String personNums;
    private String serviceCover;
    private String peopleJoin;
    private String reduceMoney;
    private String lackPersonNum;
    /**
     * remainTime and serviceTime are passed through as strings; no conversion or unit scaling
     * happens here.
     */
    private String remainTime;
    private String serviceTime;
    /**
     * Stored as the concrete bean type; callers reach it only as the interface list through
     * getCurrentCollPersHeaderArr.
     */
    private List<CurrentCollPersHeaderArrBean> currentCollPersHeaderArr;

    @Override
    public String getCollageActName() {
        return collageActName;
    }

    public void setCollageActName(String collageActName) {
        this.collageActName = collageActName;
    }

    @Override
    public String getServiceCover() {
        return serviceCover;
    }

    public void setServiceCover(String serviceCover) {
        this.serviceCover = serviceCover;
    }

    @Override
    public String getReservePrice() {
        return reservePrice;
    }

    public void setReservePrice(String reservePrice) {
        this.reservePrice = reservePrice;
    }

    @Override
    public String getPeopleJoin() {
        return peopleJoin;
    }

    public void setPeopleJoin(String peopleJoin) {
        this.peopleJoin = peopleJoin;
    }

    @Override
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String getCollageId() {
        return collageId;
    }

    public void setCollageId(String collageId) {
        this.collageId = collageId;
    }

    @Override
    public String getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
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
    public String getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }

    @Override
    public List<ICurrentCollPersHeaderArrBean> getCurrentCollPersHeaderArr() {
        // A null list yields null rather than an empty list. Otherwise an array of the list's
        // length is passed with it to ListUtils.toList, whose result is returned.
        return currentCollPersHeaderArr == null ? null : ListUtils.toList(new ICurrentCollPersHeaderArrBean[currentCollPersHeaderArr.size()], currentCollPersHeaderArr);
    }

    public void setCurrentCollPersHeaderArr(List<CurrentCollPersHeaderArrBean> currentCollPersHeaderArr) {
        this.currentCollPersHeaderArr = currentCollPersHeaderArr;
    }

    @Override
    public String getPersonNums() {
        return personNums;
    }

    @Override
    public String getServiceTime() {
        return serviceTime;
    }

    public void setPersonNums(String personNums) {
        this.personNums = personNums;
    }


    /**
     * One header entry: headerimg and grouper are strings passed through, and isMember is a real
     * boolean rather than a string.
     */
    public static class CurrentCollPersHeaderArrBean  implements ICurrentCollPersHeaderArrBean{
        private String headerimg;
        private String grouper;
        /**
         * Starts as true, so an entry whose setIsMember is never called reports itself as a
         * member.
         */
        private boolean isMember = true;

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

        @Override
        public boolean getIsMember() {
            return isMember;
        }

        public void setIsMember(boolean member) {
            isMember = member;
        }
    }
}
