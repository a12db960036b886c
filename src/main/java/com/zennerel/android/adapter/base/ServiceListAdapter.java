/*
 * Binds service groups into item_home_service_list rows. Each row has a title, a "more" link and a
 * nested horizontal list of services. Tapping "more" opens HomeMoreServiceAty in online, direct or
 * all mode, depending on the group. Tapping a nested service opens ServiceDetailAty for that
 * service. The adapter itself is both the child-click listener for the outer rows and the
 * item-click listener for every nested list.
 */
package com.zennerel.android.adapter.base;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity;
import com.zennerel.client.mvp.ui.adapter.BaseAttachAdapter;
import com.zennerel.client.mvp.ui.aty.ServiceDetailAty;
import com.zennerel.client.mvp.ui.aty.tab.HomeMoreServiceAty;

import java.util.List;

/**
 * 服务列表
 */
public class ServiceListAdapter extends BaseAttachAdapter implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    public ServiceListAdapter(@Nullable List data) {
        super(R.layout.item_home_service_list, data);
        // Registering itself here lets the home_service_list_llMore clicks added in
        // bindServiceList reach onItemChildClick.
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindServiceList(helper,(IHomeEntity.IServiceListBean) item);
    }

    /**
     * 绑定服务列表数据
     * @param helper
     * @param item
     */
    protected void bindServiceList(BaseViewHolder helper, IHomeEntity.IServiceListBean item) {
        helper.setText(R.id.home_service_list_tvTitle, item.getSerTitle())//名称
              .addOnClickListener(R.id.home_service_list_llMore);//查看更多

        RecyclerView rvNavigation = helper.getView(R.id.home_service_list_rvItemList);
        rvNavigation.setHasFixedSize(true);
        // Each bind creates a new ServiceListItemAdapter over this group's list. Its item clicks
        // go to this object, so onItemClick receives the nested adapter and nested items, not
        // outer groups.
        ServiceListItemAdapter serviceListItemAdapter = new ServiceListItemAdapter(item.getList());
        rvNavigation.setAdapter(serviceListItemAdapter);
        serviceListItemAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Here adapter is this outer adapter, so position indexes a service group.
        IHomeEntity.IServiceListBean serviceListBean = (IHomeEntity.IServiceListBean) adapter.getItem(position);
        if (serviceListBean != null) {
            // Only the first matching mode is used. A group that is none of online-only,
            // direct-only or all-types opens nothing.
            if (serviceListBean.isOnlyOnline()) {
                HomeMoreServiceAty.startOnline(mContext,serviceListBean.getSerTitle(),serviceListBean.getIndustryId());
            } else if (serviceListBean.isOnlyDirect()) {
                HomeMoreServiceAty.startDirect(mContext,serviceListBean.getSerTitle(),serviceListBean.getIndustryId());
            } else if (serviceListBean.isAllType()) {
                HomeMoreServiceAty.startAll(mContext,serviceListBean.getSerTitle(),serviceListBean.getIndustryId());
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
       // The adapter passed in is a nested ServiceListItemAdapter, so its items are
       // IServiceListItemBean values.
       IHomeEntity.IServiceListItemBean serviceListItemBean = (IHomeEntity.IServiceListItemBean) adapter.getItem(position);
        if (serviceListItemBean != null) {
            ServiceDetailAty.start(mContext, serviceListItemBean.getSerId());
        }
    }


}
