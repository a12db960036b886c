/*
 * Serializable contract for a list of owned products, with a separate hasStockRecord flag; each
 * product entry reuses IProductDetailEntity.IProductItemEntity for its sub-items.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.io.Serializable;
import java.util.List;

public interface IMineProductEntity extends Serializable {
    List<IProductListEntity> getProductList();

    /**
     * Entries extend Serializable as well, because Java serialization of the outer object also
     * writes every element of the list.
     */
    interface IProductListEntity extends Serializable {
        String getStockId();

        String getName();

        String getCode();

        String getStandard();

        String getRemainCount(); //剩余服务次数

        String getStockType();  //1 表示单品 2 表示套餐  3 表示礼包

        /**
         * The sub-item type is IProductDetailEntity's nested item type, so any change to that
         * interface changes what this list holds.
         */
        List<IProductDetailEntity.IProductItemEntity> getStockList();

        boolean isAssemble();

        boolean isPackage();

        String getStockMealDesc();

    }

    boolean hasStockRecord();

}
