/*
 * Draws a strip of day cells for a date picker and keeps track of one selected index. convert
 * hands each cell to bindDay, which sets the cell width, fills the week, month-day, day and month
 * texts, and styles the cell as selected when its layout position equals selectedPosition. Only
 * setSelectedPosition changes that index, and it refreshes just the old row and the new row.
 * getSelectedDay reads the entity at the selected index from the adapter's data.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IDateChoseDayEntity;

import java.util.List;

public class DateDayAdapter extends BaseQuickAdapter<IDateChoseDayEntity, BaseViewHolder> {

    /**
     * 当前选中的索引
     */
    private int selectedPosition = 0;
    /**
     * Fixed pixel width for every cell. Zero or a negative value keeps the width from the layout
     * XML.
     */
    private int itemWidth;
    public DateDayAdapter(int width, @Nullable List<IDateChoseDayEntity> data) {
        super(R.layout.item_reserver_date_day,data);
        itemWidth = width;
    }

    @Override
    protected void convert(BaseViewHolder helper, IDateChoseDayEntity item) {

        bindDay(helper, item);

    }
    protected void bindDay(BaseViewHolder helper, IDateChoseDayEntity dayItem) {
        setItemWidth(helper, itemWidth);
        helper.setText(R.id.reserve_date_day_TvWeek, dayItem.getWeekStr())
                .setText(R.id.reserve_date_day_TvDate, dayItem.getMonthAndDayStr())
                .setText(R.id.reserve_date_day_TvDay, dayItem.getDayStr())
                .setText(R.id.reserve_date_day_TvMonth, dayItem.getMonthStr());

        // 处理"今天"文本
        if (dayItem.isToday()) {
            // Today's cell shows this label in place of its weekday string.
            helper.setText(R.id.reserve_date_day_TvWeek, "今天");
        }

        // Compares the layout position, so after setSelectedPosition(3) only the cell in row 3
        // gets the selected color, bold text and indicator line.
        setDayColors(helper, helper.getLayoutPosition() == selectedPosition, dayItem.isToday());
    }

    private void setDayColors(BaseViewHolder helper, boolean isSelected,boolean today) {
        int selectedColor = mContext.getResources().getColor(R.color.bg_date_parent_chose_selected);
        int unselectedColor =  mContext.getResources().getColor(R.color.bg_date_parent_chose_unselected);

        // 设置文本颜色
        helper.setTextColor(R.id.reserve_date_day_TvWeek, isSelected ? selectedColor : unselectedColor)
                .setTextColor(R.id.reserve_date_day_TvDay, isSelected ? selectedColor : unselectedColor)
                .setTextColor(R.id.reserve_date_day_TvMonth, isSelected ? selectedColor : unselectedColor)
                .setGone(R.id.reserve_date_day_VIndicatorLine, isSelected);

        TextView tvWeek = (TextView) helper.getView(R.id.reserve_date_day_TvWeek);
        tvWeek.setTypeface(Typeface.defaultFromStyle(isSelected ? Typeface.BOLD : Typeface.NORMAL));

        TextView tvDay = (TextView) helper.getView(R.id.reserve_date_day_TvDay);
        tvDay.setTypeface(Typeface.defaultFromStyle(isSelected ? Typeface.BOLD : Typeface.NORMAL));

        TextView tvMonth = (TextView) helper.getView(R.id.reserve_date_day_TvMonth);
        tvMonth.setTypeface(Typeface.defaultFromStyle(isSelected ? Typeface.BOLD : Typeface.NORMAL));
    }

    private void setItemWidth(BaseViewHolder helper, int width) {
        if (width > 0) {
            ViewGroup.LayoutParams lp = helper.getView(R.id.item_reserve_date_day_FlMain).getLayoutParams();
            lp.width = width;
            helper.getView(R.id.item_reserve_date_day_FlMain).setLayoutParams(lp);
        }
    }

    /**
     * Both rows are notified because the previous cell must drop its selected styling. If only the
     * new row were refreshed, two cells would look selected. Passing the current index notifies
     * the same row twice.
     */
    public void setSelectedPosition(int position) {
        int previousPosition = selectedPosition;
        selectedPosition = position;

        // 更新之前选中的项
        notifyItemChanged(previousPosition);
        // 更新当前选中的项
        notifyItemChanged(selectedPosition);
    }

    /**
     * Reads the data with no bounds check, so an empty list or an index past the end throws
     * IndexOutOfBoundsException. If setSelectedPosition was never called, this returns the first
     * day.
     */
    public IDateChoseDayEntity getSelectedDay() {
        return mData.get(selectedPosition);
    }

}
