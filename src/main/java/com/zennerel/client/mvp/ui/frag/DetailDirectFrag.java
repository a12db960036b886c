/*
 * Shows a paged list of services for one id, fetching pages of 15 through one of two presenters
 * chosen by the type argument. initView sets the layout, builds the adapter, reads the arguments
 * and requests page 0. The presenter answers through showList or appendList, which replace the
 * data on page 0 and append it otherwise. The shared page field carries the last page received,
 * and load-more asks for the one after it.
 */
package com.zennerel.client.mvp.ui.frag;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.bean.UIEntity.interfaces.IBpServiceEntity;
import com.zennerel.client.mvp.contract.CategoryView;
import com.zennerel.client.mvp.contract.ProductView;
import com.zennerel.client.mvp.presenter.impl.BpServicePresenter;
import com.zennerel.client.mvp.presenter.impl.BtcServicePresenter;
import com.zennerel.client.mvp.ui.adapter.DirectServiceAdapter;
import com.zennerel.client.mvp.ui.aty.ServiceDetailAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.BpListView;
import com.zennerel.client.mvp.ui.view.BtcServiceView;
import com.zennerel.client.mvp.ui.frag.base.BaseListFrag;
import com.zennerel.client.view.headerScrollView.helper.HeaderScrollCallback;
import com.zennerel.client.view.recyclerView.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class DetailDirectFrag extends BaseListFrag implements BaseQuickAdapter.RequestLoadMoreListener
        ,BpListView,BtcServiceView, HeaderScrollCallback {

    /**
     * initArgs creates only one of these two, chosen by type, and the other stays null.
     */
    private ProductView bpPresenter;
    private CategoryView presenter;

    private DirectServiceAdapter adapter;
    private String type;
    private String id;

    @BindView(R.id.list_RvData)
    RecyclerView mRvData;
    /**
     * Holds the last page number reported by a presenter callback, or 0 after refreshData.
     */
    private int page = 0 ;

    /**
     * Arguments are stored under "type" and "Id", the same keys initArgs reads back.
     */
    public static DetailDirectFrag newInstance(String type,String id){
        Bundle args = new Bundle();
        DetailDirectFrag fragment = new DetailDirectFrag();
        args.putString("type", type);
        args.putString("Id",id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentLayout(R.layout.fragment_detail_direct);
        initAdapter();
        // initArgs must run before refreshData, since loadPage needs type and the presenter it
        // selects.
        initArgs();

        refreshData();
    }

    private void initAdapter() {
        adapter = new DirectServiceAdapter(new ArrayList<IBpServiceEntity>());
        mRvData.setAdapter(adapter);
        mRvData.addOnScrollListener(createScrollListener());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more is tied to mRvData with this fragment as listener, so reaching the end of the
        // list calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, mRvData);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IBpServiceEntity dataSource = (IBpServiceEntity) adapter.getData().get(position);
                // Opens the detail screen for the tapped item's service id, started from this
                // fragment rather than from its activity.
                ServiceDetailAty.startFromFragment(DetailDirectFrag.this, dataSource.getSerId());
            }
        });
    }

    private void initArgs() {
        type = getArguments().getString("type");
        id = getArguments().getString("Id");
        // Any type other than "bp", null included, selects the other presenter.
        if ("bp".equals(type))
        {
            bpPresenter = new BpServicePresenter(this);
        }else
        {
            presenter = new BtcServicePresenter(this);
        }
    }

    private void refreshData() {
        showLoading();
        page = 0;
        loadPage(page);
    }

    private void loadPage(int page) {
        if ("bp".equals(type))
        {
            // Both presenter calls pass the user id, this fragment's id, the city name, the page
            // number and a page size of 15.
            bpPresenter.showProduct(UserPrefs.getUserId(), id,UserPrefs.getCityName(),page,15);
        }else
        {
            presenter.showCategory(UserPrefs.getUserId(), id,UserPrefs.getCityName(),page,15);
        }
    }

    @Override
    protected void loadData(View v) {
       refreshData();
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void showList(int _page, List<IBpServiceEntity> list) {
        page = _page;
        if (page == 0)
        {
            adapter.setNewData(list);
            showContent();
        }else
        {
            adapter.addData(list);
        }
    }


    @Override
    public void onLoadMoreRequested() {
        loadPage(page+1);
    }

    @Override
    public void appendList(int _page, List<IBpServiceEntity> list) {
        page = _page;
        if (page == 0)
        {
            adapter.setNewData(list);
            showContent();
        }else
        {
            adapter.addData(list);
        }
    }

    /**
     * Does nothing until initAdapter has assigned the adapter.
     */
    public void reload() {
        if (adapter != null)
        refreshData();
    }

    @Override
    public View getScrollableView() {
        return mRvData;
    }
}
