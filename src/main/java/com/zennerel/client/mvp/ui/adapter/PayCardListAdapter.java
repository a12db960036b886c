/*
 * Lists the cards used in one payment. Each row shows the card's type icon, its name and the
 * amount paid with that card.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderDetailDrCustomEntity;

import java.util.List;

public class PayCardListAdapter extends BaseQuickAdapter<IOrderDetailDrCustomEntity.ICardListBean, BaseViewHolder> {

    public PayCardListAdapter(@Nullable List data) {
        super(R.layout.item_order_dr_custom_detail_pay_action_card_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IOrderDetailDrCustomEntity.ICardListBean item) {
        bindItem(helper, item);
    }


    protected void bindItem(BaseViewHolder helper, IOrderDetailDrCustomEntity.ICardListBean item) {
        // Recharge discount cards get the discount in brackets before the name, so strength 8 and
        // name N give "【8折】N". Other cards show only the name.
        helper.setImageResource(R.id.custom_IvCardType, item.getCardTypeDrawable())
                .setText(R.id.custom_TvCardName, item.isRechargeDiscountCard() ? "【" + item.getDiscountStrength() + "折】" + item.getCardName() : item.getCardName())
                .setText(R.id.custom_TvCardPrice, item.getCardPaidAmount());//支付

    }
}
