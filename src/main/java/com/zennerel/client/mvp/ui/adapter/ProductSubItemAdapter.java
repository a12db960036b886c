/*
 * Binds the sub-items of a package product: each row shows one sub-item's name, standard and
 * amount. It is used as the nested adapter that PackageIncludeProductAdapter4 sets on package
 * rows.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;

import java.util.List;

public class ProductSubItemAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        // Items must be ISubListItemEntity, or this cast throws.
        bindSubItem(helper, (IServiceIncludeProductEntity.ISubListItemEntity)item);
    }

    public ProductSubItemAdapter(@Nullable List data) {
        super(R.layout.item_package_include_product_item, data);
    }

    protected void bindSubItem(BaseViewHolder holder, IServiceIncludeProductEntity.ISubListItemEntity
            iSubListItemEntity) {
        // All three texts are set on every bind, so a recycled row never keeps values from an
        // earlier sub-item.
        holder.setText(R.id.item_package_include_product_item_TvName, iSubListItemEntity.getName()).setText(R.id.item_package_include_product_item_tvStandard, iSubListItemEntity.getStandard()).setText(R.id.item_package_include_product_item_tvAmount, iSubListItemEntity.getAmount());
    }
}
