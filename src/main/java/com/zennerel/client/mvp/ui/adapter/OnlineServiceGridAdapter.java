/*
 * Feeds online service entries into a GridAdapter grid. getItemView inflates or reuses a cell,
 * makes its top image area square, binds one IHomeEntity.IOnlineServiceBean through
 * OnlineServiceHolder and opens ServiceDetailAty on tap. The list is held by reference and swapped
 * through setServices, which also notifies the grid. A null list counts as zero cells.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.InviteUtil;
import com.zennerel.baselib.utils.ScreenUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.views.grid.GridAdapter;
import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.ui.aty.ServiceDetailAty;
import com.zennerel.client.mvp.ui.adapter.holder.ItemViewHolder;

import java.util.List;
import java.util.Locale;

public class OnlineServiceGridAdapter extends GridAdapter {

    /**
     * Holds the caller's list object itself, with no copy, so the caller's changes to that list
     * show after the next refresh.
     */
    List<IHomeEntity.IOnlineServiceBean> services;

    public OnlineServiceGridAdapter(List<IHomeEntity.IOnlineServiceBean> services) {
        this.services = services;
    }

    public void setServices(List<IHomeEntity.IOnlineServiceBean> services) {
        this.services = services;
        // The field is replaced before the grid is notified, so the refresh counts and binds the
        // new list.
        notifyDataChanged(false);
    }

    @Override
    protected int getCount() {
        return services == null ? 0 : services.size();
    }

    @Override
    protected View getItemView(final int position, View convertView, final ViewGroup parent) {
        // Only a fresh view needs a holder. The constructed holder is not kept here, because the
        // next line reads it back from the view's tag, so ItemViewHolder must leave itself there.
        if (convertView == null){
            convertView = OnlineServiceHolder.inflate(parent, R.layout.item_home_online);
            new OnlineServiceHolder(convertView);
        }

        OnlineServiceHolder holder = (OnlineServiceHolder) convertView.getTag();
        // Passes 10dp, converted to pixels for the current display, as both spacing values.
        setItemSpacing(convertView, position, DensityUtils.dp2px(parent.getContext(), 10.0F), DensityUtils.dp2px(parent.getContext(), 10.0F));

        holder.adjustImageSize();
        holder.bind(services.get(position));

        // The position is captured, but the list is read at tap time. After setServices, a tap
        // opens whichever service now sits at that index.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceDetailAty.start(parent.getContext(), services.get(position).getServiceId());
            }
        });
        return convertView;
    }

    static class OnlineServiceHolder extends ItemViewHolder {

        private final RelativeLayout topLayout;
        private final ImageView imageView;
        private final TextView tagView;
        private final ImageView packTagView;
        private final TextView nameView;
        private final TextView priceView;
        private final TextView oldPriceView;
        private final TextView reservationView;
        private final TextView commentView;

        public OnlineServiceHolder(View itemView) {
            super(itemView);
            topLayout = (RelativeLayout) itemView.findViewById(R.id.home_online_RlTop);
            imageView = (ImageView) itemView.findViewById(R.id.home_online_IvImg);
            nameView = (TextView) itemView.findViewById(R.id.home_online_TvServiceName);
            tagView = (TextView) itemView.findViewById(R.id.home_online_TvTag);
            packTagView = (ImageView) itemView.findViewById(R.id.home_online_IvPackTag);
            priceView = (TextView) itemView.findViewById(R.id.home_online_TvPrice);
            oldPriceView = (TextView) itemView.findViewById(R.id.home_online_TvOldPrice);
            reservationView = (TextView) itemView.findViewById(R.id.home_online_TvReservation);
            commentView = (TextView) itemView.findViewById(R.id.home_online_TvComment);
        }

        /**
         * The square's side is half the screen width less 50dp. On a 1080px screen at density 3,
         * that is (1080 − 150) / 2 = 465px for both width and height. It is recomputed on every
         * bind.
         */
        private void adjustImageSize() {
            int w = (ScreenUtils.getScreenWidth(itemView.getContext()) - DensityUtils.dp2px(itemView.getContext(), 50.0F)) / 2;
            ViewGroup.LayoutParams params = topLayout.getLayoutParams();
            params.width = w;
            params.height = w;
            topLayout.setLayoutParams(params);
        }

        private void bind(IHomeEntity.IOnlineServiceBean entity) {
            // A null entry returns early and leaves whatever a reused cell last showed.
            if (entity == null) {
                return;
            }
            ImageLoader.loadImage(imageView, entity.getServiceImg());
            if (StringUtils.isEmpty(entity.getActiveTag())) {
                tagView.setVisibility(View.GONE);
            } else {
                tagView.setText(entity.getActiveTag());
                tagView.setVisibility(View.VISIBLE);
            }
            packTagView.setVisibility(entity.isPackage() ? View.VISIBLE : View.GONE);
            nameView.setText(entity.getServiceName());
            // Passes "0.00" as the default text for the price.
            StringUtils.setTextOrDefault(priceView, entity.getPrice(), "0.00");
            oldPriceView.setText(InviteUtil.strikeThrough(StringUtils.format(entity.getOldPrice(), "0.00")));
            // The reservation count gets the 人 suffix, so 12 becomes "12人". The comment count
            // below is shown bare.
            reservationView.setText(String.format(Locale.CHINA, "%s人", entity.getReservationCount()));
            commentView.setText(entity.getCommentCount());
        }
    }
}
