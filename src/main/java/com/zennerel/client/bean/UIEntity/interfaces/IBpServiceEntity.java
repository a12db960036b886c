/*
 * Supplies one service row: id, cover, name, two prices, time, counts, expiry, a package flag, a
 * tag given as a drawable resource id marked by @DrawableRes, and two tag strings.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import android.support.annotation.DrawableRes;

public interface IBpServiceEntity {
    String getSerId();
    String getSerCoverPic();
    String getSerName();
    String getSellingPrice();
    String getMarketPrice();
    String getSerTime();
    String getSerReserveNum();
    String getCommentNum();
    String getSerExpiry();
    boolean isPackage();
    @DrawableRes
    int getTagDrawable();
    String getSerTypeTag();
    String getActiveTag();
}
