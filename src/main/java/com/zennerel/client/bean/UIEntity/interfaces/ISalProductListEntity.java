package com.zennerel.client.bean.UIEntity.interfaces;

import java.io.Serializable;
import java.util.List;

/**
 * This type and its sub-items are both Serializable, so a product can be passed as a whole.
 */
public interface ISalProductListEntity extends Serializable {

    String getProductId(); //商品Id

    String getProductName(); //商品名称

    String getProductModel(); //商品型号

    String getProductNum(); //商品数量

    String getProductPrice(); //销售价格

    String getProductUnit(); //商品单位

    String getProductType(); //商品类型

    String getProductDesc(); //商品描述

    boolean isAssemble(); //是否是组合品

    boolean isPackage(); //是否是套餐

    /**
     * The sub-items of a package, each with its own name, count and model.
     */
    List<ISubListBean> getSubList(); //套餐子项目

    interface ISubListBean extends Serializable {
        String getSubProName(); //子项目名称

        String getSubProNum(); //子项目数量

        String getSubProModel(); //子项目型号
    }

}
