/*
 * Binds IServiceListEntity items into item_home_more_online rows of a BaseQuickAdapter list. Each
 * row shows an image, an active tag, a tag drawable, the name, two prices with a ¥ prefix,
 * reservations and comments. ServiceListAdapter reuses it unchanged.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.TextViewUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;
import com.zennerel.client.image.ImageLoader;

import java.util.ArrayList;

public class OnlineServiceListAdapter extends BaseQuickAdapter {

    public OnlineServiceListAdapter(@Nullable ArrayList<IServiceListEntity> data) {
        super(R.layout.item_home_more_online, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (IServiceListEntity) item);
    }

    protected void bindItem(BaseViewHolder helper, IServiceListEntity entity) {
        ImageView imageView = helper.getView(R.id.home_online_IvImg);
        ImageLoader.loadImage(imageView, entity.getSerImg());
        // The pack tag image is always visible (setGone with true), and getTagDrawable picks its
        // drawable. The active tag shows only when hasActiveUI is true.
        helper.setGone(R.id.home_online_TvTag, entity.hasActiveUI())
                .setText(R.id.home_online_TvTag, entity.getActiveUI())
                .setGone(R.id.home_online_IvPacktag, true)
                .setImageResource(R.id.home_online_IvPacktag, entity.getTagDrawable())
                .setText(R.id.home_online_name, entity.getSerName())
                .setText(R.id.home_online_TvPrice, "¥" + entity.getSellingPrice());
        // The strike-through is applied before the old price text is set, and both happen on every
        // bind.
        TextViewUtils.addStrikeThrough((TextView) helper.getView(R.id.home_online_TvOldPrice));
        helper.setText(R.id.home_online_TvOldPrice, "¥" + entity.getMarketPrice());
        helper.setText(R.id.home_online_TvReservation, entity.getSerReserveNum());
        helper.setText(R.id.home_online_TvComment, entity.getCommentNumUI());
    }
}
