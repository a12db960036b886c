/*
 * Contract for a refund request view: an int pay state, order and service strings, paid and refund
 * amounts, a red tip, an explanation URL, a service image and a tag drawable resource id.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import android.support.annotation.DrawableRes;

public interface IOrderRefundContentEntity {
    int getOrderPayState();

    String getOrderNumber();

    String getOrderPayWay();

    String getOrderSerName();

    String getServiceSellingPrice();

    String getOrderSerTime();

    String getReserveTime();

    String getOrderPayAmount();

    String getOrderRefundAmount();

    String getOrderRedTip();

    String getRefundExplainUrl();

    String getSerImg();

    @DrawableRes
    int getTagDrawable();

}
