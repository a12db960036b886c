/*
 * Contract for one custom order row in a list: ids, state, store and staff fields, paid amount, a
 * hasPay flag, and services as ICustomServiceListEntity items.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

public interface IOrderListDrCustomEntity {

    String getOrderId();

    String getOrderNumber();

    String getState();

    String getStateName();

    String getBpName();

    String getBpId();

    String getBtAvatar();

    String getBtName();

    String getOrderPaidAmount();

    boolean hasPay();

    List<ICustomServiceListEntity> getServiceList();

}
