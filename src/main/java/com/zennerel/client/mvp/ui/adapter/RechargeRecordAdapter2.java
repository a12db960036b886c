/*
 * Binds recharge records. Each row shows the amount with a plus-yuan prefix, the title, its
 * message and the pay time as a formatted date and time.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IRechRecordListEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RechargeRecordAdapter2 extends BaseQuickAdapter {
    /**
     * Produces text in the form yyyy.MM.dd, two spaces, then HH:mm, using the device's default
     * time zone.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd  HH:mm");

    @Override
    protected void convert(BaseViewHolder holder, Object obj) {
        bindRecord(holder, (IRechRecordListEntity) obj);
    }

    public RechargeRecordAdapter2(@Nullable List data) {
        super(R.layout.item_recharge_record, data);
    }

    protected void bindRecord(BaseViewHolder holder, IRechRecordListEntity item) {
        holder.setText(R.id.balance_TvPrice, "+¥" + item.getRechargeAmount());
        holder.setText(R.id.balance_TvRechPrice, item.getTitle());
        holder.setText(R.id.balance_TvDes, item.getTitleMsg());
        // getPayTime is treated as seconds: it is turned into a string, parsed as a long and
        // multiplied by 1000 to give the milliseconds Date expects, so 1500 becomes 1500000 ms. A
        // non-numeric value throws NumberFormatException.
        holder.setText(R.id.balance_TvTime, dateFormat.format(new Date((Long.parseLong(item.getPayTime() + ""))*1000)));


    }


}
