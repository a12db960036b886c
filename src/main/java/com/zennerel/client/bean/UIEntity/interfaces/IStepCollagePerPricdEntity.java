package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * The price steps of a step-price group buy.
 */
public interface IStepCollagePerPricdEntity {

    String getServiceCover();

    String getPriceMin();

    String getPriceMax();

    List<IListBean> getList();

    /**
     * One price step: how many people (getPerson_nums) give which reserve price.
     */
    interface IListBean {

        String getCppId();

        String getPerson_nums();

        String getReservePrice();
    }
}
