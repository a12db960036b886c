/*
 * Lets the user pick a beautician from a two-column grid and hands the choice back to the caller
 * as the activity result. The static starters pack service IDs, parlor ID, preselected beautician,
 * page mode and filters into the intent. onCreate reads them, builds the views and asks the
 * presenter for page 0, which answers through showBeauticians. An item click either returns at
 * once (mode 2) or opens DateChoseAty with request code 16, and onActivityResult merges that
 * page's result with the chosen beautician. TimeChosePopup callbacks can also finish the page
 * directly with a day or a list of time slots.
 */
package com.zennerel.client.mvp.ui.aty.reservation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.ToastUtils;
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.bean.AppEntity.AppServiceEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IBeauticianEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IReserveDateEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;
import com.zennerel.client.util.TimeRangeFormatter;
import com.zennerel.client.mvp.contract.ListingView;
import com.zennerel.client.mvp.presenter.impl.BeauticianPresenter;
import com.zennerel.client.mvp.ui.adapter.BeauticianChooseAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseRefreshAty;
import com.zennerel.client.mvp.ui.popup.BasePopup;
import com.zennerel.client.mvp.ui.popup.TimeChosePopup;
import com.zennerel.client.mvp.ui.view.BeauticianChoseView;
import com.zennerel.client.view.recyclerView.CustomLoadMoreView;
import com.zennerel.client.view.recyclerView.GridSpacingDecoration;
import com.zennerel.client.view.recyclerView.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.List;

public class BeauticianChoseAty extends BaseRefreshAty implements
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener,
        BeauticianChoseView, BasePopup.PopupDismissListener, TimeChosePopup.DaySelectListener,
        TimeChosePopup.TimeSelectListener, TimeChosePopup.ConfirmListener {
    @BindView(R.id.list_refresh_RvData) RecyclerView            mRvData;//列表
    @BindView(R.id.list_refresh_SrlMain) SmartRefreshLayout     mSrlMain;//刷新
    /**
     * Holds the loaded beauticians and the current selection; onItemClick and onTimeSelected read
     * the chosen entity from it.
     */
    private BeauticianChooseAdapter                             adapter;
    /**
     * Created in readIntent with this activity as its view, so replies arrive through the
     * BeauticianChoseView callbacks below.
     */
    private ListingView                                         presenter;
    /**
     * Created once in initPicker; its mode depends on multiChoseTime, so readIntent must run
     * first.
     */
    private TimeChosePopup pickerHelper;

    /**
     * Service IDs passed to the presenter as a filter; null when the starter was given no service
     * list.
     */
    private ArrayList<String> serviceList;
    private String            bpId;
    /**
     * Starts as the preselected ID from the intent and is replaced on each item click.
     */
    private String            selectedBtId;
    /**
     * Set only by an item click, so it is still null if the user leaves without tapping a
     * beautician.
     */
    private String            selectedBtName;
    /**
     * 0 means pick a beautician and then one time, 1 means pick and then a time list, and 2 means
     * pick only; onItemClick and onActivityResult branch on it.
     */
    private int               pageType;

    /**
     * Last page index the presenter returned with a non-null list; load more asks for the next one
     * and retry asks for this one again.
     */
    private int    pageIndex     = 0;
    /**
     * Stays empty unless the intent carries a non-empty value, because the starters omit empty
     * filters.
     */
    private String brandCode     = "";
    private String industryId    = "";
    /**
     * Puts the time popup into confirm-a-list mode when true, or single-day mode when false.
     */
    private boolean multiChoseTime;

    /**
     * Sends only each service's own ID, so packages are not expanded here. A null service list
     * leaves the extra out, and readIntent then gets null. Brand and industry are added only when
     * non-empty.
     */
    public static void startWithServices(Activity activity, ArrayList<AppServiceEntity> serviceList, String bpId, String selectedBtId, int pageType, boolean multiChoseTime, String brandCode, String industryId, int requestCode) {
        Intent intent = new Intent(activity, BeauticianChoseAty.class);
        if (serviceList != null) {
            ArrayList<String> serviceIds = new ArrayList<>(serviceList.size());
            for (AppServiceEntity serviceEntity : serviceList) {
                serviceIds.add(serviceEntity.getSerId());
            }
            intent.putExtra("serviceList", serviceIds);
        }
        intent.putExtra("bpId", bpId);
        intent.putExtra("selectedBtId", selectedBtId);
        intent.putExtra("pageType", pageType);
        intent.putExtra("MULTI_CHOSE_TIME", multiChoseTime);
        if (!StringUtils.isEmpty(brandCode)) {
            intent.putExtra("brandCode", brandCode);
        }
        if (!StringUtils.isEmpty(industryId)) {
            intent.putExtra("industryId", industryId);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * A package with a non-null sub-service list contributes its sub-service IDs instead of its
     * own. For example, a plain service A plus a package holding S1 and S2 yields the IDs of A, S1
     * and S2. The mode is fixed at 0 with single-time selection.
     */
    public static void startWithServicesExpanded(Activity activity, ArrayList<AppServiceEntity> serviceList, String bpId, String selectedBtId, String brandCode, String industryId, int requestCode) {
        Intent intent = new Intent(activity, BeauticianChoseAty.class);
        if (serviceList != null) {
            ArrayList<String> serviceIds = new ArrayList<>(serviceList.size());
            for (AppServiceEntity serviceEntity : serviceList) {
                if (serviceEntity.isPackage() && serviceEntity.getSubServiceBeanList() != null) {
                    for (ISubServiceEntity service : serviceEntity.getSubServiceBeanList()) {
                        serviceIds.add(service.getServiceId());
                    }
                } else {
                    serviceIds.add(serviceEntity.getSerId());
                }
            }
            intent.putExtra("serviceList", serviceIds);
        }
        intent.putExtra("bpId", bpId);
        intent.putExtra("selectedBtId", selectedBtId);
        intent.putExtra("pageType", 0);
        intent.putExtra("MULTI_CHOSE_TIME", false);
        if (!StringUtils.isEmpty(brandCode)) {
            intent.putExtra("brandCode", brandCode);
        }
        if (!StringUtils.isEmpty(industryId)) {
            intent.putExtra("industryId", industryId);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Mode 0 with single-time selection.
     */
    public static void startSingleSelect(Activity activity, ArrayList<AppServiceEntity> serviceList, String bpId, String selectedBtId, String brandCode, String industryId, int requestCode) {
        startWithServices(activity, serviceList, bpId, selectedBtId, 0, false, brandCode, industryId, requestCode);
    }

    /**
     * Mode 1 with no services and no filters; the time-list flag is passed through.
     */
    public static void startForDate(Activity activity, String bpId, String selectedBtId, boolean multiChoseTime, int requestCode) {
        startWithServices(activity, null, bpId, selectedBtId, 1, multiChoseTime, "", "", requestCode);
    }

    /**
     * Mode 2: tapping a beautician returns at once without any time.
     */
    public static void startForMultiSelect(Activity activity, ArrayList<AppServiceEntity> serviceList, String bpId, String selectedBtId, String brandCode, String industryId, int requestCode) {
        startWithServices(activity, serviceList, bpId, selectedBtId, 2, false, brandCode, industryId, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(R.layout.activity_beautician_chose, getResources().getString(R.string.beautician_chose_title));

        // 读取传递过来的值
        readIntent();

        // 初始化控件
        initViews();

        // Requests page 0 with the loading view shown. readIntent must run before this because it
        // creates the presenter and fills the filters. initViews must also run first because the
        // reply fills the adapter.
        loadData(true, 0);
    }

    private void readIntent() {
        serviceList = getIntent().getStringArrayListExtra("serviceList");
        bpId = getIntent().getStringExtra("bpId");
        selectedBtId = getIntent().getStringExtra("selectedBtId");
        pageType = getIntent().getIntExtra("pageType", 0);
        multiChoseTime = getIntent().getBooleanExtra("MULTI_CHOSE_TIME", false);
        if (!StringUtils.isEmpty(getIntent().getStringExtra("brandCode"))) {
            brandCode = getIntent().getStringExtra("brandCode");
        }
        if (!StringUtils.isEmpty(getIntent().getStringExtra("industryId"))) {
            industryId = getIntent().getStringExtra("industryId");
        }

        presenter = new BeauticianPresenter(this);
    }

    private void initViews() {
        initTitleBar();
        initRefresh();
        initRecycler();
        initPicker();
    }

    private void initTitleBar() {
        StatusBarHelper.with(this)
                .statusBarColor(R.color.white)
                .init();

        titleBar.init();
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title bar's back arrow takes the same exit as the back key, so both return
                // the selection.
                finishWithSelection();
            }
        });
    }

    /**
     * Sets a result only when both ID and name are non-empty. Leaving without a tap therefore sets
     * nothing, and the caller gets the default canceled result. The result intent is the launching
     * intent, so its original extras go back as well.
     */
    private void finishWithSelection() {
        if (!StringUtils.isEmpty(selectedBtId) && !StringUtils.isEmpty(selectedBtName)) {
            Intent intent = getIntent();
            intent.putExtra("respBtId", selectedBtId);
            intent.putExtra("respBtName", selectedBtName);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    private void initPicker() {
        pickerHelper = new TimeChosePopup();
        // In multi-time mode the popup needs a confirm step and reports through onConfirm;
        // otherwise picking a day calls onDaySelected. Time selection and dismissal are reported
        // in both modes.
        if (multiChoseTime) {
            pickerHelper.setNeedConfirm(true);
            pickerHelper.setConfirmListener(this);
        } else {
            pickerHelper.setDaySelectListener(this);
        }
        pickerHelper.attach(this);
        pickerHelper.setDismissListener(this);
        pickerHelper.setTimeSelectListener(this);
    }

    private void initRefresh() {
        // Paging is handled by the adapter's load-more, not the layout's. A pull reloads page 0
        // without the full-screen loading view.
        mSrlMain.setEnableLoadmore(false);
        mSrlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 开始加载数据
                loadData(false, 0);
            }
        });
    }

    private void initRecycler() {
        // 设置RecycleView
    	GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mRvData.setLayoutManager(layoutManager);

        adapter = new BeauticianChooseAdapter(new ArrayList<>());
        // Marks the preselected beautician before any data arrives, so it shows as selected once
        // its item is loaded.
        adapter.setSelectedBtId(selectedBtId);
        adapter.bindToRecyclerView(mRvData);
        mRvData.setAdapter(adapter);
        // The decoration's column count of 2 must match the grid's span count, or the 12dp spacing
        // is computed for the wrong columns.
        mRvData.addItemDecoration(new GridSpacingDecoration(adapter, 2, DensityUtils.dp2px(this, 12.0F), false));

        RecyclerViewHelper.setup(mRvData);

        adapter.setOnItemClickListener(this);

        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(this, mRvData);
        // Paging starts marked as ended and turned off; after page 0 arrives, showBeauticians
        // marks it ended again with the end view kept visible.
        adapter.loadMoreEnd(true);
        adapter.setEnableLoadMore(false);
    }

    /**
     * Asks for the page after the last one received; after page 0 arrives this requests page 1,
     * which showBeauticians appends.
     */
    @Override
    public void onLoadMoreRequested() {
        // 请求下一页的美容师列表
        loadData(false, pageIndex + 1);
    }

    @Override
    public void onBackPressed() {
        finishWithSelection();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key by returning true and routes it through onBackPressed, so it also
        // returns the selection.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The parameter shadows the field of the same name. The field changes only when
     * showBeauticians receives a non-null list.
     */
    private void loadData(boolean showLoading, int pageIndex) {
        if (showLoading) {
            showLoading();
        }

        presenter.showListing(pageType, bpId, serviceList, brandCode, industryId, pageIndex);
    }

    @Override
    protected void onRetry(View v) {
        // Reloads the last page that loaded, which is page 0 when nothing has loaded yet.
        loadData(true, pageIndex);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 选择的是item转换为单选行为
        ((BeauticianChooseAdapter) adapter).setSelectedPosition(position);

        // 选择后隐藏下拉框
        if (null != pickerHelper) {
            // Closes the time popup so it does not stay open over the list after a new choice.
            pickerHelper.dismiss();
        }

        // Reads the ID and name from the entity the adapter now marks as selected; they feed both
        // the result and DateChoseAty.
        selectedBtId = ((BeauticianChooseAdapter)adapter).getSelectedEntity().getBtId();
        selectedBtName = ((BeauticianChooseAdapter)adapter).getSelectedEntity().getBtName();

        // Mode 1 opens the time-list date page and mode 0 the single-time one with a start of 0L.
        // Both use request code 16 so onActivityResult can forward their result. Mode 2 returns
        // straight away.
        if (2 != pageType) {
            if (1 == pageType) {
                // 预约的时候，按多选带时间列表
                DateChoseAty.startFromBeauticianWithTimeList(this, bpId, selectedBtId, null, true, 16);
                return;
            }
            // 预约的时候，按单选带时间
            DateChoseAty.startFromBeautician(this, bpId, selectedBtId, 0L, 16);

            return;
        }

        if (2 == pageType) {
            // 仅选择，点击立即返回结果,结果时应该需要被选中按钮的数据
            Intent intent = getIntent();
            intent.putExtra("respBtId", selectedBtId);
            intent.putExtra("respBtName", selectedBtName);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }

        if (((BeauticianChooseAdapter) adapter).getSelectedEntity() == null) {
            return;
        }

        showLoadingDialog();

        presenter.setDeadline(bpId, selectedBtId, System.currentTimeMillis());
    }

    @Override
    public void showBeauticians(int pageIndex, List<IBeauticianEntity> beauticianEntityList) {
        if (beauticianEntityList != null) {
            // A null list leaves the data and pageIndex unchanged, but the refresh is still ended
            // below.
            this.pageIndex = pageIndex;

            // Page 0 replaces the list and marks paging as ended; any later page is appended to
            // it.
            if (pageIndex == 0) {
                adapter.setNewData(beauticianEntityList);
                adapter.loadMoreEnd(false);
            } else {
                adapter.addData(beauticianEntityList);
            }
        }

        finishRefresh(100L);
    }

    @Override
    public void showBookTime(IReserveDateEntity iReserveDateEntity) {
        // Opens the time popup over the root layout with the booking data the presenter returned.
        pickerHelper.show(getRootLayout(), iReserveDateEntity);
    }

    @Override
    public void showBookTimeError(String msg) {
        showToast(msg);
    }

    @Override
    public void onBookTimeEnd() {
        // Ends the loading state that was started before the booking-time request.
        hideLoading();
    }

    /** The first page came back with nothing. */
    @Override
    public void showFailure(String msg) {
        // Passes page 0 and the message to the base class's refresh-error handling.
        onRefreshError(0, msg);
    }

    /** The first page failed. */
    @Override
    public void showServiceError(String msg) {
        // Passes page 0 and the message to the base class's load-more error handling.
        onLoadMoreError(0, msg);
    }

    @Override
    public void onDismissed() {
    }

    @Override
    public void onTimeSelected(long time) {
        // Requests booking data at the picked time for the adapter's selected beautician; does
        // nothing until an item is selected.
        if (adapter != null && adapter.getSelectedEntity() != null)
            presenter.setDeadline(bpId, adapter.getSelectedBtId(), time);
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
    public void onDaySelected(final long time) {
        // Single-day mode: returns the beautician and the picked day directly, without going
        // through DateChoseAty.
        Intent intent = getIntent();
        intent.putExtra("respBtId", selectedBtId);
        intent.putExtra("respBtName", selectedBtName);
        intent.putExtra("respTime", time);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onConfirm(List<Long> timeList) {
        // At least two slots are required; with one or none a toast is shown and the page stays
        // open.
        if (timeList.size() < 2) {
            ToastUtils.show("请选择连续两个以上时间段进行预约服务");
        } else {
            Intent intent = getIntent();
            intent.putExtra("respBtId", selectedBtId);
            intent.putExtra("respBtName", selectedBtName);
            // The slot list is copied into a Long array, and TimeRangeFormatter turns that array
            // into the value of the respTimeList extra.
            intent.putExtra("respTimeList", TimeRangeFormatter.toLongArray(timeList.toArray(new Long[timeList.size()])));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // 销毁控件
        if (pickerHelper != null && pickerHelper.isShowing()) {
            pickerHelper.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 16 is handled; a canceled date page leaves this page open
        // for another choice.
        if (RESULT_OK == resultCode) {
            if (16 == requestCode) {
                // 预约的情况下，数据默认字段返回
                Intent intent = getIntent();
                intent.putExtra("respBtId", selectedBtId);
                intent.putExtra("respBtName", selectedBtName);
                // With null data only the beautician goes back. Otherwise mode 1 copies the time
                // list and unit, and mode 0 copies the single time (0L when absent) and unit.
                if (null != data) {
                    // 不为null表示是外部页面传递回来的值
                    if (1 == pageType) {
                        long[] timeList = (long[]) data.getSerializableExtra("respTimeList");
                        String respUnit = data.getStringExtra("respUnit");
                        intent.putExtra("respUnit", respUnit);
                        intent.putExtra("respTimeList", timeList);
                    } else if (0 == pageType) {
                        long respTime = data.getLongExtra("respTime", 0L);
                        String respUnit = data.getStringExtra("respUnit");
                        intent.putExtra("respUnit", respUnit);
                        intent.putExtra("respTime", respTime);
                    }

                }
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
