/*
 * One pick-up record for list display, exposed through IProductPickUpListEntity. createtime is
 * stored as a number that is multiplied by 1000 and formatted on read. recordState drives both the
 * status label and isTook. Net_ProductPickUpDetailEntity extends this class with more detail.
 */
package com.zennerel.client.bean.NetEntity.V2_10_0;

import com.zennerel.baselib.utils.DateUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IProductPickUpListEntity;

public class Net_ProductPickUpListEntity implements IProductPickUpListEntity {

    private String recordId;
    private String bpName;
    private String orderNumber;
    private String createtime;
    // "0" awaits confirmation, "1" has been picked up
    private String recordState;

    @Override
    public String getPickupId() {
        return recordId;
    }

    @Override
    public String getPickupTime() {
        // Same conversion as getConfirmTime in the detail subclass: an empty value gives "", and
        // otherwise the value is parsed, multiplied by 1000 and passed to DateUtils.format.
        return StringUtils.isEmpty(createtime) ? "" : DateUtils.format(Long.parseLong(createtime) * 1000);
    }

    @Override
    public String getStatusStr() {
        // Any non-empty state other than "0" gets the first label, so an unexpected "2" reads the
        // same as "1"; an empty state or "0" gets the second label.
        return (!StringUtils.isEmpty(recordState) && !recordState.equals("0")) ? "已确认" : "待确认";
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    @Override
    public String getStatus() {
        return recordState;
    }

    @Override
    public String getPickupNumber() {
        return orderNumber;
    }

    @Override
    public String getBpName() {
        return bpName;
    }

    @Override
    public boolean isTook() {
        // Stricter than getStatusStr: only "1" counts as taken, so a state of "2" shows the first
        // label while isTook returns false.
        return !StringUtils.isEmpty(recordState) && recordState.equals("1");
    }
}
