/*
 * Holds one package reservation record, including a nested list of per-service rows, and exposes
 * both through IPackRecordEntity and its IServiceListBean. getServiceList and the static parse
 * both widen a concrete list to an interface-typed list by handing ListUtils.toList an array of
 * the interface type sized to the source list.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IPackRecordEntity;

import java.util.List;

public class Net_PackRecordEntity implements IPackRecordEntity {
    private String orderNumber;
    private String reserveTime;
    private String btName;
    private String state;
    /**
     * Stored with the concrete nested type so setServiceList accepts ServiceListBean items, and
     * getServiceList runs ListUtils.toList on it at every read.
     */
    private List<ServiceListBean> serviceList;

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    @Override
    public String getReserveTime() {
        return reserveTime;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    @Override
    public String getBtName() {
        return btName;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }

    @Override
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * serviceList must be set before this runs, because its size is read first: a null list throws
     * NullPointerException, and an empty list yields a zero-length array.
     */
    @Override
    public List<IServiceListBean> getServiceList() {
        return ListUtils.toList(new IServiceListBean[serviceList.size()], serviceList);
    }

    public void setServiceList(List<ServiceListBean> serviceList) {
        this.serviceList = serviceList;
    }

    public static List<IPackRecordEntity> parse(List<Net_PackRecordEntity> list) {
        return ListUtils.toList(new IPackRecordEntity[list.size()], list);
    }

    /**
     * Package-private, so only code in this package can name the concrete row type, and other code
     * reaches rows through IServiceListBean.
     */
    static class ServiceListBean implements IPackRecordEntity.IServiceListBean {
        private String serName;
        private String serNum;
        private String state;

        @Override
        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        @Override
        public String getSerName() {
            return serName;
        }

        public void setSerName(String serName) {
            this.serName = serName;
        }

        @Override
        public String getSerNum() {
            return serNum;
        }

        public void setSerNum(String serNum) {
            this.serNum = serNum;
        }
    }
}
