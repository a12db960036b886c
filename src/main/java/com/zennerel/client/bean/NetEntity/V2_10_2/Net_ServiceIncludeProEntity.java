/*
 * Exposes an included product through IServiceIncludeProductEntity under generic names. getId maps
 * to productId and getStandard to productModel, and getPrice appends a unit. productType decides
 * the kind of product: "2" means assemble and "3" means package. A package must also carry a
 * non-empty subList. The nested SubListBean rows are read through getSubListItemList.
 */
package com.zennerel.client.bean.NetEntity.V2_10_2;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;

import java.util.List;

/**
 * A product included in a service (salProductList of the service list, service detail and order
 * detail); the same shape as the SalProductListBean of the collage and bargain entities.
 */
public class Net_ServiceIncludeProEntity implements IServiceIncludeProductEntity {
    private String productId;
    private String productName;
    private String productType;
    private String productModel;
    private String productNum;
    private String productPrice;
    private String productUnit;
    private String productDesc;
    private List<SubListBean> subList;

    @Override
    public String getId() {
        return productId;
    }

    @Override
    public String getName() {
        return productName;
    }

    @Override
    public String getNumber() {
        return productNum;
    }

    @Override
    public String getStandard() {
        return productModel;
    }

    @Override
    public String getMealDesc() {
        return productDesc;
    }

    @Override
    public String getPrice() {
        // The unit text is appended to the raw price, so "99" gives "99元/件".
        return productPrice + "元/件";
    }

    @Override
    public String getProductType() {
        return productType;
    }

    @Override
    public boolean isAssemble() {
        // Returns true only for the exact string "2"; an empty type short-circuits to false before
        // equals runs.
        return !StringUtils.isEmpty(productType) && productType.equals("2");
    }

    @Override
    public boolean isPackage() {
        // Returns true only when the type is "3" and the subList is non-null and non-empty, so a
        // type-"3" product without sub-items does not count as a package.
        return !StringUtils.isEmpty(productType) && productType.equals("3") && subList != null && !subList.isEmpty();
    }

    @Override
    public List<ISubListItemEntity> getSubListItemList() {
        // subList.size() is called with no null check, so this must only be called when subList is
        // non-null, for example after isPackage() has returned true.
        return ListUtils.toList(new ISubListItemEntity[subList.size()], subList);
    }

    /**
     * One sub-item of a package, holding a name, a model (returned as the standard) and a quantity
     * (returned as the amount).
     */
    public static class SubListBean implements ISubListItemEntity {
        private String subProName;
        private String subProModel;
        private String subProNum;

        @Override
        public String getName() {
            return subProName;
        }

        @Override
        public String getStandard() {
            return subProModel;
        }

        @Override
        public String getAmount() {
            return subProNum;
        }
    }
}
