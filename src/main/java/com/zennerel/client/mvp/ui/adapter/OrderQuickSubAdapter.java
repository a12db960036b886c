/*
 * Binds quick-booking order rows. Each row shows a date, a start clock time and an end clock time
 * taken from two Unix-second timestamps. It also shows the beautician, store, address, avatar and
 * state, plus an action button. The button is styled as enabled only when it is shown and labelled
 * for review.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderListOlQkEntity;
import com.zennerel.client.image.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 描    述：订单->快约单item  子项
 */
public class OrderQuickSubAdapter extends BaseQuickAdapter {

    public OrderQuickSubAdapter(@Nullable List data) {
        super(R.layout.item_order_quick_sub, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindQuick(helper, (IOrderListOlQkEntity) item);
    }

    SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    /**
     * Three formatters share the adapter; dateFormat and timeFormat split one timestamp into the
     * day and the HH:mm clock.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");

    protected void bindQuick(BaseViewHolder holder, IOrderListOlQkEntity entity) {
        // The start timestamp is parsed twice, once for the date and once for the clock; the end
        // shows only a clock time, so a slot crossing midnight shows no second date.
        holder.setText(R.id.orderqk_tvDate, dateFormat.format(new Date(Long.parseLong((entity.getReSerTime())) * 1000L)))
                .setText(R.id.orderqk_tvStartTime, timeFormat.format(new Date(Long.parseLong((entity.getReSerTime())) * 1000L)))
                .setText(R.id.orderqk_tvEndTime, ((timeFormat.format(new Date(Long.parseLong((entity.getReSerTimeEnd())) * 1000L)))));
        holder.setText(R.id.orderqk_tvName, entity.getBeautianName())
                .setText(R.id.orderqk_tvStore, entity.getBpName())
                .setText(R.id.orderqk_tvAddress, entity.getSerAddress());
        ImageLoader.loadAvatar((ImageView) holder.getView(R.id.orderqk_IvHeader), entity.getImageUrl());
        // Makes taps on the action button reach the adapter's child-click listener.
        holder.addOnClickListener(R.id.orderqk_tvHandle);
        holder.setText(R.id.orderqk_tvState, entity.getOrderStateName());
        // The bottom bar and the button share the same flag, so both show or both hide.
        holder.setGone(R.id.orderqk_RlBottom, entity.showBottomHandler());
        holder.setGone(R.id.orderqk_tvHandle, entity.showBottomHandler());
        holder.setText(R.id.orderqk_tvHandle, entity.getOrderHandler());
        // showBottomHandler is checked first, so the label is compared only when the button is
        // shown; a hidden button always takes the normal style.
        if (entity.showBottomHandler() && entity.getOrderHandler().equals("去评价")) {
            holder.setBackgroundRes(R.id.orderqk_tvHandle, R.drawable.bg_shape_button_enable_radius15);
            // 0xFFFFFFFF is opaque white in ARGB.
            holder.setTextColor(R.id.orderqk_tvHandle, 0xFFFFFFFF);
        } else {
            holder.setBackgroundRes(R.id.orderqk_tvHandle, R.drawable.bg_shape_item_order_button_normal_radius15);
            holder.setTextColor(R.id.orderqk_tvHandle, mContext.getResources().getColor(R.color.txt_item_order_button_normal));
        }
    }

}
