/*
 * Feeds a GridAdapter grid of sub-services, each cell showing an image, name, price, duration and
 * use count. Selection lives in a list of service beans. In single-select mode every service is
 * preselected and no radio icon appears. In multi-select mode the caller's choices seed the list,
 * toggleService flips membership, and each cell's icon mirrors isSelected. Membership checks use
 * contains and remove, so they depend on how SubServiceBean defines equals.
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
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;
import com.zennerel.client.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DirectServiceAdapter2 extends GridAdapter {

    /**
     * Holds the current selection; it starts empty and is filled only by the constructor and
     * toggleService.
     */
    private List<AppServiceEntity.SubServiceBean> selected = new ArrayList<>();

    List<AppServiceEntity.SubServiceBean> services;
    private boolean multiSelect;

    public DirectServiceAdapter2(List<AppServiceEntity.SubServiceBean> services, boolean multiSelect, List<AppServiceEntity.SubServiceBean> selected) {
        this.services = services;
        // Only the parameter is replaced here, so a null list acts as an empty selection in
        // multi-select mode.
        if (selected == null){
            selected = new ArrayList<>();
        }
        // With a null service list nothing is preselected, even in single-select mode.
        if (this.services != null) {
            if (!multiSelect){
                this.selected.addAll(this.services);
            }else {
                this.selected.addAll(selected);
            }
        }
        this.multiSelect = multiSelect;
    }

    /**
     * Adds the service if absent and removes it otherwise, then asks the grid to redraw so the
     * icons update. Unlike OnlineServiceAdapter, this lets the selection become empty.
     */
    public void toggleService(AppServiceEntity.SubServiceBean service) {
        if (!selected.contains(service)) {
            selected.add(service);
        } else {
            selected.remove(service);
        }
        notifyDataChanged(false);
    }

    /**
     * Indexes services directly, so the position must be within the service list.
     */
    public boolean isSelected(int position) {
        AppServiceEntity.SubServiceBean service = services.get(position);
        return selected.contains(service);
    }

    @Override
    protected int getCount() {
        return services == null ? 0 : services.size();
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        // The holder's constructor stores itself as the view's tag, which is why the new instance
        // is not kept and is read back through getTag below.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reservation_form_package_child_direct, parent, false);
            new DirectServiceViewHolder(convertView);
        }

        DirectServiceViewHolder holder = (DirectServiceViewHolder) convertView.getTag();
        holder.bind(services.get(position));
        // Every cell hides its bottom divider.
        holder.setLineVisible(false);
        holder.setSelectIcon(isSelected(position), multiSelect);

        return convertView;
    }

    static class DirectServiceViewHolder extends BaseViewHolder {

        private final ImageView imageView;
        private final TextView nameView;
        private final TextView timeView;
        private final TextView priceView;
        private final View lineBottom;
        private final TextView canUseView;
        private final ImageView selectView;


        public DirectServiceViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.reservation_form_service_direct_IvImg);
            nameView = (TextView) itemView.findViewById(R.id.reservation_form_service_direct_TvServiceName);
            priceView = (TextView) itemView.findViewById(R.id.reservation_form_service_direct_TvServicePrice);
            timeView = (TextView) itemView.findViewById(R.id.reservation_form_service_direct_TvServiceTime);
            lineBottom = itemView.findViewById(R.id.reservation_form_service_direct_LineBottom);
            canUseView = (TextView) itemView.findViewById(R.id.reservation_form_service_direct_TvServiceCanUse);
            selectView = (ImageView) itemView.findViewById(R.id.service_chose_grid_IvSelect);
            itemView.setTag(this);
        }

        public void bind(ISubServiceEntity item) {
            // A null item leaves the recycled cell's previous texts and image in place.
            if (item != null) {
                ImageLoader.loadImage(imageView, item.getImgUrl());
                nameView.setText(item.getServiceName());
                priceView.setText("分钟");
                canUseView.setText(String.valueOf(item.getUseCount()));
                StringUtils.setTextOrDefault(priceView, item.getServicePrice(), "0.00");
                // Locale.CHINA fixes the digit formatting, so 45 minutes shows as "45分钟".
                timeView.setText(String.format(Locale.CHINA, "%1$d分钟", item.getServiceTime()));
            }
        }



        void setLineVisible(boolean visible) {
            lineBottom.setVisibility(visible? View.VISIBLE:View.GONE);
        }

        /**
         * The icon appears only in multi-select mode; otherwise it is removed from layout,
         * whatever the selection.
         */
        void setSelectIcon(boolean selected, boolean multiSelect) {
            if (multiSelect) {
                selectView.setVisibility(View.VISIBLE);
                selectView.setImageResource(selected? R.drawable.icon_btn_radio_sel:R.drawable.icon_btn_radio_def);
            } else {
                selectView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the live list, so changes made by the caller alter what the grid shows as selected.
     */
    public List<AppServiceEntity.SubServiceBean> getSelected() {
        return selected;
    }
}
