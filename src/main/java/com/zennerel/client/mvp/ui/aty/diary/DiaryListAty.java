/*
 * Lists the user's diaries in pages inside a pull-to-refresh list, with a fixed "write a diary"
 * row at the top. Page 0 comes from the first load, from a refresh, from a retry and from a
 * publish or delete reported back, and it replaces the whole list; later pages are appended as the
 * user scrolls. Tapping the top row opens the publish page, and tapping any other row opens its
 * detail page; both use one request code, and a RESULT_OK from either reloads page 0.
 */
package com.zennerel.client.mvp.ui.aty.diary;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.bean.UIEntity.interfaces.IDiaryListEntity;
import com.zennerel.client.mvp.presenter.impl.DiaryListPresenter;
import com.zennerel.client.mvp.ui.adapter.DiaryListAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseRefreshAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.DiaryListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 美丽日记：按日期排列的日记，首行是“写日记”，点开日记看详情
 */
public class DiaryListAty extends BaseRefreshAty implements DiaryListView, OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Shared by the publish page and the detail page, since both answer RESULT_OK when the list
     * has to change.
     */
    private static final int REQUEST_DIARY = 31;

    private SmartRefreshLayout mSrlMain;
    private RecyclerView mRvData;
    private DiaryListAdapter adapter;
    private DiaryListPresenter presenter;
    /**
     * The page number of the last answer, not of the last request; load-more asks for the one
     * after it.
     */
    private int pageIndex;

    /**
     * The first row: the adapter shows its "write a diary" entry for user id "-1".
     */
    private final IDiaryListEntity addEntry = new IDiaryListEntity() {
        @Override
        public String getDiaryId() {
            return null;
        }

        @Override
        public String getCreateTime() {
            // Returns the current time on every call rather than a fixed value.
            return String.valueOf(System.currentTimeMillis());
        }

        @Override
        public String getUserId() {
            return "-1";
        }

        @Override
        public String getDiaryContent() {
            return null;
        }

        @Override
        public List<IPhotoBeanEntity> getPhotoList() {
            return null;
        }
    };

    public static void start(Fragment fragment) {
        fragment.startActivity(new Intent(fragment.getContext(), DiaryListAty.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_diary_list, "美丽日记");
        StatusBarHelper.with(this).statusBarColor(R.color.white).init();
        mSrlMain = (SmartRefreshLayout) findViewById(R.id.list_refresh_SrlMain);
        mRvData = (RecyclerView) findViewById(R.id.list_refresh_RvData);
        adapter = new DiaryListAdapter(new ArrayList<IDiaryListEntity>(), this);
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this, mRvData);
        mRvData.setLayoutManager(new LinearLayoutManager(this));
        mRvData.setAdapter(adapter);
        mSrlMain.setOnRefreshListener(this);
        presenter = new DiaryListPresenter(this);
        onInitFinished();
        showLoading();
        // Arguments are the user id and the page number, starting at 0.
        presenter.setCount(UserPrefs.getUserId(), 0);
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
    protected void onRetry(View v) {
        presenter.setCount(UserPrefs.getUserId(), 0);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.setCount(UserPrefs.getUserId(), 0);
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.setCount(UserPrefs.getUserId(), pageIndex + 1);
    }

    @Override
    public void showDiaries(int page, List<IDiaryListEntity> diaryList) {
        pageIndex = page;
        // Page 0 rebuilds the list with the entry row first; any later page only appends, so the
        // entry row stays at position 0.
        if (page == 0) {
            List<IDiaryListEntity> rows = new ArrayList<>();
            rows.add(addEntry);
            rows.addAll(diaryList);
            adapter.setNewData(rows);
        } else {
            adapter.addData(diaryList);
        }
    }

    /**
     * No diary yet: the list keeps its "write a diary" row instead of the empty page.
     */
    @Override
    public void onRefreshError(int pageIndex, String message) {
        // Page 0 is the only case that turns a failure into the entry row; errors on later pages
        // go to the base class.
        if (pageIndex == 0) {
            List<IDiaryListEntity> rows = new ArrayList<>();
            rows.add(addEntry);
            adapter.setNewData(rows);
            stopRefresh();
            // Passing true ends load-more with its footer hidden, so no further pages are
            // requested.
            adapter.loadMoreEnd(true);
            // Shows the list instead of whatever state the base class would have shown.
            showContent();
        } else {
            super.onRefreshError(pageIndex, message);
        }
    }

    @Override
    public void showContentView() {
        showContent();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        IDiaryListEntity diary = (IDiaryListEntity) adapter.getItem(position);
        // The comparison is by reference, so only the shared addEntry row opens the publish page.
        if (diary == addEntry) {
            DiaryPublishAty.start(this, REQUEST_DIARY);
        } else if (diary != null) {
            DiaryDetailAty.start(this, diary.getDiaryId(), REQUEST_DIARY);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A diary was published or deleted.
        if (requestCode == REQUEST_DIARY && resultCode == RESULT_OK) {
            presenter.setCount(UserPrefs.getUserId(), 0);
        }
    }
}
