/*
 * Drives a grid of online sub-services in which every service starts selected and at least one
 * must stay selected. toggleService flips a position's membership but refuses to drop the last
 * one, showing a toast instead. Each flip redraws the grid, so cells read their state back through
 * isSelected. The booked flag is fixed per adapter and handed to every view holder, where it hides
 * the select icon and changes the count text. getTotalServiceTime sums the durations of the
 * current selection.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.ToastUtils;
import com.zennerel.baselib.views.grid.GridAdapter;
import com.zennerel.client.bean.AppEntity.AppServiceEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;
import com.zennerel.client.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OnlineServiceAdapter extends GridAdapter {

    /**
     * toggleService never removes the last element, so this list is empty only when no services
     * were given.
     */
    private List<AppServiceEntity.SubServiceBean> selected = new ArrayList<>();


    List<AppServiceEntity.SubServiceBean> services;
    private boolean booked;

    public OnlineServiceAdapter(List<AppServiceEntity.SubServiceBean> services, boolean booked) {
        this.services = services;
        if (this.services != null){
            selected.addAll(this.services);//默认选中所有项目
        }
        this.booked = booked;
    }

    public boolean isSelected(int i) {
        AppServiceEntity.SubServiceBean service = services.get(i);
        return selected.contains(service);
    }

    /**
     * For example, with services A, B and C all selected, toggling A and then B leaves only C.
     * Toggling C then keeps it and shows the count error toast, and toggling A again adds it back.
     */
    public void toggleService(int i) {
        if (isSelected(i)) {
            if (selected.size() > 1) {
                selected.remove(services.get(i));
            }else {
                ToastUtils.show(R.string.chose_package_count_error);
            }
        } else {
            selected.add(services.get(i));
        }
        notifyDataChanged(false);
    }

    @Override
    protected int getCount() {
        return services == null ? 0 : services.size();
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reservation_form_package_child_online, parent, false);
            // The holder tags itself onto the view in its constructor, so only getTag is needed
            // afterwards.
            new OnlineServiceViewHolder(convertView, booked);
        }

        OnlineServiceViewHolder holder = (OnlineServiceViewHolder) convertView.getTag();
        holder.bind(services.get(position));
        // The divider shows under every cell but the last; with three services, positions 0 and 1
        // get one.
        holder.setLineVisible(position < services.size() - 1);
        holder.setSelectState(isSelected(position));

        return convertView;
    }

    static class OnlineServiceViewHolder extends BaseViewHolder {

        private final ImageView imageView;
        private final TextView nameView;
        private final TextView timeView;
        private final TextView priceView;
        private final View lineBottom;
        private final ImageView selectView;

        /**
         * Copied from the adapter when the cell is first inflated and never changed, so recycled
         * cells stay consistent.
         */
        private boolean booked;

        public OnlineServiceViewHolder(View itemView, boolean booked) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.reservation_form_service_online_IvImg);
            selectView = (ImageView) itemView.findViewById(R.id.service_chose_grid_IvSelect);
            nameView = (TextView) itemView.findViewById(R.id.reservation_form_service_online_TvServiceName);
            priceView = (TextView) itemView.findViewById(R.id.reservation_form_service_online_TvServicePrice);
            timeView = (TextView) itemView.findViewById(R.id.reservation_form_service_online_TvServiceTime);
            lineBottom = itemView.findViewById(R.id.reservation_form_service_online_LineBottom);

            this.booked = booked;

            itemView.setTag(this);
        }

        public void bind(ISubServiceEntity item) {
            if (item != null) {
                ImageLoader.loadImage(imageView, item.getImgUrl());
                nameView.setText(item.getServiceName());
                // This view shows the duration: a time of 30 becomes "服务时长:30分钟" after the append
                // below.
                priceView.setText(String.format("%s%s", "服务时长:", String.valueOf(item.getServiceTime())));
                priceView.append("分钟");
                // In booked mode the cell reads as a single reservation and the select icon is
                // removed, so no selection state is shown. Otherwise it shows the remaining uses,
                // for example "可用3次".
                if (booked) {
                    timeView.setText("预约1次");
                    selectView.setVisibility(View.GONE);
                } else {
                    timeView.setText(String.format(Locale.CHINA, "可用%1$d次", item.getUseCount()));
                }
            }
        }

        private void setLineVisible(boolean visible) {
            lineBottom.setVisibility(visible? View.VISIBLE:View.GONE);
        }

        /**
         * Sets the icon even when booked mode has hidden it.
         */
        private void setSelectState(boolean selected) {
            selectView.setImageResource(selected? R.drawable.icon_btn_radio_sel:R.drawable.icon_btn_radio_def);
        }

    }

    /**
     * Returns the live list; edits made by the caller bypass the at-least-one rule in
     * toggleService.
     */
    public List<AppServiceEntity.SubServiceBean> getSelected() {
        return selected;
    }

    /**
     * For example, selected services of 30 and 45 minutes give 75.
     */
    public int getTotalServiceTime() {
        int time = 0;
        for (AppServiceEntity.SubServiceBean bean : selected) {
            time += bean.getServiceTime();
        }
        return time;
    }
}
