/*
 * Lists the sub-services of an order detail in a plain BaseAdapter. getView inflates
 * item_order_dr_detail_ser once per reusable view, caches its four child views in a
 * SubServiceHolder kept as the view's tag, and fills them from the ISubServiceBean at that
 * position. A null list yields zero rows, and getItem and getItemId carry no data.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderDetailDrEntity;
import com.zennerel.client.image.ImageLoader;

import java.util.List;

/**
 * 订单详情子服务列表适配器
 */

public class OrderDrDetailAdapter extends BaseAdapter {

    private List<IOrderDetailDrEntity.ISubServiceBean> subServices;

    public OrderDrDetailAdapter(List<IOrderDetailDrEntity.ISubServiceBean> subServices){
        this.subServices = subServices;
    }

    @Override
    public int getCount() {
        return subServices == null ? 0 : subServices.size();
    }

    @Override
    public Object getItem(int position) {
        // Always returns null, so callers must take items from the list they passed in rather than
        // through getItem.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SubServiceHolder holder;
        if (convertView == null){
            // Inflated with no parent view.
            convertView = View.inflate(parent.getContext(), R.layout.item_order_dr_detail_ser, null);
            holder = new SubServiceHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.item_IvPic);
            holder.nameView = (TextView) convertView.findViewById(R.id.item_TvSerName);
            holder.numsView = (TextView) convertView.findViewById(R.id.item_TvSerNums);
            holder.timeView = (TextView) convertView.findViewById(R.id.item_TvSerTime);

            // Storing the holder in the tag lets reused views skip the four findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (SubServiceHolder) convertView.getTag();
        }

        // Image, name, use count and time are all set on every call, so a reused view shows only
        // the current sub-service.
        IOrderDetailDrEntity.ISubServiceBean subService = subServices.get(position);
        ImageLoader.loadImage(holder.image, subService.getOrderSubSerImage());
        holder.nameView.setText(subService.getOrderSubSerName());
        holder.numsView.setText(subService.getOrderSubSerUseNum());
        holder.timeView.setText(subService.getOrderSubSerTime());

        return convertView;
    }

    static class SubServiceHolder {

        ImageView image;
        TextView nameView;
        TextView numsView;
        TextView timeView;
    }
}
