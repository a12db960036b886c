/*
 * Holds one lottery group-buy entry and exposes it as IDrawCollageMoreEntity. Every value,
 * including the prices, draw count and missing-person count, stays a string exactly as received,
 * and no getter converts, formats or checks it.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IDrawCollageMoreEntity;

/**
 * 抽奖拼团 (Collage/drawCollageMore).
 */
public class Net_DrawCollageMoreEntity implements IDrawCollageMoreEntity {
    private String state;
    private String collageName;
    private String serviceCover;
    private String serviceTime;
    /**
     * Kept as text; a caller that needs to do arithmetic must parse it itself.
     */
    private String drawNums;
    private String lackPersonNum;
    private String collageTopicUrl;
    private String originalPrice;
    private String reservePrice;

    @Override
    public String getState() {
        return state;
    }

    @Override
    public String getCollageName() {
        return collageName;
    }

    @Override
    public String getServiceCover() {
        return serviceCover;
    }

    @Override
    public String getServiceTime() {
        return serviceTime;
    }

    @Override
    public String getDrawNums() {
        return drawNums;
    }

    @Override
    public String getLackPersonNum() {
        return lackPersonNum;
    }

    @Override
    public String getCollageTopicUrl() {
        return collageTopicUrl;
    }

    @Override
    public String getOriginalPrice() {
        return originalPrice;
    }

    @Override
    public String getReservePrice() {
        return reservePrice;
    }
}
