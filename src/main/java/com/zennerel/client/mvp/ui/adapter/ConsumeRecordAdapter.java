/*
 * Binds consumption records: the paid amount prefixed by a minus and yuan sign, the order number,
 * the service name and the formatted pay time.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IConsuRecordListEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ConsumeRecordAdapter extends BaseQuickAdapter {

    /**
     * The pattern has two spaces between date and time and uses the device's default locale and
     * time zone.
     */
    SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy.MM.dd  HH:mm");

    @Override
    protected void convert(BaseViewHolder helper, Object entity) {
        IConsuRecordListEntity item = (IConsuRecordListEntity) entity;
        renderItem(helper, item);
    }

    public ConsumeRecordAdapter(@Nullable List data) {
        super(R.layout.item_consume_record, data);
    }

    protected void renderItem(BaseViewHolder holder, IConsuRecordListEntity entity) {
        holder.setText(R.id.balance_TvPrice, "-¥" + entity.getPayAmount());
        holder.setText(R.id.balance_TvOrder, "订单编号:  " + entity.getOrderNum());
        holder.setText(R.id.balance_TvDes, entity.getServiceName());
        if(!StringUtils.isEmpty(entity.getPayTime())){
            // Pay time is read as seconds since the epoch and multiplied by 1000 for Date, so
            // 1500000000 becomes 1500000000000 ms; a non-numeric value makes parseLong throw.
            holder.setText(R.id.balance_TvTime, timeFormat.format(new Date(Long.parseLong(entity.getPayTime() + "") * 1000)));
        }
    }
}
