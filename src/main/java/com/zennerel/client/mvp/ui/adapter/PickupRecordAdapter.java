/*
 * Lists product pick-up records (IProductPickUpListEntity), showing time, status, pick-up number
 * and parlor name. isTook chooses the time caption and decides whether the confirm button and its
 * divider appear. Taps on that button go to the adapter's child-click listener, which the owner
 * sets.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IProductPickUpListEntity;

import java.util.List;

public class PickupRecordAdapter extends BaseQuickAdapter {

    public PickupRecordAdapter(@Nullable List data) {
        super(R.layout.item_pickup_record, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindEntity(baseViewHolder, (IProductPickUpListEntity) o);
    }

    protected void bindEntity(BaseViewHolder holder, IProductPickUpListEntity entity) {
        // When isTook is true, the row reads 确认时间: followed by the time and hides the confirm
        // button. When it is false, the row reads 取货时间: and shows the button.
        holder.setText(R.id.item_pickup_tvTime,entity.isTook() ? "确认时间: " + entity.getPickupTime() :"取货时间: " + entity.getPickupTime())
              .setText(R.id.item_pickup_tvStatus,entity.getStatusStr())
              .setText(R.id.item_pickup_tvPickupNumber,entity.getPickupNumber())
              .setText(R.id.item_pickup_tvBpName, entity.getBpName())
              .setGone(R.id.item_pickup_vDivider2, !entity.isTook())
              .setGone(R.id.item_pickup_tvPickupConfirm, !entity.isTook())
              .addOnClickListener(R.id.item_pickup_tvPickupConfirm);
    }
}
