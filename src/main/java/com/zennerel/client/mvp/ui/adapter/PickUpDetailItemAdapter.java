/*
 * Binds the product items nested inside a pick-up detail row, writing each item's name, standard
 * and amount into item_pickup_detail_list_item. PickUpDetailAdapter creates one of these adapters
 * per row from that row's product item list.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IProductPickUpDetailEntity;

import java.util.List;

public class PickUpDetailItemAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder holder, Object obj) {
        // Every element must be an IProductItemEntity or the cast throws ClassCastException.
        bindPickUpItem(holder, (IProductPickUpDetailEntity.IProductListEntity.IProductItemEntity) obj);
    }

    public PickUpDetailItemAdapter(@Nullable List data) {
        super(R.layout.item_pickup_detail_list_item, data);
    }

    protected void bindPickUpItem(BaseViewHolder holder, IProductPickUpDetailEntity.IProductListEntity.IProductItemEntity item) {
        holder.setText(R.id.item_pickup_detail_list_item_TvName, item.getName())
                .setText(R.id.item_pickup_detail_list_item_TvStandard, item.getStandard())
                .setText(R.id.item_pickup_detail_list_item_TvAmount, item.getAmount());
    }
}
