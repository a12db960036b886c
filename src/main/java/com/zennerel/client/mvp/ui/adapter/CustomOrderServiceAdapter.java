/*
 * Lists the services of a custom order and switches each row between a card style and a service
 * style. A card row shows the card balance and a separate expiry line. A labelled service row
 * shows its duration, with the expiry inline. convert hands each row to bindItem.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderDetailDrCustomEntity;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class CustomOrderServiceAdapter extends BaseQuickAdapter<IOrderDetailDrCustomEntity.IServiceListBean, BaseViewHolder> {

    public CustomOrderServiceAdapter(
            @Nullable List data) {
        super(R.layout.item_order_dr_custom_detail_service, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IOrderDetailDrCustomEntity.IServiceListBean item) {
        bindItem(helper, item);
    }


    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());


    protected void bindItem(BaseViewHolder helper, IOrderDetailDrCustomEntity.IServiceListBean item) {
        // In this library setGone(id, true) shows a view and false hides it, so exactly one of the
        // two tag icons is visible. Both icons get the same drawable, so the visible one is always
        // correct. The time line shows for labelled services and for cards.
        helper.setGone(R.id.custom_IvCardIcon, item.isCard())
                .setGone(R.id.custom_IvOtherIcon, !item.isCard())
                .setImageResource(R.id.custom_IvOtherIcon, item.getCustomTagDrawable())
                .setImageResource(R.id.custom_IvCardIcon, item.getCustomTagDrawable())
                .setText(R.id.custom_TvName, item.getSerName())
                .setText(R.id.custom_TvNum, item.getOrderNums())
                .setGone(R.id.custom_TvTime, item.hasSerLabel() || item.isCard());

        // Labelled services are checked before cards. With serTime 60 and expiry text E, the line
        // reads "服务时长:60分钟     有效期:E", and the separate expiry view is hidden.
        if (item.hasSerLabel()) {
            helper.setText(R.id.custom_TvTime, "服务时长:" + item.getSerTime() + "分钟" + (StringUtils.isEmpty(item.getExpiryTime()) ? "" : ("     有效期:" + item.getExpiryTime())));
            helper.setGone(R.id.custom_TvExpiryTime, false);
        } else if (item.isCard()) {
            // Cards show the selling price inside a colored HTML span and put the expiry in its
            // own view. Items that are neither labelled nor cards have the time line hidden and
            // nothing further set.
            helper.setText(R.id.custom_TvTime, Html.fromHtml("卡内金额：<font color=\"#333\">￥" + item.getSellingPrice() + "</font>"))
                    .setGone(R.id.custom_TvExpiryTime,true)
                    .setText(R.id.custom_TvExpiryTime, "有效期:" + item.getExpiryTime());
        }
    }
}
