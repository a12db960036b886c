/*
 * Holds one order paid with a card and exposes its fields unchanged through
 * ICustomCardUsedDetailEntity. The service rows reuse Net_OrderListDrCustomEntity.ServiceListBean
 * and are converted to ICustomServiceListEntity only when read.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.UIEntity.interfaces.ICustomCardUsedDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICustomServiceListEntity;

import java.util.List;

/**
 * 卡使用明细 (Card/cardOrderList): one order paid with the card; its service rows have the shape
 * of the custom order list's.
 */
public class Net_CustomCardUsedDetailEntity implements ICustomCardUsedDetailEntity {
    private String orderId;
    private String stateName;
    private String orderPaidAmount;
    private String bpName;
    private String btName;
    private String btAvatar;
    private List<Net_OrderListDrCustomEntity.ServiceListBean> serviceList;

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public String getStateName() {
        return stateName;
    }

    @Override
    public String getOrderPaidAmount() {
        return orderPaidAmount;
    }

    @Override
    public String getBpName() {
        return bpName;
    }

    @Override
    public String getBtName() {
        return btName;
    }

    @Override
    public String getBtAvatar() {
        return btAvatar;
    }

    @Override
    public List<ICustomServiceListEntity> getServiceList() {
        // A null service list stays null. Otherwise the rows go through ListUtils.toList with an
        // array sized to the list.
        return serviceList == null ? null : ListUtils.toList(new ICustomServiceListEntity[serviceList.size()], serviceList);
    }
}
