/*
 * Binds package entries in the order detail service section. Each row shows the name, price, cover
 * image and validity. A nested PackServiceAdapter, built from the entity's sub-service list, is
 * attached to item_pack_fv. Rows are cast to IServiceListEntity, so any other item type throws
 * ClassCastException.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;
import com.zennerel.client.image.ImageLoader;

import java.util.List;

/**
 * @description 描    述：订单详情 -> 服务内容 ->套餐
 */
@Deprecated
public class OrderOlDetailPackAdapter extends BaseQuickAdapter {

    public OrderOlDetailPackAdapter(List list) {
        super(R.layout.item_order_ol_detail_pack, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindPack(helper, (IServiceListEntity) item);
    }

    protected void bindPack(BaseViewHolder holder, IServiceListEntity entity) {
        TextView textView = holder.getView(R.id.item_pack_name);
        ImageView tagView = (ImageView) holder.getView(R.id.item_pack_tag);

        textView.setText(entity.getSerName());
        holder.setText(R.id.item_pack_price, entity.getSellingPrice());
        // A new nested adapter is created on every bind, so a recycled row never shows the
        // previous package's services.
        holder.setAdapter(R.id.item_pack_fv, new PackServiceAdapter(entity.getSusServiceList()));
        // BaseViewHolder.setGone takes a "visible" flag, so the separator shows on every row
        // except the last; with 3 rows, positions 0 and 1 show it and position 2 hides it.
        holder.setGone(R.id.item_pack_view, !(holder.getAdapterPosition() == mData.size() - 1));
        ImageLoader.loadImage((ImageView) holder.getView(R.id.item_pack_serCover), entity.getSerImg());
        holder.setText(R.id.item_pack_expiryTime, entity.getValidTime());
    }

}
