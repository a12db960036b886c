/*
 * A read-only view of one order: ids, a numeric state with its name, remaining time, user, Bp and
 * Bt contact fields, a refund URL, and lists of services and state steps.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

public interface IAppOrderDetailEntity {
    String getOrderId();
    String getOrderNumber();
    int getOrderState();
    String getOrderStateName();
    String getOrderRemainTime();
    boolean isFreePay();

    String getOrderUserName();
    String getOrderUserPhone();
    String getOrderBpName();
    String getOrderBpAddress();

    String getOrderBtName();
    String getOrderBtImage();
    String getBtPhone();
    String getOrderRefundUrl();

    List<IServiceListEntity> getServiceList();
    List<IStateListBean> getOrderStateList();

    boolean canChangeOrder();

}
