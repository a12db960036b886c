/*
 * Binds IPackListOlEntity packages into item_pack_used rows, showing names, duration, dates,
 * validity, and total and remaining counts. An empty finish date or validity is shown as a dash.
 * The tag image and the date caption come from isUsed and isExpiry. When both are true, the expiry
 * branch runs second and its image and caption win. When neither is true, this method sets
 * neither.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IPackListOlEntity;
import com.zennerel.baselib.utils.StringUtils;

import java.util.List;

public class PackUsedAdapter extends BaseQuickAdapter {
    public PackUsedAdapter(@Nullable List data) {
        super(R.layout.item_pack_used,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object iPackListOlEntity) {
        // The data list must hold IPackListOlEntity items, or this cast throws ClassCastException.
        bindEntity(helper,(IPackListOlEntity)  iPackListOlEntity);
    }

    protected  void bindEntity(BaseViewHolder holder ,IPackListOlEntity entity){
        holder.setText(R.id.tv_pack_name,entity.getPackageName())
                .setText(R.id.tv_titile,entity.getServiceName());
        holder.setText(R.id.tv_service_pack_time,entity.getPackageTime())
                .setText(R.id.tv_add_pack_time, StringUtils.isEmpty(entity.getFinishDate())?"——":entity.getFinishDate())
                .setText(R.id.tv_validity, StringUtils.isEmpty(entity.getEffect())?"——":entity.getEffect());

        holder.setText(R.id.offline_tvTotal,entity.getServiceTotal())
                .setText(R.id.offline_tvUse,entity.getServiceRemain());

        ImageView tagView = (ImageView) holder.getView(R.id.iv_tag);
        // A used package gets the used tag and the 完成时间 caption.
        if(entity.isUsed()){
            tagView.setImageResource(R.drawable.icon_package_used);
            holder.setText(R.id.tv_add_pack_time_title,"完成时间");
        }
        // An expired package gets the expired tag and the 添加时间 caption, overriding the used branch
        // if both apply.
        if(entity.isExpiry()){
            tagView.setImageResource(R.drawable.icon_package_expired);
            holder.setText(R.id.tv_add_pack_time_title,"添加时间");
        }

    }
}
