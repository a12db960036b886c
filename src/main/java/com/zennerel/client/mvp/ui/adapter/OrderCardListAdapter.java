/*
 * Lists the cards applied to an order, binding each card's name, type name and paid amount into
 * one row, with the amount shown as a deduction.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderDetailDrCustomEntity;

import java.util.List;

public class OrderCardListAdapter extends BaseQuickAdapter<IOrderDetailDrCustomEntity.ICardListBean, BaseViewHolder> {
    public OrderCardListAdapter(@Nullable List<IOrderDetailDrCustomEntity.ICardListBean> data) {
        super(R.layout.item_activity_direct_custom_order_card_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IOrderDetailDrCustomEntity.ICardListBean item) {
        bindCard(helper, item);
    }

    protected void bindCard(BaseViewHolder helper, IOrderDetailDrCustomEntity.ICardListBean item) {
        // The setText calls chain because each one returns the holder. An amount that prints as
        // 50.00 renders as "-￥50.00".
        helper.setText(R.id.custom_TvCardName, item.getCardName())
                .setText(R.id.custom_TvCardTypeName, item.getCardTypeName())
                .setText(R.id.custom_TvCardPaidAmount, "-￥" + item.getCardPaidAmount());
    }
}
