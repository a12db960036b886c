/*
 * Binds card recharge records; each row shows the order number, added amount, paid amount and
 * creation time taken straight from ICustomCardRechargeRecordEntity.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.ICustomCardRechargeRecordEntity;

import java.util.List;

public class RechargeRecordAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Object entity) {
        // convert casts every item to ICustomCardRechargeRecordEntity and passes it to renderItem,
        // so the list must hold only that type; renderItem is protected so a subclass can change
        // the binding.
        ICustomCardRechargeRecordEntity item = (ICustomCardRechargeRecordEntity) entity;
        renderItem(helper, item);
    }

    public RechargeRecordAdapter(@Nullable List data) {
        super(R.layout.item_custom_card_recharge_record, data);
    }

    protected void renderItem(BaseViewHolder holder, ICustomCardRechargeRecordEntity entity) {
        holder.setText(R.id.recharge_record_order_number, entity.getOrderNumber())
                .setText(R.id.recharge_record_added_money, entity.getIncreaseAmount())
                .setText(R.id.recharge_record_payed_money, entity.getPaymentAmount())
                .setText(R.id.recharge_record_order_time, entity.getCreateTime());
    }
}
