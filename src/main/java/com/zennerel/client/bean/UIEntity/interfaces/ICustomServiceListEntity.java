/*
 * One service row: three label flags, name, time, price, source, type, count and expiry, plus a
 * drawable resource id for its tag.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import android.support.annotation.DrawableRes;

public interface ICustomServiceListEntity {

    boolean hasCardLabel();

    boolean hasSerLabel();

    boolean hasGoodLabel();

    String getSerName();

    String getSerTime();

    String getSellingPrice();

    String getSource();

    String getType();

    String getOrderNums();

    String getExpiryTime();

    @DrawableRes
    int getCustomTag();
}
