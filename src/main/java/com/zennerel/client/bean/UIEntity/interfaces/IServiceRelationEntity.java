package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * A service recommended with another one (Services/relationList): the rows of the recommended and
 * "you may also need" lists.
 */
public interface IServiceRelationEntity {

    /**
     * The same row fields as IServiceListEntity, plus the slogan and the matching effect.
     */
    String getSerId();

    String getSerName();

    String getSerImg();

    String getMarketPrice();

    String getSellingPrice();

    String getSerReserveNum();

    /**
     * The recommendation's slogan.
     */
    String getRContent();

    /**
     * The matching effect, in percent.
     */
    String getREffect();
}
