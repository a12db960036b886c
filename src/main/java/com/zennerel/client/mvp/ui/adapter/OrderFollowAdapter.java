/*
 * Renders an order's track entries as a vertical timeline with BaseQuickAdapter. Each row shows
 * the track name and its formatted time. The connector lines and the icon are picked from the
 * row's position within the whole data list. The first row gets order_icon_time and no top line,
 * the last row gets no bottom line, and every other row gets order_icon_timed.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.ITrackBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 描    述：预约信息
 */
public class OrderFollowAdapter extends BaseQuickAdapter {

    public OrderFollowAdapter(List list) {
        super(R.layout.item_order_follow, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindTrack(helper, (ITrackBean) item);
    }

    /**
     * The pattern puts two spaces between the date and the seconds-precision clock time.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");

    protected void bindTrack(BaseViewHolder holder, ITrackBean bean) {
        holder.setText(R.id.item_TvTitle, bean.getTrackName() + ":")
                .setText(R.id.item_TvTime, dateFormat.format(new Date(Long.parseLong("" + bean.getTrackTime()) * 1000L)));
        ImageView ivFollow = (ImageView) holder.getView(R.id.item_Ivfollow);
        View viewTop = holder.getView(R.id.item_ViewTop);
        View viewBottom = holder.getView(R.id.item_ViewBottom);
        // With one entry both connectors are INVISIBLE rather than GONE, so they keep their space
        // and the icon stays aligned as it does in longer lists.
        if (mData.size() == 1) {
            viewTop.setVisibility(View.INVISIBLE);
            viewBottom.setVisibility(View.INVISIBLE);
            ivFollow.setImageResource(R.drawable.order_icon_time);
        } else if (mData.size() == 2) {
            if (holder.getAdapterPosition() == 0) {
                viewTop.setVisibility(View.INVISIBLE);
                viewBottom.setVisibility(View.VISIBLE);
                ivFollow.setImageResource(R.drawable.order_icon_time);
            } else {
                viewTop.setVisibility(View.VISIBLE);
                viewBottom.setVisibility(View.INVISIBLE);
                ivFollow.setImageResource(R.drawable.order_icon_timed);
            }
        } else if (mData.size() >= 3) {
            if (holder.getAdapterPosition() == 0) {
                viewTop.setVisibility(View.INVISIBLE);
                viewBottom.setVisibility(View.VISIBLE);
                ivFollow.setImageResource(R.drawable.order_icon_time);
            } else if (holder.getAdapterPosition() == mData.size() - 1) {
                viewTop.setVisibility(View.VISIBLE);
                viewBottom.setVisibility(View.INVISIBLE);
                ivFollow.setImageResource(R.drawable.order_icon_timed);
            } else {
                viewTop.setVisibility(View.VISIBLE);
                viewBottom.setVisibility(View.VISIBLE);
                ivFollow.setImageResource(R.drawable.order_icon_timed);
            }
        }
    }
}
