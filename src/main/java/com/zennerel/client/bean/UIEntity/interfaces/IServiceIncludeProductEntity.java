package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * A product included in a service; a package product lists its items.
 */
public interface IServiceIncludeProductEntity {

    String getId();

    String getName();

    String getNumber();

    String getStandard();

    String getMealDesc();

    String getPrice();

    String getProductType();

    boolean isAssemble();

    boolean isPackage();

    /**
     * The items of a package product (see isPackage); each item gives an amount, a name and a
     * standard.
     */
    List<ISubListItemEntity> getSubListItemList();

    interface ISubListItemEntity {

        String getAmount();

        String getName();

        String getStandard();
    }
}
