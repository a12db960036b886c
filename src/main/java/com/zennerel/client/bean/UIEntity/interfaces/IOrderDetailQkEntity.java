/*
 * Contract for an order detail view whose services are plain name, time and count rows. It has
 * start and end strings for both the create time and the service change time, bottom-bar labels
 * with show-flags, and an ITrackBean track list.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

public interface IOrderDetailQkEntity {
    int getOrderState();

    String getOrderId();

    String getOrderStateName();

    String getOrderNumber();

    String getOrderDuration();

    String getOrderBpName();

    String getOrderBpAddress();

    String getOrderBtName();

    String getOrderBtImage();

    String getOrderBtPhone();

    String getOrderUserName();

    String getOrderUserPhone();

    String getOrderCreateTimeEnd();

    String getOrderCreateTime();

    String getOrderSerChangeTime();

    String getOrderSerChangeTimeEnd();

    String getOrderLeftHandler();

    String getOrderRightHandler();

    boolean isShowOrderLeftHandler();

    boolean isShowOrderRightHandler();

    boolean isShowOrderBottom();

    boolean isShowOrderSerChange();

    String getOrderBottomTip();

    List<ISerListBean> getOrderSerList();

    List<ITrackBean> getOrderTrackList();

    interface ISerListBean {
        String getOrderSerName();

        String getOrderSerTime();

        String getOrderSerNum();
    }
}
