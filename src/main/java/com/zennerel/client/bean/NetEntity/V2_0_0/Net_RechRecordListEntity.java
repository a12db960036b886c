/*
 * Holds one recharge record with paid and recharged amounts, date, message and pay-type title
 * text, and exposes it through IRechRecordListEntity. parList widens a list of records to the
 * interface type.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IRechRecordListEntity;

import java.util.List;

public class Net_RechRecordListEntity implements IRechRecordListEntity {

    private String payMsg;
    private String payDate;
    private String payAmount;
    private String rechargeAmount;
    private String payTypeTitle;
    private String payTypeTitleMsg;

    @Override
    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    @Override
    public String getRechargeAmount() {
        return rechargeAmount;
    }

    /**
     * getActivityTitle returns payMsg and getPayTime returns payDate, so each of these values can
     * be read under two getter names.
     */
    @Override
    public String getActivityTitle() {
        return payMsg;
    }

    @Override
    public String getPayTime() {
        return payDate;
    }

    /**
     * payTypeTitle and payTypeTitleMsg have no setters here, and getTitle and getTitleMsg are
     * their only readers.
     */
    @Override
    public String getTitle() {
        return payTypeTitle;
    }

    @Override
    public String getTitleMsg() {
        return payTypeTitleMsg;
    }

    public void setRechargeAmount(String rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getPayMsg() {
        return payMsg;
    }

    public void setPayMsg(String payMsg) {
        this.payMsg = payMsg;
    }

    /**
     * A null list throws NullPointerException because list.size() is read first; an empty list
     * gives a zero-length array.
     */
    public static List<IRechRecordListEntity> parList(List<Net_RechRecordListEntity> list) {
        return ListUtils.toList(new IRechRecordListEntity[list.size()], list);
    }


}
