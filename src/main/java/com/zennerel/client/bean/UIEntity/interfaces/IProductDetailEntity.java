package com.zennerel.client.bean.UIEntity.interfaces;

import java.io.Serializable;
import java.util.List;

public interface IProductDetailEntity extends Serializable {
    /**
     * @return 商品ID
     */
    String getStockId();

    /**
     * @return 商品名称
     */
    String getName();

    /**
     * @return 商品编号
     */
    String getCode();

    /**
     * @return 商品规格
     */
    String getStandard();

    /**
     * @return 商品总金额
     */
    String getAmount();

    /**
     * @return 当前商品是否是套餐
     */
    boolean isPackage();


    /**
     * @return 当前商品是否是组合品
     */
    boolean isAssemble();

    /**
     * Item rows for package or assembled products, where each amount holds quantity and unit in
     * one string.
     */
    List<IProductItemEntity> getStockList();

    /**
     * The source orders this stock came from, each with an order number, count, store and time.
     */
    List<IProductSourceListEntity> getSourceList();

    String getStockMealDesc(); //商品描述说明

    interface IProductItemEntity extends Serializable {
        /**
         * @return 套餐商品的商品名称
         */
        String getName();

        /**
         * @return 套餐商品的商品规格
         */
        String getStandard();

        /**
         * @return 套餐商品的 商品数量 + 商品单位
         */
        String getAmount();
    }

    interface IProductSourceListEntity extends Serializable {
        /**
         * @return 来源订单编号
         */
        String getOrderNumber();

        /**
         * @return 来源数量
         */
        String getAmount();

        /**
         * @return 来源门店
         */
        String getBpName();

        /**
         * @return 来源时间
         */
        String getOrderTime();
    }

}
