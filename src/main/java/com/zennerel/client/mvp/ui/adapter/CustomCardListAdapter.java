/*
 * Renders a card wallet list where each row shows the card's name, type label with icon, amount
 * and expiry. The type value fixed at construction picks the row background and decides whether
 * the used-or-expired badge shows.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IMyCustomCardListEntity;

import java.util.List;

/**
 * 我的卡包卡列表
 */
public class CustomCardListAdapter extends BaseQuickAdapter<IMyCustomCardListEntity, BaseViewHolder> {
    /**
     * A value of 0 selects getCardTypeBg() and shows the badge. Any other value selects
     * getParentDrawable() and hides the badge.
     */
    private int type;

    public CustomCardListAdapter(
            @Nullable List<IMyCustomCardListEntity> data, int type) {
        super(R.layout.item_custom_card_list, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, IMyCustomCardListEntity item) {
        bindItem(helper, item);
    }


    protected void bindItem(BaseViewHolder helper, IMyCustomCardListEntity item) {
        TextView tv = helper.getView(R.id.item_custom_card_TvRightTop);
        tv.setText(item.getCardTypeName());
        // The item supplies a drawable resource id, and the icon is placed left of the type label
        // at its intrinsic size.
        Drawable drawable = mContext.getResources().getDrawable(item.getCardTypeIcon());
        tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // When the item has no expiry text, the expiry line becomes invisible but still takes its
        // space. setGone with type != 0 passes false for type 0, which in this library makes the
        // badge visible; any other type hides it.
        helper.setText(R.id.item_custom_card_TvCardName, item.getCardName())
                .setText(R.id.item_custom_card_TvRightTop, item.getCardTypeName())
                .setText(R.id.item_custom_card_TvPrice, item.getCardAccount())
                .setText(R.id.item_custom_card_TvValidity, item.getExpiryTime())//有效期
                .setVisible(R.id.item_custom_card_TvValidity, !StringUtils.isEmpty(item.getExpiryTime()))
                .setImageResource(R.id.item_custom_card_IvFailedTag, item.getUsedOrExpiredTag())
                .setBackgroundRes(R.id.item_custom_card_LlParent, type == 0 ? item.getCardTypeBg() : item.getParentDrawable())
                .setGone(R.id.item_custom_card_IvFailedTag, type != 0);
    }
}
