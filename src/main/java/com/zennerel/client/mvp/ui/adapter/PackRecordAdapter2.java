/*
 * Lists IPackRecordEntity records. Each row nests a PackRecordAdapter built from the record's
 * service list and state, and shows the reservation time and the technician's name.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IPackRecordEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PackRecordAdapter2 extends BaseQuickAdapter{

    /**
     * One formatter per adapter, using the device locale and default time zone. It is reused for
     * every row's reservation time.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm",Locale.getDefault());
    public PackRecordAdapter2(@Nullable ArrayList<IPackRecordEntity> data) {
        super(R.layout.item_pack_record,data);
    }
    @Override
    public void setNewData(@Nullable List data) {
        // Only delegates to the library, which replaces the list and redraws.
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object iPackRecordEntity) {
        bindEntity(baseViewHolder, (IPackRecordEntity) iPackRecordEntity);
    }

    protected  void  bindEntity(BaseViewHolder holder,IPackRecordEntity entity){
        // A new nested adapter is built on every bind, so a recycled row never shows the previous
        // record's services.
        holder.setAdapter(R.id.record_FvTitle, new PackRecordAdapter(entity.getServiceList(),entity.getState()));

        // getReserveTime is a decimal string of seconds since the epoch, scaled to milliseconds.
        // For example, "1600000000" becomes 1600000000000L. A null or non-numeric value throws
        // NumberFormatException.
        long l = Long.parseLong(entity.getReserveTime()) * 1000L;
        Date date = new Date(l);
        holder.setText(R.id.item_record_TvTime,dateFormat.format(date))
                .setText(R.id.item_record_TvBtName,"服务技师   "+entity.getBtName());
    }

}
