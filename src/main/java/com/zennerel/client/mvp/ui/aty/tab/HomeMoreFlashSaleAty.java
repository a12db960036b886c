/*
 * Lists the flash sale services page by page, with a countdown above them. Each page is handled by
 * showSpikeMore. Page 0 also sets the adapter's sale flags and restarts the CountdownTicker, whose
 * end reloads page 0 so that the flags and the countdown follow the sale's new state. A tap opens
 * a service's detail only when the adapter reports the tapped button as enabled, and onDestroy
 * stops the ticker.
 */
package com.zennerel.client.mvp.ui.aty.tab;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.CountUtils;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.bean.UIEntity.interfaces.IMoreSpikeEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;
import com.zennerel.client.mvp.presenter.impl.SpikeListPresenter;
import com.zennerel.client.mvp.ui.adapter.FlashSaleAdapter;
import com.zennerel.client.mvp.ui.aty.ServiceDetailAty;
import com.zennerel.client.mvp.ui.aty.base.BaseRefreshAty;
import com.zennerel.client.mvp.ui.countdown.CountdownTicker;
import com.zennerel.client.mvp.ui.view.SpikeServiceView;
import com.zennerel.client.view.recyclerView.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多秒杀：全部限时抢购项目，分页；顶部倒计时到开始或结束，可抢购的项目点击打开详情
 */
public class HomeMoreFlashSaleAty extends BaseRefreshAty implements SpikeServiceView,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, OnRefreshListener {

    private TextView mTvTime;
    private SmartRefreshLayout mSrlMain;
    private RecyclerView mRvData;

    private SpikeListPresenter presenter;
    private FlashSaleAdapter adapter;
    /**
     * At most one ticker runs, because showCountdown stops the old one before making a new one.
     */
    private CountdownTicker countdownTicker;
    /**
     * The last page delivered; load-more asks for the page after it.
     */
    private int pageIndex = 0;

    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, HomeMoreFlashSaleAty.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_home_more_flash_sale, "限时抢购");
        bindViews();
        presenter = new SpikeListPresenter(this);
        mSrlMain.setOnRefreshListener(this);
        mRvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new FlashSaleAdapter(new ArrayList<IMoreSpikeEntity.IMoreSpikeDataBean>());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(this, mRvData);
        adapter.setOnItemClickListener(this);
        mRvData.setAdapter(adapter);
        onInitFinished();
        showLoadingView();
        loadPage(0);
    }

    private void loadPage(int page) {
        // Only the page number changes between requests.
        presenter.prefetchPage("", "", page);
    }

    @Override
    public void showSpikeMore(int page, IMoreSpikeEntity data) {
        // Set even when data is null, so the next load-more still asks for the page after this
        // one.
        pageIndex = page;
        if (data == null) return;
        // Only page 0 sets the flags and the countdown; later pages are appended under the times
        // read from the first page.
        if (page == 0) {
            // The sale's times decide which buttons can be used, as on the home page.
            adapter.setFlags(data.getSpikeStartTime(), data.getSpikeEndTime(), data.getSpikeSetting());
            showCountdown(data);
            adapter.setNewData(data.getData());
        } else {
            adapter.addData(data.getData());
        }
    }

    /** 倒计时：未开始时到开始，进行中时到结束（秒） */
    private void showCountdown(IMoreSpikeEntity data) {
        if (countdownTicker != null) countdownTicker.stop();
        // Both times are turned into numbers, and zero or less counts as no time left.
        long toStart = CountUtils.toInt(data.getSpikeStartTime());
        long toEnd = CountUtils.toInt(data.getSpikeEndTime());
        // The countdown is hidden when the data asks for none or when neither time has any left.
        if (!data.showCountDown() || (toStart <= 0 && toEnd <= 0)) {
            mTvTime.setVisibility(View.GONE);
            return;
        }
        // For example, a start of 0 and an end of 120 give "距结束 " and a 120-second count. A start
        // of 30 gives "距开始 " and 30, whatever the end.
        final String prefix = toStart > 0 ? "距开始 " : "距结束 ";
        mTvTime.setVisibility(View.VISIBLE);
        countdownTicker = new CountdownTicker();
        countdownTicker.start(toStart > 0 ? toStart : toEnd, true);
        countdownTicker.setCallback(new CountdownTicker.TickCallback() {
            @Override
            public void onTick(String remaining) {
                // The prefix is fixed for this ticker; a new ticker with a fresh prefix is made on
                // the next page 0.
                mTvTime.setText(prefix + remaining);
            }

            @Override
            public void onFinished() {
                // The sale started or ended: the list comes again with the new state.
                loadPage(0);
            }
        });
    }

    @Override
    public void showServices(int page, List<IServiceListEntity> serviceList) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        IMoreSpikeEntity.IMoreSpikeDataBean item = (IMoreSpikeEntity.IMoreSpikeDataBean) adapter.getItem(position);
        // this.adapter is needed because the parameter of the same name hides the field. A tap is
        // ignored while the adapter reports the button as disabled.
        if (item != null && this.adapter.isButtonEnabled(view)) {
            ServiceDetailAty.start(this, item.getSerId());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh and retry start again from page 0, which also rebuilds the countdown.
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

    @Override
    protected void onDestroy() {
        // Stops any running ticker before the activity is torn down.
        if (countdownTicker != null) countdownTicker.stop();
        super.onDestroy();
    }

    /** Looks up the views of the layout. */
    private void bindViews() {
        mTvTime = (TextView) findViewById(R.id.home_more_flash_sale_TvTime);
        mSrlMain = (SmartRefreshLayout) findViewById(R.id.list_refresh_SrlMain);
        mRvData = (RecyclerView) findViewById(R.id.list_refresh_RvData);
    }
}
