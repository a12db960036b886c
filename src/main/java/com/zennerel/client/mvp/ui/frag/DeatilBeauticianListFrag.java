/*
 * Shows the beauticians of one service package in a two-column grid with paged loading. onCreate
 * reads the package id from the arguments under "bpId" and creates a BeauticianPresenter. initView
 * builds the grid and adapter, requests page 0 and then installs the click listener. The presenter
 * answers through showBeauticians: page 0 replaces the data and later pages are appended.
 * currentPage keeps the last page received so that onLoadMoreRequested can ask for the next one,
 * and tapping an item opens BeauticianDetailAty with its id.
 */
package com.zennerel.client.mvp.ui.frag;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.bean.UIEntity.interfaces.IBeauticianEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IReserveDateEntity;
import com.zennerel.client.mvp.contract.ListingView;
import com.zennerel.client.mvp.presenter.impl.BeauticianPresenter;
import com.zennerel.client.mvp.ui.adapter.BeauticianAdapter;
import com.zennerel.client.mvp.ui.aty.BeauticianDetailAty;
import com.zennerel.client.mvp.ui.view.BeauticianChoseView;
import com.zennerel.client.mvp.ui.frag.base.BaseListFrag;
import com.zennerel.client.view.headerScrollView.helper.HeaderScrollCallback;
import com.zennerel.client.view.recyclerView.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * 技师列表
 */

public class DeatilBeauticianListFrag extends BaseListFrag implements BaseQuickAdapter.RequestLoadMoreListener,
        BeauticianChoseView, HeaderScrollCallback {


    @BindView(R.id.list_RvData)
    RecyclerView mRvData;

    private BeauticianAdapter adapter;

    private ListingView presenter;

    /**
     * Last page number delivered to showBeauticians, starting at 0; the next load-more asks for
     * currentPage + 1.
     */
    private int currentPage = 0;//当前页码

    private String servicePackageId;

    /**
     * @return 一个新的fragment实例
     */
    public static DeatilBeauticianListFrag newInstance(String bpId) {
        Bundle args = new Bundle();
        DeatilBeauticianListFrag fragment = new DeatilBeauticianListFrag();
        args.putString("bpId", bpId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments set, as newInstance does; without them getArguments() returns null here.
        servicePackageId =  getArguments().getString("bpId");
        presenter = new BeauticianPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setContentLayout(R.layout.fragment_detail_service);

        initRecyclerView();

        loadFirstPage();

        // Runs after initRecyclerView because it needs the adapter created there.
        setItemClickListener();

    }


    private void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);

        mRvData.setLayoutManager(layoutManager);

        adapter = new BeauticianAdapter(new ArrayList<IBeauticianEntity>());

        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Registers this fragment as the adapter's load-more listener, which calls
        // onLoadMoreRequested when the list needs another page.
        adapter.setOnLoadMoreListener(this, mRvData);

        mRvData.setAdapter(adapter);

    }

    /**
     * 加载首页数据
     */
    private void loadFirstPage() {
        showLoading();

        // Requests page 0; showBeauticians replaces the list with the answer.
        presenter.setListingSort(servicePackageId, 0);
    }

    private void setItemClickListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Reads the item from the adapter passed to the callback, so position indexes its
                // current data list.
                IBeauticianEntity btcItem = (IBeauticianEntity) adapter.getData().get(position);
                BeauticianDetailAty.start(getActivity(), btcItem.getBtId());
            }
        });
    }


    @Override
    protected void loadData(View v) {
        presenter.setListingSort(servicePackageId, 0);
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    /**
     * For example, page 0 sets fresh data and shows content. Page 2 is appended to the existing
     * data, and currentPage becomes 2, so the next request asks for page 3.
     */
    @Override
    public void showBeauticians(int page, List<IBeauticianEntity> data) {
        currentPage = page;

        if (currentPage == 0) {
            adapter.setNewData(data);
            showContent();
        } else {
            adapter.addData(data);
        }
    }

    @Override
    public void showBookTime(IReserveDateEntity data) {

    }

    // This list never asks for book times.
    @Override
    public void showBookTimeError(String msg) {
    }

    @Override
    public void onBookTimeEnd() {
    }

    /**
     * Does nothing here; content is shown in showBeauticians for page 0, and failures go through
     * the error handlers below.
     */
    @Override
    public void hideLoading() {
    }

    /**
     * A failed load goes to the base refresh-error handling with page 0.
     */
    @Override
    public void showFailure(String msg) {
        onRefreshError(0, msg);
    }

    /**
     * Service errors go to the base load-more error handling, also with page 0.
     */
    @Override
    public void showServiceError(String msg) {
        onLoadMoreError(0, msg);
    }

    @Override
    public View getScrollableView() {
        return mRvData;
    }

    @Override
    public void onLoadMoreRequested() {
        int page = currentPage + 1;
        presenter.setListingSort(servicePackageId, page);
    }

    /**
     * Reloads only once initView has created the adapter; before that the call does nothing.
     */
    public void refresh(){
        if(adapter != null){
            loadFirstPage();
        }
    }
}
