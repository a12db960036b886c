/*
 * Holds one recommended related service and exposes it as IServiceRelationEntity. getSerImg
 * returns serCoverPic, and the other getters return their own fields. The static parseDirect
 * retypes a whole reply list and always returns a list.
 */
package com.zennerel.client.bean.NetEntity.v2_11_0;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceRelationEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 关联推荐服务 (Services/relationList).
 */
public class Net_ServiceRelationEntity implements IServiceRelationEntity {
    private String serId;
    private String serName;
    private String serCoverPic;
    private String marketPrice;
    private String sellingPrice;
    private String serReserveNum;
    /**
     * rContent and rEffect are returned through getRContent and getREffect, with capital R, so
     * those getter names must be kept as they are.
     */
    private String rContent;
    private String rEffect;

    @Override
    public String getSerId() {
        return serId;
    }

    @Override
    public String getSerName() {
        return serName;
    }

    @Override
    public String getSerImg() {
        return serCoverPic;
    }

    @Override
    public String getMarketPrice() {
        return marketPrice;
    }

    @Override
    public String getSellingPrice() {
        return sellingPrice;
    }

    @Override
    public String getSerReserveNum() {
        return serReserveNum;
    }

    @Override
    public String getRContent() {
        return rContent;
    }

    @Override
    public String getREffect() {
        return rEffect;
    }

    public static List<IServiceRelationEntity> parseDirect(List<Net_ServiceRelationEntity> list) {
        // A null reply list gives a new empty ArrayList instead of null; otherwise
        // ListUtils.toList gets an IServiceRelationEntity array sized to the list.
        return list == null ? new ArrayList<IServiceRelationEntity>() : ListUtils.toList(new IServiceRelationEntity[list.size()], list);
    }
}
