/*
 * Shows a grid of reservation time cells and keeps the user's picks as a list of adapter
 * positions. Each cell is styled as expired, bookable, selected or unavailable from currentTime,
 * the system clock and the cell's flags. Selections are seeded by the setData* methods from
 * timestamps, changed by toggleSelection or setSingleSelection, and read back as timestamps by
 * getSelectedTimestamps. toggleSelection keeps the selected positions one contiguous run. Because
 * the selection is held by position, each data replacement through these methods clears it first.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.ToastUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IReserveDateEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 排期时间选择
 */

public class ReserveDateAdapter extends BaseQuickAdapter {

    /**
     * Caller-supplied reference time in milliseconds; cells earlier than it, or earlier than the
     * system clock, are drawn as expired. It stays 0 until setCurrentTime is called, so only the
     * system clock applies until then.
     */
    private long currentTime;
    private int maxChoose = 1;
    private int chooseCount = 0;
    /**
     * Adapter positions of selected cells, in insertion order until isAdjacentSelectable sorts the
     * list; positions refer to mData, so they lose meaning when the data changes without a clear.
     */
    private List<Integer> selectedPositions = new ArrayList<>();

    public ReserveDateAdapter(@Nullable List data) {
        super(R.layout.item_reserve_date_time, data);
    }

    int[] textColors = new int[3];
    int[] backgroundColors = new int[3];

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertCell(helper, (IReserveDateEntity.ReserveDateCell) item);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Colours need a Context, so they are loaded once the adapter is attached rather than in
        // the constructor.
        loadColors(recyclerView.getContext());
    }

    private void loadColors(Context context) {
        textColors[0] = ContextCompat.getColor(context, R.color.txt_light_gray);
        textColors[1] = ContextCompat.getColor(context, R.color.txt_black);
        textColors[2] = ContextCompat.getColor(context, R.color.white);
        backgroundColors [0] = ContextCompat.getColor(context, R.color.cell_unEnable);
        backgroundColors [1] = ContextCompat.getColor(context, R.color.cell_normal);
        backgroundColors [2] = ContextCompat.getColor(context, R.color.cell_selected);
    }

    public void setCurrentTime(long millis) {
        currentTime = millis;
    }

    @Override
    public void setNewData(List data) {
        // Null data is ignored and keeps both the old list and the old selection.
        if (data != null) {
            super.setNewData(data);
            selectedPositions.clear();
        }
    }

    /**
     * 显示时间
     */
    protected void convertCell(BaseViewHolder helper, IReserveDateEntity.ReserveDateCell cell) {
        helper.setText(R.id.item_reserve_date_time_TvTime, cell.getTimeStr());
        // Expiry is checked first, so an expired cell is drawn unbookable even if its position is
        // in selectedPositions.
        if (isExpired(currentTime, cell.getTimestamp())) {
            //已过期
            setUnbookableStyle(helper, cell.reserve());
        } else if (cell.yes()) {
            //可预约
            if (containsPosition(helper.getAdapterPosition(), selectedPositions)) {
                // The selected look is used only for cells that are bookable and not expired.
                setSelectedStyle(helper);
            } else {
                setBookableStyle(helper);
            }
        } else if (cell.reserve()) {
            //已预约
            setUnbookableStyle(helper, cell.reserve());
        }else {
            //已约满
            setUnbookableStyle(helper, cell.reserve());
        }
    }

    /**
     * Integer entries are unboxed before the comparison, so values are compared rather than object
     * identity; true when any entry equals position.
     */
    private boolean containsPosition(int position, List<Integer> positions) {
        int i = -1;
        for (int j = 0; j < positions.size(); j++) {
            if (position == positions.get(j)) {
                i = j;
            }
        }
        return i >= 0;
    }

    private void setSelectedStyle(BaseViewHolder helper) {
        TextView textView = helper.getView(R.id.item_reserve_date_time_TvTime);
        textView.setTextColor(Color.WHITE);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        helper.setBackgroundColor(R.id.item_reserve_date_time_LlItem,
                mContext.getResources().getColor(R.color.bg_date_chose_selected))
                .setGone(R.id.item_reserve_date_time_IvFulled, false)
                .setGone(R.id.item_reserve_date_time_IvSelected, false);
    }

    private void setBookableStyle(BaseViewHolder helper) {
        TextView textView = helper.getView(R.id.item_reserve_date_time_TvTime);
        textView.setTextColor(Color.BLACK);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        helper.setBackgroundColor(R.id.item_reserve_date_time_LlItem,
                mContext.getResources().getColor(R.color.bg_date_chose_canBook))
                .setGone(R.id.item_reserve_date_time_IvFulled, false)
                .setGone(R.id.item_reserve_date_time_IvSelected, false);
    }

    /**
     * The full icon follows cell.reserve(), so it also appears on expired cells whose reserve flag
     * is set.
     */
    private void setUnbookableStyle(BaseViewHolder helper, boolean full) {
        TextView textView = helper.getView(R.id.item_reserve_date_time_TvTime);
        textView.setTextColor(Color.WHITE);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        helper.setBackgroundColor(R.id.item_reserve_date_time_LlItem,
                mContext.getResources().getColor(R.color.bg_date_chose_cantBook))
                .setGone(R.id.item_reserve_date_time_IvFulled, full)
                .setGone(R.id.item_reserve_date_time_IvSelected, false);
    }


    /**
     * 填充数据, 并选中 timestamp 所在时间段
     */
    public void setDataWithSelection(List<IReserveDateEntity.ReserveDateCell> newData, long timestamp) {
        // Only an exact timestamp match selects a cell; if none matches, the new data starts with
        // no selection.
        if (newData != null) {
            super.setNewData(newData);
            selectedPositions.clear();
            int position = findPositionByTimestamp(timestamp);
            if (position > -1) {
                selectedPositions.add(position);
            }
        }
    }

    /**
     * 填充数据, 并选中 selectedTimes 所在时间段
     */
    public void setDataWithSelections(List<IReserveDateEntity.ReserveDateCell> newData, long[] selectedTimes) {
        // selectedTimes must not be null; each timestamp found adds its position, so a repeated
        // timestamp adds the same position twice.
        if (newData != null) {
            selectedPositions.clear();
            super.setNewData(newData);
            for (long timestamp : selectedTimes) {
                int position = findPositionByTimestamp(timestamp);
                if (position > -1) {
                    selectedPositions.add(position);
                }
            }
        }
    }

    public boolean hasSelection() {
        // True when at least one position is selected.
        return selectedPositions != null && selectedPositions.size() != 0;
    }

    public List<Long> getSelectedTimestamps() {
        List<Long> timestampList = new ArrayList<>(selectedPositions.size());
        for (Integer p : selectedPositions) {
            // Positions outside the current data are skipped instead of throwing, so the result
            // can be shorter than the selection.
            if (p >=0 && p < mData.size()) {
                timestampList.add(((IReserveDateEntity.ReserveDateCell) mData.get(p)).getTimestamp());
            }
        }
        return timestampList;
    }

    public void clearSelection() {
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    /**
     * Uses only the system clock, not currentTime, plus the cell's yes flag; position must be
     * within mData.
     */
    public boolean isSelectable(int position) {
        //当前时间在时间cell之前代表可以被选中
        return System.currentTimeMillis() < getTimestampAt(position)
                && ((IReserveDateEntity.ReserveDateCell) mData.get(position)).yes();
    }

    /**
     * Returns the first cell with exactly this timestamp, or -1.
     */
    private int findPositionByTimestamp(long timestamp) {
        for (int i = 0; i < mData.size(); i++) {
            if (timestamp == ((IReserveDateEntity.ReserveDateCell) mData.get(i)).getTimestamp()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 返回 position 在已选中positions中的索引, 未选中则返回-1
     */
    private int indexOfSelected(int position) {
        // Scans the whole list and keeps the last matching index, with Integer values unboxed for
        // comparison.
        int index = -1;
        for (int j = 0; j < selectedPositions.size(); j++) {
            if (position == selectedPositions.get(j)) {
                index = j;
            }
        }
        return index;
    }

    /**
     * 是否可以被选中(保持选中时间段连续)
     * 若没有选中项, 则返回true
     */
    private boolean isAdjacentSelectable(int position) {
        // With nothing selected, any position may start a run.
        if (selectedPositions.size() == 0) {
            return true;
        }
        int index = indexOfSelected(position);
        if (index >= 0) {
            // A selected cell may be deselected only at either end of the run, so removing it
            // never splits the run; with 3, 4, 5 selected, 3 or 5 may be removed but 4 is
            // rejected.
            boolean result = (position == Collections.min(selectedPositions) || position == Collections.max(selectedPositions));     //判断该选项是否是选中序列中的头尾
            //中间得不到true, 只能是头和尾为true;
            return result;
        } else {
            // This sort changes selectedPositions in place.
            Collections.sort(selectedPositions);    //升序排列所有选中项
            //判断该选项是否可以链接到选中序列的头或尾
            boolean result = position == selectedPositions.get(0) - 1 || position == selectedPositions.get(selectedPositions.size() - 1) + 1;
            // Example: a selection stored as [5, 3, 4] is sorted to [3, 4, 5], so 2 or 6 extend
            // the run and 7 is rejected; the sort also changes the order in which
            // getSelectedTimestamps returns its timestamps.
            return result;
        }
    }

    /**
     * Replaces the whole selection without the contiguity or expiry checks used by
     * toggleSelection.
     */
    public void setSingleSelection(int itemIndex) {
        selectedPositions.clear();
        selectedPositions.add(itemIndex);
        notifyDataSetChanged();
    }

    /**
     * A cell counts as past when it is earlier than either reference time.
     */
    private boolean isExpired(long currentTime, long timestamp) {
        //时间早于传入时间或当前系统时间即为过去时间
        return currentTime >  timestamp || System.currentTimeMillis() > timestamp ;
    }

    /**
     * No bounds check: an out-of-range position throws.
     */
    public long getTimestampAt(int position){
        return ((IReserveDateEntity.ReserveDateCell) mData.get(position)).getTimestamp();
    }

    /**
     * 执行一次选择
     */
    public boolean toggleSelection(int position) {
        // index is taken before the adjacency check; that check sorts only when the position is
        // unselected, in which case index is -1 and unused, so the remove-by-index below still
        // hits the right entry.
        int index = indexOfSelected(position);
        //前置条件判断
        if (!isAdjacentSelectable(position)) {
            // A rejected toggle shows this message and returns false without changing the
            // selection or redrawing.
            ToastUtils.show("必须选择连续的时间段");
            return false;
        } else if (index > -1) {
            //取消选中
            selectedPositions.remove(index);
        } else {
            //未被选中
            selectedPositions.add(position);   //将position追加到selectedPosition中
        }
        // Every cell is redrawn because each cell's style depends on the selection.
        notifyDataSetChanged();
        return true;
    }
}
