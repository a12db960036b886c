/*
 * Binds recommended projects into rows of item_project_recommend_list: name, copy, sales count,
 * match effect, selling price and a struck-through market price; the row's child view reports taps
 * to whoever listens for item-child clicks.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.TextViewUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceRelationEntity;
import com.zennerel.client.image.ImageLoader;

import java.util.List;

/**
 * 你可能还需要：支付成功后推荐的相关项目，点击一行（子控件点击）打开项目详情
 */
public class NeedAdapter extends BaseQuickAdapter<IServiceRelationEntity, BaseViewHolder> {

    public NeedAdapter(@Nullable List<IServiceRelationEntity> data) {
        super(R.layout.item_project_recommend_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, IServiceRelationEntity entity) {
        // Texts are built by plain concatenation, e.g. getSerReserveNum 12 and getREffect 85 give
        // 已售12单 and 搭配效果85%; setGone with false hides the checkbox layout, which this list does
        // not use.
        holder.setText(R.id.tv_title, entity.getSerName())
                .setText(R.id.tv_copy_write, entity.getRContent())
                .setText(R.id.tv_sell_number, "已售" + entity.getSerReserveNum() + "单")
                .setText(R.id.tv_match_effect, "搭配效果" + entity.getREffect() + "%")
                .setText(R.id.tv_price, "￥" + entity.getSellingPrice())
                .setGone(R.id.ll_layout_checkBox, false)
                .addOnClickListener(R.id.rl_layout_project_list);
        // The market price is written separately because the strike-through has to be applied to
        // the TextView itself.
        TextView oldPrice = holder.getView(R.id.tv_price_number);
        oldPrice.setText("￥" + entity.getMarketPrice());
        TextViewUtils.addStrikeThrough(oldPrice);
        ImageLoader.loadImage((ImageView) holder.getView(R.id.iv_image), entity.getSerImg());
    }
}
