/*
 * Adds a single-choice marker to the parlor row drawn by BeautyParlorAdapter. The chosen parlor is
 * remembered in two ways. Its id, selectedId, decides which marker each row shows when bound. Its
 * position, selectedPosition, lets selectPosition redraw only the old and new rows. setSelectedId
 * changes only the id, does not redraw, and leaves the position and entity as they were.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IBeautyEntity;
import com.zennerel.baselib.utils.StringUtils;

import java.util.List;

public class ParlorChoseAdapter extends BeautyParlorAdapter {

    /**
     * An empty id means nothing is chosen, so every row shows the unchosen marker.
     */
    private String selectedId = "";
    private int selectedPosition = -1;
    private IBeautyEntity selectedEntity;

    public ParlorChoseAdapter(@Nullable List<IBeautyEntity> data) {
        super(R.layout.item_parlor_chose, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // Routes the library's bind call into bindBeauty, so both the parent's row content and the
        // markers below are applied.
        bindBeauty(baseViewHolder, (IBeautyEntity)o);
    }

    @Override
    public void setItemBackground(BaseViewHolder holder) {
    }

    @Override
    protected void bindBeauty(BaseViewHolder holder, IBeautyEntity entity) {
        super.bindBeauty(holder, entity);
        // The two conditions are exact opposites, so each row shows one marker. collectBp_TvTag is
        // always hidden.
        holder.setGone(R.id
                             .parlor_chose_IvChoose,
                     !StringUtils.isEmpty(selectedId) && selectedId.equals(entity.getBpId()))
              .setGone(R.id
                             .parlor_chose_IvUnChoose,
                     (StringUtils.isEmpty(selectedId) || !selectedId.equals(entity.getBpId())))
              .setGone(R.id.collectBp_TvTag, false);
    }

    /**
     *选择一个美容院
     */
    public void selectPosition(int position){
        // Positions at or past the end are ignored. A negative position would make get throw.
        if (position<getData().size()){
            IBeautyEntity beautyEntity = (IBeautyEntity) getData().get(position);
            selectedId = beautyEntity.getBpId();
            selectedEntity = beautyEntity;
            int lastPosition = selectedPosition;
            selectedPosition = position;
            // -1 means no earlier choice, so only the new row is redrawn. For example, choosing 3
            // and then 5 redraws rows 3 and 5.
            if (lastPosition>-1){
                notifyItemChanged(lastPosition);
            }
            notifyItemChanged(selectedPosition);
        }
    }

    public String getSelectedId() {
        return selectedId;
    }

    public IBeautyEntity getSelectedEntity() {
        return selectedEntity;
    }

    public void setSelectedId(String selectedId) {
        // Does not redraw. The markers change only when rows are next bound or refreshed.
        this.selectedId = selectedId;
    }
}
