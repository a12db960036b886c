/*
 * Used-card order summary: state, paid amount, store, Bt name and avatar, with each service row
 * given as an ICustomServiceListEntity.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

public interface ICustomCardUsedDetailEntity {
    String getOrderId();

    String getStateName();

    String getOrderPaidAmount();

    String getBpName();

    String getBtName();

    String getBtAvatar();

    List<ICustomServiceListEntity> getServiceList();
}
