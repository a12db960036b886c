/*
 * Shows recommended service projects with title, tagline, sales count, match effect, price,
 * struck-through market price and an image, and lets the user tick projects. Tick state lives in
 * checkedStates keyed by adapter position. selectedServices and selectedIds collect the ticked
 * entities and their ser ids in tap order, and callers read them through the getters. Tapping a
 * row's body opens ServiceDetailAty for that service.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.TextViewUtils;
import com.zennerel.client.bean.AppEntity.AppServiceEntity;
import com.zennerel.client.mvp.ui.aty.ServiceDetailAty;

import java.util.ArrayList;
import java.util.List;

public class ProjectRecommendAdapter extends BaseQuickAdapter {
    /**
     * Positions that were never set read as false, so every row starts unticked.
     */
    private SparseBooleanArray checkedStates = new SparseBooleanArray();
    private List<String> selectedIds = new ArrayList<>();
    private List<AppServiceEntity> services = new ArrayList<>();
    private List<AppServiceEntity> selectedServices = new ArrayList<>();
    public ProjectRecommendAdapter(@Nullable List data) {
        super(R.layout.item_project_recommend_list, data);
        this.services = data;
    }

    @Override
    protected void convert(final BaseViewHolder holder, Object obj) {
        final AppServiceEntity entity = (AppServiceEntity) obj;
        bindService(holder, entity);
    }

    protected void bindService(final BaseViewHolder holder, final AppServiceEntity entity) {
        holder.setText(R.id.tv_title, entity.getSerName())//项目的名称
                .setText(R.id.tv_copy_write, entity.getRContent())//项目的广告语
                .setText(R.id.tv_sell_number, String.format("已售" + entity.getSerReserveNum() + "单"))
                .setText(R.id.tv_match_effect, "搭配效果" + entity.getREffect() + "%")//效果
                .setText(R.id.tv_price, "￥" + entity.getSellingPrice())//项目的价格
                .addOnClickListener(R.id.rl_layout_project_list);//项目的adapter的item的点击
        TextView tv_price_number = (TextView) holder.getView(R.id.tv_price_number);
        tv_price_number.setText("￥" + entity.getMarketPrice());
        TextViewUtils.addStrikeThrough(tv_price_number);
        ImageView imageView = (ImageView) holder.getView(R.id.iv_image);
        Glide.with(mContext)
                .load(entity.getSerImg())
                .into(imageView);
        final ImageView checkBox = (ImageView) holder.getView(R.id.check_box);
        LinearLayout ll_layout_checkBox = (LinearLayout) holder.getView(R.id.ll_layout_checkBox);
        ll_layout_checkBox.setOnClickListener(new View.OnClickListener() {//点击了这个控件区域
            @Override
            public void onClick(View view) {
                // Flips the stored state first, then reads it back to decide whether to add or
                // remove. Ticking and then unticking a row leaves both lists as they were.
                setChecked(holder.getAdapterPosition(), !isChecked(holder.getAdapterPosition()));
                if (!isChecked(holder.getAdapterPosition())) {
                    selectedServices.remove(entity);
                    selectedIds.remove(entity.getSerId());
                } else {
                    selectedServices.add(entity);
                    selectedIds.add(entity.getSerId());
                }
                // Rebinds all rows so the radio drawable chosen below reflects the new state.
                notifyDataSetChanged();
            }
        });
        // The row body navigates by the entity's getServiceId, which is a separate value from the
        // getSerId collected on selection.
        RelativeLayout rl_layout_project_list = (RelativeLayout) holder.getView(R.id.rl_layout_project_list);
        //布局的点击事件，点击后跳转到项目详情页面
        rl_layout_project_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到另一个页面的代码
                ServiceDetailAty.start(mContext, entity.getServiceId());
            }
        });
        // Picks the unselected or selected radio drawable from the stored state for this row's
        // position.
        if (!isChecked(holder.getAdapterPosition())) {
            checkBox.setBackground(mContext.getResources().getDrawable(R.drawable.icon_btn_radio_def));
        } else {
            checkBox.setBackground(mContext.getResources().getDrawable(R.drawable.icon_btn_radio_sel));
        }
    }


    private void setChecked(int position, boolean isChecked) {
        checkedStates.put(position, isChecked);
    }

    private boolean isChecked(int position) {
        return checkedStates.get(position);
    }

    /**
     * Returns the adapter's own list, so later ticks and unticks show through to the caller.
     */
    public List<AppServiceEntity> getSelectedServices() {
        return selectedServices;
    }

    public List<String> getSelectedIds() {
        return selectedIds;
    }
}
