/*
 * Lists gifts through a ListView-style BaseAdapter; each row shows the gift's name, a
 * struck-through price and its count. Rows are recycled through a tagged ViewHolder, so
 * findViewById runs only when a row is first inflated.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.TextViewUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;

import java.util.List;

public class GiftAdapter extends BaseAdapter {

    private List<IGiftEntity> items;

    public GiftAdapter(List<IGiftEntity> items) {
        super();
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Items are reached only through the list given to the constructor; every position yields null
     * here and 0 as its id.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // No parent is passed, so the root layout parameters from the row XML are not resolved
            // against the list.
            convertView = View.inflate(parent.getContext(), R.layout.item_direct_gift_common, null);
            holder = new ViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.gift_TvName);
            holder.priceView = (TextView) convertView.findViewById(R.id.gift_TvPrice);
            holder.numView = (TextView) convertView.findViewById(R.id.gift_TvNums);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        IGiftEntity entity = items.get(position);
        holder.nameView.setText(entity.getGiftsName());
        // The strike-through is applied on every bind, recycled or not, before the price text is
        // set.
        TextViewUtils.addStrikeThrough(holder.priceView);
        holder.priceView.setText(entity.getGiftsPrice());
        holder.numView.setText(entity.getGiftsNum());
        return convertView;
    }

    // view holder
    static class ViewHolder {
        TextView nameView;
        TextView priceView;
        TextView numView;
    }

}
