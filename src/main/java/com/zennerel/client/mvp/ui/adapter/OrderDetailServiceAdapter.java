/*
 * Binds each service of an order detail. A row shows the image, the name with a trailing tag icon,
 * the price with an optional changed price, and the expiry. It also holds nested lists of
 * sub-services, gifts and products. Each bind creates new nested adapters, so the nested contents
 * always match the item being bound.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.InviteUtil;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.TextViewUtils;
import com.zennerel.baselib.utils.ViewUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderDetailDrEntity;
import com.zennerel.client.image.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 订单详情服务列表适配器
 */
public class OrderDetailServiceAdapter extends BaseQuickAdapter<IOrderDetailDrEntity.IOrderServiceBean, BaseViewHolder> {
    private boolean showChange = false;

    public OrderDetailServiceAdapter(@Nullable List data) {
        super(R.layout.item_order_dr_detail, data);
    }

    public OrderDetailServiceAdapter(@Nullable List<IOrderDetailDrEntity.IOrderServiceBean> data, boolean showChange) {
        super(R.layout.item_order_dr_detail, data);
        this.showChange = showChange;
    }

    @Override
    protected void convert(BaseViewHolder helper, IOrderDetailDrEntity.IOrderServiceBean item) {
        bindItem(helper, item);
    }


    /**
     * Formats expiry dates as year-month-day in the device's default locale.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    protected void bindItem(BaseViewHolder helper, IOrderDetailDrEntity.IOrderServiceBean item) {
        ImageView imageView = helper.getView(R.id.orderdt_IvPic);//项目图片
        ImageLoader.loadPicture(imageView, item.getOrderSerImage());

        //服务标题 tagName图标在文字末尾 如果需要改动调节 ViewUtils.measureWidth(tag)-margin值
        ImageView tag = helper.getView(R.id.orderdt_IvPacktag);
        // The reserved space is measured from the tag view on every bind. It adds 4dp so the title
        // text ends before the area where the tag icon sits.
        CharSequence spanTitle = new InviteUtil
                .SpanBuilder()
                .append(item.getOrderSerName())
                .appendSpace(ViewUtils.measureWidth(tag) + DensityUtils.dp2px(4.0F), 0)
                .build();
        // The changed-price group shows only when showOrderSerChange() is true. The expiry field
        // is read as seconds and multiplied by 1000, so 86400 becomes 86400000 milliseconds. A
        // non-numeric value makes Long.parseLong throw NumberFormatException.
        helper.setText(R.id.orderdt_TvSerName, spanTitle)
                .setImageResource(R.id.orderdt_IvPacktag, item.getTagDrawable())
                .setText(R.id.orderdt_TvSerPrice, item.getOrderSerPirce())
                .setText(R.id.orderdt_TvSerNums, item.getOrderSerNum())
                .setGone(R.id.orderdt_GpChangePrice, item.showOrderSerChange())
                .setText(R.id.orderdt_TvChangePrice, item.getOrderSerChangePrice())
                .setText(R.id.orderdt_TvSerExpieryTime, StringUtils.isEmpty(item.getOrderSerEffectTime()) ? "无限期" : String.format("%s到期",
                        dateFormat.format(new Date(Long.parseLong(item.getOrderSerEffectTime() + "") * 1000))))
                .setVisible(R.id.orderdt_TvSerExpieryTime, !StringUtils.isEmpty(item.getOrderSerEffectTime()));

        TextView tvOldPrice = helper.getView(R.id.orderdt_TvSerPrice);
        // The original price is struck through only when a changed price exists. Otherwise the
        // strike is removed, because a recycled row view may still carry it from an earlier item.
        if (item.showOrderSerChange()) {
            TextViewUtils.addStrikeThrough(tvOldPrice);
        } else {
            TextViewUtils.removeStrikeThrough(tvOldPrice);
        }


        // The sub-service and product lists are used without null checks, so the item must return
        // non-null lists; only the gift list is null-checked.
        List subServList = item.getOrderSubServiceList();
        List gifts = item.getOrderSerGiftList();
        List products = item.getOrderSubProList();
        // The counts are turned into strings so that setText treats them as text, not as string
        // resource ids.
        helper.setText(R.id.orderdt_TvShouldBuyCount, subServList.size() + "")
                .setText(R.id.orderdt_TvShouldBuyProductCount, "" + products.size())
                .setGone(R.id.orderdt_GpProject, subServList.size() > 0)
                .setAdapter(R.id.orderdt_FlSer, new OrderDrDetailAdapter(subServList))
                .setGone(R.id.orderdt_GpGift, null != gifts && gifts.size() > 0)
                .setAdapter(R.id.orderdt_FlGift, new GiftAdapter(gifts))
                .setGone(R.id.orderdt_GpProduct, !products.isEmpty());
        // The product adapter is set only when products exist; otherwise the product group stays
        // hidden.
        if (!products.isEmpty()) {
            RecyclerView recyclerView = helper.getView(R.id.orderdt_RvProductList);
            PackageIncludeProductAdapter packageIncludeProductAdapter = new PackageIncludeProductAdapter(products, false, null);
            recyclerView.setAdapter(packageIncludeProductAdapter);
        }
    }
}
