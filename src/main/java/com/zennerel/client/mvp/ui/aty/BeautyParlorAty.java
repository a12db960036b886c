package com.zennerel.client.mvp.ui.aty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.zennerel.client.bean.UIEntity.interfaces.IBeautyEntity;
import com.zennerel.client.mvp.presenter.impl.BeautyParlorPresenter;
import com.zennerel.client.mvp.ui.adapter.BeautyParlorAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseRefreshAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.BeautyParlorChoseView;
import com.zennerel.client.view.recyclerView.decoration.LinearSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店列表（首页"更多"）：所在城市的门店，由近及远，点击打开门店详情
 */
public class BeautyParlorAty extends BaseRefreshAty implements BeautyParlorChoseView,
        BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.list_refresh_SrlMain)
    SmartRefreshLayout mSrlMain;
    @BindView(R.id.list_refresh_RvData)
    RecyclerView mRvData;

    private BeautyParlorPresenter presenter;
    private BeautyParlorAdapter adapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BeautyParlorAty.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_beautyparlor_chose, "门店");
        presenter = new BeautyParlorPresenter(this);
        mSrlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        mRvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvData.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(this, 12.0F), true));
        adapter = new BeautyParlorAdapter(new ArrayList<IBeautyEntity>());
        adapter.setOnItemClickListener(this);
        mRvData.setAdapter(adapter);
        onInitFinished();
        showLoadingView();
        loadData();
    }

    private void loadData() {
        // The whole list comes in one reply (Beautyparlor/getBpList has no pages).
        presenter.showResults("", UserPrefs.getLongitude(), UserPrefs.getLatitude());
    }

    @Override
    protected void onRetry(View v) {
        loadData();
    }

    @Override
    public void onParlorsLoaded(List<IBeautyEntity> parlors) {
        adapter.setNewData(parlors);
        finishRefresh(0);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        IBeautyEntity parlor = (IBeautyEntity) adapter.getItem(position);
        if (parlor != null && !StringUtils.isEmpty(parlor.getBpId())) {
            BeautyParlorDetailAty.start(this, parlor.getBpId());
        }
    }

    @Override
    public void showMessage(String msg) {
        onRefreshError(0, StringUtils.defaultIfEmpty(msg, "暂无门店"));
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mSrlMain;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }
}
