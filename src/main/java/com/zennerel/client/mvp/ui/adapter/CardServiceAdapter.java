/*
 * Lists the services of a custom card with name, service time and discount. It starts with an
 * empty list, so data arrives later through the base adapter's setters.
 */
package com.zennerel.client.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.ICustomCardDetailEntity;

import java.util.ArrayList;

public class CardServiceAdapter extends BaseQuickAdapter {

    @Override protected void convert(BaseViewHolder helper, Object entity){
        ICustomCardDetailEntity.IServiceList iServiceList = (ICustomCardDetailEntity.IServiceList) entity;
        renderItem(helper, iServiceList);
    }

    public CardServiceAdapter() {
        // A new ArrayList keeps the backing list non-null until data is supplied.
        super(R.layout.item_custom_card_service_list, new ArrayList());
    }

    protected void renderItem(BaseViewHolder holder, ICustomCardDetailEntity.IServiceList iServiceList) {
        // The discount label is shown only when getDiscountStrength is non-empty, because
        // setGone's second argument is true for visible.
        holder.setText(R.id.card_service_list_info, iServiceList.getSerName())
            .setText(R.id.card_service_list_info_time, iServiceList.getSerTime())
            .setText(R.id.card_service_list_discount, iServiceList.getDiscountStrength())
            .setGone(R.id.card_service_list_discount, !StringUtils.isEmpty(iServiceList.getDiscountStrength()));
    }
}
