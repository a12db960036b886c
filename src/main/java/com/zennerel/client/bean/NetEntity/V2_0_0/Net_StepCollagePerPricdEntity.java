/*
 * Holds the step-collage price tiers for one service: its id, its cover picture, the lowest and
 * highest price, and a list of tiers. getList retypes the tiers as IListBean and gives a new empty
 * list when none are set. Each ListBean pairs a tier id with a person count and a price.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IStepCollagePerPricdEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * des:梯度拼团列表
 */
public class Net_StepCollagePerPricdEntity implements IStepCollagePerPricdEntity
{
    /**
     * serId and serCoverPic have getters but no setters in this class, and getServiceId is not an
     * interface method.
     */
    private String serId;
    private String serCoverPic;
    private String priceMax;
    private String priceMin;

    private List<ListBean> list;

    @Override
    public String getServiceCover()
    {
        return serCoverPic;
    }

    public String getServiceId()
    {
        return serId;
    }

    @Override
    public String getPriceMin()
    {
        return priceMin;
    }

    public void setPriceMin(String priceMin)
    {
        this.priceMin = priceMin;
    }

    @Override
    public String getPriceMax()
    {
        return priceMax;
    }

    public void setPriceMax(String priceMax)
    {
        this.priceMax = priceMax;
    }

    /**
     * A null list gives a new empty ArrayList, so callers never get null here.
     */
    @Override
    public List<IListBean> getList()
    {
        return list == null ? new ArrayList<IListBean>() : ListUtils.toList(new IListBean[list.size()], list);
    }

    public static class ListBean implements IStepCollagePerPricdEntity.IListBean
    {
        private String cppId;
        private String personNums;
        private String sellingPrice;

        @Override
        public String getCppId()
        {
            return cppId;
        }

        public void setCppId(String cppId)
        {
            this.cppId = cppId;
        }

        /**
         * Exposes personNums under the interface name getPerson_nums.
         */
        @Override
        public String getPerson_nums()
        {
            return personNums;
        }

        /**
         * Returns sellingPrice under the interface's reserve-price name.
         */
        @Override
        public String getReservePrice()
        {
            return sellingPrice;
        }
    }
}
