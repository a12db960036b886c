/*
 * Lists one industry's services page by page: the online kind, the direct kind, or both behind two
 * tabs. The launch type is read once in onCreate. TYPE_ALL shows the tabs and starts on the online
 * kind, while the other types hide the tabs. loadPage chooses the presenter call from listType,
 * and pages come back through showServices. Switching tabs clears the rows and reloads page 0 of
 * the other kind. Tapping a row opens its service detail.
 */
package com.zennerel.client.mvp.ui.aty.tab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.bean.UIEntity.interfaces.IMoreSpikeEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;
import com.zennerel.client.mvp.presenter.impl.SpikeListPresenter;
import com.zennerel.client.mvp.ui.adapter.ServiceListAdapter;
import com.zennerel.client.mvp.ui.aty.ServiceDetailAty;
import com.zennerel.client.mvp.ui.aty.base.BaseRefreshAty;
import com.zennerel.client.mvp.ui.view.SpikeServiceView;
import com.zennerel.client.view.recyclerView.CustomLoadMoreView;
import com.zennerel.client.view.recyclerView.decoration.LinearSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页项目分类"查看更多"：一个行业的预约项目、直购项目，或两者（分两个页签），分页；点击打开详情
 */
public class HomeMoreServiceAty extends BaseRefreshAty implements SpikeServiceView,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, OnRefreshListener,
        TabLayout.OnTabSelectedListener {

    /**
     * These are the launch types. TYPE_ALL only decides whether the tabs appear and is never
     * stored in listType.
     */
    private static final int TYPE_ONLINE = 0;
    private static final int TYPE_DIRECT = 1;
    private static final int TYPE_ALL = 2;

    private TabLayout mTabLayout;
    private SmartRefreshLayout mSrlMain;
    private RecyclerView mRvData;

    private SpikeListPresenter presenter;
    private ServiceListAdapter adapter;
    private String industryId;
    /** Online or direct: the list in front. */
    private int listType;
    /**
     * The last page delivered; load-more asks for pageIndex + 1.
     */
    private int pageIndex = 0;

    /** 预约项目 */
    public static void startOnline(Context context, String title, String industryId) {
        start(context, title, industryId, TYPE_ONLINE);
    }

    /** 直购项目 */
    public static void startDirect(Context context, String title, String industryId) {
        start(context, title, industryId, TYPE_DIRECT);
    }

    /** 预约和直购项目 */
    public static void startAll(Context context, String title, String industryId) {
        start(context, title, industryId, TYPE_ALL);
    }

    /**
     * All three public entry points come here, storing the title, industry and type as extras.
     */
    private static void start(Context context, String title, String industryId, int type) {
        Intent intent = new Intent(context, HomeMoreServiceAty.class);
        intent.putExtra("title", title);
        intent.putExtra("industryId", industryId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_home_more_service, getIntent().getStringExtra("title"));
        bindViews();
        industryId = getIntent().getStringExtra("industryId");
        // A missing type extra means the online kind.
        int type = getIntent().getIntExtra("type", TYPE_ONLINE);
        // For example, TYPE_ALL (2) becomes TYPE_ONLINE, matching the first tab, while TYPE_DIRECT
        // (1) stays direct.
        listType = type == TYPE_DIRECT ? TYPE_DIRECT : TYPE_ONLINE;
        presenter = new SpikeListPresenter(this);
        if (type == TYPE_ALL) {
            mTabLayout.addTab(mTabLayout.newTab().setText("预约项目"));
            mTabLayout.addTab(mTabLayout.newTab().setText("直购项目"));
            // The listener is added after the tabs, so the first tab's automatic selection in
            // addTab does not trigger a second page-0 load on top of the one at the end of
            // onCreate.
            mTabLayout.addOnTabSelectedListener(this);
        } else {
            mTabLayout.setVisibility(View.GONE);
        }
        mSrlMain.setOnRefreshListener(this);
        mRvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvData.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(1f)));
        adapter = new ServiceListAdapter(new ArrayList<IServiceListEntity>());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(this, mRvData);
        adapter.setOnItemClickListener(this);
        mRvData.setAdapter(adapter);
        onInitFinished();
        showLoadingView();
        loadPage(0);
    }

    /** The industry's services of the list type in front, page by page. */
    private void loadPage(int page) {
        // Direct services come from the presenter's refreshPage and online ones from its loadPage,
        // with the same industry id and page for both.
        if (listType == TYPE_DIRECT) {
            presenter.refreshPage("", industryId, page);
        } else {
            presenter.loadPage("", industryId, page);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 is the online tab, and any other position is the direct one.
        listType = tab.getPosition() == 0 ? TYPE_ONLINE : TYPE_DIRECT;
        // Clears the old kind's rows at once, so they never show under the new tab while page 0
        // loads.
        adapter.setNewData(new ArrayList<IServiceListEntity>());
        showLoadingView();
        loadPage(0);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void showServices(int page, List<IServiceListEntity> serviceList) {
        // Recorded for load-more; page 0 replaces the rows, and later pages are appended.
        pageIndex = page;
        if (page == 0) {
            adapter.setNewData(serviceList);
        } else {
            adapter.addData(serviceList);
        }
    }

    @Override
    public void showSpikeMore(int page, IMoreSpikeEntity data) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        IServiceListEntity service = (IServiceListEntity) adapter.getItem(position);
        // A null row is ignored.
        if (service != null) {
            ServiceDetailAty.start(this, service.getSerId());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh and retry restart the current kind from page 0.
        loadPage(0);
    }

    @Override
    public void onLoadMoreRequested() {
        loadPage(pageIndex + 1);
    }

    @Override
    protected void onRetry(View v) {
        loadPage(0);
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mSrlMain;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    /** Looks up the views of the layout. */
    private void bindViews() {
        mTabLayout = (TabLayout) findViewById(R.id.home_more_service_TabLayout);
        mSrlMain = (SmartRefreshLayout) findViewById(R.id.list_refresh_SrlMain);
        mRvData = (RecyclerView) findViewById(R.id.list_refresh_RvData);
    }
}
