/*
 * One record row with pay time, service name, order number and amount, all as text.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IConsuRecordListEntity {
    String getPayTime();

    String getServiceName();

    String getOrderNum();

    String getPayAmount();
}
