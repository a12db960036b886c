/*
 * Contract for an order detail view: order, store, staff, user, coupon and price strings, an int
 * pay state, show-flags for the bottom bar, time count, service change and refund hint, and lists
 * of IServiceListEntity and IStateListBean.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

public interface IOrderDetailOlEntity {
    int getOrderState();

    String getOrderId();

    String getOrderStateName();

    String getOrderNumber();

    String getOrderRemainTime();

    String getOrderTip(); //服务注意事项

    String getOrderBpName();

    String getOrderBpAddress();

    String getOrderBtName();

    String getOrderBtImage();

    String getOrderBtMobile();

    String getOrderUserName();

    String getOrderUserMobile();

    String getOrderSerPhone();

    String getOrderCuponName();

    String getOrderCuponId();

    String getOrderCuponPrice();

    String getOrderPrice();

    String getOrderLeftHandler();

    String getOrderRightHandler();

    String getOrderPayWay();

    String getOrderSerChangeTime();

    String getOrderCreateTime();

    String getOrderAmount();

    /**
     * 可退款取消，付款状态 0未付款，1全款，2首付(可退款)，3软尾款,4首付(不退款)
     * 1 - 可付款，2 - 不可付款
     */
    int getOrderPayState();

    String getOrderRefundUrl();

    boolean canChangeOrder();

    boolean isShowOrderLeftHandler();

    boolean isShowOrderRightHandler();

    boolean isShowOrderBottom();

    boolean isShowOrderTimeCount();

    boolean isShowOrderSerChange();

    boolean isShowRefundHint();

    boolean isCoupon();

    String getCouponPrice();

    String getCouponNum();

    /**
     * isChangedPrice is the boolean test, and getChangedPrice returns the changed price as a
     * String.
     */
    boolean isChangedPrice();

    String getChangedPrice();

    List<IServiceListEntity> getOrderServiceList();

    /**
     * Track items here are IStateListBean, while the Qk and Dr detail contracts in this package
     * use ITrackBean.
     */
    List<IStateListBean> getOrderTrackList();

    boolean isOrderPack();
}
