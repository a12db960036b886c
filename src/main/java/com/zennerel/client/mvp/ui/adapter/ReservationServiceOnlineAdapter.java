/*
 * Lists single services of an online reservation as grid rows showing image, name, selling price,
 * duration in minutes and a level tag. Rows are recycled through convertView, with the holder
 * created when a row is inflated and kept in the view tag.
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

import java.util.ArrayList;

public class ReservationServiceOnlineAdapter extends GridAdapter {

    ArrayList<AppServiceEntity> services;

    public ReservationServiceOnlineAdapter(ArrayList<AppServiceEntity> services) {
        this.services = services;
    }

    @Override
    protected int getCount() {
        return services == null ? 0 : services.size();
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        //2.初始化
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reservation_form_service_online, parent, false);
            // Created only for new rows; the constructor registers itself as the tag read below.
            new ServiceOnlineHolder(convertView);
        }
        //3.绑定默认容器
        ServiceOnlineHolder holder = (ServiceOnlineHolder) convertView.getTag();
        //4.绑定
        holder.bindService(services.get(position));

        return convertView;
    }


    static class ServiceOnlineHolder extends BaseViewHolder {

        private final ImageView serImage, tagImage;  //服务图片,项目等级标签
        private final TextView nameView, priceView, timeView;   //服务名称,服务显示价格,服务时长

        public ServiceOnlineHolder(View view) {
            super(view);
            this.serImage = view.findViewById(R.id.reservation_form_service_online_IvImg);
            this.nameView = view.findViewById(R.id.reservation_form_service_online_TvServiceName);
            this.priceView = view.findViewById(R.id.reservation_form_service_online_TvServicePrice);
            this.timeView = view.findViewById(R.id.reservation_form_service_online_TvServiceTime);
            this.tagImage = view.findViewById(R.id.reservation_form_service_online_IvServiceTag);
            view.setTag(this);
        }

        /**
         * With a null service nothing is set, so a reused row keeps the content of the item it
         * showed before.
         */
        private void bindService(IServiceListEntity service) {



            if (service != null) {
                ImageLoader.loadImage(this.serImage, service.getSerImg());
                this.nameView.setText(service.getSerName());
                StringUtils.setTextOrDefault(this.priceView, service.getSellingPrice(), "0.00");//售价
                // A getServiceTime of 45 gives "45分钟": the number followed by the Chinese word for
                // minutes.
                timeView.setText(String.format("%s分钟", String.valueOf(service.getServiceTime())));
                // The tag image is set only when the layout provides that view.
                if (tagImage != null)
                    this.tagImage.setImageResource(service.getTagDrawable());
            }
        }

    }
}
