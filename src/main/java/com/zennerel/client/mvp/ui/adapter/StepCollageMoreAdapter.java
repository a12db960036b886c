/*
 * Lists open group-buy groups (IStepCollageMoreEntity) in whatever layout the caller passes. Each
 * row shows the member's phone and avatar, remaining time, how many people are still missing, and
 * the group size and price, with the count and price coloured through the given Context. Rows
 * whose entity canBuy use the normal button colour and report getCurrentId to the
 * OnGroupSelectListener when tapped. Other rows ignore taps. That listener must be set before a
 * buyable row is tapped.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IStepCollageMoreEntity;
import com.zennerel.client.image.ImageLoader;

import java.util.List;

/**
 * 多人团adapter
 */
public class StepCollageMoreAdapter
        extends BaseQuickAdapter {

    /**
     * -1 unless the constructor sets it. Only the value 2 is tested, and both branches bind the
     * same text.
     */
    private int                     type                   = -1;
    private OnGroupSelectListener   groupListener;
    /**
     * Maps each bound position to its holder, replacing the entry when that position is rebound.
     */
    private SparseArray<RecyclerView.ViewHolder> holderCache = new SparseArray<>();
    /**
     * Used to resolve span colours on every bind, so it must not be null.
     */
    private Context                               context;
    private int                                   layoutResId;


    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindEntity(holder, (IStepCollageMoreEntity)o);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Routes the generic RecyclerView call to the BaseViewHolder overload below, so every bind
        // records its holder.
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    public interface OnGroupSelectListener {
        void onGroupSelected(String id);
    }

    public StepCollageMoreAdapter(int layoutResId,
                                  @Nullable List<IStepCollageMoreEntity> data,
                                  int type,
                                  Context context) {
        super(layoutResId, data);
        this.type = type;
        this.context = context;
        this.layoutResId = layoutResId;
    }

    public void setOnGroupSelectListener(OnGroupSelectListener listener) {
        groupListener = listener;
    }

    protected void bindEntity(BaseViewHolder holder, IStepCollageMoreEntity entity) {
        holder.setText(R.id.tv_phone, entity.getUMobile());
        holder.setText(R.id.tv_time, "剩余" + entity.getRemainTime());
        // Only the background colour reflects canBuy. The tap handler below checks canBuy again.
        holder.setBackgroundRes(R.id.tv_do_grouping,
                                entity.canBuy()
                                        ? R.color.btn_normal
                                        : R.color.btn_unEnable);
        String lackDesc = "还差" + entity.getLackPersonNum() + "人拼成";
        SpannableStringBuilder builder = new SpannableStringBuilder(lackDesc);
        // The span starts after the two-character prefix 还差 and ends just past 人. For example,
        // 还差12人拼成 colours characters 2 to 4, which is 12人.
        builder.setSpan(new ForegroundColorSpan(context.getResources()
                                                       .getColor(R.color.txt_price)),
                        2,
                        lackDesc.indexOf("人") + 1,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.setText(R.id.tv_quota_available,
                       builder);
        ImageLoader.loadAvatar((ImageView)holder.getView(R.id.iv_header), entity.getUHeaderimg());
        if (type == 2) {
            SpannableStringBuilder build = null;

            // For example, a group of 3 at price 99 gives 3人团/￥99. The red span runs from just
            // after / to the end, covering ￥99.
            String temp = String.format("%s人团/￥%s",
                                        entity.getPersonNum(),
                                        entity.getReservePrice());
            build = new SpannableStringBuilder(temp);
            build.setSpan(new ForegroundColorSpan(context.getResources()
                                                         .getColor(R.color.txt_red)),
                          temp.indexOf("/") + 1,
                          temp.length(),
                          Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.setText(R.id.tv_group_campaign_price, build);
        }
        else {
            SpannableStringBuilder build = null;

            // Builds the same text and span as the type 2 branch.
            String temp = String.format("%s人团/￥%s",
                                        entity.getPersonNum(),
                                        entity.getReservePrice());
            build = new SpannableStringBuilder(temp);
            build.setSpan(new ForegroundColorSpan(context.getResources()
                    .getColor(R.color.txt_red)),
                    temp.indexOf("/") + 1,
                    temp.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.setText(R.id.tv_group_campaign_price, build);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows that cannot be bought do nothing when tapped.
                if (entity.canBuy()) {
                    groupListener.onGroupSelected(entity.getCurrentId());
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Runs after super has bound the row, so the cached holder already shows this position's
        // entity.
        holderCache.put(position, holder);
    }
}
