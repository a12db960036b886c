/*
 * Binds the service sub-items of a direct-booking order row in a ListView-style adapter. Row views
 * are recycled through a ViewHolder stored as the view's tag. getView inflates a row only when no
 * recycled view is passed in. Each call then fills the image, tag icon, title, price, count, gift
 * area and expiry line from the bean at that position. The expiry is a Unix time in seconds,
 * formatted with the shared pattern, or the fixed label 无限期 when it is empty or "0".
 */
package com.zennerel.client.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.InviteUtil;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.ViewUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderListDrEntity;
import com.zennerel.client.image.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 描    述：订单->直约 item 子item adapter
 */
public class OrderDirectSubAdapter2 extends BaseAdapter {

    private Context context;
    private List<IOrderListDrEntity.ISerListBean> beans;
    /**
     * One formatter is shared by every row, so it should only be used from the UI thread that runs
     * getView, because SimpleDateFormat is not thread-safe; the output is year, month and day
     * joined by dots.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");

    public OrderDirectSubAdapter2(Context context, List<IOrderListDrEntity.ISerListBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list shows empty instead of failing.
        return null == beans ? 0 : beans.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (null == view) {
            // With a null root, LayoutInflater ignores the layout_* attributes on the XML root and
            // the parent list assigns default row params.
            view = LayoutInflater.from(context).inflate(R.layout.item_order_direct_sub_item, null);
            holder = new ViewHolder();
            holder.picView = view.findViewById(R.id.iv_pic);
            holder.packTagView = view.findViewById(R.id.iv_packtag);
            holder.titleView = view.findViewById(R.id.tv_title);
            holder.priceView = view.findViewById(R.id.tv_price);
            holder.numView = view.findViewById(R.id.tv_num);
            holder.giftLayout = view.findViewById(R.id.rl_gift);
            holder.effectTimeView = view.findViewById(R.id.tv_effect_time);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        IOrderListDrEntity.ISerListBean bean = beans.get(i);
        ImageLoader.loadImage(holder.picView, bean.getSerImageUrl());
        // The tag icon is made visible on every bind because a recycled row could carry any
        // earlier visibility.
        holder.packTagView.setVisibility(View.VISIBLE);
        holder.packTagView.setImageResource(bean.getTagDrawable());
        //有效期
        String serEffeTime = "";
        // The value is in seconds, so 1700000000 becomes 1700000000000 ms for Date; a non-numeric
        // value makes Long.parseLong throw NumberFormatException.
        if (!StringUtils.isEmpty(bean.getSerEffeTime()) && !bean.getSerEffeTime().equals("0")) {
            serEffeTime = String.format("%s", dateFormat.format(new Date(Long.parseLong("" + bean.getSerEffeTime()) * 1000L)));
        } else {
            serEffeTime = "无限期";
        }
        // After the name, a blank span is appended whose width is the tag icon's measured width
        // plus 5dp converted to pixels, which keeps that room clear after the title text.
        CharSequence title = new InviteUtil.SpanBuilder()
                .append(bean.getSerName())
                .appendSpace(ViewUtils.measureWidth(holder.packTagView) + DensityUtils.dp2px(5.0F), 0)
                .build();
        holder.titleView.setText(title);
        holder.effectTimeView.setText("有效期:" + serEffeTime);
        if (StringUtils.isEmpty(serEffeTime)) {
            holder.effectTimeView.setVisibility(View.GONE);
        } else {
            holder.effectTimeView.setVisibility(View.VISIBLE);
        }

        holder.priceView.setText(bean.getSerPrice());
        holder.numView.setText(bean.getSerNums());
        // The gift area is shown only when the bean reports a gift; otherwise it is GONE and takes
        // no space.
        holder.giftLayout.setVisibility(bean.showGift() ? View.VISIBLE : View.GONE);
        return view;
    }

    static class ViewHolder {
        ImageView picView;
        ImageView packTagView;
        TextView titleView;
        TextView priceView;
        TextView numView;
        RelativeLayout giftLayout;
        TextView effectTimeView;
    }
}
