/*
 * Binds the service list rows (image, name, service time, reservation count, prices, active label
 * and service tag image) and marks a row chosen when its service id appears in the caller-supplied
 * selectedServices list. The adapter only reads that list, so to change the marks the caller
 * updates it and refreshes the adapter.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.TextViewUtils;
import com.zennerel.client.bean.AppEntity.AppServiceEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;
import com.zennerel.client.image.ImageLoader;

import java.util.List;

public class ServiceChooseAdapter extends BaseQuickAdapter {

    public ServiceChooseAdapter(@Nullable List data) {
        super(R.layout.item_service_choose, data);
    }
    /**
     * Held by reference; null means no service is selected.
     */
    private List<AppServiceEntity> selectedServices;
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertService(helper, (IServiceListEntity)item);
    }

    public void setSelectedServices(List<AppServiceEntity> services){
        this.selectedServices = services;
    }

    protected void convertService(BaseViewHolder helper, IServiceListEntity item) {
        ImageLoader.loadImage((ImageView) helper.getView(R.id.service_choose_IvImg), item.getSerImg());
        helper.setText(R.id.service_choose_TvName, item.getSerName())
                .setText(R.id.service_choose_TvServiceTime, "" + item.getServiceTime())
                .setText(R.id.service_choose_TvReservation, item.getSerReserveNum())
                .setText(R.id.service_choose_TvPrice, item.getSellingPrice())
                .setText(R.id.service_choose_TvTag, item.getActiveUI())  // 标签名字
                .setGone(R.id.service_choose_TvTag, item.hasActiveUI())               // 是否显示标签
                .setText(R.id.collectSr_TvOldPrice, item.getMarketPrice())
                .setGone(R.id.service_choose_IvTag, true)  // 显示标签图片
                .setImageResource(R.id.service_choose_IvTag,item.getTagDrawable())           // 服务标签图片
                .setGone(R.id.service_choose_IvChoose, isSelected(item))
                .setGone(R.id.service_choose_IvUnChoose, !isSelected(item));
        // The strike-through is applied on every bind to the reused price view.
        TextViewUtils.addStrikeThrough((TextView)helper.getView(R.id.collectSr_TvOldPrice));  // 原价
    }

    /**
     * Matches on service id with equals, so each selected entry needs a non-null id; a null list
     * means nothing is selected.
     */
    private boolean isSelected(IServiceListEntity item) {
        if(selectedServices != null){
            for (AppServiceEntity service : selectedServices){
                if(service.getSerId().equals(item.getSerId())) {
                    return true;
                }
            }
        }
        return false;
    }
}
