/*
 * Renders each product row of a list. convert casts the raw item to a product-list entity, and
 * bindProduct writes its remaining count, name, code and standard into the item_product_list
 * layout.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IMineProductEntity;

import java.util.List;

public class MineProductListAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder holder, Object obj) {
        // The cast is unchecked, so every element in the data list must be an IProductListEntity
        // or binding throws ClassCastException.
        bindProduct(holder, (IMineProductEntity.IProductListEntity) obj);
    }

    public MineProductListAdapter(@Nullable List data) {
        super(R.layout.item_product_list, data);
    }

    protected void bindProduct(BaseViewHolder holder, IMineProductEntity.IProductListEntity item) {
        holder.setText(R.id.item_product_list_tvRemainCount, item.getRemainCount())
                .setText(R.id.item_product_list_tvProductName, item.getName())
                .setText(R.id.item_product_list_tvProductCode, item.getCode())
                .setText(R.id.item_product_list_tvProductStandard, item.getStandard());
    }
}
