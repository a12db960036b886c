/*
 * Shows one card type's paged list of the user's custom cards, loading the first page only when
 * the fragment first becomes visible. The card type comes from the arguments and is mapped by
 * toQueryType before each presenter request, which sends the user id, page index and pageSize.
 * Results come back through showMyCards, which replaces or appends rows and ends load-more on a
 * short page. Only rows of type 0 open a detail screen.
 */
package com.zennerel.client.mvp.ui.frag.mycustomcard;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.bean.UIEntity.interfaces.IMyCustomCardListEntity;
import com.zennerel.client.mvp.contract.ProgressView;
import com.zennerel.client.mvp.presenter.impl.MyCustomCardListPresenter;
import com.zennerel.client.mvp.ui.adapter.CustomCardListAdapter;
import com.zennerel.client.mvp.ui.aty.mycustomcard.CustomCardDetailAty;
import com.zennerel.client.mvp.ui.frag.base.BaseRefreshFrag;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.MyCustomCardListView;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.view.recyclerView.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class CustomCardListFrag extends BaseRefreshFrag implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener, MyCustomCardListView
{
	//数据刷新
	@BindView(R.id.list_refresh_SrlMain)
	SmartRefreshLayout mSrlMain;
	//列表
	@BindView(R.id.list_refresh_RvData)
	RecyclerView mRecyclerView;
	//列表适配器
	private CustomCardListAdapter adapter;
	//页码
	private int pageIndex = 0;
	/**
	 * Stays -1 only when there are no arguments; a bundle without the "index" key yields 0 from
	 * getInt.
	 */
	private int cardType = -1;
	//API请求
	private ProgressView presenter;
	//每页展示数据大小
	private int pageSize = ApiRequests.maxRetries;

	public static CustomCardListFrag newInstance(int cardType)
	{
		Bundle args = new Bundle();
		args.putInt("index", cardType);
		CustomCardListFrag fragment = new CustomCardListFrag();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

	}

	@Override
	protected void initView(Bundle savedInstanceState)
	{
		super.initView(savedInstanceState);
		setContentView(R.layout.frag_custom_card_list);
		// Must come before initAdapter, which passes cardType to the adapter.
		initArguments();
		initAdapter();
		showLoading();
		// Covers a fragment that was already visible before its view was built. lazyLoad is
		// cleared first, so onFirstVisible runs only once, whichever of the two paths reaches it.
		if (getUserVisibleHint() && lazyLoad)
		{
			lazyLoad = false;
			onFirstVisible();
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser)
	{
		super.setUserVisibleHint(isVisibleToUser);
		// 该方法先于onCreate()执行，所以判断一下当前Fragment的View是否加载过
		if (isVisibleToUser && lazyLoad && isResumed())
		{
			lazyLoad = false;
			onFirstVisible();
		}
	}

	//初始化列表
	private void initAdapter()
	{
		adapter = new CustomCardListAdapter(new ArrayList<>(), cardType);
		adapter.setOnLoadMoreListener(this, mRecyclerView);
		adapter.setOnItemClickListener(this);
		mRecyclerView.setHasFixedSize(true);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		mRecyclerView.setAdapter(adapter);
		// The presenter is created here, so requestCards skips requests until then, and loadData,
		// which calls it directly, must not run before initView.
		presenter = new MyCustomCardListPresenter(this);
		// Paging is driven by the adapter's load-more footer, so the refresh layout only handles
		// pull-down.
		mSrlMain.setEnableLoadmore(false);
		adapter.setLoadMoreView(new CustomLoadMoreView());
		mSrlMain.setOnRefreshListener(this);
	}

	private void initArguments()
	{
		Bundle bundle = getArguments();
		if (bundle != null)
		{
			cardType = bundle.getInt("index");
		}
	}

	/**
	 * fragment 第一次可见
	 */
	@Override
	public void onFirstVisible()
	{
		super.onFirstVisible();
		showLoading();
		requestCards(0);
	}

	/**
	 * 请求卡套订单列表
	 */
	public void requestCards(int pageIndex)
	{
		if (presenter != null)
		{
			presenter.updateProgress(UserPrefs.getUserId(), toQueryType(cardType), pageIndex, pageSize);
		}
	}

	//类型转换
	private int toQueryType(int type)
	{
		int queryType;
		// Example: type 0 queries 1, type 1 queries 2, and any other value, including the default
		// -1, queries -1.
		switch (type)
		{
			case 0:
				queryType = 1;
				break;
			case 1:
				queryType = 2;
				break;
			default:
				queryType = -1;
				break;
		}
		return queryType;
	}

	@Override
	protected SmartRefreshLayout getRefreshLayout()
	{
		return mSrlMain;
	}

	@Override
	protected BaseQuickAdapter getAdapter()
	{
		return adapter;
	}

	@Override
	protected void loadData(View view)
	{
		presenter.updateProgress(UserPrefs.getUserId(), toQueryType(cardType), 0, pageSize);
	}

	///----------------------接口回调--------------------------
	@Override
	public void showMyCards(int pageIndex, List<IMyCustomCardListEntity> result)
	{
		this.pageIndex = pageIndex;
		if (pageIndex == 0)
		{
			if (adapter != null)
			{
				adapter.setNewData(result);
			}
			// Only the first page leaves the loading state; appended pages are already on screen.
			showContent();
		} else
		{
			if (adapter != null)
			{
				adapter.addData(result);
			}
		}
		// Example: if pageSize were 10, a page of 7 rows ends load-more. A full page of 10 lets
		// the footer ask for pageIndex + 1, even if that page then comes back empty.
		if (result.size() < pageSize)
		{
			adapter.loadMoreEnd();
		} else
		{
			adapter.loadMoreComplete();
		}
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position)
	{
		//跳转卡套详情
		if (cardType == 0)
		{
			IMyCustomCardListEntity itemEntity = (IMyCustomCardListEntity) adapter.getItem(position);
			if (itemEntity != null)
			{
				CustomCardDetailAty.start(this, itemEntity.getUserCardId());
			}
		}
	}

	@Override
	public void onLoadMoreRequested()
	{
		requestCards(pageIndex + 1);
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout)
	{
		requestCards(0);
	}
}
