/*
 * Contract for an order detail view that extends IAppOrderDetailEntity: the @Override getters
 * redeclare inherited ones, and the others add phone, coupon, price, change-amount and bottom-bar
 * fields. Service lines (IOrderServiceBean) carry sub-products, gifts and sub-services.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import android.support.annotation.DrawableRes;

import java.util.List;

public interface IOrderDetailDrEntity extends IAppOrderDetailEntity {
    @Override
    int getOrderState();

    @Override
    String getOrderId();

    @Override
    String getOrderStateName();

    @Override
    String getOrderNumber();

    /**
     * @return 订单倒计时 -
     */
    @Override
    String getOrderRemainTime();

    @Override
    String getOrderBpName();

    @Override
    String getOrderBpAddress();

    @Override
    String getOrderBtName();

    @Override
    String getOrderBtImage();

    String getOrderBtPhone();

    @Override
    String getOrderUserName();

    @Override
    String getOrderUserPhone();

    String getOrderSerPhone();

    String getOrderCuponName();

    String getOrderCuponId();

    String getOrderCuponPrice();

    String getOrderPrice();

    String getOrderLastPaidAmount();

    String getOrderBottomTip();

    String getCouponNum();

    String getOrderAmount();

    String getChangeAmount();

    boolean showChangeAmount();

    boolean showOrderPrice();

    /**
     * Left and right handler labels come with the isShowLeftHandler and isShowRightHandler flags
     * declared below them.
     */
    String getOrderLeftHandler();

    String getOrderRightHandler();

    boolean isShowLeftHandler();

    boolean isShowRightHandler();

    boolean isShowOrderBottom();

    String getOrderPayWay();

    /**
     * 1 - 可付款，2 - 不可付款
     */
    int getOrderPayMethodState();

    @Override
    boolean isFreePay();

    boolean isCoupon();

    /**
     * Interface methods are implicitly public, so this modifier changes nothing.
     */
    public List<IOrderServiceBean> getOrderServiceList();

    List<ITrackBean> getOrderTrackList();

    interface IOrderServiceBean {
        String getSerId();

        boolean isPack();

        /**
         * Drawable resource id for the service tag, declared next to the isPack() flag.
         */
        @DrawableRes
        int getTagDrawable();

        String getOrderSerName();

        String getOrderSerImage();

        String getOrderSerPirce();

        String getOrderSerChangePrice();

        String getOrderSerNum();

        String getOrderSerEffectTime();

        boolean showOrderSerChange();

        /**
         * Sub-product and gift rows use IServiceIncludeProductEntity and IGiftEntity from this
         * package, and sub-service rows use ISubServiceBean below.
         */
        List<IServiceIncludeProductEntity> getOrderSubProList();

        List<IGiftEntity> getOrderSerGiftList();

        List<ISubServiceBean> getOrderSubServiceList();
    }

    interface ISubServiceBean{
        String getOrderSubSerName();

        String getOrderSubSerImage();

        String getOrderSubSerTime();

        String getOrderSubSerUseNum();

    }


    interface ICouponListBean {
        String getMoneyAmount();

        String getCouponTitle();

        String getcId();
    }
}
