/*
 * Shows one kind of group-buy order list, picked by the type argument, with pull-to-refresh,
 * paging and a button action per order state. initView wires the adapter and refresh layout,
 * creates the presenter and loads page 0. The presenter answers through showOrders, which replaces
 * or appends data and records the page for the next load-more. Refresh, retry and a RESULT_OK
 * return from a launched page all reload page 0. The adapter's countdowns are cancelled before
 * page 0 replaces the data and when the fragment is destroyed.
 */
package com.zennerel.client.mvp.ui.frag.mine.collage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.bean.UIEntity.interfaces.ICollageOrderListEntity;
import com.zennerel.client.mvp.presenter.impl.CollageOrderListPresenter;
import com.zennerel.client.mvp.ui.adapter.CollageOrderListAdapter;
import com.zennerel.client.mvp.ui.aty.DirectCmOrderAty;
import com.zennerel.client.mvp.ui.aty.collage.CollageOrderDetailAty;
import com.zennerel.client.mvp.ui.aty.collage.CollageOrderPaySuccessAty;
import com.zennerel.client.mvp.ui.aty.collage.CollageProjectDetailAty;
import com.zennerel.client.mvp.ui.aty.mine.MinePackListAty;
import com.zennerel.client.mvp.ui.frag.base.BaseRefreshFrag;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.CollageOrderListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的拼团 -> 一类拼团（拼团、抽奖团）的列表：状态、倒计时与对应操作
 */
public class CollageCampaignSubFrag extends BaseRefreshFrag implements CollageOrderListView, OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {
    /** 拼团类型，与 Collage/myCollage 的 collageType 一致 */
    public static final int TYPE_COLLAGE = 1;
    /**
     * Lists of this type are requested through hideAmount; any other type goes through showAmount.
     */
    public static final int TYPE_LOTTERY = 2;
    /** 不按状态筛选 */
    private static final int STATE_ALL = 0;
    /**
     * This request code is used by both pages launched for a result; a RESULT_OK return with it
     * reloads page 0.
     */
    private static final int REQUEST_COLLAGE = 5001;

    private SmartRefreshLayout mSrlMain;
    private RecyclerView mRvData;
    private CollageOrderListAdapter adapter;
    private CollageOrderListPresenter presenter;
    /**
     * Read once from the arguments in initView.
     */
    private int type;
    /**
     * This is the last page shown, and load-more asks for pageIndex + 1. It changes only when a
     * page arrives, so a failed load-more asks for the same page again.
     */
    private int pageIndex = 0;

    /**
     * The type goes into the arguments, which the framework restores when it recreates the
     * fragment.
     */
    public static CollageCampaignSubFrag newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        CollageCampaignSubFrag fragment = new CollageCampaignSubFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.fragment_order_custom);
        // Missing arguments, or a missing key, fall back to TYPE_COLLAGE.
        type = getArguments() == null ? TYPE_COLLAGE : getArguments().getInt("type", TYPE_COLLAGE);
        mSrlMain = (SmartRefreshLayout) findView(R.id.list_refresh_SrlMain);
        mRvData = (RecyclerView) findView(R.id.list_refresh_RvData);
        adapter = new CollageOrderListAdapter(new ArrayList<ICollageOrderListEntity>(), this);
        mRvData.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvData.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnLoadMoreListener(this, mRvData);
        mSrlMain.setOnRefreshListener(this);
        presenter = new CollageOrderListPresenter(this);
        // The first load shows the loading state; refresh, load-more and retries pass false, so
        // the list stays visible.
        refreshList(true, 0);
    }

    /**
     * 加载一页；第 0 页可先显示加载状态（倒计时结束后列表也从这里刷新）
     */
    public void refreshList(boolean showLoading, int page) {
        // The loading state is shown only for page 0 with showLoading true; page 3 with true shows
        // nothing.
        if (showLoading && page == 0) {
            showLoading();
        }
        if (type == TYPE_LOTTERY) {
            // STATE_ALL turns off state filtering; the user id is read on each call, so it always
            // belongs to the current user.
            presenter.hideAmount(page, UserPrefs.getUserId(), STATE_ALL);
        } else {
            presenter.showAmount(page, UserPrefs.getUserId(), STATE_ALL);
        }
    }

    @Override
    public void showOrders(int page, List<ICollageOrderListEntity> orders) {
        // For example, when page 2 arrives, the next load-more requests page 3.
        pageIndex = page;
        if (page == 0) {
            // The countdowns of the items being replaced are cancelled before the new page goes
            // in.
            adapter.cancelCountdowns();
            adapter.setNewData(orders);
        } else {
            adapter.addData(orders);
        }
        showContent();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshList(false, 0);
    }

    @Override
    public void onLoadMoreRequested() {
        refreshList(false, pageIndex + 1);
    }

    @Override
    protected void loadData(View target) {
        refreshList(false, 0);
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mSrlMain;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    /**
     * 点开一个团：它的订单详情
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A row tap opens the order detail by the item's order id.
        ICollageOrderListEntity entity = (ICollageOrderListEntity) adapter.getItem(position);
        CollageOrderDetailAty.start(getActivity(), entity.getOrderId());
    }

    /**
     * 按状态的操作：1 邀请好友（团的成员与分享），2 去支付，4 查看项目，其余查看活动
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ICollageOrderListEntity entity = (ICollageOrderListEntity) adapter.getItem(position);
        // A null state is mapped to an empty string, because switching on a null String throws; it
        // then falls to the default action.
        switch (entity.getState() == null ? "" : entity.getState()) {
            case "1":
                CollageOrderPaySuccessAty.start(getActivity(), entity.getOrderId(), REQUEST_COLLAGE);
                break;
            case "2":
                // This launch goes through the fragment, so its result comes back to this
                // fragment's onActivityResult; the list type is passed along with it.
                DirectCmOrderAty.startCollageOrderFromFragment(this, entity.getOrderId(), type, REQUEST_COLLAGE);
                break;
            case "4":
                MinePackListAty.start(getActivity());
                break;
            default:
                CollageProjectDetailAty.start(getActivity(), entity.getCollageActId(), entity.getCollageType());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns that are cancelled, or that carry other request codes, leave the list as it is.
        if (requestCode == REQUEST_COLLAGE && resultCode == Activity.RESULT_OK) {
            refreshList(false, 0);
        }
    }

    @Override
    public void onDestroy() {
        // The adapter is null if the fragment is destroyed before initView runs.
        if (adapter != null) {
            adapter.cancelCountdowns();
        }
        super.onDestroy();
    }
}
