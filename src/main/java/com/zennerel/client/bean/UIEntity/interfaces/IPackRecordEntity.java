/*
 * Contract for one package usage record: staff name, reserve time, order number and state, plus
 * service rows that each have a name, a count and their own state.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

public interface IPackRecordEntity {
    String getBtName();

    String getReserveTime();

    String getOrderNumber();

    String getState();

    List<IServiceListBean> getServiceList();

    interface IServiceListBean {
        String getSerName();

        String getSerNum();

        String getState();
    }

}
