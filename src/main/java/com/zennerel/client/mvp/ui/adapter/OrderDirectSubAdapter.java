/*
 * Lists direct orders. Each row has a nested list of services, the staff avatar and names, the
 * state, the price, a changed-price marker and an optional action button. The button's style
 * depends on its label.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderListDrEntity;
import com.zennerel.client.image.ImageLoader;

import java.util.List;

/**
 * 订单直约列表适配器
 * direct,直约
 */
public class OrderDirectSubAdapter extends BaseQuickAdapter<IOrderListDrEntity, BaseViewHolder> {
    /**
     * Passed to each nested OrderDirectSubAdapter2 that the rows create.
     */
    private final Context context;

    public OrderDirectSubAdapter(Context context, @Nullable List<IOrderListDrEntity> data) {
        super(R.layout.item_order_direct_sub, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IOrderListDrEntity item) {
        bindItem(helper, item);
    }


    protected void bindItem(BaseViewHolder helper, IOrderListDrEntity item) {
        // Builds a new nested adapter from the item's service list on every bind.
        helper.setAdapter(R.id.orderdr_listview, new OrderDirectSubAdapter2(context, item.getOrderServiceList()));
        ImageLoader.loadBeauticianAvatar((ImageView) helper.getView(R.id.orderdr_IvHeader), item.getOrderBtImageUrl());
        helper.setText(R.id.orderdr_tvBtName, item.getOrderBtName());
        helper.setText(R.id.orderdr_tvBpName, item.getOrderBpName());
        helper.setText(R.id.orderdr_price, item.getOrderPrice());
        helper.setText(R.id.orderdr_tvState, item.getOrderStateName());
        helper.setText(R.id.orderdr_price, item.getOrderPrice());
        helper.setGone(R.id.orderdr_IvChange, item.showChangePrice());
        helper.setGone(R.id.orderdr_tvHandle, item.showBottomHandler());
        // Taps on the action button go to the child-click listener set by the host.
        helper.addOnClickListener(R.id.orderdr_tvHandle);
        helper.setText(R.id.orderdr_tvHandle, item.getOrderHandler());
        if (item.showBottomHandler()) {
            // Buttons labelled "退款详情" or "查看评价" get the neutral background and normal text color.
            // Any other label gets the enabled background with white text. getOrderHandler() must
            // be non-null here, because equals is called on it.
            if (item.getOrderHandler().equals("退款详情") || item.getOrderHandler().equals("查看评价")) {//设置灰霸按钮
                helper.setBackgroundRes(R.id.orderdr_tvHandle, R.drawable.bg_shape_item_order_button_normal_radius15);
                helper.setTextColor(R.id.orderdr_tvHandle, mContext.getResources().getColor(R.color.txt_item_order_button_normal));
            } else {
                helper.setBackgroundRes(R.id.orderdr_tvHandle, R.drawable.bg_shape_button_enable_radius15);
                helper.setTextColor(R.id.orderdr_tvHandle, Color.WHITE);
            }
        }

    }
}
