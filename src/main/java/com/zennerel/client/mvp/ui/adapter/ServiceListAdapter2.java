/*
 * Shows a list of services. Each row has an image, an optional activity tag, a type tag icon, the
 * name, the selling price, a struck-through market price, the reservation count and the comment
 * count.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.TextViewUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;
import com.zennerel.client.image.ImageLoader;

import java.util.ArrayList;

/**
 * 服务信息列表适配器
 */
public class ServiceListAdapter2 extends BaseQuickAdapter<IServiceListEntity, BaseViewHolder> {

    /**
     * Accepts an ArrayList, which may be null.
     */
    public ServiceListAdapter2(
            @Nullable ArrayList<IServiceListEntity> data) {
        super(R.layout.item_more_service, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IServiceListEntity item) {
        bindItem(helper, item);
    }


    protected void bindItem(BaseViewHolder helper, IServiceListEntity item) {
        ImageView img = helper.getView(R.id.home_online_IvImg);
        ImageLoader.loadImage(img, item.getSerImg());
        // The activity tag shows only when hasActiveUI() is true, but its text is set in both
        // cases.
        helper.setGone(R.id.home_online_TvTag, item.hasActiveUI())
                .setText(R.id.home_online_TvTag, item.getActiveUI())
                .setImageResource(R.id.home_online_IvTag, item.getTagDrawable())
                .setText(R.id.home_online_name, item.getSerName())
                .setText(R.id.home_online_TvPrice, "¥" + item.getSellingPrice());
        // The strike-through is applied on every bind, so recycled rows keep it.
        TextViewUtils.addStrikeThrough(helper.getView(R.id.home_online_TvOldPrice));
        // Both prices get the "¥" prefix here, so a market price of 199 shows as "¥199".
        helper.setText(R.id.home_online_TvOldPrice, "¥" + item.getMarketPrice())
                .setText(R.id.home_online_TvReservation, item.getSerReserveNum())
                .setText(R.id.home_online_TvComment, item.getCommentNumUI());

    }
}
