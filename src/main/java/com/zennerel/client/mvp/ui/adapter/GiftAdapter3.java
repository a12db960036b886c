/*
 * Supplies gift rows to a grid adapter, each showing the gift name, a "×" count and a
 * struck-through price in parentheses. A row view is inflated once and then reused: the holder's
 * constructor stores the holder in the view's tag, and getItemView reads it back from there on
 * every call.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.InviteUtil;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.views.grid.GridAdapter;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;

import java.util.List;
import java.util.Locale;

public class GiftAdapter3 extends GridAdapter {

    List<IGiftEntity> gifts;

    public GiftAdapter3(List<IGiftEntity> gifts) {
        this.gifts = gifts;
    }

    @Override
    protected int getCount() {
        // A null gift list is treated as empty.
        return (gifts == null ? 0 : gifts.size());
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_service_gift_direct, parent, false);
            // The holder is not kept in a variable because its constructor attaches it to the
            // view's tag, which the next line reads.
            new GiftViewHolder(convertView);
        }
        GiftViewHolder vh = (GiftViewHolder) convertView.getTag();
        vh.bindGift(gifts.get(position));
        return convertView;
    }


    static class GiftViewHolder extends BaseViewHolder {

        TextView countView, nameView, priceView;

        public GiftViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.service_gift_direct_TvGiftName);
            priceView = (TextView) itemView.findViewById(R.id.service_gift_direct_TvGiftPrice);
            countView = (TextView) itemView.findViewById(R.id.service_gift_direct_TvGiftNum);
            itemView.setTag(this);
        }

        void bindGift(IGiftEntity gift) {
            // A null gift leaves the views untouched, so a reused row keeps whatever text it
            // showed before.
            if (gift != null) {
                nameView.setText(gift.getGiftsName());
                countView.setText("×");
                countView.append(gift.getGiftsNum());
                // Example: a price of "12.00" becomes a struck-through "(12.00)", and an empty
                // price becomes "(0.00)"; the format uses a fixed Locale.CHINA.
                priceView.setText(InviteUtil.strikeThrough(String.format(Locale.CHINA, "(%1$s)", StringUtils.defaultIfEmpty(gift.getGiftsPrice(), "0.00"))));
            }
        }

    }

}
