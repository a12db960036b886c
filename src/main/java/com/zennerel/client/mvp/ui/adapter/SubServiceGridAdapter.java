/*
 * Supplies the cells of a grid of sub-services through the GridAdapter base, which calls getCount
 * and getItemView. Each cell shows an image, name, price, time and use count, plus a radio icon
 * only in multi-select mode. The chosen sub-services are kept in selectedSubServices. With
 * multi-select off that list starts as every sub-service; with it on, it starts as the saved
 * selection. toggleSelection flips one entry and asks the base to redraw, and
 * getSelectedSubServices returns the live list to the caller.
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

public class SubServiceGridAdapter extends GridAdapter {
    private ImageView chooseIcon;
     /**
      * Membership relies on the beans' equals through List.contains.
      */
     private  List<AppServiceEntity.SubServiceBean> selectedSubServices = new ArrayList<>();

    private boolean multiSelect;
    List<AppServiceEntity.SubServiceBean> subServices ;

    public SubServiceGridAdapter(List<AppServiceEntity.SubServiceBean> subServices, boolean multiSelect,List<AppServiceEntity.SubServiceBean> selected){
        this.subServices = subServices;
        if(selected == null){
            selected = new ArrayList<>();
        }
        // When subServices is null, the selection stays empty in both modes and getCount returns
        // 0.
        if(this.subServices != null){
            if(!multiSelect){
                selectedSubServices.addAll(subServices);
            }else {
                selectedSubServices.addAll(selected);
            }
        }
        this.multiSelect = multiSelect;
    }
    public void toggleSelection(AppServiceEntity.SubServiceBean subService) {
        if (!selectedSubServices.contains(subService)) {
            selectedSubServices.add(subService);
        } else {
            selectedSubServices.remove(subService);
        }
        // Redraws through the base adapter so that the cells' icons follow the new selection.
        notifyDataChanged(false);
    }

    /**
     * Looks the bean up by position and then by equals, so equal beans at different positions
     * always show the same state.
     */
    public boolean isSelectedAt(int position) {
        AppServiceEntity.SubServiceBean subService = subServices.get(position);
        return selectedSubServices.contains(subService);
    }
    @Override
    protected int getCount() {
        return subServices == null ? 0 : subServices.size();
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {

        // A newly inflated view gets a holder whose constructor stores itself as the view's tag.
        // The cast below reads that tag back, including for reused views.
        if (convertView == null) {
            //创建视图
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reservation_form_package_child_direct, parent, false);

            //创建 Holder 对象
            new SubServiceViewHolder(convertView);
        }
        SubServiceViewHolder mHolder = (SubServiceViewHolder) convertView.getTag();
        chooseIcon = (ImageView)convertView.findViewById(R.id.service_chose_grid_IvSelect);
        mHolder.bind(subServices.get(position));
        // The divider is always hidden in this grid.
        mHolder.setBottomLineVisible(false);
        mHolder.setSelectIcon(isSelectedAt(position),multiSelect);
        return convertView;
    }
    public List<AppServiceEntity.SubServiceBean> getSelectedSubServices() {
        return selectedSubServices;
    }
    /**
     * Finds the cell's child views once per inflated view, so rebinding a reused cell skips the
     * lookups.
     */
    static class SubServiceViewHolder extends BaseViewHolder {
        private final ImageView imageView;
        private final TextView nameView;
        private final TextView priceView;
        private final TextView timeView;
        private final View bottomLine;
        private final TextView canUseView;
        private final ImageView selectIcon;

        public SubServiceViewHolder(View convertView) {
            super(convertView);
            this.imageView = (ImageView)convertView.findViewById(R.id.reservation_form_service_direct_IvImg);
            this.nameView = (TextView)convertView.findViewById(R.id.reservation_form_service_direct_TvServiceName);
            this.priceView = (TextView)convertView.findViewById(R.id.reservation_form_service_direct_TvServicePrice);
            this.timeView = (TextView)convertView.findViewById(R.id.reservation_form_service_direct_TvServiceTime);
            this.bottomLine = convertView.findViewById(R.id.reservation_form_service_direct_LineBottom);
            this.canUseView = (TextView)convertView.findViewById(R.id.reservation_form_service_direct_TvServiceCanUse);
            this.selectIcon = (ImageView)convertView.findViewById(R.id.service_chose_grid_IvSelect);

            convertView.setTag(this);
        }

        public void bind(ISubServiceEntity service) {
            // A null entry returns early and leaves whatever the reused view showed before.
            if (service == null) return;

            ImageLoader.loadImage(imageView, service.getImgUrl());
            nameView.setText(service.getServiceName());
            priceView.setText("分钟");
            canUseView.setText(String.valueOf(service.getUseCount()));
            // Sets the price with "0.00" as the default argument, replacing the text set two lines
            // above.
            StringUtils.setTextOrDefault(priceView, service.getServicePrice(), "0.00");
            // For example, a service time of 45 is shown as "45分钟". The %1$d pattern needs an
            // integer value.
            timeView.setText(String.format(Locale.CHINA, "%1$d分钟", service.getServiceTime()));
        }
        private void setBottomLineVisible(boolean visible) {
            bottomLine.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        private void setSelectIcon(boolean selected, boolean selectMode) {
            // In multi-select mode the radio reflects isSelectedAt. Otherwise the icon is removed
            // from the layout.
            if (selectMode) {
                selectIcon.setVisibility(View.VISIBLE);
                selectIcon.setImageResource(selected ?
                        R.drawable.icon_btn_radio_sel :
                        R.drawable.icon_btn_radio_def);
            } else {
                selectIcon.setVisibility(View.GONE);
            }
        }
    }

}
