/*
 * Binds beautician rows: avatar, star rating, up to two tags, name, reservation count and
 * good-score text. convert casts each item to IBeauticianEntity and hands it to renderItem, so the
 * list must hold only that type.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.CountUtils;
import com.zennerel.baselib.views.imageview.SelectableRoundedImageView;
import com.zennerel.client.bean.UIEntity.interfaces.IBeauticianEntity;
import com.zennerel.client.image.ImageLoader;

import java.util.List;

public class BeauticianAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Object entity) {
        IBeauticianEntity item = (IBeauticianEntity) entity;
        renderItem(helper, item);
    }

    public BeauticianAdapter(@Nullable List data) {
        super(R.layout.item_detail_beautician, data);
    }

    protected void renderItem(BaseViewHolder holder, IBeauticianEntity entity) {
        // Loads the avatar, then sets the star rating from getScores after conversion by
        // CountUtils.toFloat.
        ImageLoader.loadBeauticianAvatar((SelectableRoundedImageView) holder.getView(R.id.item_btc_list_SRIvAvatar), entity.getImgUrl());
        ((RatingBar)holder.getView(R.id.beauticain_list_RatingTechnic)).setRating(CountUtils.toFloat(entity.getScores()));

        TextView itemBtcListTvBtcTag1 = holder.getView(R.id.item_btc_list_TvBtcTag1);
        TextView itemBtcListTvBtcTag2 = holder.getView(R.id.item_btc_list_TvBtcTag2);

        // The tag count picks the layout: two or more shows only the first two, exactly one hides
        // the second label, and none hides both. Every branch sets both visibilities, so a
        // recycled row doesn't keep the previous beautician's tags.
        if (entity.getTags().size() > 1) {
            itemBtcListTvBtcTag1.setVisibility(View.VISIBLE);
            itemBtcListTvBtcTag2.setVisibility(View.VISIBLE);
            holder.setText(R.id.item_btc_list_TvBtcTag1, (CharSequence) entity.getTags().get(0))
                    .setText(R.id.item_btc_list_TvBtcTag2, (CharSequence) entity.getTags().get(1));
        } else if (entity.getTags().size() == 1) {
            itemBtcListTvBtcTag1.setVisibility(View.VISIBLE);
            itemBtcListTvBtcTag2.setVisibility(View.GONE);
            holder.setText(R.id.item_btc_list_TvBtcTag1, (CharSequence) entity.getTags().get(0));
        } else {
            itemBtcListTvBtcTag1.setVisibility(View.GONE);
            itemBtcListTvBtcTag2.setVisibility(View.GONE);
        }

        // Name, reservation count and good-score text are set in one chained call, since each
        // setText returns the holder.
        holder.setText(R.id.item_btc_list_TvBtcName, entity.getBtName())
                .setText(R.id.item_btc_list_TvAppoiNum, entity.getReserveNum())
                .setText(R.id.item_btc_list_TvCommentNum, entity.getGoodScore());
    }
}
