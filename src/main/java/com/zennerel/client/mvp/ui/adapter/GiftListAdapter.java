/*
 * Feeds a list widget with one row per gift, showing its name, a struck-through price in
 * parentheses and a quantity. Rows come from the item_git_direct layout. Each row keeps a view
 * holder in its tag, so the three TextView lookups happen once per inflated row.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.TextViewUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;

import java.util.ArrayList;
import java.util.List;

public class GiftListAdapter extends BaseAdapter {
    private List<IGiftEntity> gifts;


    public GiftListAdapter(ArrayList<IGiftEntity> gifts) {
        this.gifts = gifts;
    }

    @Override
    public int getCount() {
        return gifts.isEmpty() ? 0 : gifts.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Swaps the backing list in place without notifying observers, so the caller must trigger
     * notifyDataSetChanged before the list redraws with the new data.
     */
    public void setGifts(List<IGiftEntity> gifts) {
        this.gifts = gifts;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        GiftViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_git_direct, null);
            holder = new GiftViewHolder();
            //取值
            holder.messageView = convertView.findViewById(R.id.item_git_TvMessage);
            holder.priceView = convertView.findViewById(R.id.item_git_TvPrice);
            holder.numView = convertView.findViewById(R.id.item_git_TvNum);

            convertView.setTag(holder);
        } else {
            holder = (GiftViewHolder) convertView.getTag();
        }

        IGiftEntity gift = gifts.get(position);
        holder.messageView.setText(gift.getGiftsName());
        // A price of 99 renders as "(99)" and a quantity of 3 as "X3". The strike-through is
        // applied on every bind, whether the row is new or reused.
        holder.priceView.setText(String.format("(%s)", gift.getGiftsPrice()));
        TextViewUtils.addStrikeThrough(holder.priceView);
        holder.numView.setText(String.format("X%s", gift.getGiftsNum()));

        return convertView;
    }

    static class GiftViewHolder {
        TextView messageView, priceView, numView;

    }
}
