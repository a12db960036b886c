/*
 * Contract for one order row in a list: an int state, names, address, times and a tag drawable
 * resource id, plus bottom handler and price show-flags.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import android.support.annotation.DrawableRes;

public interface IOrderListOlQkEntity {

    String getOrderId();

    int getOrderState();

    String getOrderStateName();

    String getOrderPrice();

    String getOrderName();

    String getImageUrl();

    String getBpName();

    String getBeautianName();

    @DrawableRes
    int getTagDrawable();

    String getSerAddress();

    String getServiceTime();

    /**
     * Returns a long, unlike the String time getters, so it can be used directly in arithmetic.
     */
    long getRemainTime();

    /**
     * '是否显示底部手柄
     */
    boolean showBottomHandler();

    /**
     * '是否显示底部金额
     */
    boolean showBottomPrice();

    String getOrderHandler();

    /**
     * @return 是否是服务套餐 - 标记
     */
    boolean isPack();

    /**
     * @return 服务时间
     */
    String getReSerTime();

    /**
     * @return 服务时间结束时间 - 倒计时
     */
    String getReSerTimeEnd();
}
