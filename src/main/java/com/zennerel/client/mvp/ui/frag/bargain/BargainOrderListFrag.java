/*
 * Shows one tab of bargain orders as a paged, pull-to-refresh list, filtered by the index passed
 * to newInstance. initView binds the layout, builds the adapter and both presenters, then requests
 * page 0. Replies arrive through showOrderList, which replaces the list for page 0 and appends
 * otherwise, while the adapter's load-more callback asks for pageIndex + 1. Item and child taps
 * route by the entity's getOperatState value to the detail screen, the web page, the reservation
 * form or orderPresenter.login. Screens started with request code 1001 reload page 0 when they
 * return RESULT_OK.
 */
package com.zennerel.client.mvp.ui.frag.bargain;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.bean.UIEntity.interfaces.IBargainOrderListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderPayMsgEntity;
import com.zennerel.client.mvp.contract.GeoView;
import com.zennerel.client.mvp.contract.LoginView;
import com.zennerel.client.mvp.presenter.impl.BargainOrderListPresenter;
import com.zennerel.client.mvp.presenter.impl.OrderPayMsgPresenter;
import com.zennerel.client.mvp.ui.adapter.BargainOrderListAdapter;
import com.zennerel.client.mvp.ui.aty.OrderPayAty;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.aty.bargain.BargainOrderDetailAty;
import com.zennerel.client.mvp.ui.aty.reservation.ReservationFormAty;
import com.zennerel.client.mvp.ui.frag.base.BaseRefreshFrag;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.BargainOrderListView;
import com.zennerel.client.mvp.ui.view.OrderPayMsgView;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.view.recyclerView.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表碎片
 */
public class BargainOrderListFrag extends BaseRefreshFrag implements BaseQuickAdapter.OnItemChildClickListener,
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener,
    OnRefreshListener, OrderPayMsgView, BargainOrderListView {

    /**
     * Bundle key under which newInstance stores the tab index that parseArguments reads back.
     */
    private static final String FRAGMENT_INDEX = "fragment_index";

    @BindView(R.id.list_refresh_SrlMain)
    SmartRefreshLayout mSrlMain;
    @BindView(R.id.list_refresh_RvData)
    RecyclerView mRvData;

    private BargainOrderListAdapter listAdapter;
    /**
     * Tab index from the arguments; it selects the state type sent with every request and is also
     * handed to the adapter.
     */
    private int fragmentIndex;
    /**
     * Last page reported by showOrderList; load-more asks for the one after it.
     */
    private int pageIndex = 0;
    /**
     * Page size sent with each request, and also the threshold showOrderList compares against to
     * decide whether more pages exist.
     */
    private int pageSize = ApiRequests.maxRetries;
    public boolean needRefresh = true;
    private GeoView presenter;
    private LoginView orderPresenter;

    /**
     * The index travels in the arguments Bundle, and parseArguments reads it back during initView.
     */
    public static BargainOrderListFrag newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(FRAGMENT_INDEX, type);
        BargainOrderListFrag fragment = new BargainOrderListFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Must run before initAdapter, because setContentView binds mSrlMain and mRvData, which
        // initAdapter uses.
        this.setContentView(R.layout.frag_bargain_order_list);
        // Read before initAdapter because the adapter is constructed with fragmentIndex.
        parseArguments();
        initAdapter();
        // The loading placeholder stays until showOrderList receives page 0 and calls showContent.
        showLoading();
        fetchPage(0);
    }

    private void initAdapter() {
        listAdapter = new BargainOrderListAdapter(new ArrayList<>(), fragmentIndex, this);
        // Registers this fragment's onLoadMoreRequested for when the list reaches its end.
        listAdapter.setOnLoadMoreListener(this, mRvData);
        listAdapter.setOnItemClickListener(this);
        listAdapter.setOnItemChildClickListener(this);
        mRvData.setHasFixedSize(true);
        mRvData.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvData.setAdapter(listAdapter);
        // 初始化P层
        presenter = new BargainOrderListPresenter(this);
        // Both presenters take this fragment as their view; fetchPage skips the request while
        // presenter is still null, that is, before this point.
        orderPresenter = new OrderPayMsgPresenter(this);
        // Paging is driven by the adapter's load-more, so the refresh layout only handles
        // pull-to-refresh.
        mSrlMain.setEnableLoadmore(false);
        listAdapter.setLoadMoreView(new CustomLoadMoreView());
        mSrlMain.setOnRefreshListener(this);
    }

    private void parseArguments() {
        // Without arguments, fragmentIndex keeps its default 0; with arguments but no key it
        // becomes -1, which getStateType maps to "0".
        if (getArguments() != null) fragmentIndex = getArguments().getInt(FRAGMENT_INDEX, -1);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void loadData(View view) {
        // Called by onReload after a placeholder retry; it always asks for page 0 and calls
        // presenter directly, without the null check in fetchPage.
        presenter.updateLocation(UserPrefs.getUserId(), getStateType(), 0, pageSize);
    }


    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mSrlMain;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return listAdapter;
    }

    /**
     * Pages start at 0; page 0 replaces the list when it arrives, and any higher page is appended.
     */
    public void fetchPage(int page) {
        if (presenter != null)
        presenter.updateLocation(UserPrefs.getUserId(), getStateType(), page, pageSize);
    }

    /**
     * Maps the tab index to the state string sent with each request: 0 gives "1", 1 gives "2", 2
     * gives "3", and any other value, such as -1, gives "0".
     */
    private String getStateType() {
        int stateType;
        switch (fragmentIndex) {
            case 0:
                stateType = 1;
                break;
            case 1:
                stateType = 2;
                break;
            case 2:
                stateType = 3;
                break;
            default:
                stateType = 0;
                break;
        }
        return String.valueOf(stateType);
    }

    @Override
    public void showOrderList(int pageIndex, List<IBargainOrderListEntity> list) {
        // Stored before the branch so the next load-more requests pageIndex + 1.
        this.pageIndex = pageIndex;
        if (pageIndex == 0) {
            if (listAdapter != null)
                listAdapter.setNewData(list);
            showContent();
        } else {
            if (listAdapter != null)
                listAdapter.addData(list);
        }

        // A short page ends paging: with pageSize 10, a reply of 7 items calls loadMoreEnd and the
        // footer stops asking, while exactly 10 items calls loadMoreComplete so the next scroll
        // requests another page.
        if (list.size() < pageSize) {
            listAdapter.loadMoreEnd();
        } else {
            listAdapter.loadMoreComplete();
        }

    }

    @Override
    public void onLoadMoreRequested() {
        fetchPage(pageIndex + 1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        IBargainOrderListEntity entity = (IBargainOrderListEntity) adapter.getItem(position);
        // Taps for which getItem yields no entity are ignored.
        if (entity != null) {
            // States "1" and "2" open the order detail; every other state, including null, opens
            // the entity's URL in WebAty.
            if ("1".equals(entity.getOperatState()) || "2".equals(entity.getOperatState())) {
                BargainOrderDetailAty.start(context, entity.getOrder_id());
            } else {
                WebAty.openFromContext(context, entity.getUrl());
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001, used by both the reservation form and OrderPayAty, triggers a
        // reload from page 0, so the list reflects the finished action.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    fetchPage(0);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        IBargainOrderListEntity entity = (IBargainOrderListEntity) adapter.getItem(position);
        // Child taps act per state: "1" opens the detail, "3" opens the URL, "2" calls
        // orderPresenter.login with the user and order ids, and "4" opens the reservation form for
        // result 1001; other states do nothing.
        if (entity != null && entity.getOperatState() != null) {
            switch (entity.getOperatState()) {
                case "1":
                    BargainOrderDetailAty.start(context, entity.getOrder_id());
                    break;
                case "3":
                    WebAty.openFromContext(context, entity.getUrl());
                    break;
                case "2":
                    {
                        orderPresenter.login(UserPrefs.getUserId(), entity.getOrder_id());
                    }
                    break;
                case "4":
                    // Launched from the fragment, so the result comes back to onActivityResult
                    // here.
                    ReservationFormAty.launchFromOrderFragment(this, entity.getOrder_id(), true, 1001);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A pull-to-refresh reloads from page 0.
        fetchPage(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // listAdapter is a field that unbinding does not clear, so it is still available after
        // super.onDestroy to stop the adapter's countdowns.
        listAdapter.cancelCountdowns();
    }

    @Override
    public void showPayMessage(IOrderPayMsgEntity entity) {
        // Opens the payment screen for result with request code 1001, so a successful payment
        // reloads the list in onActivityResult.
        OrderPayAty.startForResult(this, entity.getOrderId(), 1001);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }
}
