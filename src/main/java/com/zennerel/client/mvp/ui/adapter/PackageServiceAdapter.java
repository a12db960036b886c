/*
 * Backs a ListView-style widget with sub-service rows showing a name, duration, price, use count
 * and cover image. The shown row count is kept apart from the list size so that callers can show
 * only the first rows with setCount. Rows reuse their ServiceItemHolder through the view tag.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;
import com.zennerel.client.image.ImageLoader;

import java.util.List;

public class PackageServiceAdapter extends BaseAdapter {
    private List<ISubServiceEntity> services;
    /**
     * count must stay between 0 and services.size(), because getView reads services.get(position)
     * for every position below it.
     */
    private int count;

    public PackageServiceAdapter(List<ISubServiceEntity> services) {
        // The list must not be null, since its size is read here.
        this.services = services;
        this.count = services.size();
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed; getView reads the service list directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Replacing the list resets count to the new size, undoing any earlier setCount.
     */
    public void setServices(List<ISubServiceEntity> services) {
        this.services = services;
        this.count = services.size();
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ServiceItemHolder holder = null;
        // A new view is inflated only when none is offered for reuse. A reused view must carry the
        // holder that was stored in its tag here.
        if (convertView == null) {
            convertView = ServiceItemHolder.inflateItem(parent);
            holder = new ServiceItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ServiceItemHolder)convertView.getTag();
        }

        ISubServiceEntity service = services.get(position);
        holder.nameView.setText(service.getServiceName());
        // The duration gets the minute unit, so 60 shows as "60分钟". The price gets the yuan sign,
        // and the count a multiplication sign, so 2 shows as "×2".
        holder.timeView.setText(service.getServiceTime() + "分钟");
        holder.priceView.setText("¥" + service.getServicePrice());
        holder.countView.setText("×" + service.getUseCount());
        ImageLoader.loadCover(holder.coverView, service.getImgUrl());
        return convertView;
    }

    public void setCount(int count) {
        // For example, with 5 services, setCount(2) shows only the first two. A value above the
        // list size would make getView read past the end.
        this.count = count;
        notifyDataSetChanged();
    }

    static class ServiceItemHolder {
        TextView nameView;// 服务名
        TextView timeView;// 服务时长
        TextView priceView;// 服务价格
        TextView countView;// 服务个数
        ImageView coverView;// 服务封面图

        /**
         * The views are looked up once per inflated row, which spares later binds from repeating
         * findViewById.
         */
        public ServiceItemHolder(View boundView) {
            this.nameView = ((TextView)boundView.findViewById(R.id.item_package_service_TvServiceName));
            this.timeView = ((TextView)boundView.findViewById(R.id.item_package_service_TvServiceTime));
            this.priceView = ((TextView)boundView.findViewById(R.id.item_package_service_TvServicePrice));
            this.countView = ((TextView)boundView.findViewById(R.id.item_package_service_TvServiceNum));
            this.coverView = ((ImageView)boundView.findViewById(R.id.item_package_service_IvService));
        }

        static View inflateItem(ViewGroup parent) {
            // attachToRoot is false, so the parent's layout params are applied but the list itself
            // adds the returned view.
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collage_package_detail_service, parent, false);
        }
    }
}
