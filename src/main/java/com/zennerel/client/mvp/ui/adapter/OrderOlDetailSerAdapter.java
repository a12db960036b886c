/*
 * Binds single-service rows in the order detail: cover image, name, price, duration in minutes and
 * a tag icon, each item being cast to IServiceListEntity.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;
import com.zennerel.client.image.ImageLoader;

import java.util.List;

/**
 * 描    述：订单详情 -> 服务内容 -> 单个服务
 */
public class OrderOlDetailSerAdapter extends BaseQuickAdapter {
    public OrderOlDetailSerAdapter(@Nullable List data) {
        super(R.layout.item_order_ol_detail_ser, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items that do not implement IServiceListEntity throw ClassCastException here.
        bindSer(helper, (IServiceListEntity) item);
    }

    protected void bindSer(BaseViewHolder holder, IServiceListEntity entity) {
        ImageLoader.loadImage((ImageView) holder.getView(R.id.item_IvPic), entity.getSerImg());
        holder.setText(R.id.item_TvSerName, entity.getSerName())
                .setText(R.id.item_TvPrice, entity.getSellingPrice())
                .setText(R.id.item_TvSerTime, "" + entity.getServiceTime() + "分钟")
                .setImageResource(R.id.item_IvSerTag, entity.getTagDrawable());

    }


}
