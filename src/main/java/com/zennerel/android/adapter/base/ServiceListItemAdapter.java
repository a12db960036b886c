/*
 * Binds the single service cards shown inside each service group's nested list
 * (item_home_service_list_item). convert casts each item to IServiceListItemBean.
 * bindServiceListItem loads the cover and sets the name, prices, reservation count, tag text and
 * tag image.
 */
package com.zennerel.android.adapter.base;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.InviteUtil;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.ui.adapter.BaseAttachAdapter;

import java.util.List;

/**
 * 服务列表子项
 */
public class ServiceListItemAdapter extends BaseAttachAdapter {

    public ServiceListItemAdapter(@Nullable List data) {
        super(R.layout.item_home_service_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindServiceListItem(helper,(IHomeEntity.IServiceListItemBean) item);
    }
    /**
     * 绑定服务列表数据
     * @param helper
     * @param item
     */
    protected void bindServiceListItem(BaseViewHolder helper, IHomeEntity.IServiceListItemBean item) {
        ImageView spicNodeRoot = helper.getView(R.id.service_list_item_IvCover);
        ImageLoader.loadCover(spicNodeRoot, item.getSerCoverPic());
        // The old price uses a "0.00" pattern, while the selling price uses "0.0". getSerTag must
        // return a non-null list, because size() is called on it. The tag text shows only when
        // that list is non-empty, and the tag image shows only when hasTag is true.
        helper.setText(R.id.service_list_item_TvName, item.getSerName())//服务名称
              .setText(R.id.service_list_item_TvOldPrice, InviteUtil.strikeThrough(StringUtils.format(item.getMarketPrice(), "0.00")))//原价
              .setText(R.id.service_list_item_TvPrice, StringUtils.format(item.getSellingPrice(), "0.0"))//实价
              .setText(R.id.service_list_item_TvReserveCount, item.getSerReserveNum())//预约量
              .setText(R.id.service_list_item_TvTag, item.getTagListString())//服务标签文字
              .setGone(R.id.service_list_item_TvTag, item.getSerTag().size() != 0)//服务标签文字是否显示
              .setImageResource(R.id.service_list_item_IvTag, item.getTagDrawable())//服务标签图片
              .setGone(R.id.service_list_item_IvTag, item.hasTag());
    }

}
