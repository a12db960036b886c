/*
 * Shows a vertical list of parlors and returns the tapped one's ID, name and address as the
 * activity result. The starters set pageType 0 with an optional service-ID filter, brand and
 * industry, or pageType 1 with only a preselected ID. loadData picks the presenter call by
 * pageType and passes the stored longitude and latitude. Replies arrive in onParlorsLoaded or
 * showMessage. All parlors come in one response, so a load-more request is answered with NO_MORE.
 */
package com.zennerel.client.mvp.ui.aty.reservation;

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
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnLoadmoreListener;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.bean.AppEntity.AppServiceEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IBeautyEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;
import com.zennerel.client.mvp.contract.SearchResultView;
import com.zennerel.client.mvp.presenter.impl.BeautyParlorPresenter;
import com.zennerel.client.mvp.ui.adapter.ParlorChoseAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseRefreshAty;
import com.zennerel.client.mvp.ui.user.LoadStatus;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.BeautyParlorChoseView;
import com.zennerel.client.view.recyclerView.decoration.LinearSpacingDecoration;
import com.zennerel.client.view.recyclerView.LoadMoreHelper;
import com.zennerel.client.view.recyclerView.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店选择页面
 */
public class BeautyParlorChoseAty extends BaseRefreshAty implements
		BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, BeautyParlorChoseView {
	@BindView(R.id.list_refresh_RvData) RecyclerView			mRvData;//列表
	@BindView(R.id.list_refresh_SrlMain) SmartRefreshLayout 	mSrlMain;//刷新
	private ParlorChoseAdapter adapter;
	/**
	 * Preselected parlor ID from the intent; it only marks the adapter's initial selection.
	 */
	private String selectedBpId;
	/**
	 * Read from the "serviceIdList" extra; null when the starter had no services.
	 */
	private ArrayList<String> serviceList;
	/**
	 * 0 loads parlors filtered by services, brand and industry, and 1 runs the unfiltered
	 * "onQuick" search. Any other value makes loadData send no request.
	 */
	private int               pageType;
	private SearchResultView  presenter;
	private String brandCode = "";// 品牌ID 没有品牌就不填
	private String industryId = "";// 品类

	/**
	 * Sends only each service's own ID, without expanding packages. Brand and industry are added
	 * only when non-empty, so initData keeps them empty otherwise.
	 */
	public static void startWithServices(Activity activity, ArrayList<AppServiceEntity> serviceList, String bpId, String brandCode, String industryId, int requestCode) {
		Intent intent = new Intent(activity, BeautyParlorChoseAty.class);
		if (serviceList != null) {
			ArrayList<String> serviceIds = new ArrayList<>(serviceList.size());
			for (AppServiceEntity serviceEntity : serviceList) {
				serviceIds.add(serviceEntity.getSerId());
			}
			intent.putExtra("serviceIdList", serviceIds);
		}
		if (!StringUtils.isEmpty(brandCode)) {
			intent.putExtra("brandCode", brandCode);
		}
		if (!StringUtils.isEmpty(industryId)) {
			intent.putExtra("industryId", industryId);
		}
		intent.putExtra("selectedBpId", bpId);
		intent.putExtra("pageType", 0);
		activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * A package with a non-null sub-service list contributes its sub-service IDs in place of its
	 * own ID.
	 */
	public static void startWithServicesExpanded(Activity activity, ArrayList<AppServiceEntity> serviceList, String bpId, String brandCode, String industryId, int requestCode) {
		Intent intent = new Intent(activity, BeautyParlorChoseAty.class);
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
			intent.putExtra("serviceIdList", serviceIds);
		}
		if (!StringUtils.isEmpty(brandCode)) {
			intent.putExtra("brandCode", brandCode);
		}
		if (!StringUtils.isEmpty(industryId)) {
			intent.putExtra("industryId", industryId);
		}
		intent.putExtra("selectedBpId", bpId);
		intent.putExtra("pageType", 0);
		activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * Mode 1 carries only the preselected ID: no services and no filters.
	 */
	public static void startForSelect(Activity activity, String bpId, int requestCode) {
		Intent intent = new Intent(activity, BeautyParlorChoseAty.class);
		intent.putExtra("selectedBpId", bpId);
		intent.putExtra("pageType", 1);
		activity.startActivityForResult(intent, requestCode);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentLayout(R.layout.activity_beautyparlor_chose, "选择门店");

		// 读取传递过来的值
		initData();

		initViews();

		// Runs after initData so the presenter and filters exist, and after initViews so the
		// adapter can take the reply.
		loadData(true);
	}

	private void initData() {
		serviceList = getIntent().getStringArrayListExtra("serviceIdList");
		selectedBpId = getIntent().getStringExtra("selectedBpId");
		pageType = getIntent().getIntExtra("pageType", 0);
		if (!StringUtils.isEmpty(getIntent().getStringExtra("brandCode"))) {
			brandCode = getIntent().getStringExtra("brandCode");
		}
		if (!StringUtils.isEmpty(getIntent().getStringExtra("industryId"))) {
			industryId = getIntent().getStringExtra("industryId");
		}
		// The presenter reports back through the BeautyParlorChoseView callbacks on this activity.
		presenter = new BeautyParlorPresenter(this);
	}

	private void initViews() {
		initStatusBar();
		initRefresh();
		initRecycler();
	}

	private void initStatusBar() {
		StatusBarHelper.with(this)
				.statusBarColor(R.color.white)
				.init();

		titleBar.init();
	}

	private void initRefresh() {
		// The layout's own load-more is turned off, and the listener set below does nothing when
		// called.
		mSrlMain.setEnableLoadmore(false);
		mSrlMain.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				loadData(false);
			}
		});
		mSrlMain.setOnLoadmoreListener(new OnLoadmoreListener() {
			@Override
			public void onLoadmore(RefreshLayout refreshLayout) {
				// 加载更多未启用
			}
		});
	}

	private void initRecycler() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		mRvData.setLayoutManager(layoutManager);
		mRvData.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(this, 12.0F), true));

		adapter = new ParlorChoseAdapter(new ArrayList<IBeautyEntity>());
		// Marks the preselected parlor before data arrives, so it shows as selected once the list
		// loads.
		adapter.setSelectedId(selectedBpId);
		mRvData.setAdapter(adapter);

		// 设置RecycleView
		RecyclerViewHelper.setup(mRvData);

		adapter.setOnItemClickListener(this);
		adapter.setOnLoadMoreListener(this, mRvData);
	}

	/**
	 * The list has no further pages, so a request immediately reports that there is no more data.
	 */
	@Override
	public void onLoadMoreRequested() {
		// 门店列表暂无分页数据
		LoadMoreHelper.setLoadStatus(adapter, LoadStatus.NO_MORE);
	}

	private void loadData(boolean showLoading) {
		if (showLoading) {
			showLoading();
		}

		// Coordinates are read on every load, so a refresh uses whatever location is stored at
		// that moment.
		if (pageType == 0) {
			presenter.showFilteredResults(serviceList, UserPrefs.getLongitude(), UserPrefs.getLatitude(), brandCode, industryId);
		} else if (pageType == 1) {
			presenter.showResults("onQuick", UserPrefs.getLongitude(), UserPrefs.getLatitude());
		}
	}

	@Override
	protected void onRetry(View v) {
        loadData(true);
    }

	@Override
	public void onParlorsLoaded(List<IBeautyEntity> beautyEntityList) {
		// A null list shows the empty view and skips finishRefresh; an empty non-null list is
		// shown as an empty list.
		if (beautyEntityList != null) {
			adapter.setNewData(beautyEntityList);
			// Marks paging as ended right after the list is set, because every parlor arrives in
			// this one response.
			adapter.loadMoreEnd(false);

			finishRefresh(2000L);
		} else {
			showEmpty("暂无数据");
		}
	}

	/** No parlor offers the chosen services, or the list failed to come. */
	@Override
	public void showMessage(String msg) {
		// Passes page 0 and the message to the base class's refresh-error handling.
		onRefreshError(0, msg);
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// Selects the tapped row first, then returns that entity's ID, name and address inside the
		// launching intent.
		this.adapter.selectPosition(position);

		Intent intent = getIntent();
		intent.putExtra("respBpId", this.adapter.getSelectedId());
		intent.putExtra("respBpName", this.adapter.getSelectedEntity().getBpName());
		intent.putExtra("respBpAddress", this.adapter.getSelectedEntity().getBpAddress());
		setResult(RESULT_OK, intent);

		finish();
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
