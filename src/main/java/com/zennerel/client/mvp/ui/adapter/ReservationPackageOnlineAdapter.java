/*
 * Shows each service package of an online reservation as a grid row with cover, name, price, valid
 * time and a sub-service grid. Rows are recycled through convertView: the holder is created only
 * when a row is inflated and is found again through the view tag. The booked flag, fixed at
 * construction, decides whether taps on sub-services do anything. Each selection change is sent to
 * OnSubServiceClickListener with the selected sub-services and their total service time.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.views.grid.GridAdapter;
import com.zennerel.baselib.views.grid.GridLayoutList;
import com.zennerel.baselib.views.imageview.SelectableRoundedImageView;
import com.zennerel.client.bean.AppEntity.AppServiceEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;
import com.zennerel.client.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ReservationPackageOnlineAdapter extends GridAdapter {

    ArrayList<AppServiceEntity> services;
    private boolean booked;

    public ReservationPackageOnlineAdapter(ArrayList<AppServiceEntity> services, boolean booked) {
        this.services = services;
        this.booked = booked;
    }

    @Override
    protected int getCount() {
        return services == null ? 0 : services.size();
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        //2.初始化
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reservation_form_package_parent_online, parent, false);
            // The holder stores itself as the view's tag, so reused rows skip these lookups.
            new PackageOnlineHolder(convertView, booked);
        }
        //3.绑定默认容器
        PackageOnlineHolder holder = (PackageOnlineHolder) convertView.getTag();
        //4.绑定
        holder.bindService(services.get(position));
        //5.绑定子项目列表
        if (services.get(position) != null) {
            // Runs on every bind, for new and reused rows alike, which points the grid at the
            // current package's sub-services. Both branches set visibility, so a reused row never
            // keeps the state of its previous item.
            holder.bindSubServices(services.get(position).getSubServiceBeanList(), listener);
            holder.setSubServiceVisible(true);
        } else {
            holder.setSubServiceVisible(false);
        }

        //6.容器扩展
        setItemSpacing(convertView, position, 0, DensityUtils.dp2px(parent.getContext(), 6.0F));

        return convertView;
    }

    private OnSubServiceClickListener listener;

    public void setListener(OnSubServiceClickListener listener) {
        this.listener = listener;
    }

    public interface OnSubServiceClickListener {

        /**
         * Receives the sub-adapter's current selection and total service time after each toggle.
         */
        void onSubServiceClick(List<AppServiceEntity.SubServiceBean> get, int time);

    }

    /**
     * Static, so the holder keeps no reference to the outer adapter. It receives booked and the
     * listener as arguments instead.
     */
    static class PackageOnlineHolder extends BaseViewHolder {

        private SelectableRoundedImageView coverImage;
        private TextView validTimeView, nameView, priceView;
        GridLayoutList subServiceGrid;
        private boolean booked;

        public PackageOnlineHolder(View view, boolean booked) {
            super(view);
            this.coverImage = view.findViewById(R.id.item_reservation_form_package_parent_online_TvSerCover);
            this.validTimeView = view.findViewById(R.id.item_reservation_form_package_parent_online_TvValidTime);
            this.subServiceGrid = view.findViewById(R.id.reservation_form_package_parent_online_GllChild);
            this.nameView = view.findViewById(R.id.item_reservation_form_package_parent_online_TvSerName);
            this.priceView = view.findViewById(R.id.item_reservation_form_package_parent_online_TvPrice);

            view.setTag(this);
            this.booked = booked;
        }

        void bindService(IServiceListEntity service) {
            if (service != null) {
                this.nameView.setText(service.getSerName());
                StringUtils.setTextOrDefault(this.priceView, service.getSellingPrice(), "0.00");
                ImageLoader.loadImage(this.coverImage, service.getSerImg());
                this.validTimeView.setText(service.getValidTime());
                // An empty valid time hides the text but keeps its space in the layout.
                validTimeView.setVisibility(StringUtils.isEmpty(service.getValidTime())?View.INVISIBLE:View.VISIBLE);
            }
        }

        void bindSubServices(List<AppServiceEntity.SubServiceBean> subs, final OnSubServiceClickListener listener) {
            // A new OnlineServiceAdapter and a new click listener replace the previous ones on
            // each bind, so a reused row only reacts for its current package.
            final OnlineServiceAdapter adapter = new OnlineServiceAdapter(subs, booked);
            subServiceGrid.setAdapter(adapter);
            subServiceGrid.setOnItemClickListener(new GridLayoutList.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Taps toggle a selection only when booked is false; when booked is
                    // true, taps are ignored.
                    if (!booked) {
                        adapter.toggleService(position);
                        if (listener != null) {
                            listener.onSubServiceClick(adapter.getSelected(), adapter.getTotalServiceTime());
                        }
                    }
                }
            });
        }
        /**
         * Unlike the direct package holder, this toggles the grid itself rather than its parent.
         */
        void setSubServiceVisible(boolean isVisible) {
            int visibility = isVisible ? View.VISIBLE : View.GONE;
            subServiceGrid.setVisibility(visibility);
        }

    }
}
