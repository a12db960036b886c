/*
 * A read-only view of a service's detail data: banner images, prices, counts, comment and
 * description URLs, product and sub-service lists, gifts, and several type values. Most values are
 * strings even where they hold counts or prices, while hasPurchase, getGift_status, isPack and
 * isZhigou return booleans. getMMumber and getNNumber, and their Pro counterparts, each pair with
 * a getIsMselectN or getIsMselectNPro string.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

public interface IBargainServiceDetailEntity {
    String getServiceName();
    List<String> getBanner();
    String getMoreCommentUrl();
    String getUrl();
    String getNote();
    List<IServiceIncludeProductEntity> getsalProductList();
    List<ISubServiceEntity> getServicelist();
    boolean hasPurchase();
    String getSerType();
    String getSerTypeTag();
    String getOriginalPrice();
    String getSellingPrice();
    String getReservePrice();
    String getReserveCount();
    String getExpiry();
    String getOrderState();
    String getCommentCount();
    String getPeopleUse();
    String getEffect();
    String getNowPrice();
    String getReserveState();
    String getSaleInfo();
    String getMMumberPro();
    String getNNumberPro();
    String getMMumber();
    String getNNumber();
    String getIsMselectN();
    String getIsMselectNPro();
    String getSalProductTotal();
    String getSerImage();
    String getSerId();
    List<IGiftEntity> getGift_list();
    String getIsPackage();
    String getPurchase_total();
    String getServiceDesc();
    String getDescriptionUrl();
    String getSerFunction();
    boolean getGift_status();
    boolean isPack();
    boolean isZhigou();

    /**
     * These nested interfaces declare no methods, so any type can implement them without adding
     * code.
     */
    interface ICommentListBean {}

    interface ISubServiceListBean {}

    interface IServiceListBean {}

    interface IGiftListBean {
        String getGiftName();
        String getGiftNum();
        String getGiftPrice();
    }
}
