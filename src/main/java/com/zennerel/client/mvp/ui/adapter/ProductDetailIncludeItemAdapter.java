/*
 * Lists the items a product includes, one IProductDetailEntity.IProductItemEntity per row, showing
 * its name with the standard in parentheses and its amount.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IProductDetailEntity;

import java.util.List;

public class ProductDetailIncludeItemAdapter extends BaseQuickAdapter {

    public ProductDetailIncludeItemAdapter(@Nullable List data) {
        super(R.layout.item_product_detail_include_item, data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindEntity(baseViewHolder, (IProductDetailEntity.IProductItemEntity) o);
    }

    protected void bindEntity(BaseViewHolder holder, IProductDetailEntity.IProductItemEntity entity) {
        // For example, the name A with standard 100ml shows as A(100ml). A null part is
        // concatenated as the text null.
        holder.setText(R.id.product_Detail_include_item_tvName,entity.getName() + "(" +entity.getStandard() + ")")
              .setText(R.id.product_Detail_include_item_tvAmount,entity.getAmount());
    }
}
