package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * An open group of a step-price group buy.
 */
public interface IStepCollageMoreEntity {

    String getCurrentId();

    String getUHeaderimg();

    String getUMobile();

    String getPersonNum();

    String getLackPersonNum();

    /**
     * A string, while CountDownFormatter.setRemaining takes a long, so it has to be parsed first.
     */
    String getRemainTime();

    String getReservePrice();

    boolean canBuy();
}
