/*
 * Binds rows for store-used package items, showing the name, payment date, total and remaining
 * counts, validity and package time. It then caps the name's width so the name and the duration
 * text fit across the screen.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.ScreenUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IPackListStoreEntity;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 描    述：包项到店item次数 recyclerview adapter
 */
public class PackOfflineAdapter extends BaseQuickAdapter {

    public PackOfflineAdapter(@Nullable List data) {
        super(R.layout.item_pack_offline, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindOffline(helper, (IPackListStoreEntity) item);
    }

    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    protected void bindOffline(BaseViewHolder holder, IPackListStoreEntity entity) {
        holder.setText(R.id.offline_tvPackName, entity.getPackageName())
                .setText(R.id.offline_tvAddtime, entity.getPayDate())
                .setText(R.id.offline_tvTotal, entity.getServiceTotal())
                .setText(R.id.offline_tvUse, entity.getServiceRemain())
                .setText(R.id.offline_tvValidity, entity.getEffect());

        // Wrapping the value in a format string turns any return type into text.
        holder.setText(R.id.offline_tvSerTime, String.format("%s", entity.getPackageTime()));

        TextView textView = ((TextView) holder.getView(R.id.offline_tvPackName));

        //先测量服务时长文字的宽度

        float width = ((TextView) holder.getView(R.id.offline_tvSerTime)).getPaint().measureText(String.format("(%s分钟)", entity.getPackageTime()));

        //套餐名称的最大宽度
        int width2 = (int) (ScreenUtils.getScreenWidth(mContext) - DensityUtils.dp2px(50.0F) - Math.ceil(width));
        // Example: a 1080 px screen, with dp2px(50) returning 150 and a measured width of 200.4
        // (rounded up to 201), gives a maximum name width of 729 px.
        textView.setMaxWidth(width2);
    }

}
