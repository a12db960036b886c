/*
 * Shows at most three services of a custom order in a compact list. Each row shows a tag icon, the
 * service name and the quantity.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.ICustomServiceListEntity;

import java.util.List;

/**
 * 订单直约定制的界面订单列表的三个服务展示适配器
 */
public class CustomServiceItemAdapter extends BaseQuickAdapter<ICustomServiceListEntity, BaseViewHolder> {

    public CustomServiceItemAdapter(
            @Nullable List data) {
        super(R.layout.item_order_direct_sub_custom_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ICustomServiceListEntity item) {
        bindItem(helper, item);
    }

    @Override
    public int getItemCount() {
        // Limits the row count to three whatever the data size, so with 5 services only the first
        // three bind. OrderDirectCustomAdapter shows a "more" label when the list holds more than
        // three.
        return getData().size() < 3 ? getData().size() : 3;
    }

    protected void bindItem(BaseViewHolder helper, ICustomServiceListEntity item) {
        // The quantity is prefixed with X, so 2 renders as "X2".
        helper.setImageResource(R.id.custom_IvTag,item.getCustomTag())
                .setText(R.id.custom_TvName,item.getSerName())
                .setText(R.id.custom_TvNum,String.format("X%s",item.getOrderNums()));
    }
}
