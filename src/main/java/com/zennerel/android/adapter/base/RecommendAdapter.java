/*
 * Binds the home page's recommended-service rows into item_home_rect_dz007. convert casts each
 * item to IRecommendBean. bindRecommend then fills the current price and struck-through old price,
 * both defaulting to "0.0". It also loads the service image and sets the name, sold count,
 * activity tag and tag icon.
 */
package com.zennerel.android.adapter.base;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.TextViewUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.ui.adapter.BaseAttachAdapter;

import java.util.List;

/**
 *
 * 首页 -- 推荐项目
 */
public class RecommendAdapter extends BaseAttachAdapter {

    public RecommendAdapter(@Nullable List data) {
        super(R.layout.item_home_rect_dz007, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindRecommend(helper,(IHomeEntity.IRecommendBean) item);
    }

    /**
     * 绑定推荐项目数据
     * @param helper
     * @param item
     */
    protected void bindRecommend(BaseViewHolder helper, IHomeEntity.IRecommendBean item) {
        ImageView spicNodeRoot = helper.getView(R.id.home_rec_IvImg);
        StringUtils.setTextOrDefault(((TextView) helper.getView(R.id.item_home_rec_TvPrice)), item.getPrice(), "0.0");
        StringUtils.setTextOrDefault(((TextView) helper.getView(R.id.item_home_rec_TvOldPrice)), item.getOldPrice(), "0.0");
        // The strike-through is applied to the same old-price view whose text was just set.
        TextViewUtils.addStrikeThrough(((TextView) helper.getView(R.id.item_home_rec_TvOldPrice)));
        ImageLoader.loadImage(spicNodeRoot,item.getServiceImg());
        // getActiveTag must not return null, because equals is called on it. The tag view is
        // visible only when the tag is not the empty string.
        helper.setText(R.id.home_rec_TvServiceName, item.getServiceName())
              .setText(R.id.item_home_rec_TvSoldCount, item.getReservationCount())
              .setText(R.id.home_rec_TvTag, item.getActiveTag())
              .setGone(R.id.home_rec_TvTag, !item.getActiveTag().equals(""))
              .setImageResource(R.id.home_rect_IvTag, item.getTagDrawable());
    }
}
