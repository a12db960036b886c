/*
 * Lists a product's order sources. Each IProductSourceListEntity row shows order time, order
 * number, parlor name and amount, all copied as given with no formatting.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IProductDetailEntity;

import java.util.List;

public class ProductDetailSourceAdapter extends BaseQuickAdapter {

    public ProductDetailSourceAdapter(@Nullable List data) {
        super(R.layout.item_product_detail_source, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // The data list must hold IProductSourceListEntity items, or this cast throws
        // ClassCastException.
        bindEntity(baseViewHolder, (IProductDetailEntity.IProductSourceListEntity) o);
    }

    protected void bindEntity(BaseViewHolder holder, IProductDetailEntity.IProductSourceListEntity entity) {
        holder.setText(R.id.item_product_detail_source_tvOrderTime,entity.getOrderTime())
              .setText(R.id.item_product_detail_source_tvOrderNumber,entity.getOrderNumber())
              .setText(R.id.item_product_detail_source_tvBpName, entity.getBpName())
              .setText(R.id.item_product_detail_source_tvAmount, entity.getAmount());
    }
}
