package com.zennerel.client.mvp.ui.aty.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.bean.UIEntity.interfaces.IBeauticianEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IBeautyEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;
import com.zennerel.client.mvp.presenter.impl.BeauticianListPresenter;
import com.zennerel.client.mvp.presenter.impl.BeautyListPresenter;
import com.zennerel.client.mvp.presenter.impl.CollectServiceListPresenter;
import com.zennerel.client.mvp.ui.adapter.BeauticianAdapter2;
import com.zennerel.client.mvp.ui.adapter.BeautyParlorAdapter;
import com.zennerel.client.mvp.ui.adapter.ServiceListAdapter2;
import com.zennerel.client.mvp.ui.aty.BeauticianDetailAty;
import com.zennerel.client.mvp.ui.aty.BeautyParlorDetailAty;
import com.zennerel.client.mvp.ui.aty.ServiceDetailAty;
import com.zennerel.client.mvp.ui.aty.base.BaseRefreshAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.BeauticianListView;
import com.zennerel.client.mvp.ui.view.IBeautyListView;
import com.zennerel.client.mvp.ui.view.ServiceListView;
import com.zennerel.client.view.recyclerView.decoration.LinearSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏：收藏的项目、美容师和门店三个页签，点击打开对应详情；回到本页时刷新当前页签
 */
public class MineCollectListAty extends BaseRefreshAty implements ServiceListView, BeauticianListView,
        IBeautyListView, TabLayout.OnTabSelectedListener, BaseQuickAdapter.OnItemClickListener {

    private static final int TAB_SERVICE = 0;
    private static final int TAB_BEAUTICIAN = 1;
    private static final int TAB_PARLOR = 2;

    @BindView(R.id.collect_list_TabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.list_refresh_SrlMain)
    SmartRefreshLayout mSrlMain;
    @BindView(R.id.list_refresh_RvData)
    RecyclerView mRvData;

    private CollectServiceListPresenter servicePresenter;
    private BeauticianListPresenter beauticianPresenter;
    private BeautyListPresenter parlorPresenter;
    private BaseQuickAdapter[] adapters;
    private int tab = TAB_SERVICE;
    private boolean started;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MineCollectListAty.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_mine_collect_list, "我的收藏");
        servicePresenter = new CollectServiceListPresenter(this);
        beauticianPresenter = new BeauticianListPresenter(this);
        parlorPresenter = new BeautyListPresenter(this);
        adapters = new BaseQuickAdapter[]{
                new ServiceListAdapter2(new ArrayList<IServiceListEntity>()),
                new BeauticianAdapter2(new ArrayList<IBeauticianEntity>()),
                new BeautyParlorAdapter(new ArrayList<IBeautyEntity>())};
        mRvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        for (BaseQuickAdapter adapter : adapters) {
            adapter.setOnItemClickListener(this);
            adapter.setEmptyView(R.layout.callback_empty, mRvData);
        }
        mRvData.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(this, 1.0F)));
        mRvData.setAdapter(adapters[tab]);
        mTabLayout.addTab(mTabLayout.newTab().setText("项目"));
        mTabLayout.addTab(mTabLayout.newTab().setText("美容师"));
        mTabLayout.addTab(mTabLayout.newTab().setText("门店"));
        mTabLayout.addOnTabSelectedListener(this);
        mSrlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        onInitFinished();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Something may have been collected or uncollected on a detail page opened from here.
        if (!started) {
            started = true;
            showLoadingView();
        }
        loadData();
    }

    private void loadData() {
        String userId = UserPrefs.getUserId();
        String city = UserPrefs.getCityName();
        if (tab == TAB_SERVICE) {
            servicePresenter.loadCourse(userId, city);
        } else if (tab == TAB_BEAUTICIAN) {
            beauticianPresenter.previewFile(userId, city);
        } else {
            parlorPresenter.loadBeauties(userId, city, UserPrefs.getLongitude(), UserPrefs.getLatitude());
        }
    }

    @Override
    protected void onRetry(View v) {
        loadData();
    }

    @Override
    public void onTabSelected(TabLayout.Tab selected) {
        tab = selected.getPosition();
        mRvData.setAdapter(adapters[tab]);
        showLoadingView();
        loadData();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab unselected) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab reselected) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof IServiceListEntity) {
            ServiceDetailAty.start(this, ((IServiceListEntity) item).getSerId());
        } else if (item instanceof IBeauticianEntity) {
            BeauticianDetailAty.start(this, ((IBeauticianEntity) item).getBtId());
        } else if (item instanceof IBeautyEntity) {
            BeautyParlorDetailAty.start(this, ((IBeautyEntity) item).getBpId());
        }
    }

    /** Shows the list of the tab it belongs to, if that tab is still in front. */
    private void showList(int listTab, List list) {
        if (listTab != tab) return;
        adapters[tab].setNewData(list);
        finishRefresh(0);
    }

    @Override
    public void showServices(List<IServiceListEntity> serList) {
        showList(TAB_SERVICE, serList);
    }

    @Override
    public void showBeauticians(List<IBeauticianEntity> beaList) {
        showList(TAB_BEAUTICIAN, beaList);
    }

    @Override
    public void showBeauties(List<IBeautyEntity> list) {
        showList(TAB_PARLOR, list);
    }

    /** Nothing collected on this tab (the server answers 1003): the list shows its empty view. */
    @Override
    public void showMessage(String msg) {
        showList(tab, new ArrayList());
    }

    /** The tabs stay usable: the failure is told, not put over the page. */
    @Override
    public void showError(String msg) {
        finishRefresh(0);
        if (!StringUtils.isEmpty(msg)) showToast(msg);
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mSrlMain;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapters[tab];
    }
}
