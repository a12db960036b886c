/*
 * Holds one consumption-record row and exposes its four fields unchanged through
 * IConsuRecordListEntity. parList turns a list of rows into that interface type.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IConsuRecordListEntity;

import java.util.List;

/**
 * 消费记录 (Account/getConsumeRecord).
 */
public class Net_ConsuRecordListEntity implements IConsuRecordListEntity {
    private String payTime;
    private String serviceName;
    private String orderNum;
    private String payAmount;

    @Override
    public String getPayTime() {
        return payTime;
    }

    @Override
    public String getServiceName() {
        return serviceName;
    }

    @Override
    public String getOrderNum() {
        return orderNum;
    }

    @Override
    public String getPayAmount() {
        return payAmount;
    }

    /**
     * The list must be non-null, as its size sets the length of the array given to
     * ListUtils.toList.
     */
    public static List<IConsuRecordListEntity> parList(List<Net_ConsuRecordListEntity> list) {
        return ListUtils.toList(new IConsuRecordListEntity[list.size()], list);
    }
}
