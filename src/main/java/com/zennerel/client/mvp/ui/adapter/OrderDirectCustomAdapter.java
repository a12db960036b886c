/*
 * Lists custom direct orders. Each row shows the staff avatar and name, the shop name, the state,
 * the paid amount, an optional pay button and a nested list of up to three services. Taps on the
 * pay button and on the service list go to the outer adapter's child-click listener. A tap on any
 * nested service row opens the order detail screen through the host fragment.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.ICustomServiceListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderListDrCustomEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.ui.aty.mine.MineOrderDetailDrCustomAty;

import java.util.List;

/**
 * 订单直约定制的界面订单列表适配器
 */
public class OrderDirectCustomAdapter extends BaseQuickAdapter<IOrderListDrCustomEntity, BaseViewHolder> {
    /**
     * Supplies the context for the nested layout manager and is the starting point for the detail
     * screen.
     */
    private Fragment fragment;
    /**
     * Passed unchanged to the detail screen.
     */
    private int orderType;

    public OrderDirectCustomAdapter(Fragment fragment, @Nullable List<IOrderListDrCustomEntity> data, int orderType) {
        super(R.layout.item_order_direct_sub_custom, data);
        this.orderType = orderType;
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, IOrderListDrCustomEntity item) {
        bindItem(helper, item);
    }


    protected void bindItem(BaseViewHolder helper, final IOrderListDrCustomEntity item) {

        //头像
        ImageView imageView = helper.getView(R.id.custom_IvBeacicanIvar);
        ImageLoader.loadAvatar(imageView, item.getBtAvatar());

        helper.setText(R.id.custom_TvBeacicanName, item.getBtName())
                .setText(R.id.custom_TvBpName, item.getBpName())
                .setText(R.id.custom_TvStateName, item.getStateName())
                .setText(R.id.custom_TvPrice, "¥" + item.getOrderPaidAmount());

        List<ICustomServiceListEntity> datas = item.getServiceList();
        // With four services the more label shows, because the nested list displays at most three.
        helper.setGone(R.id.custom_TvMore, datas.size() > 3);//多于3个就显示更多
        // Registers these ids so clicks on them reach the child-click listener set on this adapter
        // by its host.
        helper.setGone(R.id.custom_Tvpay, item.hasPay()).addOnClickListener(R.id.custom_Tvpay).addOnClickListener(R.id.custom_FlService);
        RecyclerView recyclerView = helper.getView(R.id.custom_FlService);
        // Each bind gives the row's RecyclerView a new layout manager and a new nested adapter,
        // which replace the previous ones.
        recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        CustomServiceItemAdapter itemAdapter = new CustomServiceItemAdapter(datas);
        recyclerView.setAdapter(itemAdapter);
        // item is final so the anonymous listener can capture it. Every nested row opens the same
        // order, whichever position is tapped.
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MineOrderDetailDrCustomAty.start(fragment, item.getOrderId(),orderType);
            }
        });

    }

}
