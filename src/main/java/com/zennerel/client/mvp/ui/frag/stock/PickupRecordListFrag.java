/*
 * Lists the user's pick-up records page by page, filtered by an optional keyword, and lets the
 * user confirm a pick-up or open its detail. Every load goes through requestRecords, which
 * remembers the keyword, so refresh, load-more and onResume repeat the last search. Results arrive
 * in showPickUpList and failures in showProductError, and showResult reloads page 0 after an
 * action. Three of the ProductView callbacks have empty bodies.
 */
package com.zennerel.client.mvp.ui.frag.stock;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IMineProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IProductDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IProductPickUpDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IProductPickUpListEntity;
import com.zennerel.client.mvp.contract.NoticeView;
import com.zennerel.client.mvp.presenter.impl.ProductPresenter;
import com.zennerel.client.mvp.ui.adapter.PickupRecordAdapter;
import com.zennerel.client.mvp.ui.aty.stock.PickupDetailAty;
import com.zennerel.client.mvp.ui.aty.stock.PickupRecordAty;
import com.zennerel.client.mvp.ui.dialog.ConfirmDialog;
import com.zennerel.client.mvp.ui.frag.base.BaseRefreshFrag;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.ProductView;
import com.zennerel.client.view.recyclerView.decoration.LinearSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 取货列表
 */
public class PickupRecordListFrag extends BaseRefreshFrag implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener,
		BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener, ProductView
{
	//列表
	@BindView(R.id.list_refresh_RvData)
	RecyclerView mRvData;
	//刷新
	@BindView(R.id.list_refresh_SrlMain)
	SmartRefreshLayout mSrlMain;
	//适配器
	private PickupRecordAdapter adapter;
	//逻辑处理
	private NoticeView presenter;
	//页码
	private int pageIndex = 0;
	//搜索关键词
	private String keyword = "";

	public static PickupRecordListFrag newInstance()
	{
		Bundle bundle = new Bundle();

		PickupRecordListFrag fragment = new PickupRecordListFrag();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Created before initView, so the first requestRecords call, whether from initView or
		// onResume, reaches the presenter.
		presenter = new ProductPresenter(this);
	}

	@Override
	protected void initView(Bundle savedInstanceState)
	{
		super.initView(savedInstanceState);

		setContentView(R.layout.frag_pickup_record);

		initRecyclerView();
		initEvent();

		// The initial load here runs only inside PickupRecordAty; onResume also loads page 0 in
		// any host.
		if (getActivity() instanceof PickupRecordAty)
		{
			requestRecords(0, "");
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Reloading page 0 on every resume refreshes the list after the user returns from another
		// screen, and keeps the last keyword.
		requestRecords(0, keyword);
	}

	private void initRecyclerView()
	{
		// Load-more comes from the adapter footer, not the refresh layout.
		mSrlMain.setEnableLoadmore(false);
		mSrlMain.setOnRefreshListener(this);

		// Adds the 10dp spacing only once, so running setup again on the same RecyclerView does
		// not stack gaps.
		if (mRvData.getItemDecorationCount() == 0)
		{
			mRvData.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(10f), true));
		}
		adapter = new PickupRecordAdapter(new ArrayList<>());
		mRvData.setAdapter(adapter);

		adapter.setOnItemChildClickListener(this);
		adapter.setOnLoadMoreListener(this, mRvData);
		adapter.setOnItemClickListener(this);
	}

	private void initEvent()
	{

	}

	/**
	 * 分页获取取货记录列表，根据条件查询取货记录列表
	 *
	 * @param pageIndex
	 */
	public void requestRecords(int pageIndex, String keyword)
	{
		// The keyword is stored before the null check, so later refresh and load-more calls reuse
		// it even if this request was skipped.
		this.keyword = keyword;

		if (presenter != null)
		{
			presenter.hideNoticeAt(pageIndex, UserPrefs.getUserId(), keyword);
		}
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
		requestRecords(0, keyword);
	}

	///----------------数据监听------------------------
	/**
	 * 获取我的商品
	 *
	 * @param code
	 * @param result
	 */
	@Override
	public void showMineProduct(int code, IMineProductEntity result)
	{
		//不执行
	}

	/**
	 * 商品详情
	 *
	 * @param code
	 * @param result
	 */
	@Override
	public void showProductSources(int code, List<IProductDetailEntity.IProductSourceListEntity> result)
	{
		//不执行
	}

	/**
	 * 取货记录
	 *
	 * @param result
	 */
	@Override
	public void showPickUpList(int pageIndex, List<IProductPickUpListEntity> result)
	{
		// Page 0 replaces the rows and later pages append. An empty page ends load-more; for
		// example, page 2 with no rows stops the footer.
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
		// Stops the pull-to-refresh indicator whether the load came from a pull, a resume or a
		// load-more.
		mSrlMain.finishRefresh();
	}

	/**
	 * 错误处理
	 *
	 * @param code
	 * @param msg
	 */
	@Override
	public void showProductError(int code, String msg)
	{
		// Code 0 clears the list, ends load-more and shows the error view. Other codes only end
		// load-more and keep the rows already shown.
		if (code == 0)
		{
			adapter.setNewData(new ArrayList<>());
			adapter.loadMoreEnd();
			showError(msg);
		} else
		{
			adapter.loadMoreEnd();
		}
	}

	@Override
	public void showDetailError(String msg)
	{
		showToast(msg);
	}

	/**
	 * 取货详情
	 *
	 * @param result
	 */
	@Override
	public void showPickUpDetail(IProductPickUpDetailEntity result)
	{
		//不执行
	}

	/**
	 * 操作结果回调，刷新列表
	 *
	 * @param result
	 */
	@Override
	public void showResult(BaseEntity result)
	{
		// Reuses the pull-to-refresh path to reload page 0 with the current keyword.
		onRefresh(mSrlMain);
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout)
	{
		requestRecords(0, this.keyword);
	}

	@Override
	public void onLoadMoreRequested()
	{
		// pageIndex is the last page delivered, so a failed load-more asks for the same next page
		// again.
		requestRecords(pageIndex + 1, keyword);
	}

	//取货操作
	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
	{
		// A null item stops here, before any dialog is built.
		final IProductPickUpListEntity item = (IProductPickUpListEntity) adapter.getItem(position);
		if (item == null)
		{
			return;
		}

		final ConfirmDialog dialog = ConfirmDialog.create(getActivity());
		dialog.setMessage("请确认您已取到货物");
		dialog.setCancelText("取消");
		dialog.setConfirmText("确定");
		dialog.setListener(new ConfirmDialog.ConfirmListener()
		{
			@Override
			public void onCancel()
			{
				dialog.dismiss();
			}

			@Override
			public void onConfirm()
			{
				// The pick-up is sent only after the user confirms; cancel just closes the dialog.
				// item is final, so the listener sends the pickup id of the row that was tapped.
				presenter.hideNotice(item.getPickupId());
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position)
	{
		final IProductPickUpListEntity item = (IProductPickUpListEntity) adapter.getItem(position);
		if (item == null)
		{
			return;
		}

		// Opens the detail screen for the tapped row's pickup id.
		PickupDetailAty.start(getActivity(), item.getPickupId());
	}
}
