/*
 * Contract for a refund detail view: refund amount and time, service, price, user and order
 * strings, top and red tips, an explanation URL, a tag drawable resource id, and bank name and
 * number next to the isShowBankInfo flag.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import android.support.annotation.DrawableRes;

public interface IOrderRefundDetailEntity {
    @DrawableRes
    int getTagDrawable();

    String getTopTipMsg();

    String getOrderPayWay();

    String getOrderRefundAmount();

    String getOrderRefundTime();

    String getOrderSerImg();

    String getOrderSerName();

    String getOrderSerPhone();

    String getOrderSerTime();

    String getOrderPrice();

    String getOrderPayAmount();

    String getOrderNumber();

    String getOrderUserName();

    String getOrderRedTip();

    String getRefundExplainUrl();

    boolean isShowBankInfo();

    String getOrderBankName();

    String getOrderBankNum();

    String getPayMethod();
}
