/*
 * Fills a beautician row with an avatar, name, reservation count, good-rating percentage, parlour
 * name, star rating and up to two tags. The adapter is declared on raw types, so convert casts
 * every item to IBeauticianEntity, and the data list must hold only such entities. The
 * bindBeautician and setItemBackground hooks are protected or public so that subclasses such as
 * the choose adapter can extend the binding or suppress the background.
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
import com.zennerel.client.bean.UIEntity.interfaces.IBeauticianEntity;
import com.zennerel.client.image.ImageLoader;

import java.util.List;

/**
 * 收藏美容师专用
 *
 */
public class BeauticianAdapter2 extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // A ClassCastException is thrown here if an item is not an IBeauticianEntity.
        bindBeautician(helper, (IBeauticianEntity)item);
    }

    public BeauticianAdapter2(@Nullable List data) {
        super(R.layout.item_collect_beautician, data);
    }

    public BeauticianAdapter2(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    protected void bindBeautician(BaseViewHolder holder, IBeauticianEntity entity) {
        ImageLoader.loadBeauticianAvatar((ImageView)holder.getView(R.id.collectBt_ivUser), entity.getImgUrl());
        holder.setText(R.id.collectBt_tvName, entity.getBtName());
        holder.setText(R.id.collectBt_tvSrNum, entity.getReserveNum());
        // The score is appended as text, so a good score of "98" is shown as "98%".
        holder.setText(R.id.collectBt_tvCommentNum, entity.getGoodScore() + "%");
        holder.setText(R.id.collectBt_tvbpName, entity.getBpName());
        RatingBar ratingBar = (RatingBar)holder.getView(R.id.collectBt_Rating);
        ratingBar.setRating(CountUtils.toFloat(entity.getScores()));
        // setItemBackground is called through the hook, so a subclass override decides whether the
        // collect-item background is applied.
        setItemBackground(holder);
        // For a null or empty tag list, the tag area is made INVISIBLE (setVisible), not GONE, so
        // it still takes up its space in the row.
        if (entity.getTags() != null && entity.getTags().size() > 0) {
            holder.setGone(R.id.collectBt_tag, true);
            // With one tag, that tag goes into the technical slot and the good-at slot is hidden.
            // With two or more, the first goes to good-at and the second to technical, and any
            // further tags are not shown.
            if (entity.getTags().size() == 1) {
                holder.setGone(R.id.collectBt_flTechnical, true);
                holder.setText(R.id.collectBt_tvTechnical, (CharSequence)entity.getTags().get(0));
                holder.setGone(R.id.collectBt_flGoodat, false);
            } else if (entity.getTags().size() > 1) {
                holder.setGone(R.id.collectBt_flGoodat, true);
                holder.setText(R.id.collectBt_tvGoodat, (CharSequence)entity.getTags().get(0));
                holder.setGone(R.id.collectBt_flTechnical, true);
                holder.setText(R.id.collectBt_tvTechnical, (CharSequence)entity.getTags().get(1));
            }
        } else {
            holder.setVisible(R.id.collectBt_tag, false);
        }
    }

    public void setItemBackground(BaseViewHolder holder) {
        holder.setBackgroundRes(R.id.collect_Bt_LlParent, R.drawable.bg_shape_collect_bt_item);
    }
}
