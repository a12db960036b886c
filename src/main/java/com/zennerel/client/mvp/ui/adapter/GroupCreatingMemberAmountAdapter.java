/*
 * Shows a row of selectable group-size tiles, one per IStepCollagePerPricdEntity.IListBean, each
 * labelled with its person count followed by 人团. The chosen tile is tracked as an adapter position
 * in selectedPosition. Each bind paints a tile red with white text when its position matches, and
 * grey otherwise. A tap reads the row's position from the item view tag, which onBindViewHolder
 * sets, and passes that position (not the person count) to the OnAmountSelectListener. It then
 * stores the new position and redraws the whole list.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IStepCollagePerPricdEntity;

import java.util.List;

public class GroupCreatingMemberAmountAdapter
        extends BaseQuickAdapter
{
    /**
     * Must be set through setOnAmountSelectListener before any tile is tapped, because the click
     * handler calls it without a null check.
     */
    private GroupCreatingMemberAmountAdapter.OnAmountSelectListener amountListener;
    /**
     * Shared by all rows and reassigned on every bind, so at tap time it holds the text view of
     * whichever row was bound most recently.
     */
    private TextView                                                currentTextView;
    private TextView                                                lastSelectedView;
    /**
     * -1 means no tile is chosen yet, so every row starts grey until the first tap.
     */
    private int selectedPosition = -1;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // The data list must hold IListBean items, or this cast throws ClassCastException.
        bindEntity(baseViewHolder, (IStepCollagePerPricdEntity.IListBean) o);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Routes the generic RecyclerView call to the BaseViewHolder overload below, so the
        // position tag is written on every bind.
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    public GroupCreatingMemberAmountAdapter(@Nullable List data) {
        super(R.layout.item_group_creating_member_amount, data);
    }

    public interface OnAmountSelectListener {
        void onAmountSelected(int amount);
    }

    public void setOnAmountSelectListener(OnAmountSelectListener listener) {
        amountListener = listener;
    }


    protected void bindEntity(BaseViewHolder holder, IStepCollagePerPricdEntity.IListBean entity) {
        currentTextView = (TextView) holder.getView(R.id.tv_item_campaign_amount);
        holder.setText(R.id.tv_item_campaign_amount, entity.getPerson_nums() + "人团");
        View itemView = holder.itemView;
        // Mirrors the selection on the item view's selected state, so state-based drawables in the
        // layout follow it as well as the colours set below.
        itemView.setSelected(selectedPosition == holder.getAdapterPosition());
        if (selectedPosition == holder.getAdapterPosition()){
            currentTextView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_all_radius_5_ff4d4d));
            currentTextView.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            currentTextView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_all_radius_5_f5f5f5));
            currentTextView.setTextColor(mContext.getResources().getColor(R.color.color_font_1));
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is the Integer position stored by onBindViewHolder. For example, tapping
                // the third tile sends 2.
                amountListener.onAmountSelected((Integer) view.getTag());
                selectedPosition=holder.getAdapterPosition();
                if (lastSelectedView!=null){
                    lastSelectedView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_all_radius_5_f5f5f5));
                    lastSelectedView.setTextColor(mContext.getResources().getColor(R.color.color_font_1));
                }
                lastSelectedView = currentTextView;
                // A full redraw rebinds every row, so the colours follow the new selectedPosition.
                // The manual repaint just above only affects that one view immediately.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The tag is written after super has run convert. The click handler reads it only later,
        // at tap time, so it always sees this position.
        holder.itemView.setTag(position);
    }
}
