/*
 * Shows one of four package lists, chosen by the type argument. initView builds the adapter and
 * presenter for that type, and loadPage asks the presenter for a page. The page comes back through
 * one of the inner PageView objects into showPage, which replaces the rows for page 0 and appends
 * them otherwise. pageIndex is shared by these steps and holds the last page shown: refresh,
 * loadData and a finished booking restart at 0, while load-more asks for the next page. Only the
 * online list shows the reserve button, which gathers the checked rows and opens the booking form.
 */
package com.zennerel.client.mvp.ui.frag.mine.pack;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.bean.AppEntity.AppPackEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IAppPackEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IPackListOlEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IPackListStoreEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IPackRecordEntity;
import com.zennerel.client.mvp.presenter.impl.PackListOlPresenter;
import com.zennerel.client.mvp.presenter.impl.PackListStorePresenter;
import com.zennerel.client.mvp.presenter.impl.PackRecordPresenter;
import com.zennerel.client.mvp.ui.adapter.PackOfflineAdapter;
import com.zennerel.client.mvp.ui.adapter.PackOnlineAdapter;
import com.zennerel.client.mvp.ui.adapter.PackRecordAdapter2;
import com.zennerel.client.mvp.ui.adapter.PackUsedAdapter;
import com.zennerel.client.mvp.ui.aty.reservation.ReservationFormAty;
import com.zennerel.client.mvp.ui.frag.base.BaseRefreshFrag;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.PackListOlView;
import com.zennerel.client.mvp.ui.view.PackListStoreView;
import com.zennerel.client.mvp.ui.view.PackRecordView;

import com.zennerel.client.mvp.ui.view.base.BaseListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的套餐 -> 一个列表：线上项目（可勾选后预约）、店内项目、已用完 / 过期、使用记录
 */
public class PackListFrag extends BaseRefreshFrag implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Values of the type argument. Anything other than STORE, USED or RECORD, including missing
     * arguments, takes the online branch in both switches.
     */
    public static final int TYPE_ONLINE = 0;
    public static final int TYPE_STORE = 1;
    public static final int TYPE_USED = 2;
    public static final int TYPE_RECORD = 3;
    /**
     * Request code for the booking form; onActivityResult reloads only for a result carrying this
     * code.
     */
    private static final int REQUEST_RESERVE = 7001;

    private SmartRefreshLayout mSrlMain;
    private RecyclerView mRvData;
    /**
     * Raw type, because it holds whichever of the four adapter classes initView picked.
     */
    private BaseQuickAdapter adapter;
    private int type;
    /**
     * Page number of the last page shown. It is set only in showPage, so after a failed load-more
     * the next request asks for the same page again.
     */
    private int pageIndex;
    /**
     * Only the presenters for the current type are built and the others stay null, so loadPage's
     * switch must pick the same branches as initView's. olPresenter serves both the online and the
     * used list.
     */
    private PackListOlPresenter olPresenter;
    private PackListStorePresenter storePresenter;
    private PackRecordPresenter recordPresenter;

    /**
     * Stores the type under "type", the key initView reads it back from.
     */
    public static PackListFrag newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        PackListFrag fragment = new PackListFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The layout must be set before the findView calls below.
        setContentView(R.layout.frag_pack_list);
        type = getArguments() == null ? TYPE_ONLINE : getArguments().getInt("type", TYPE_ONLINE);
        mSrlMain = (SmartRefreshLayout) findView(R.id.list_refresh_SrlMain);
        mRvData = (RecyclerView) findView(R.id.list_refresh_RvData);
        switch (type) {
            case TYPE_STORE:
                adapter = new PackOfflineAdapter(new ArrayList());
                storePresenter = new PackListStorePresenter(storeView);
                break;
            case TYPE_USED:
                adapter = new PackUsedAdapter(new ArrayList());
                olPresenter = new PackListOlPresenter(olView);
                break;
            case TYPE_RECORD:
                adapter = new PackRecordAdapter2(new ArrayList<IPackRecordEntity>());
                recordPresenter = new PackRecordPresenter(recordView);
                break;
            default:
                adapter = new PackOnlineAdapter(new ArrayList());
                olPresenter = new PackListOlPresenter(olView);
                break;
        }
        mRvData.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvData.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, mRvData);
        adapter.setOnItemChildClickListener(this);
        mSrlMain.setOnRefreshListener(this);
        View reserve = findView(R.id.pack_list_TvReserve);
        // GONE for every type but online, so reserveChecked, which casts each row to
        // IPackListOlEntity, is reachable only on the online list.
        reserve.setVisibility(type == TYPE_ONLINE ? View.VISIBLE : View.GONE);
        reserve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reserveChecked();
            }
        });
        // Shows the loading state, then asks for the first page; showPage switches to content when
        // that page arrives.
        showLoading();
        loadPage(0);
    }

    /**
     * Uses the same type switch as initView to reach the one presenter that exists, passing the
     * stored user id and the page number.
     */
    private void loadPage(int page) {
        String userId = UserPrefs.getUserId();
        switch (type) {
            case TYPE_STORE:
                storePresenter.showBalance(userId, page);
                break;
            case TYPE_USED:
                olPresenter.deductPoints(userId, page);
                break;
            case TYPE_RECORD:
                recordPresenter.setLevel(userId, page);
                break;
            default:
                olPresenter.addPoints(userId, page);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarts at page 0, so showPage replaces the rows instead of appending.
        loadPage(0);
    }

    @Override
    public void onLoadMoreRequested() {
        // With pages 0 and 1 shown, pageIndex is 1 and this asks for page 2.
        loadPage(pageIndex + 1);
    }

    @Override
    protected void loadData(View target) {
        loadPage(0);
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        // Null until initView has run, like the adapter returned below.
        return mSrlMain;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    //******************** 线上项目：勾选与预约 ********************/

    /**
     * 勾选框：一次预约可选多个项目
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the check box counts. The checked flag is kept on the row entity itself, where
        // reserveChecked reads it back, and notifyItemChanged redraws just that row.
        if (view.getId() == R.id.check_box) {
            IPackListOlEntity entity = (IPackListOlEntity) adapter.getItem(position);
            entity.setChecked(!entity.isChecked());
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * 用勾选的项目去预约
     */
    private void reserveChecked() {
        // Walks all loaded rows in list order. With rows A, B and C where only B and C are
        // checked, the form gets two packs, B then C.
        List<IAppPackEntity> checked = new ArrayList<>();
        for (Object item : adapter.getData()) {
            IPackListOlEntity entity = (IPackListOlEntity) item;
            if (entity.isChecked()) {
                checked.add(toAppPack(entity));
            }
        }
        // With nothing checked, a toast is shown and the form does not open.
        if (checked.isEmpty()) {
            showToast("请选择要预约的项目");
            return;
        }
        // The form's result comes back to onActivityResult under REQUEST_RESERVE.
        ReservationFormAty.launchFromPackage(this, checked, true, REQUEST_RESERVE);
    }

    /**
     * Copies the row into the AppPackEntity the booking form takes. The package cover comes from
     * the service cover picture, and the parent cover comes from the image URL.
     */
    private AppPackEntity toAppPack(IPackListOlEntity entity) {
        AppPackEntity pack = new AppPackEntity();
        pack.setUpackage_id(entity.getPackageUpId());
        pack.setService_id(entity.getPackageSerId());
        pack.setPackage_cover_pic(entity.getSerCoverPic());
        pack.setParentPackageCoverPic(entity.getImageUrl());
        pack.setSer_time(entity.getPackageTime());
        pack.setPackage_price(entity.getPackagePrice());
        pack.setPackage_name(entity.getPackageName());
        pack.setSer_name(entity.getServiceName());
        pack.setService_remain(entity.getServiceRemain());
        pack.setEffectTime(entity.getEffect());
        return pack;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Booked from the package: what is left and the records changed.
        if (requestCode == REQUEST_RESERVE && resultCode == Activity.RESULT_OK) {
            // Reloading from page 0 replaces the whole list through showPage.
            loadPage(0);
        }
    }

    //******************** 列表结果 ********************/

    @SuppressWarnings("unchecked")
    private void showPage(int page, List list) {
        // Recorded before the rows are applied, so the next load-more asks for page + 1.
        pageIndex = page;
        // Page 0, from a first load or a refresh, replaces the rows; any other page is appended
        // after them.
        if (page == 0) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        showContent();
    }

    /** The paging callbacks every list kind's view shares. */
    private abstract class PageView implements BaseListView {
        @Override
        public void onDataResult(int pageIndex, int pageSize) {
            // Qualified with PackListFrag.this because an unqualified call would resolve to this
            // inner method and call itself without end.
            PackListFrag.this.onDataResult(pageIndex, pageSize);
        }

        @Override
        public void stopRefresh() {
            PackListFrag.this.stopRefresh();
        }

        @Override
        public void onRefreshError(int pageIndex, String msg) {
            PackListFrag.this.onRefreshError(pageIndex, msg);
        }

        @Override
        public void onLoadMoreError(int pageIndex, String msg) {
            PackListFrag.this.onLoadMoreError(pageIndex, msg);
        }
    }

    /**
     * Field initializers run when the fragment is constructed, before initView, so this view
     * already exists when the presenters are built. The online and used presenters share it.
     */
    private final PackListOlView olView = new OlPage();

    private class OlPage extends PageView implements PackListOlView {
        @Override
        public void showPacks(int page, List<IPackListOlEntity> packList) {
            showPage(page, packList);
        }
    }

    private final PackListStoreView storeView = new StorePage();

    private class StorePage extends PageView implements PackListStoreView {
        @Override
        public void showPacks(int page, List<IPackListStoreEntity> packList) {
            showPage(page, packList);
        }
    }

    private final PackRecordView recordView = new RecordPage();

    private class RecordPage extends PageView implements PackRecordView {
        @Override
        public void showPackRecords(int page, List<IPackRecordEntity> recordList) {
            // Record rows arrive through showPackRecords rather than showPacks, but land in the
            // same showPage.
            showPage(page, recordList);
        }
    }
}
