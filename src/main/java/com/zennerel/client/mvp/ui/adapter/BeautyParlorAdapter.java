/*
 * Fills a beauty-parlour row with a name, address, industry tag, cover image, reservation count,
 * comment count, rating and distance. convert casts every item to IBeautyEntity. bindBeauty is
 * protected, and setItemBackground can be overridden to change the row background.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.CountUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IBeautyEntity;
import com.zennerel.client.image.ImageLoader;

import java.util.List;

/**
 * 收藏美容院专用
 *
 */
public class BeautyParlorAdapter extends BaseQuickAdapter {
    private double score = 0;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items that are not IBeautyEntity throw a ClassCastException here.
        bindBeauty(helper, (IBeautyEntity)item);
    }

    public BeautyParlorAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    public BeautyParlorAdapter(@Nullable List data) {
        super(R.layout.item_collect_beautyparlor, data);
    }

    protected void bindBeauty(BaseViewHolder holder, final IBeautyEntity entity) {
        holder.setText(R.id.collectBp_tvname, entity.getBpName()).setText(R.id.collectBp_tvAddress, entity.getBpAddress()).setText(R.id.collectBp_TvTag, entity.getBpIndustry());
        // This placeholder is replaced later in the same bind by the entity's own distance text.
        holder.setText(R.id.collectBp_TvDistance, "0km");
        ImageLoader.loadShopCover((ImageView)holder.getView(R.id.collectBp_ivImg), entity.getBpCoverPic());
        // The count is suffixed with the person unit, so 12 is shown as "12人".
        holder.setText(R.id.collectBp_TvReservation, entity.getBpReserveNum() + "人");
        holder.setText(R.id.collectSr_TvComment, entity.getBpCommentNum());
        RatingBar ratingBar = (RatingBar)holder.getView(R.id.collectBp_Rating);
        ratingBar.setRating(CountUtils.toFloat(entity.getBpScore()));
        holder.setText(R.id.collectBp_TvDistance, entity.getBpDistance());
        // The background is set through the overridable hook, so subclasses can drop or replace
        // it.
        setItemBackground(holder);
    }

    public void setItemBackground(BaseViewHolder holder) {
        holder.setBackgroundRes(R.id.collect_Bp_LlParent, R.drawable.bg_shape_collect_bp_item);
    }
}
