/*
 * Exposes a service's id, price, image, name, expiry and three lists, plus integer M/N counts and
 * two boolean selection flags. Unlike IBargainServiceDetailEntity, these counts and flags are
 * typed rather than strings.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

public interface IBargainServiceInfoEntity {
    String getSerId();
    boolean isPackage();
    String getSellingPrice();
    String getSerImg();
    String getSerName();
    String getExpiryTime();
    List<ISubServiceEntity> getSusServiceList();
    List<IServiceIncludeProductEntity> getSalsProductList();
    List<IGiftEntity> getGiftList();
    int getmMumberPro();
    int getnNumberPro();
    int getnNumber();
    int getmMumber();
    boolean IsMselectNPro();
    boolean IsMselectN();

}
