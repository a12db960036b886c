/*
 * Shows the sub-services of a package in a BaseAdapter list of item_order_ol_detail_pack_ser rows:
 * image, name, duration in minutes and price. Each row's views are found once and kept in a
 * PackServiceHolder stored as the tag. The use-count and reservation-count views exist in the row
 * but are hidden on every bind. A null list gives zero rows.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;
import com.zennerel.client.image.ImageLoader;

import java.util.List;

public class PackServiceAdapter extends BaseAdapter {

    private List<ISubServiceEntity> services;

    public PackServiceAdapter(List<ISubServiceEntity> services) {
        this.services = services;
    }

    @Override
    public int getCount() {
        return services == null ? 0 : services.size();
    }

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
        PackServiceHolder holder;
        // First use finds and caches six views, and reused views take the holder from the tag.
        if (convertView == null){
            convertView = View.inflate(parent.getContext(), R.layout.item_order_ol_detail_pack_ser, null);
            holder = new PackServiceHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.item_IvPic);
            holder.nameView = (TextView) convertView.findViewById(R.id.item_TvSerName);
            holder.timeView = (TextView) convertView.findViewById(R.id.item_TvSerTime);
            holder.priceView = (TextView) convertView.findViewById(R.id.item_TvSerPrice);
            holder.useCountView = (TextView) convertView.findViewById(R.id.item_TvSerUseCount);
            holder.reserveCountView = (TextView) convertView.findViewById(R.id.item_TvSerReserveCount);

            convertView.setTag(holder);
        } else {
            holder = (PackServiceHolder) convertView.getTag();
        }

        ISubServiceEntity subService = services.get(position);
        ImageLoader.loadImage(holder.image, subService.getImgUrl());
        holder.nameView.setText(subService.getServiceName());
        // %d requires getServiceTime to return an integer type. A value of 30 gives "30分钟". The
        // format uses the default locale.
        holder.timeView.setText(String.format("%d分钟", subService.getServiceTime()));
        // Both counts are hidden on every bind, so they never show in this list.
        holder.useCountView.setVisibility(View.GONE);
        holder.reserveCountView.setVisibility(View.GONE);
        // Passes "0.0" as the default text for the price.
        StringUtils.setTextOrDefault(holder.priceView, subService.getServicePrice(), "0.0");

        return convertView;
    }

    static class PackServiceHolder {

        ImageView image;
        TextView nameView;
        TextView timeView;
        TextView useCountView;
        TextView reserveCountView;
        TextView priceView;
    }
}
