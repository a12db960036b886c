/*
 * Shows an order's state history as a timeline. Each row shows the state name and its action time,
 * which is Unix seconds. The first row gets order_icon_time and the others get order_icon_timed.
 * The top connector is hidden on the first row and the bottom line on the last row.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IStateListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 描    述：订单详情 -> 订单跟踪
 */

public class OrderStateTrackingAdapter extends BaseQuickAdapter {

    public OrderStateTrackingAdapter(@Nullable List data) {
        super(R.layout.item_order_state_tracking, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindState(helper, (IStateListBean) item);
    }

    /**
     * Uses the device locale, with two spaces between the date and HH:mm.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd  HH:mm", Locale.getDefault());

    protected void bindState(BaseViewHolder holder, IStateListBean bean) {
        // With 3 states: position 0 shows state_line and hides state_line_top, position 2 hides
        // state_line and shows the top, and position 1 shows both; a single state hides both
        // lines.
        holder.setText(R.id.state_txt, bean.getStateName())
                .setText(R.id.time_txt, dateFormat.format(new Date(Long.parseLong(bean.getActionTime()) * 1000L)))
                .setGone(R.id.state_line, holder.getAdapterPosition() != getData().size() - 1)
                .setImageResource(R.id.state_img1, holder.getAdapterPosition() == 0 ? R.drawable.order_icon_time : R.drawable.order_icon_timed)
                .setGone(R.id.state_line_top, holder.getAdapterPosition() != 0);

    }
}
