/*
 * Binds used custom-card orders, with each row showing the beautician, parlour, state, paid amount
 * and a nested list of services. Every bind builds a fresh LinearLayoutManager and
 * CustomServiceItemAdapter for that row's nested RecyclerView. Tapping a service opens the order
 * detail screen for the row's order id.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.ICustomCardUsedDetailEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.ui.aty.mine.MineOrderDetailDrCustomAty;

import java.util.List;

public class CustomCardUsedAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item must be an ICustomCardUsedDetailEntity.
        bindCustomCard(helper, (ICustomCardUsedDetailEntity)item);
    }

    public CustomCardUsedAdapter(@Nullable List data) {
        super(R.layout.item_order_direct_sub_custom, data);
    }

    protected void bindCustomCard(BaseViewHolder holder, final ICustomCardUsedDetailEntity entity) {
        ImageLoader.loadAvatar((ImageView)holder.getView(R.id.custom_IvBeacicanIvar), entity.getBtAvatar());
        // The price is prefixed with the yuan sign, so 99 shows as "¥99". The child click is
        // registered on the nested RecyclerView itself and reaches the outer adapter's child-click
        // listener.
        holder.setText(R.id.custom_TvBeacicanName, entity.getBtName()).setText(R.id.custom_TvBpName, entity.getBpName()).setText(R.id.custom_TvStateName, entity.getStateName()).setText(R.id.custom_TvPrice, "¥" + entity.getOrderPaidAmount()).addOnClickListener(R.id.custom_FlService);
        // The "more" label appears only when there are more than three services, so 4 services
        // show it and 3 do not. The service list must not be null, because size() is called on it.
        holder.setGone(R.id.custom_TvMore, entity.getServiceList().size() > 3);
        RecyclerView rc = (RecyclerView)holder.getView(R.id.custom_FlService);
        // A new layout manager and adapter are set on every bind, so a recycled row never keeps
        // the previous order's services.
        rc.setLayoutManager(new LinearLayoutManager(this.mContext));
        CustomServiceItemAdapter serviceAdapter = new CustomServiceItemAdapter(entity.getServiceList());
        rc.setAdapter(serviceAdapter);
        serviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The final entity is captured, so a tap on any service in the row opens the order
                // that was bound to the row when the listener was set.
                MineOrderDetailDrCustomAty.start(CustomCardUsedAdapter.this.mContext, entity.getOrderId());
            }
        });
    }
}
