/*
 * Shows the user's help-bargain records as a paged list that loads more as the user scrolls.
 * onCreate builds the adapter and presenter, then asks for page 0. The presenter's setGridSpan
 * receives the user id, page index and page size, and answers through showRecords or the failure
 * methods. pageIndex holds the last page shown, so load-more asks for the next one, and a short
 * page marks the end. Tapping a record opens its URL in WebAty.
 */
package com.zennerel.client.mvp.ui.aty.bargain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.bean.UIEntity.interfaces.IBargainRecordEntity;
import com.zennerel.client.mvp.contract.GridView;
import com.zennerel.client.mvp.presenter.impl.BargainRecordPresenter;
import com.zennerel.client.mvp.ui.adapter.BargainRecordAdapter;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.aty.base.BaseRefreshAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.BargainRecordView;
import com.zennerel.client.netwrok.ApiRequests;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮砍记录
 */
public class BargainRecordAty extends BaseRefreshAty implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, BargainRecordView {
    @BindView(R.id.list_refresh_SrlMain)
    SmartRefreshLayout mSrlMain;
    @BindView(R.id.list_refresh_RvData)
    RecyclerView mRvData;

    private GridView recordPresenter;
    private BargainRecordAdapter adapter;
    /**
     * The page size is taken from ApiRequests.maxRetries; showRecords also compares each page's
     * length to it to detect the last page.
     */
    private int pageSize = ApiRequests.maxRetries;
    /**
     * Index of the last page received, starting at 0. Only showRecords updates it, so a failed
     * request leaves it unchanged.
     */
    private int pageIndex = 0;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BargainRecordAty.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_bargain_record, "帮砍记录");
        initAdapter();
        requestPage(pageIndex);
    }

    private void initAdapter() {
        adapter = new BargainRecordAdapter(new ArrayList<>());
        adapter.setOnLoadMoreListener(this, mRvData);
        adapter.setOnItemClickListener(this);
        mRvData.setHasFixedSize(true);
        mRvData.setLayoutManager(new LinearLayoutManager(this));
        mRvData.setAdapter(adapter);

        recordPresenter = new BargainRecordPresenter(this);
    }

    private void requestPage(int curPageIndex) {
        // UserPrefs.getUserId must return an int string, or parseInt throws NumberFormatException.
        recordPresenter.setGridSpan(Integer.parseInt(UserPrefs.getUserId()), curPageIndex, pageSize);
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
    protected void onRetry(View view) {
        // A retry restarts from page 0.
        requestPage(0);
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for the page after the last one shown, e.g. after pages 0 and 1 this requests page
        // 2.
        int curPageIndex = pageIndex + 1;
        requestPage(curPageIndex);
    }


    //******************** BargainRecordView ********************/

    /**
     * 显示纪录列表
     */
    @Override
    public void showRecords(int pageIndex, List<IBargainRecordEntity> list) {
        this.pageIndex = pageIndex;
        // Page 0 replaces the list, so a refresh or retry drops older rows; later pages are
        // appended.
        if (pageIndex == 0) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // A page shorter than pageSize ends load-more, e.g. with pageSize 10 a page of 7 rows
        // stops it. A full page keeps it on, so the following page, even an empty one, decides the
        // end.
        if (list.size() < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * A failed first page shows the error state; a failed later page can be loaded again.
     */
    @Override
    public void showFailure(String msg) {
        // onLoadMoreError gets 0 when nothing is shown yet, otherwise the page after the last one
        // shown, e.g. 3 after page 2.
        onLoadMoreError(adapter.getData().isEmpty() ? 0 : pageIndex + 1, msg);
    }

    @Override
    public void showServiceError(String msg) {
        // Server errors take the same path as other failures.
        showFailure(msg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // BaseQuickAdapter's getItem returns null for an out-of-range position, and the check
        // below skips that case.
        final IBargainRecordEntity iBargainRecordEntity = (IBargainRecordEntity) adapter.getItem(position);
        if (iBargainRecordEntity != null) {
            String url = iBargainRecordEntity.getUrl();
            WebAty.openFromContext(this, url);
        }
    }
}
