/*
 * Binds the sub-item rows of store-visit and quick-booking orders. Each row shows a tag icon, the
 * order name, the beautician's avatar and name, and the start time followed by the total minutes.
 * It also shows the address, store name, state and price, plus an action button. The button is
 * registered for child clicks, so the adapter's child-click listener receives its taps. The
 * button's background and text colour depend on its label.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.InviteUtil;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderListOlQkEntity;
import com.zennerel.client.image.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 描    述：订单->到店、快约 item  子项
 */
public class OrderOnlineSubAdapter extends BaseQuickAdapter {

    public OrderOnlineSubAdapter(@Nullable List data) {
        super(R.layout.item_order_online_sub_dz022_2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindOrder(helper, (IOrderListOlQkEntity) item);
    }

    /**
     * The pattern puts four spaces between the date and the HH:mm time.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd    HH:mm");

    protected void bindOrder(BaseViewHolder holder, IOrderListOlQkEntity entity) {
        // setGone with true keeps the tag icon visible; the drawable then comes from the entity.
        holder.setGone(R.id.iv_packtag, true)
                .setImageResource(R.id.iv_packtag, entity.getTagDrawable());
        holder.setText(R.id.orderol_tvTitle, entity.getOrderName());
        ImageLoader.loadAvatar((ImageView) holder.getView(R.id.orderol_IvHeader), entity.getImageUrl());
        holder.setText(R.id.orderol_tvName, entity.getBeautianName());
        // getReSerTime holds seconds as a string; it is scaled to milliseconds, and a null or
        // non-numeric value makes parseLong throw.
        String timeStr = dateFormat.format(new Date(Long.parseLong((entity.getReSerTime())) * 1000L));
        // The span builder joins the time with the bracketed total minutes and applies 12sp,
        // converted to pixels with the adapter's context, and grey #999999.
        CharSequence stringTime = new InviteUtil.SpanBuilder()
                .append(timeStr)
                .append("【共" + entity.getServiceTime() + "分钟】")
                .setTextSize(DensityUtils.sp2px(mContext, 12.0F))
                .setForegroundColor(Color.parseColor("#999999"))
                .build();
        holder.setText(R.id.orderol_tvTime, stringTime)
                .setText(R.id.orderol_tvAddress, entity.getSerAddress());
        // Registering the button here routes its clicks to the adapter's OnItemChildClickListener
        // with this row's position.
        holder.addOnClickListener(R.id.orderol_tvHandle);
        holder.setText(R.id.orderol_tvState, entity.getOrderStateName());
        holder.setText(R.id.orderol_price, "\uFFE5" + entity.getOrderPrice());
        holder.setText(R.id.orderol_tvHandle, entity.getOrderHandler());
        // Each flag is passed as "visible": the price label and the price follow showBottomPrice,
        // and the bottom bar and action button follow showBottomHandler.
        holder.setGone(R.id.textview, entity.showBottomPrice()).
                setGone(R.id.orderol_price, entity.showBottomPrice()).
                setGone(R.id.orderol_RlBottom, entity.showBottomHandler()).
                setGone(R.id.orderol_tvHandle, entity.showBottomHandler()).
                setText(R.id.orderol_tvBpName, entity.getBpName());
        // Only the review and pay labels get the enabled background and login_phone_name colour;
        // any other non-empty label gets the normal order-button style.
        if (!StringUtils.isEmpty(entity.getOrderHandler())) {
            TextView textView = (TextView) holder.getView(R.id.orderol_tvHandle);
            switch (entity.getOrderHandler()) {
                case "去评价":
                case "去支付":
                    textView.setBackgroundResource(R.drawable.bg_shape_button_enable_radius15);
                    textView.setTextColor(mContext.getResources().getColor(R.color.login_phone_name));
                    break;
                default:
                    textView.setBackgroundResource(R.drawable.bg_shape_item_order_button_normal_radius15);
                    textView.setTextColor(mContext.getResources().getColor(R.color.txt_item_order_button_normal));
                    break;
            }
        }
    }

}
