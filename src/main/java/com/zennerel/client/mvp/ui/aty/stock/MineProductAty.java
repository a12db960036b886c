/*
 * Shows the signed-in user's stock as a paged, searchable list and opens a detail screen for a
 * tapped item. Pull-to-refresh, the search button, the empty-page retry and the adapter's
 * load-more all lead into requestMineProducts. That method asks the presenter for one page, using
 * the current user id and the stored keyword. Replies come back through showMineProduct, which
 * replaces the list for page 0 and appends for later pages, then tells the adapter whether more
 * pages remain. The presenter is only created in initAdapter, so any request made before that is
 * dropped.
 */
package com.zennerel.client.mvp.ui.aty.stock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_10_0.Net_ProductDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IMineProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IProductDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IProductPickUpDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IProductPickUpListEntity;
import com.zennerel.client.mvp.presenter.impl.ProductPresenter;
import com.zennerel.client.mvp.contract.NoticeView;
import com.zennerel.client.mvp.ui.adapter.MineProductListAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseRefreshAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.ProductView;
import com.zennerel.client.view.recyclerView.CustomLoadMoreView;
import com.zennerel.client.view.recyclerView.decoration.LinearSpacingDecoration;
import com.zennerel.client.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 *  我的存货
 */

public class MineProductAty extends BaseRefreshAty implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, ProductView {
    @BindView(R.id.mine_product_titleBar)
    TitleBar titleBar;
    @BindView(R.id.list_refresh_RvData)
    RecyclerView mRecyclerview;
    @BindView(R.id.list_refresh_SrlMain)
    SmartRefreshLayout mSrlMain;
    @BindView(R.id.mine_product_tvUnreadPickUp)
    TextView mTvUnreadPickUpIcon;
    @BindView(R.id.mine_product_tvPickUpRecord)
    TextView mTvPickUpRecord;
    @BindView(R.id.mine_product_EtSearch)
    EditText mEtSearch;

    /**
     * Created in initAdapter with this screen as its view; results come back through the
     * ProductView callbacks below.
     */
    NoticeView presenter;
    MineProductListAdapter adapter;
    /**
     * Kept across requests, so after a search, pull-to-refresh and load-more keep filtering by the
     * same text until the search button is pressed again.
     */
    private String searchKeyword; // 商品查询
    /**
     * Index of the last page actually shown, set from showMineProduct's argument rather than when
     * a request is sent; only pull-to-refresh resets it to 0 before its reply arrives.
     */
    private int pageIndex = 0;  // 【分页】

    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, MineProductAty.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_product);
        titleBar.setTitle("我的产品");

        initView();
        // Starts a refresh through the listener that initView has just installed; a request
        // reaching requestMineProducts before initAdapter below has created the presenter is
        // ignored by its null check.
        mSrlMain.autoRefresh();

        initAdapter();
        onInitFinished();
    }

    /**
     * 【初始化】
     */
    private void initView() {
        initRefresh();
    }

    /**
     * 【初始化】
     */
    private void initRefresh() {
        // 【刷新】
        mSrlMain.setEnableLoadmore(false);
        // Only pull-down is handled by the refresh layout; paging is driven by the adapter's
        // load-more set up in initAdapter.
        mSrlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refreshing always restarts at page 0, so the reply replaces the adapter data
                // instead of appending to it.
                pageIndex = 0;
                requestMineProducts(false, pageIndex);
            }
        });
    }

    /**
     * API 调用 - 我的存货
     */
    private void requestMineProducts(boolean isProgress, int page) {
        // Skipped while presenter is null, that is, before initAdapter has run; the keyword is
        // still null if search was never pressed and is passed as it is.
        if (presenter != null)
            presenter.showNoticeAt(page, UserPrefs.getUserId(), searchKeyword);
    }

    /**
     * 初始化列表Adapter
     */
    private void initAdapter() {
        // 绑定View
        presenter = new ProductPresenter(this);

        // Starts empty; showMineProduct fills it page by page.
        adapter = new MineProductListAdapter(new ArrayList<>());
        // 设置事件
        adapter.setOnItemClickListener(this);

        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Item
        mRecyclerview.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(10f), true));
        // 空
        adapter.setEmptyView(R.layout.callback_empty, mRecyclerview);
        mRecyclerview.setAdapter(adapter);

        // 【分页】
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, mRecyclerview);
    }

    /**
     * 【空页面重试】
     */
    @Override
    protected void onRetry(View view) {
        // Retries from the first page, keeping the current keyword.
        requestMineProducts(true, 0);
    }

    /**
     * 列表刷新控件
     */
    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mSrlMain;
    }

    /**
     * 适配器Adapter
     */
    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for the page after the last one shown; for example, after page 2 has been shown
        // this requests page 3.
        requestMineProducts(false, pageIndex + 1);
    }

    @OnClick({R.id.mine_product_TvSearch, R.id.mine_product_tvPickUpRecord,})
    public void onClick(View view) {
        switch (view.getId()) {
            // 搜索
            case R.id.mine_product_TvSearch:
                // Whatever is typed is used, including empty text, which replaces any earlier
                // keyword.
                String sss = mEtSearch.getText().toString();
                searchKeyword = sss;

                // A search restarts at page 0, so its reply replaces the list instead of appending
                // to the old results.
                requestMineProducts(false, 0);
                break;
            // 领取记录
            case R.id.mine_product_tvPickUpRecord:
                PickupRecordAty.start(this);
                break;
        }
    }

    @Override
    public void showMineProduct(int pageIndex, IMineProductEntity result) {
        // The page number echoed back by the presenter becomes the base for the next load-more.
        this.pageIndex = pageIndex;
        // The unread badge follows hasStockRecord on every reply, not only on the first page.
        mTvUnreadPickUpIcon.setVisibility(result.hasStockRecord() ? View.VISIBLE : View.GONE);

        List<IMineProductEntity.IProductListEntity> list = result.getProductList();
        if (this.pageIndex == 0) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }

        // An empty page stops load-more, and a non-empty page only finishes this load. For
        // example, if pages 0 and 1 have items and page 2 is empty, paging stops after three
        // requests.
        if (list.size() == 0) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showProductSources(int page, List<IProductDetailEntity.IProductSourceListEntity> list) {
    }

    @Override
    public void showPickUpList(int page, List<IProductPickUpListEntity> result) {
    }

    @Override
    public void showProductError(int page, String result) {
    }

    @Override
    public void showPickUpDetail(IProductPickUpDetailEntity result) {
    }

    @Override
    public void showResult(BaseEntity result) {
    }

    @Override
    public void showDetailError(String msg) {
        // Detail errors are only shown as a toast; the list is left as it is.
        showToast(msg);
    }

    /**
     * 列表项点击
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter holds the list items that showMineProduct put there; the null check skips a
        // position that returns no item.
        IMineProductEntity.IProductListEntity info = (IMineProductEntity.IProductListEntity) adapter.getItem(position);
        if (info == null) {
            return;
        }

        // 商品详情
        Net_ProductDetailEntity entity = new Net_ProductDetailEntity();
        // Copies the list item into the entity that MineProductDetailAty reads from its intent
        // extra; any field not copied here keeps its default there.
        entity.setStockId(info.getStockId());
        entity.setStockModel(info.getStandard()); // 规格
        entity.setStockName(info.getName());  // 名称
        entity.setStockNum(info.getRemainCount());  // 库存
        entity.setStockSn(info.getCode()); // 条码
        entity.setStockType(info.getStockType()); // 类型
        entity.setStockList(info.getStockList()); // 商品列表
        entity.setStockMealDesc(info.getStockMealDesc()); // 商品套餐描述
        MineProductDetailAty.start(this, entity);
    }
}
