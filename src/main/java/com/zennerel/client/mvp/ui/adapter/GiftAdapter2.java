/*
 * Lists the gifts attached to a bargain. Each row shows the gift name, its price in parentheses
 * with a strike-through, and the count shown as "X n".
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.TextViewUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;

import java.util.List;

public class GiftAdapter2 extends BaseQuickAdapter<IGiftEntity, BaseViewHolder> {

    public GiftAdapter2(
        @Nullable
        List data) {
        super(R.layout.item_bargain_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IGiftEntity item) {
        bindItem(helper, item);
    }


    protected void bindItem(BaseViewHolder helper, IGiftEntity item) {
        // A price of 99 renders as "(99)" and a count of 2 renders as "X 2".
        helper
            .setText(R.id.item_git_TvMessage, item.getGiftsName())
            .setText(R.id.item_git_TvPrice, String.format("(%s)", item.getGiftsPrice()))
            .setText(R.id.item_git_TvNum, String.format("X %s", item.getGiftsNum()));
        // The strike-through is applied on every bind, so recycled rows keep the style.
        TextViewUtils.addStrikeThrough(helper.getView(R.id.item_git_TvPrice));

    }
}
