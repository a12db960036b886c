package com.zennerel.client.bean.UIEntity.interfaces;

import android.support.annotation.DrawableRes;

import java.util.List;

/**
 * A service row in a list: the service list, the collected services and the services of an order.
 */
public interface IServiceListEntity {

    String getSerId();

    String getSerName();

    String getSerImg();

    String getMarketPrice();

    String getSellingPrice();

    String getSerReserveNum();

    String getValidTime();

    String getCommentNumUI();

    String getActiveUI();

    boolean hasActiveUI();

    boolean isPackage();

    boolean isZhigou();

    int getServiceTime();

    /**
     * A drawable resource id, not a URL; show it with ImageLoader.loadImage(ImageView, int).
     */
    @DrawableRes
    int getTagDrawable();

    /**
     * The sub-services of a package row (see isPackage).
     */
    List<ISubServiceEntity> getSusServiceList();
}
