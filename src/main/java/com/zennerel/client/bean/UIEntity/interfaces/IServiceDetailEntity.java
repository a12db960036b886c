/*
 * Read-only view of one service's detail page, declared as getters so a screen can render it
 * without knowing the response format behind it. Prices, counts and most ids come back as strings;
 * only the service time, the purchase value and the pick-N-of-M numbers are ints. The has* checks
 * sit beside the getters of the same subject. The three nested interfaces give each description
 * block, step and product row its own title-and-content or name-and-image pair.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import android.support.annotation.DrawableRes;

import java.util.List;

/**
 * A service's detail page: its prices, pictures, description, steps, products, gifts, sub-services
 * and the direct-purchase and pick-N-of-M rules.
 */
public interface IServiceDetailEntity {

    String getSerId();

    String getSerName();

    String getSerImgUrl();

    List<String> getBannerList();

    String getPrice();

    String getOldPrice();

    String getSerNum();

    String getSerType();

    String getSerTypeTag();

    String getSerDes();

    String getSerExpiry();

    String getEffecTime();

    String getUseDes();

    String getFeature();

    String getLabel();

    String getLabelMsg();

    String getLabelUrl();

    String getSaleMsg();

    String getCommentCount();

    String getProNumber();

    String getIndustryId();

    String getBrandcode();

    String getDirectConditionInfo();

    String getDirectConditionType();

    String getDirectType();

    String getPurchasePop();

    List<String> getNotBuyId();

    /**
     * Returns one IBpDataEntity, not a list.
     */
    IBpDataEntity getBpDataList();

    List<IDescBean> getDescList();

    List<IStepBean> getStepsList();

    List<IProductBean> getProductsList();

    List<IGiftEntity> getGiftsList();

    List<IServiceIncludeProductEntity> getIncludeProList();

    List<ISubServiceEntity> getSubSerList();

    int getServiceTime();

    int getPurchase();

    /**
     * With getNNumber, the two numbers of the pick-N-of-M rule that isMSelectN reports; the OfPro
     * pair below goes with isMSelectNOfPro.
     */
    int getMNumber();

    int getNNumber();

    int getMNumberOfPro();

    int getNNumberOfPro();

    /**
     * A drawable resource id for the tag, not an image URL.
     */
    @DrawableRes
    int getTagDrawable();

    boolean isPack();

    boolean isZhigou();

    boolean isCollected();

    boolean isMSelectN();

    boolean isMSelectNOfPro();

    boolean hasDescList();

    boolean hasFeature();

    boolean hasGift();

    boolean hasLabel();

    boolean hasProductList();

    boolean hasSale();

    boolean hasSaleMsg();

    boolean hasStepsList();

    boolean hasSubProList();

    boolean hasSubSerList();

    boolean hasUseDes();

    interface IDescBean {

        String getDescTitle();

        String getDescContent();
    }

    interface IStepBean {

        String getStepsTitle();

        String getStepsContent();
    }

    interface IProductBean {

        String getProductsName();

        String getProductsImageUrl();
    }
}
