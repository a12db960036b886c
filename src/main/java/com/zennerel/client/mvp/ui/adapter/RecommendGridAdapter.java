/*
 * Fills the home page grid of recommended services. getItemView inflates or reuses a cell, binds
 * one IHomeEntity.IRecommendBean through RecommendHolder and opens ServiceDetailAty with the
 * stored context on tap. setRecommends copies the given list before notifying the grid, while the
 * constructor keeps the caller's list as is. In bind, the direct or package badge is chosen first,
 * and the name's first-line indent then depends on which badge ended up visible.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.CountUtils;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.InviteUtil;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.ViewUtils;
import com.zennerel.baselib.views.grid.GridAdapter;
import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.ui.aty.ServiceDetailAty;
import com.zennerel.client.mvp.ui.adapter.holder.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RecommendGridAdapter extends GridAdapter {

    /**
     * Used only to start the detail screen when a cell is tapped.
     */
    private Context context;
    private List<IHomeEntity.IRecommendBean> recommends;

    public RecommendGridAdapter(Context context, List<IHomeEntity.IRecommendBean> recommends) {
        this.context = context;
        this.recommends = recommends;
    }

    @Override
    public int getCount() {
        return recommends == null ? 0 : recommends.size();
    }

    public void setRecommends(List<IHomeEntity.IRecommendBean> recommends) {
        // Builds a fresh copy, so later changes to the caller's list do not reach the grid. Null
        // input gives an empty list and zero cells.
        this.recommends = new ArrayList<>();
        if (recommends != null) {
            this.recommends.addAll(recommends);
        }
        notifyDataChanged(false);
    }

    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = RecommendHolder.inflate(parent, R.layout.item_home_rect);
            // The holder is read back from the tag on the next line, so its constructor must have
            // put itself there.
            new RecommendHolder(convertView);
        }
        RecommendHolder holder = (RecommendHolder) convertView.getTag();

        holder.bind(recommends.get(position));

        // recommends is read at tap time. After setRecommends, a tap opens the service now at that
        // index.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceDetailAty.start(context, recommends.get(position).getServiceId());
            }
        });

        return convertView;
    }

    static class RecommendHolder extends ItemViewHolder {

        private final ImageView imageView;
        private final TextView tagView;
        private final RelativeLayout tagLayout;
        private final ImageView packageTagView;
        private final ImageView directTagView;
        private final TextView timeView;
        private final TextView oldPriceView;
        private final TextView priceView;
        private final TextView reservationView;
        private final TextView commentView;
        private final TextView nameView;

        public RecommendHolder(View itemView) {
            super(itemView);

            imageView = (ImageView) itemView.findViewById(R.id.home_rec_IvImg);
            tagView = (TextView) itemView.findViewById(R.id.home_rec_TvTag);
            tagLayout = (RelativeLayout) itemView.findViewById(R.id.home_rect_RlTag);
            packageTagView = (ImageView) itemView.findViewById(R.id.home_rect_IvPackageTag);
            directTagView = (ImageView) itemView.findViewById(R.id.home_rect_IvDirectTag);
            nameView = (TextView) itemView.findViewById(R.id.home_rec_TvServiceName);
            timeView = (TextView) itemView.findViewById(R.id.item_home_rec_TvServiceTime);
            priceView = (TextView) itemView.findViewById(R.id.item_home_rec_TvPrice);
            oldPriceView = (TextView) itemView.findViewById(R.id.item_home_rec_TvOldPrice);
            reservationView = (TextView) itemView.findViewById(R.id.item_home_rec_TvReservation);
            commentView = (TextView) itemView.findViewById(R.id.item_home_rec_TvComment);
        }

        private void bind(IHomeEntity.IRecommendBean entity) {
            // A null entry returns early and leaves the reused cell's old content.
            if (entity == null) {
                return;
            }

            ImageLoader.loadImage(imageView, entity.getServiceImg());
            if (StringUtils.isEmpty(entity.getActiveTag())) {
                tagView.setVisibility(View.GONE);
            } else {
                tagView.setText(entity.getActiveTag());
                tagView.setVisibility(View.VISIBLE);
            }
            // Direct takes priority over package, so an entity flagged as both shows only the
            // direct badge.
            if (entity.isDirect()) {
                directTagView.setVisibility(View.VISIBLE);
                packageTagView.setVisibility(View.GONE);
            } else if (entity.isPackage()) {
                directTagView.setVisibility(View.GONE);
                packageTagView.setVisibility(View.VISIBLE);
            } else {
                directTagView.setVisibility(View.GONE);
                packageTagView.setVisibility(View.GONE);
            }

            // 显示标签时，名称首行缩进以让出标签位置
            if (packageTagView.getVisibility() == View.VISIBLE
                    || directTagView.getVisibility() == View.VISIBLE) {

                // Indents the first line by the tag layout's measured width plus 2dp, so the name
                // starts beside the badge instead of under it. A 60px tag layout at density 3
                // gives 66px, and later lines start at 0. This must run after the badge visibility
                // is set, since the check above reads it.
                nameView.setText(new InviteUtil.SpanBuilder().append(entity.getServiceName())
                        .setLeadingMargin(ViewUtils.measureWidth(tagLayout) + DensityUtils.dp2px(2.0F) , 0).build());
            } else {
                nameView.setText(entity.getServiceName());
            }
            // A service time of "45" gives 服务时长:45分钟.
            timeView.setText(String.format(Locale.CHINA, "服务时长:%d分钟", CountUtils.toInt(entity.getServiceTime())));
            StringUtils.setTextOrDefault(priceView, entity.getPrice(), "0.00");
            oldPriceView.setText(InviteUtil.strikeThrough(StringUtils.format(entity.getOldPrice(), "0.00")));
            // Here the 人 suffix goes on the comment count and the reservation count is shown bare,
            // the reverse of OnlineServiceGridAdapter.
            commentView.setText(String.format(Locale.CHINA, "%s人", entity.getCommentCount()));
            reservationView.setText(entity.getReservationCount());
        }
    }
}
