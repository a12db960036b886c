/*
 * Reuses the beautician row binding for a single-choice list in the choose layout. The current
 * choice is kept both as a position and as a beautician id. Each row compares its own id with the
 * selected id to decide whether the chosen or the unchosen icon is shown.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IBeauticianEntity;

import java.util.List;

/**
 * 该adapter用于选择项目服务的美容师列表,继承自BeauticianAdapter2
 */
public class BeauticianChooseAdapter extends BeauticianAdapter2 {
    /**
     * A value of -1 means that no row has been picked through setSelectedPosition yet.
     */
    private int selectedPosition = -1;
    private String selectedBtId = "";


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindBeautician(helper, (IBeauticianEntity)item);
    }

    public BeauticianChooseAdapter(@Nullable List<IBeauticianEntity> data) {
        super(R.layout.item_beautician_chose, data);
    }

    @Override
    protected void bindBeautician(BaseViewHolder holder, IBeauticianEntity item) {
        super.bindBeautician(holder, item);
        holder.setGone(R.id.collectBt_tvbpName, false);
        // setGone shows a view when its flag is true and removes it otherwise. Exactly one of the
        // chosen and unchosen icons is visible for each row, and the parlour name is always
        // hidden.
        holder.setGone(R.id.service_choose_IvChoose, item.getBtId().equals(selectedBtId)).setBackgroundColor(R.id.beautician_choose_LlMain, mContext.getResources().getColor(R.color.transparent)).setGone(R.id.service_choose_IvUnChoose, !item.getBtId().equals(selectedBtId));
    }

    /**
     * The override is left empty so that the parent's collect background is not applied in the
     * choose list.
     */
    @Override
    public void setItemBackground(BaseViewHolder holder) {
    }

    public void setSelectedPosition(int selectedPosition) {
        // When there is no earlier position, there is no single old row to refresh, so the whole
        // list is redrawn. Otherwise, selecting 2 and then 5 refreshes row 5 and then row 2.
        boolean isFirstClick = this.selectedPosition<0;
        int oldPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        if (selectedPosition < 0) {
            this.selectedBtId = "";
        } else {
            // The position must lie inside the data list. A negative position instead clears the
            // selected id.
            this.selectedBtId = ((IBeauticianEntity)this.getData().get(this.selectedPosition)).getBtId();
            notifyItemChanged(this.selectedPosition);
        }
        if (isFirstClick){
            // 第一次点击，刷新所有
            notifyDataSetChanged();
        }else {
            notifyItemChanged(oldPosition);
        }
    }

    public IBeauticianEntity getSelectedEntity() {
        return (IBeauticianEntity) mData.get(selectedPosition);
    }

    public String getSelectedBtId() {
        return selectedBtId;
    }

    /**
     * Changing the id alone neither updates selectedPosition nor notifies the list, so the caller
     * has to trigger a redraw.
     */
    public void setSelectedBtId(String selectedBtId) {
        this.selectedBtId = selectedBtId;
    }
}
