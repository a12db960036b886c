/*
 * Binds direct-purchase service rows: cover picture, package tag icon, optional activity tag,
 * expiry, title, selling and struck-through market prices, buyer count and comment count. Views
 * are looked up on each bind and filled either directly or through the holder's chained setters.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.InviteUtil;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IBpServiceEntity;
import com.zennerel.client.image.ImageLoader;

import java.util.List;

public class DirectServiceAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Object entity) {
        IBpServiceEntity item = (IBpServiceEntity) entity;
        renderItem(helper, item);
    }

    public DirectServiceAdapter(@Nullable List data) {
        super(R.layout.item_detail_direct, data);
    }

    protected void renderItem(BaseViewHolder holder, IBpServiceEntity entity) {
        ImageView image = holder.getView(R.id.direct_purchase_Iv_service);
        TextView tv_tag = holder.getView(R.id.direct_purchase_TvServiceTag);
        ImageView packImage = holder.getView(R.id.direct_IvPacktag);
        TextView endtime = holder.getView(R.id.direct_purchase_Tv_serviceEnd);
        TextView servicetitle = holder.getView(R.id.direct_purchase_Tv_serviceTitle);
        ImageLoader.loadImage(image, entity.getSerCoverPic());
        // The package tag is always made visible and given the drawable from getTagDrawable.
        holder.setGone(R.id.direct_IvPacktag, true).setImageResource(R.id.direct_IvPacktag, entity.getTagDrawable());
        // The activity tag is hidden when its text is empty and shown otherwise.
        tv_tag.setVisibility(!StringUtils.isEmpty(entity.getActiveTag()) ? View.VISIBLE : View.GONE);
        tv_tag.setText(entity.getActiveTag());
        endtime.setText(entity.getSerExpiry());
        servicetitle.setText(entity.getSerName());

        // Empty prices fall back to "0.00", the market price goes through
        // InviteUtil.strikeThrough, and the buyer count gets a suffix appended, so 35 shows as
        // 35人购买.
        holder.setText(R.id.direct_purchase_Tv_serviceNewPrice, StringUtils.defaultIfEmpty(entity.getSellingPrice(), "0.00"))
                .setText(R.id.direct_purchase_Tv_serviceOldPrice, InviteUtil.strikeThrough(StringUtils.defaultIfEmpty(entity.getMarketPrice(), "0.00")))
                .setText(R.id.direct_purchase_Tv_serviceBuySum, entity.getSerReserveNum() + "人购买")
                .setText(R.id.direct_purchase_TvCommentNum, entity.getCommentNum());
    }
}
