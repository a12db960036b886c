/*
 * Shows one stock item passed in through the intent and pages through its source records below it.
 * initData must run first. It reads the serialized entity under the key that start writes and
 * creates the presenter, and both setupViews and setupHeader read that entity. The item's fields
 * are written into the bound views and also into a separately inflated header attached to the
 * source-list adapter. Pull-to-refresh, retry and load-more all call loadSourceList, whose replies
 * come back through showProductSources or onRefreshError.
 */
package com.zennerel.client.mvp.ui.aty.stock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IMineProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IProductDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IProductPickUpDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IProductPickUpListEntity;
import com.zennerel.client.mvp.presenter.impl.ProductPresenter;
import com.zennerel.client.mvp.contract.NoticeView;
import com.zennerel.client.mvp.ui.adapter.ProductDetailIncludeItemAdapter;
import com.zennerel.client.mvp.ui.adapter.ProductDetailSourceAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseRefreshAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.ProductView;
import com.zennerel.client.view.recyclerView.ExRecyclerView;
import com.zennerel.client.view.textview.FormatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品详情
 */

public class MineProductDetailAty extends BaseRefreshAty implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener, ProductView {

    @BindView(R.id.product_detail_tvName)
    TextView mTvName;
    @BindView(R.id.product_detail_tvAmount)
    TextView mTvAmount;
    @BindView(R.id.product_detail_tvCode)
    FormatTextView mTvCode;
    @BindView(R.id.product_detail_tvStandard)
    FormatTextView mTvStandard;
    @BindView(R.id.product_detail_rvIncludeProduct)
    ExRecyclerView mRvIncludeProduct;
    @BindView(R.id.product_detail_tvIncludeProductHint)
    TextView mTvIncludeProductHint;
    @BindView(R.id.product_detail_rvSourceList)
    ExRecyclerView mRvSourceList;
    @BindView(R.id.list_refresh_SrlMain)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.product_detail_tvStockMealDesc)
    TextView mTvStockMealDesc;
    @BindView(R.id.product_detail_tvSourceTitle)
    TextView mTvSourceTitle;

    ProductDetailSourceAdapter adapter;
    /**
     * Created in initData with this screen as its ProductView; loadSourceList does nothing while
     * it is null.
     */
    NoticeView presenter;
    /**
     * Read once in initData; if the activity starts without the extra this is null, and setupViews
     * fails on its first use.
     */
    private IProductDetailEntity entity;
    /**
     * Last page shown, taken from the page number given to showProductSources.
     */
    private int pageIndex = 0;

    /**
     * 启动器
     */
    public static void start(Context mContext, IProductDetailEntity info) {
        Intent intent = new Intent(mContext, MineProductDetailAty.class);
        // This key must match the one read in initData.
        intent.putExtra("productDetailEntity", info);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_mine_product_detail, "产品详情");
        // Must come before setupViews and setupHeader, which both read entity.
        initData();
        setupViews();
        // Needs the adapter that setupViews creates.
        setupHeader();

        mSmartRefreshLayout.autoRefresh();
        onInitFinished();
    }

    private void setupViews() {
        // 沉浸式状态栏
        StatusBarHelper.with(this).statusBarColor(R.color.white).init();

        // titleBar is taken from BaseRefreshAty.
        titleBar.init();

        // 下拉刷新
        mSmartRefreshLayout.setEnableLoadmore(false);
        // Pull-down calls onRefresh below; the source list pages through the adapter's load-more
        // rather than the refresh layout's.
        mSmartRefreshLayout.setOnRefreshListener(this);

        // 套餐明细
        adapter = new ProductDetailSourceAdapter(new ArrayList<>());
        // Load-more is tied to the source list, so scrolling it to the end calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, mRvSourceList);
        mRvSourceList.setAdapter(adapter);

        // 是否显示套餐明细提示 IsPackage、IsAssemble：显示，其他：隐藏
        mTvIncludeProductHint.setVisibility(entity.isPackage() || entity.isAssemble() ? View.VISIBLE : View.GONE);
        // 是否显示包含
        mRvIncludeProduct.setVisibility(entity.isPackage() ? View.VISIBLE : View.GONE);

        // 是否显示套餐明细
        mTvStockMealDesc.setVisibility(entity.isAssemble() ? View.VISIBLE : View.GONE);
        // The description is set even when hidden. For an assembled item that is not a package,
        // the hint and description show and the included list stays hidden.
        mTvStockMealDesc.setText(entity.getStockMealDesc());

        // 空View
        adapter.setEmptyView(R.layout.callback_empty, mRvSourceList);

        // 套餐明细信息
        mRvIncludeProduct.setAdapter(new ProductDetailIncludeItemAdapter(entity.getStockList()));

        mTvName.setText(entity.getName());
        mTvAmount.setText(entity.getAmount());
        mTvCode.setText(entity.getCode());
        mTvStandard.setText(entity.getStandard());
    }

    /**
     * Any existing header is removed first, so calling this again does not stack duplicate
     * headers.
     */
    private void setupHeader() {
        // 清空Header
        adapter.removeAllHeaderView();
        // 添加Header头部
        View view = View.inflate(this, R.layout.activity_mine_product_detail_header, null);
        // These locals are the header's own copies of the same ids, separate from the bound fields
        // of the same names.
        TextView mTvName = view.findViewById(R.id.product_detail_tvName);
        TextView mTvAmount = view.findViewById(R.id.product_detail_tvAmount);
        ExRecyclerView mRvIncludeProduct = view.findViewById(R.id.product_detail_rvIncludeProduct);
        TextView mTvIncludeProductHint = view.findViewById(R.id.product_detail_tvIncludeProductHint);
        TextView mTvStockMealDesc = view.findViewById(R.id.product_detail_tvStockMealDesc);
        TextView mTvCode = view.findViewById(R.id.product_detail_tvCode);
        TextView mTvStandard = view.findViewById(R.id.product_detail_tvStandard);

        // 是否显示套餐明细提示 IsPackage、IsAssemble：显示，其他：隐藏
        mTvIncludeProductHint.setVisibility(entity.isPackage() || entity.isAssemble() ? View.VISIBLE : View.GONE);
        // 是否显示包含
        mRvIncludeProduct.setVisibility(entity.isPackage() ? View.VISIBLE : View.GONE);

        // 是否显示套餐明细
        mTvStockMealDesc.setVisibility(entity.isAssemble() ? View.VISIBLE : View.GONE);
        mTvStockMealDesc.setText(entity.getStockMealDesc());

        // 套餐明细信息
        mRvIncludeProduct.setAdapter(new ProductDetailIncludeItemAdapter(entity.getStockList()));

        mTvName.setText(entity.getName());
        mTvAmount.setText(entity.getAmount());
        mTvCode.setText(entity.getCode());
        mTvStandard.setText(entity.getStandard());

        // The header sits at the top of the source list and scrolls with its records.
        adapter.addHeaderView(view);
    }

    private void initData() {
        entity = (IProductDetailEntity) getIntent().getSerializableExtra("productDetailEntity");
        presenter = new ProductPresenter(this);
    }

    /**
     * 我的存货明细接口
     */
    private void loadSourceList(int pageId) {
        // The stock id comes from the entity read in initData.
        if (presenter != null)
            presenter.showNoticeCount(entity.getStockId(), UserPrefs.getUserId(), pageId);
    }

    /**
     * 列表刷新控件
     */
    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mSmartRefreshLayout;
    }

    /**
     * 适配器Adapter
     */
    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    /**
     * 【空页面重试】
     */
    @Override
    protected void onRetry(View view) {
        //重试
        loadSourceList(0);
    }

    @Override
    public void showMineProduct(int page, IMineProductEntity result) {
    }

    @Override
    public void showProductSources(int pageId, List<IProductDetailEntity.IProductSourceListEntity> result) {
        // Page 0 replaces the records and any later page appends to them.
        pageIndex = pageId;
        if (pageId == 0) {
            adapter.setNewData(result);
        } else {
            adapter.addData(result);
        }

        // A non-empty page hides the container of the source title; only a page-0 error in
        // onRefreshError shows it again.
        if (result.size() > 0) {
            ((View) mTvSourceTitle.getParent()).setVisibility(View.GONE);
        }


        // An empty page ends paging, and a non-empty one lets the next scroll to the end request
        // another page.
        if (result.size() == 0) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRefreshError(int page, String msg ) {
        // When the first page fails, the title container is shown again; in both branches
        // load-more ends, so paging stops until the next refresh.
        if (page == 0) {
            adapter.loadMoreEnd();
            ((View) mTvSourceTitle.getParent()).setVisibility(View.VISIBLE);
        } else {
            adapter.loadMoreEnd();
        }

        // Stops the pull-to-refresh animation after a failure.
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void showPickUpList(int page, List<IProductPickUpListEntity> list) {

    }

    @Override
    public void showProductError(int page, String msg ) {
    }

    @Override
    public void showPickUpDetail(IProductPickUpDetailEntity result) {
    }

    @Override
    public void showResult(BaseEntity result) {
    }

    @Override
    public void showDetailError(String msg) {
        showToast(msg);
    }


    /**
     * 下拉刷新回调
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Always restarts at page 0; pageIndex is updated only when the reply arrives.
        loadSourceList(0);
    }


    @Override
    public void onLoadMoreRequested() {
        // For example, after page 1 has been shown this asks for page 2.
        loadSourceList(pageIndex + 1);
    }
}
