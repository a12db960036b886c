/*
 * Binds recommended beautician entries into item_ace_beau rows. convert casts each list object to
 * IBeauticianListBean and passes it to bindBeautician. bindBeautician loads the avatar through
 * ImageLoader and fills the brand, name, score and reservation count text views.
 */
package com.zennerel.android.adapter.base;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.ui.adapter.BaseAttachAdapter;

import java.util.List;

/**
 * 推荐美容专家
 */
public class BeauticianListAdapter extends BaseAttachAdapter{

    public BeauticianListAdapter(@Nullable List data) {
        super(R.layout.item_ace_beau, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every list item must implement IBeauticianListBean, or this cast throws
        // ClassCastException.
        bindBeautician(helper,(IHomeEntity.IBeauticianListBean) item);
    }

    /**
     * 绑定美容专家数据
     * @param helper
     * @param item
     */
    protected void bindBeautician(BaseViewHolder helper, IHomeEntity.IBeauticianListBean item) {
        ImageView spicNodeRoot = helper.getView(R.id.ace_beau_SrivBeauImg);
        ImageLoader.loadBeauticianAvatar(spicNodeRoot,item.getImageUrl());
        helper.setText(R.id.ace_beau_TvBrand, item.getAppBrand())//所属品牌
              .setText(R.id.ace_beau_TvBeauName, item.getBtName()) //美容师名称
              .setText(R.id.ace_beau_TvPraiseStr, item.getScore()) //赞誉值
              .setText(R.id.ace_beau_TvReservationCount,item.getReserveNum()); //预约量
    }

}
