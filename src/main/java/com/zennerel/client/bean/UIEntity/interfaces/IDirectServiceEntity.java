/*
 * Data for a directly purchasable service or package: prices, counts, sub-service and
 * included-product lists, gifts, purchase conditions, and ready-made display strings and flags.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import android.support.annotation.DrawableRes;

import java.util.List;

public interface IDirectServiceEntity {

    String getSerId();

    String getSerType();

    boolean isPackage();

    String getSerName();

    String getMarketPrice();

    String getSellingPrice();

    String getSerReserveNum();

    String getSerImg();

    /**
     * Each of these int counts and boolean flags has an OfPro twin below, which forms a separate
     * set.
     */
    int getMNumber();

    int getNNumber();

    int getMNumberOfPro();

    int getNNumberOfPro();

    boolean isMSelectN();

    boolean isMSelectNOfPro();

    int getCount();//提交订单时得总个数

    int getPurchase();//提交订单时，是否需要跳过预约

    List<ISubServiceEntity> getSusServiceList();

    List<IServiceIncludeProductEntity> getSubProList();

    String getDirectConditionType();

    String getDirectType();

    List<String> getNotBuyId();

    String getDirectConditionInfo();

    List<IServiceIncludeProductEntity> getSelectedIncludeProductList();

    String getPurchasePop();

    String getExpiryTime();

    String getCollageTypeStr();

    String getCollagePerson();

    List<IGiftEntity> getGiftList();

    /**
     * canPackageSelect and canPackageSelectOfIncludePro come with separate string getters,
     * getPackageSelectStr and getPackageSelectProductStr.
     */
    boolean canPackageSelect();

    boolean canPackageSelectOfIncludePro();

    String getPackageSelectStr();

    String getPackageSelectProductStr();

    String getNNumberHintStr();

    String getNNumberOfProHintStr();

    String getActiveUI();

    /**
     * Returns a drawable resource id, so it must be resolved through Android resources and not
     * shown as text.
     */
    @DrawableRes
    int getTagDrawable();
}
