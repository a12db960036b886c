/*
 * Binds service rows with cover picture, package tag icon, name, selling and struck-through market
 * prices, service time, reservation and comment counts, and an optional activity tag. Like the
 * direct-purchase list it reads IBpServiceEntity, but into a different layout with its own view
 * ids.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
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

public class ServiceAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Object entity) {
        IBpServiceEntity item = (IBpServiceEntity) entity;
        renderItem(helper, item);
    }

    public ServiceAdapter(@Nullable List data) {
        super(R.layout.item_detail_service, data);
    }

    protected void renderItem(BaseViewHolder holder, IBpServiceEntity entity) {
        ImageView image = holder.getView(R.id.home_direct_IvImg);
        TextView tv_tag = holder.getView(R.id.home_direct_Ivtag);
        ImageView packImage = holder.getView(R.id.home_direct_IvPacktag);
        ImageLoader.loadImage(image, entity.getSerCoverPic());
        // The package tag icon is always shown, with the image from getTagDrawable.
        holder.setGone(R.id.home_direct_IvPacktag, true).setImageResource(R.id.home_direct_IvPacktag, entity.getTagDrawable());

        // Empty selling or market prices fall back to "0.00" before display, and the market price
        // is passed through InviteUtil.strikeThrough.
        holder.setText(R.id.home_direct_TvServiceName, entity.getSerName())
                .setText(R.id.item_bp_serList_TvSellPrice, StringUtils.defaultIfEmpty(entity.getSellingPrice(), "0.00"))
                .setText(R.id.item_bp_serList_TvOldPrice, InviteUtil.strikeThrough(StringUtils.defaultIfEmpty(entity.getMarketPrice(),"0.00")))
                .setText(R.id.item_bp_serList_TvServiceTime, entity.getSerTime())
                .setText(R.id.item_bp_serList_TvAppoiNum, entity.getSerReserveNum())
                .setText(R.id.home_direct_Ivtag, entity.getActiveTag())
                .setText(R.id.item_bp_serList_TvCommentNum,entity.getCommentNum());

        // The activity tag's text is set above, and then the view is hidden when that text is
        // empty.
        holder.setGone(R.id.home_direct_Ivtag, !StringUtils.isEmpty(entity.getActiveTag()));
    }
}
