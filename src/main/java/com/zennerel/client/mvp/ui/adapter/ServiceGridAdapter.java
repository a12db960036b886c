/*
 * Fills a grid with the chosen services, each cell showing image, name, selling price, service
 * time in minutes, tag image and a delete button. A cell reuses its view through a holder kept in
 * the view's tag, and each getItemView call rebinds the data and the delete click handler for that
 * cell's position. A delete is only reported to OnDeleteClickListener with the clicked view and
 * position; removing the service and refreshing the grid are left to the listener.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.views.grid.GridAdapter;
import com.zennerel.client.bean.AppEntity.AppServiceEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.ui.listener.OnDeleteClickListener;

import java.util.List;

public class ServiceGridAdapter extends GridAdapter {

    /**
     * Held by reference; it is read on every getItemView call, so changes to it only show after
     * the grid asks for its views again.
     */
    List<AppServiceEntity> services;
    private OnDeleteClickListener clickListener;

    public ServiceGridAdapter(List<AppServiceEntity> services) {
        this.services = services;
    }
    public void setClickListener(OnDeleteClickListener clickListener){
        this.clickListener = clickListener;
    }

    @Override
    protected int getCount() {
        // A null list is treated as empty.
        return (services == null ? 0 : services.size());
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_service_chose_grid, parent, false);
            // The holder's constructor stores it in the view's tag, which the next line reads
            // back.
            new ServiceGridViewHolder(convertView);
        }
        ServiceGridViewHolder vh = (ServiceGridViewHolder) convertView.getTag();
        vh.bindService(services.get(position));
        // Rebound on every call so a reused cell reports the position it currently shows.
        vh.setDeleteListener(position, clickListener);
        return convertView;
    }

    static class ServiceGridViewHolder extends BaseViewHolder {

        /**
         * Looked up once when the view is inflated and reused for every later bind.
         */
        private final ImageView imageView, deleteView, tagView;
        private final TextView nameView, priceView, timeView;

        public ServiceGridViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.service_chose_grid_IvImg);
            deleteView = (ImageView) itemView.findViewById(R.id.service_chose_grid_IvDel);
            nameView = (TextView) itemView.findViewById(R.id.service_chose_grid_TvServiceName);
            priceView = (TextView) itemView.findViewById(R.id.service_chose_grid_TvServicePrice);
            timeView = (TextView) itemView.findViewById(R.id.service_chose_grid_TvServiceTime);
            tagView = (ImageView) itemView.findViewById(R.id.service_chose_grid_IvServiceTag);
            itemView.setTag(this);
        }

        private void bindService(IServiceListEntity service) {
            // A null service leaves the cell showing its earlier content.
            if (service != null) {
                ImageLoader.loadImage(imageView, service.getSerImg());
                nameView.setText(service.getSerName());
                // An empty selling price shows as "0.00".
                StringUtils.setTextOrDefault(priceView, service.getSellingPrice(), "0.00");
                // Example: a service time of 30 is shown as "30分钟".
                timeView.setText(String.valueOf(service.getServiceTime()));
                timeView.append("分钟");
                tagView.setImageResource(service.getTagDrawable());
            }
        }

        /**
         * A new click listener replaces the previous one on each bind; when no delete listener is
         * set, clicks do nothing.
         */
        private void setDeleteListener(final int position, final OnDeleteClickListener clickListener) {
            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onDeleteClick(v, position);
                    }

                }
            });
        }
    }

}
