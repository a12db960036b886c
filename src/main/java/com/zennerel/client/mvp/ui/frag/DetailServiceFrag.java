/*
 * Shows a paged list of services for one id, with its own layout and adapter, fetching pages of 15
 * through one of two presenters chosen by the type argument. initView builds the adapter, reads
 * the arguments and requests page 0. Presenter results come back through showList or appendList,
 * which replace the data on page 0 and append it otherwise. The page field holds the last page
 * received, and load-more asks for the one after it.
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
import com.zennerel.client.mvp.ui.adapter.ServiceAdapter;
import com.zennerel.client.mvp.ui.aty.ServiceDetailAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.BpListView;
import com.zennerel.client.mvp.ui.view.BtcServiceView;
import com.zennerel.client.mvp.ui.frag.base.BaseListFrag;
import com.zennerel.client.view.headerScrollView.helper.HeaderScrollCallback;
import com.zennerel.client.view.recyclerView.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class DetailServiceFrag extends BaseListFrag implements BaseQuickAdapter.RequestLoadMoreListener
 ,BpListView,BtcServiceView, HeaderScrollCallback {

    /**
     * initArgs creates only one of these, chosen by type, and the other stays null.
     */
    private ProductView bpPresenter;
    private CategoryView presenter;

    private ServiceAdapter adapter;

    private String type;
    private String id;

    @BindView(R.id.list_RvData)
    RecyclerView mRvData;

    /**
     * Set only by presenter callbacks; refreshData and loadData request page 0 without changing
     * it.
     */
    private int page = 0;

    /**
     * Arguments are keyed "type" and "id", matching the keys initArgs reads.
     */
    public static DetailServiceFrag newInstance(String type,String id){
        Bundle args = new Bundle();
         DetailServiceFrag fragment = new DetailServiceFrag();
        args.putString("type", type);
        args.putString("id",id);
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
        setContentLayout(R.layout.fragment_detail_service);
        initAdapter();
        // initArgs must come before refreshData, since loadPage needs type and the presenter it
        // selects.
        initArgs();
        refreshData();
    }

    private void initAdapter() {
        adapter = new ServiceAdapter(new ArrayList<IBpServiceEntity>());
        mRvData.setAdapter(adapter);
        mRvData.addOnScrollListener(createScrollListener());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more is tied to mRvData with this fragment as listener, so reaching the end calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, mRvData);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IBpServiceEntity dataSource = (IBpServiceEntity) adapter.getData().get(position);
                // Opens the detail screen for the tapped service id, started from the host
                // activity.
                ServiceDetailAty.start(getActivity(), dataSource.getSerId());
            }
        });
    }

    private void initArgs() {
        type = getArguments().getString("type");
        id = getArguments().getString("id");
        // A null type, or any type other than "bp", selects the other presenter.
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
        loadPage(0);
    }

    private void loadPage(int _page) {
        if ("bp".equals(type))
        {
            // These presenter calls take the user id, id, city name, page and a page size of 15.
            bpPresenter.hideProduct(UserPrefs.getUserId(), id,UserPrefs.getCityName(),_page,15);
        }else
        {
            presenter.hideCategory(UserPrefs.getUserId(), id,UserPrefs.getCityName(),_page,15);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loadPage(page+1);
    }

    @Override
    protected void loadData(View v) {
        // Unlike refreshData, this requests page 0 without showing the loading state first.
        loadPage(0);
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
