/*
 * Contract for one order row in a list: an int state with its name, staff and store fields, a
 * price, a single bottom handler label with show-flags, and service rows.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import android.support.annotation.DrawableRes;

import java.util.List;

public interface IOrderListDrEntity {
    int getOrderState();

    String getOrderStateName();

    String getOrderId();

    String getOrderNumber();

    String getOrderBtImageUrl();

    String getOrderBtName();

    String getOrderBpName();

    String getOrderPrice();

    String getOrderHandler();

    boolean showChangePrice();

    boolean showBottomHandler();

    boolean isFreePay(); //是否免费支付

    List<ISerListBean> getOrderServiceList();

    /**
     * Service row; getTagDrawable is a drawable resource id, and showGift is a display flag.
     */
    interface ISerListBean {
        String getSerImageUrl();

        String getSerName();

        String getSerPrice();

        String getSerEffeTime();

        boolean isPack();

        @DrawableRes
        int getTagDrawable();

        boolean showGift();

        String getSerNums();

    }
}
