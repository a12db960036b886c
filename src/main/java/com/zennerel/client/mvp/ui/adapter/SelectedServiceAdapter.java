/*
 * Feeds a grid with the services already picked, each row showing name, expiry with an icon,
 * selling price, service tag and a quantity stepper seeded from the service's count. A row view is
 * inflated once and reused through a holder stored in its tag. Each getItemView call rebinds both
 * the data and a new stepper listener tied to the row's position. Quantity changes are only passed
 * to OnNumberChangeListener with that position; the adapter never changes the list or the counts
 * itself.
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
import com.zennerel.client.bean.UIEntity.interfaces.IDirectServiceEntity;
import com.zennerel.client.view.SelectNumberView;

import java.util.List;

public class SelectedServiceAdapter extends GridAdapter {

    List<AppServiceEntity> services;
    OnNumberChangeListener numberListener;

    public SelectedServiceAdapter(List<AppServiceEntity> services) {
        this.services = services;
    }

    public void setNumberListener(OnNumberChangeListener numberListener) {
        this.numberListener = numberListener;
    }

    @Override
    protected int getCount() {
        // A null list is treated as empty.
        return services == null ? 0 : services.size();
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_selected_service_direct, parent, false);
            // The holder's constructor stores it in the view's tag, which the next line reads
            // back.
            new SelectedServiceViewHolder(convertView);
        }
        SelectedServiceViewHolder vh = (SelectedServiceViewHolder) convertView.getTag();
        // AppServiceEntity entries are passed where an IDirectServiceEntity is expected, so each
        // list entry binds through that interface.
        vh.bindService(services.get(position));
        // The listener is reinstalled on every call so a reused view reports the position it now
        // shows; with no listener set, stepper changes are dropped.
        vh.bindListener(position, numberListener);
        return convertView;
    }

    static class SelectedServiceViewHolder extends BaseViewHolder {

        TextView nameView, validityView, priceView;
        SelectNumberView numberView;
        private ImageView tagView, validityIconView;

        public SelectedServiceViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.selected_service_direct_TvName);
            validityView = (TextView) itemView.findViewById(R.id.selected_service_direct_TvValidity);
            priceView = (TextView) itemView.findViewById(R.id.selected_service_direct_TvPrice);
            numberView = (SelectNumberView) itemView.findViewById(R.id.selected_service_direct_SnvNumber);
            tagView = (ImageView) itemView.findViewById(R.id.selected_service_direct_IvTag);
            validityIconView = (ImageView) itemView.findViewById(R.id.selected_service_direct_IvValidityIcon);
            itemView.setTag(this);
        }

        void bindService(IDirectServiceEntity serviceEntity) {
            // A null entry leaves the views as they were, so a reused row keeps its earlier
            // content.
            if (serviceEntity != null) {
                nameView.setText(serviceEntity.getSerName());
                // The icon is gone when there is no expiry text; the text itself is still set just
                // below.
                if(StringUtils.isEmpty(serviceEntity.getExpiryTime())){
                    validityIconView.setVisibility(View.GONE);
                }else{
                    validityIconView.setVisibility(View.VISIBLE);
                }
                validityView.setText(serviceEntity.getExpiryTime());
                // An empty selling price shows as "0.00".
                StringUtils.setTextOrDefault(priceView, serviceEntity.getSellingPrice(), "0.00");
                numberView.setNumber(serviceEntity.getCount());
                tagView.setImageResource(serviceEntity.getTagDrawable());
                tagView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * position is captured at bind time; a later change to the list needs another getItemView
         * call for the callback to report the new position.
         */
        void bindListener(final int position, final OnNumberChangeListener listener) {
            numberView.setNumberChangeListener(new SelectNumberView.NumberChangeListener() {
                @Override
                public void beforeChange(int oldNumber) {

                }

                @Override
                public void onNumberChanged(int newNumber) {
                    if (listener != null) {
                        listener.onNumberChanged(position, newNumber);
                    }
                }
            });
        }

    }

    public interface OnNumberChangeListener {
        /**
         * position is the index in the list given to the constructor.
         */
        void onNumberChanged(int position, int number);
    }

}
