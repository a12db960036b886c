/*
 * Shows a paged, pull-to-refresh list of custom-card usage entries for one order id. The id comes
 * from the fragment arguments; initView then binds the list and presenter and asks for page 0, and
 * the presenter answers through the view callbacks at the bottom. pageIndex holds the last page
 * delivered, so load-more asks for the next page while refresh and loadData start over at page 0.
 * Tapping a row opens the order detail screen for that row's order id.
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
import com.zennerel.client.bean.UIEntity.interfaces.ICustomCardUsedDetailEntity;
import com.zennerel.client.mvp.contract.LogView;
import com.zennerel.client.mvp.presenter.impl.CustomCardUsedDetailPresenter;
import com.zennerel.client.mvp.ui.adapter.CustomCardUsedAdapter;
import com.zennerel.client.mvp.ui.aty.mine.MineOrderDetailDrCustomAty;
import com.zennerel.client.mvp.ui.frag.base.BaseRefreshFrag;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.CustomCardUsedDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单项目列表界面
 */
public class CardOrderListFrag extends BaseRefreshFrag implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener, CustomCardUsedDetailView
{
	@BindView(R.id.list_refresh_SrlMain)
	SmartRefreshLayout mSrlMain;
	@BindView(R.id.list_refresh_RvData)
	RecyclerView rvCustomList;
	//适配器
	private CustomCardUsedAdapter adapter;
	/**
	 * Index of the last page passed to showUsedCardDetails. It is set from the callback, not from
	 * the request, so a failed load-more leaves it unchanged and the next attempt asks for the
	 * same page again.
	 */
	private int pageIndex = 0;
	private String orderId;//订单id

	private LogView presenter;

	/**
	 * Stores orderId in the arguments under the same key initArguments reads, so the id survives
	 * the framework recreating the fragment.
	 */
	public static CardOrderListFrag newInstance(String orderId)
	{
		Bundle bundle = new Bundle();
		bundle.putString("", orderId);
		CardOrderListFrag fragment = new CardOrderListFrag();
		fragment.setArguments(bundle);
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
		setContentView(R.layout.fragment_order_custom);
		// Arguments are read before the first request because loadOrders sends orderId with it.
		initArguments();
		initRecyclerView();
		loadOrders(0);
	}

	private void initArguments()
	{
		if (getArguments() != null)
		{
			orderId = getArguments().getString("");
		}
	}

	private void initRecyclerView()
	{
		// The presenter is created here rather than in onCreate, so loadOrders does nothing until
		// initView has run. It receives this fragment, which implements the callbacks below.
		this.presenter = new CustomCardUsedDetailPresenter(this);
		adapter = new CustomCardUsedAdapter(new ArrayList<>());
		rvCustomList.setLayoutManager(new LinearLayoutManager(context));
		rvCustomList.setAdapter(adapter);
		//设置下拉刷新监听
		mSrlMain.setOnRefreshListener(this);
		//设置条目点击事件
		adapter.setOnItemClickListener(this);
		//设置加载更多监听
		adapter.setOnLoadMoreListener(this, rvCustomList);
	}

	private void loadOrders(int pageIndex)
	{
		if (presenter != null)
		{
			presenter.logEvent(pageIndex, UserPrefs.getUserId(), orderId);
		}
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position)
	{
		// A null item is skipped, so no detail screen opens without an order id.
		ICustomCardUsedDetailEntity itemEntity = (ICustomCardUsedDetailEntity) adapter.getItem(position);
		if (itemEntity != null)
		{
			MineOrderDetailDrCustomAty.start(this, itemEntity.getOrderId(), 3001);
		}
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout)
	{
		loadOrders(0);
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
		loadOrders(0);
	}

	///---------------------接口回调-----------------------
	@Override
	public void showUsedCardDetails(int pageIndex, List<ICustomCardUsedDetailEntity> result)
	{
		// Page 0 replaces the list and any later page is appended, so a refresh drops rows from
		// deeper pages. An empty page, for example page 3 with no rows, marks load-more as
		// finished so the footer stops asking. Any non-empty page re-arms the footer.
		this.pageIndex = pageIndex;
		if (pageIndex == 0)
		{
			adapter.setNewData(result);
		} else
		{
			adapter.addData(result);
		}

		if (result.size() == 0)
		{
			adapter.loadMoreEnd();
		} else
		{
			adapter.loadMoreComplete();
		}

		showContent();
	}

	@Override
	public void onLoadMoreRequested()
	{
		loadOrders(pageIndex + 1);
	}

	@Override
	public void onLoadMoreError(int code, String msg)
	{
		// Code 0 switches to the empty state with the message. Any other code marks the load-more
		// footer as failed, so the user can retry.
		if (code == 0)
		{
			showEmpty(msg);
		} else
		{
			adapter.loadMoreFail();
		}
	}

	@Override
	public void onRefreshError(int code, String msg)
	{
		// Code 0 replaces the whole fragment with the error view. Other codes only stop further
		// load-more requests and keep the rows already shown.
		if (code == 0)
		{
			showError(msg);
		} else
		{
			adapter.loadMoreEnd();
		}
	}
}
