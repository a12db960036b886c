/*
 * Contract for a product pickup detail: store, status, ids and times, a took flag, and product
 * rows. Each row repeats IProductDetailEntity's name, code, standard, amount and type fields, but
 * uses its own nested item type, which is not Serializable.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

public interface IProductPickUpDetailEntity {

    String getBpName();

    String getStatusStr();

    boolean isTook();

    String getPickupId();

    String getPickupTime();

    String getOrderNumber();

    String getConfirmTime();

    List<IProductListEntity> getPackageProductList();

    interface IProductListEntity {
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

        String getStockMealDesc();

        /**
         * @return 当前商品是否是套餐
         */
        boolean isPackage();

        /**
         * @return 当前商品是否是组合品
         */
        boolean isAssemble();

        /**
         * Inside IProductListEntity, the simple name IProductItemEntity refers to the nested
         * interface below, not to IProductDetailEntity.IProductItemEntity.
         */
        List<IProductItemEntity> getProductItemList();

        interface IProductItemEntity {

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


    }
}
