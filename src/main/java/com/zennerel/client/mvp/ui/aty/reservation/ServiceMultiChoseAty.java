/*
 * Lets the user pick several services from a paged list and sends them back to the screen that
 * started it. onCreate binds the views, reads the extras into selectedServices, brandCode and
 * industryId, builds both adapters and the validator around that one list, and then asks the
 * presenter for page 0. Pages are shown through showItems or showEmpty, and load-more,
 * pull-to-refresh and retry request further pages. Taps and deletes change selectedServices in
 * place and then call refreshSelection. The submit button returns the list as the "respService"
 * extra with RESULT_OK.
 */
package com.zennerel.client.mvp.ui.aty.reservation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.views.grid.GridLayoutList;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.bean.AppEntity.AppServiceEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IDirectServiceEntity;
import com.zennerel.client.mvp.presenter.impl.ServiceListPresenter;
import com.zennerel.client.mvp.selection.SelectionValidator;
import com.zennerel.client.mvp.selection.ServiceTimeValidator;
import com.zennerel.client.mvp.ui.adapter.ServiceChooseAdapter;
import com.zennerel.client.mvp.ui.adapter.ServiceGridAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseRefreshAty;
import com.zennerel.client.mvp.ui.listener.OnDeleteClickListener;
import com.zennerel.client.mvp.ui.view.GenericListView;
import com.zennerel.client.view.recyclerView.CustomLoadMoreView;
import com.zennerel.client.view.recyclerView.decoration.LinearSpacingDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择预约项目（线上预约）：分页的项目列表，点选加入或移出，已选项目可删除；
 * 总时长和套餐规则由 ServiceTimeValidator 把关，选中结果通过 respService 返回
 */
public class ServiceMultiChoseAty extends BaseRefreshAty implements GenericListView<IDirectServiceEntity>,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, OnRefreshListener,
        OnDeleteClickListener {

    private SmartRefreshLayout mSrlMain;
    private RecyclerView mRvData;
    private GridLayoutList mGlSelected;
    private TextView mTvContent;
    private TextView mTvSubmit;

    private ServiceListPresenter presenter;
    private ServiceChooseAdapter adapter;
    private ServiceGridAdapter selectedAdapter;
    /**
     * This one list is handed to both adapters and the validator. It is assigned once in initData
     * and is then only changed in place, with each change followed by refreshSelection.
     */
    private ArrayList<AppServiceEntity> selectedServices;
    private SelectionValidator<AppServiceEntity> selectionValidator;
    /**
     * The last page delivered; load-more asks for pageIndex + 1.
     */
    private int pageIndex = 0;
    /**
     * Stays empty unless the caller passed a non-empty value, and goes to the presenter with every
     * page request.
     */
    private String brandCode = "";
    private String industryId = "";

    public static void start(Activity activity, ArrayList<AppServiceEntity> selectedData, String brandCode, String industryId, int requestCode) {
        Intent intent = new Intent(activity, ServiceMultiChoseAty.class);
        // The list travels as a Serializable extra. initData falls back to an empty list when the
        // extra is missing or is not an ArrayList.
        intent.putExtra("selectedData", selectedData);
        if (!StringUtils.isEmpty(brandCode)) {
            intent.putExtra("brandCode", brandCode);
        }
        if (!StringUtils.isEmpty(industryId)) {
            intent.putExtra("industryId", industryId);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_service_multi_chose, getString(R.string.chose_form_chose_service));
        // Views must be bound first because initViews and refreshSelection use them. initData must
        // run before initViews because the adapters and the validator are handed selectedServices.
        bindViews();
        initData();
        initViews();
        onInitFinished();
        showLoadingView();
        loadPage(0);
    }

    @SuppressWarnings("unchecked")
    private void initData() {
        presenter = new ServiceListPresenter(this);
        Serializable data = getIntent().getSerializableExtra("selectedData");
        // A missing extra comes back null, which is not an ArrayList, so the screen starts with
        // nothing selected.
        selectedServices = data instanceof ArrayList ? (ArrayList<AppServiceEntity>) data : new ArrayList<AppServiceEntity>();
        if (!StringUtils.isEmpty(getIntent().getStringExtra("brandCode"))) {
            brandCode = getIntent().getStringExtra("brandCode");
        }
        if (!StringUtils.isEmpty(getIntent().getStringExtra("industryId"))) {
            industryId = getIntent().getStringExtra("industryId");
        }
        // The validator is given the same list, so its checks see every service already chosen.
        selectionValidator = new ServiceTimeValidator(this, selectedServices);
    }

    private void initViews() {
        mSrlMain.setOnRefreshListener(this);
        mRvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvData.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(1f)));
        adapter = new ServiceChooseAdapter(new ArrayList<IDirectServiceEntity>());
        // Gives the adapter the selection so it can mark chosen rows; refreshSelection notifies it
        // after every change.
        adapter.setSelectedServices(selectedServices);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(this, mRvData);
        adapter.setOnItemClickListener(this);
        mRvData.setAdapter(adapter);
        selectedAdapter = new ServiceGridAdapter(selectedServices);
        selectedAdapter.setClickListener(this);
        mGlSelected.setAdapter(selectedAdapter);
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the launching intent, so its extras go back together with the selection
                // under "respService".
                Intent intent = getIntent();
                intent.putExtra("respService", selectedServices);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Draws any preselected services and sets the summary and submit state before the first
        // page arrives.
        refreshSelection();
    }

    private void loadPage(int page) {
        // Every page request comes through here with the same brand and industry filters.
        presenter.onSuccess(page, brandCode, industryId);
    }

    /** A tap adds the service (when the rules allow it) or takes it out again. */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        IDirectServiceEntity service = (IDirectServiceEntity) adapter.getItem(position);
        if (service == null) return;
        // Matching is by serId, because the list rows and the selected entries are different
        // types.
        int index = indexOfSelected(service.getSerId());
        // Removing never consults the validator; only adding does. For example, with A and B
        // selected, tapping B finds index 1 and drops it.
        if (index >= 0) {
            selectedServices.remove(index);
        } else {
            // Converts the row into the entity kept in the selection. If the validator refuses it,
            // nothing is added, but the screen is still redrawn.
            AppServiceEntity entity = AppServiceEntity.parseDirect(service);
            if (selectionValidator.isAllowed(entity)) {
                selectedServices.add(entity);
            }
        }
        refreshSelection();
    }

    @Override
    public void onDeleteClick(View view, int position) {
        // A position at or past the end of the selection is ignored.
        if (position < selectedServices.size()) {
            selectedServices.remove(position);
            refreshSelection();
        }
    }

    private int indexOfSelected(String serId) {
        for (int i = 0; i < selectedServices.size(); i++) {
            // Returns the first match. equals is called on each selected service's id, so those
            // ids must be non-null.
            if (selectedServices.get(i).getSerId().equals(serId)) return i;
        }
        return -1;
    }

    /** Redraws the marks, the chosen services and the summary (count and minutes). */
    private void refreshSelection() {
        adapter.notifyDataSetChanged();
        selectedAdapter.notifyDataChanged(false);
        // The grid of chosen services is hidden while nothing is selected.
        mGlSelected.setVisibility(selectedServices.isEmpty() ? View.GONE : View.VISIBLE);
        int minutes = 0;
        for (AppServiceEntity service : selectedServices) {
            minutes += service.getServiceTime();
        }
        // For example, two services of 30 and 45 minutes give a count of 2 and "75" minutes in the
        // summary.
        mTvContent.setText(getString(R.string.chose_form_chose_service_suffix, selectedServices.size(), String.valueOf(minutes)));
        // Submit can only be used with at least one service chosen.
        mTvSubmit.setEnabled(!selectedServices.isEmpty());
    }

    @Override
    public void showItems(int page, List<IDirectServiceEntity> data) {
        // Recorded so that load-more continues from the page just shown; after page 2 is shown,
        // the next request is for page 3.
        pageIndex = page;
        // Page 0, from start, refresh or retry, replaces the rows; later pages are appended.
        if (page == 0) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
    }

    @Override
    public void showEmpty(String msg) {
        // Clears the rows before showing the empty view so that an earlier page does not stay
        // visible.
        adapter.setNewData(new ArrayList<IDirectServiceEntity>());
        stopRefresh();
        showEmptyView(msg);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh, like retry, starts again from page 0.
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
        mSrlMain = (SmartRefreshLayout) findViewById(R.id.service_multi_chose_SrlMain);
        mRvData = (RecyclerView) findViewById(R.id.service_multi_chose_RvData);
        mGlSelected = (GridLayoutList) findViewById(R.id.service_multi_chose_GlSelected);
        mTvContent = (TextView) findViewById(R.id.service_multi_chose_TvContent);
        mTvSubmit = (TextView) findViewById(R.id.service_multi_chose_TvSubmit);
    }
}
