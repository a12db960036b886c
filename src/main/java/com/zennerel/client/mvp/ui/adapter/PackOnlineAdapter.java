/*
 * Binds each IPackListOlEntity into an item_pack_online row, showing the title, price with a ￥
 * prefix, purchase date, validity, image, service name, duration in minutes, and total and
 * remaining counts. The check box only reflects entity.isChecked(). Its clicks go to the adapter's
 * child-click listener, so whoever handles them has to change the entity and refresh the row.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IPackListOlEntity;
import com.zennerel.client.image.ImageLoader;

import java.util.List;

public class PackOnlineAdapter extends BaseQuickAdapter {
    public PackOnlineAdapter(@Nullable List data) {
        super(R.layout.item_pack_online,data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object iPackListOlEntity) {
        // The data list must hold IPackListOlEntity items, or this cast throws ClassCastException.
        bindEntity(baseViewHolder, (IPackListOlEntity)iPackListOlEntity);
    }

    protected  void  bindEntity(BaseViewHolder holder,IPackListOlEntity entity){
        holder.setText(R.id.online_tvTitle,entity.getPackageName())
        .setText(R.id.online_tvMoney,"￥"+entity.getPackagePrice())
        .setText(R.id.online_tvBuytime,entity.getPayDate())
        .setText(R.id.online_tvValidity,entity.getEffect());

        ImageView imageView = holder.getView(R.id.online_ivPic);
        ImageLoader.loadImage(imageView,entity.getImageUrl());


        holder.setText(R.id.online_tvSername,entity.getServiceName())
        .setText(R.id.online_tvSertime,String.format("%s分钟",entity.getPackageTime()))
        .setText(R.id.online_serivceTotal,String.format("总共次数: %s",entity.getServiceTotal()))
        .setText(R.id.online_seriveUse,String.format("可用次数: %s",entity.getServiceRemain()));

        CheckBox checkBox = holder.getView(R.id.check_box);
        checkBox.setChecked(entity.isChecked());
        // Registers the check box with the library's OnItemChildClickListener mechanism instead of
        // handling the click here.
        holder.addOnClickListener(R.id.check_box);

        //是否被选中为可更换项
        holder.setGone(R.id.online_IvChoose,entity.isChecked());
    }
}
