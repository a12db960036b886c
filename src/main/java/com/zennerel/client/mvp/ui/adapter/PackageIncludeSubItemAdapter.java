/*
 * Displays the sub-items of an included product, one item_package_include_product_item row per
 * ISubListItemEntity, showing its name, standard and amount. PackageIncludeProductAdapter builds
 * one of these for each product row it binds.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;

import java.util.List;

public class PackageIncludeSubItemAdapter extends BaseQuickAdapter {
    public PackageIncludeSubItemAdapter(@Nullable List data) {
        super(R.layout.item_package_include_product_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object subListItemEntity) {
        // The data list must hold ISubListItemEntity items, or this cast throws
        // ClassCastException.
        bindEntity(helper, (IServiceIncludeProductEntity.ISubListItemEntity)  subListItemEntity);
    }
    protected void bindEntity(BaseViewHolder holder, IServiceIncludeProductEntity.ISubListItemEntity subListItemEntity) {
        // All three values are copied as given, with no prefix or unit added.
        holder.setText(R.id.item_package_include_product_item_TvName,subListItemEntity.getName())
                .setText(R.id.item_package_include_product_item_tvStandard,subListItemEntity.getStandard())
                .setText(R.id.item_package_include_product_item_tvAmount,subListItemEntity.getAmount());

    }
}
