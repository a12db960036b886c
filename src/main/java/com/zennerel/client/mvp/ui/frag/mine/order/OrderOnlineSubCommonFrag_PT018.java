/*
 * Lists one kind of the user's orders, picked by the type argument, filtered by a row of state
 * tabs and paged with pull-to-refresh and load-more. initList picks an adapter and one of three
 * presenters by type. loadOrders calls whichever presenter exists, passing rtype and the current
 * scene. The presenter answers through one of three inner view objects, and all of them lead to
 * showPage or onEmptyPage. Clicks open detail, pay, review or refund pages, most of them for a
 * result. Cancel and delete pass through a confirm dialog and OrderActionPresenter, after which
 * noticeView reloads page 0.
 */
package com.zennerel.client.mvp.ui.frag.mine.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderListDrCustomEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderListDrEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderListOlQkEntity;
import com.zennerel.client.config.AppConfig;
import com.zennerel.client.mvp.presenter.impl.OrderActionPresenter;
import com.zennerel.client.mvp.presenter.impl.OrderListDrPresenter;
import com.zennerel.client.mvp.presenter.impl.OrderListDrPresenter2;
import com.zennerel.client.mvp.presenter.impl.OrderListOlQkPresenter;
import com.zennerel.client.mvp.ui.adapter.OrderDirectCustomAdapter;
import com.zennerel.client.mvp.ui.adapter.OrderDirectSubAdapter;
import com.zennerel.client.mvp.ui.adapter.OrderOnlineSubAdapter;
import com.zennerel.client.mvp.ui.adapter.OrderQuickSubAdapter;
import com.zennerel.client.mvp.ui.aty.CommentDetailAty;
import com.zennerel.client.mvp.ui.aty.OrderPayAty;
import com.zennerel.client.mvp.ui.aty.mine.MineOrderAppraiseAty;
import com.zennerel.client.mvp.ui.aty.mine.MineOrderDetailAty;
import com.zennerel.client.mvp.ui.aty.mine.MineOrderDetailDrAty;
import com.zennerel.client.mvp.ui.aty.mine.MineOrderDetailDrCustomAty;
import com.zennerel.client.mvp.ui.aty.mine.MineOrderDetailOlAty;
import com.zennerel.client.mvp.ui.aty.mine.MineOrderDetailQkAty;
import com.zennerel.client.mvp.ui.aty.mine.MineRefundDetailAty;
import com.zennerel.client.mvp.ui.dialog.ConfirmDialog;
import com.zennerel.client.mvp.ui.frag.base.BaseRefreshFrag;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.MineNoticeView;
import com.zennerel.client.mvp.ui.view.OrderListDrCustomView;
import com.zennerel.client.mvp.ui.view.OrderListDrView;
import com.zennerel.client.mvp.ui.view.OrderListOlQkView;

import com.zennerel.client.mvp.ui.view.base.BaseListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单 -> 一类订单的列表（到店、快约、直购、卡项），上方按订单状态筛选
 */
public class OrderOnlineSubCommonFrag_PT018 extends BaseRefreshFrag implements OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {
    /** 订单类型：到店预约、快约、直购、卡项 */
    public static final int TYPE_ONLINE = 0;
    /**
     * The type values index RTYPES, so they must stay 0 to 3 in the same order as that array.
     */
    public static final int TYPE_QUICK = 1;
    public static final int TYPE_DIRECT = 2;
    public static final int TYPE_CUSTOM = 3;
    /** 各类型发给 Order/getOrderList 的 rtype */
    private static final String[] RTYPES = {"online", "quick", "direct", "card"};
    /** 状态筛选：标签与发给服务端的 scene */
    private static final String[] STATE_TITLES = {"全部", "待付款", "待服务", "待评价", "退款/售后"};
    /**
     * This array is indexed by tab position, so it must keep the same length and order as
     * STATE_TITLES; tab 2 sends "unserved".
     */
    private static final String[] STATE_SCENES = {"all", "unpaid", "unserved", "uncomment", "refund"};
    /**
     * Every page launched for a result uses this code; only a RESULT_OK return with it reloads the
     * list.
     */
    private static final int REQUEST_ORDER = 4001;

    private SmartRefreshLayout mSrlMain;
    private RecyclerView mRvData;
    private TabLayout mTabState;

    private int type;
    /**
     * The current filter is "all" until a tab is picked; refresh and load-more keep whatever was
     * picked last.
     */
    private String scene = STATE_SCENES[0];
    /**
     * This is the last page shown; it changes only when a page arrives, so a failed load-more
     * retries the same page.
     */
    private int pageIndex = 0;
    private BaseQuickAdapter adapter;
    /**
     * initList creates only one of these three presenters, and loadOrders picks by whichever is
     * non-null. The online and quick types share olQkPresenter and are told apart only by rtype.
     */
    private OrderListOlQkPresenter olQkPresenter;
    private OrderListDrPresenter2 drPresenter;
    private OrderListDrPresenter customPresenter;
    private OrderActionPresenter actionPresenter;
    /**
     * One dialog is created in initView and reused for every confirm; onDestroy releases it.
     */
    private ConfirmDialog confirmDialog;

    public static OrderOnlineSubCommonFrag_PT018 newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        OrderOnlineSubCommonFrag_PT018 fragment = new OrderOnlineSubCommonFrag_PT018();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.frag_order_online_sub);
        // Missing arguments, or a missing key, fall back to TYPE_ONLINE.
        type = getArguments() == null ? TYPE_ONLINE : getArguments().getInt("type", TYPE_ONLINE);
        mSrlMain = (SmartRefreshLayout) findView(R.id.list_refresh_SrlMain);
        mRvData = (RecyclerView) findView(R.id.list_refresh_RvData);
        mTabState = (TabLayout) findView(R.id.order_sub_TabState);
        // The loading, empty and error states cover the list only: the state tabs stay usable.
        initLoadService(mSrlMain);
        initStateTabs();
        initList();
        // noticeView and the three list views are field initializers, so they already exist when
        // initView passes them to presenters.
        actionPresenter = new OrderActionPresenter(noticeView);
        confirmDialog = ConfirmDialog.create(getActivity());
        loadOrders(0);
    }

    private void initStateTabs() {
        for (String title : STATE_TITLES) {
            mTabState.addTab(mTabState.newTab().setText(title));
        }
        // The listener is attached after the tabs are added, so the automatic selection of the
        // first tab during addTab starts no load; initView's loadOrders(0) makes the first
        // request.
        mTabState.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position picks the scene; for example, the "待评价" tab at position 3 sends
                // "uncomment".
                scene = STATE_SCENES[tab.getPosition()];
                // Switching filters shows the loading state and asks for page 0; pageIndex resets
                // when that page arrives.
                showLoading();
                loadOrders(0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void initList() {
        // Each type gets an adapter paired with its presenter; the default branch covers
        // TYPE_ONLINE.
        switch (type) {
            case TYPE_QUICK:
                adapter = new OrderQuickSubAdapter(new ArrayList());
                olQkPresenter = new OrderListOlQkPresenter(olQkView);
                break;
            case TYPE_DIRECT:
                adapter = new OrderDirectSubAdapter(getContext(), new ArrayList<IOrderListDrEntity>());
                drPresenter = new OrderListDrPresenter2(drView);
                break;
            case TYPE_CUSTOM:
                adapter = new OrderDirectCustomAdapter(this, new ArrayList<IOrderListDrCustomEntity>(), REQUEST_ORDER);
                customPresenter = new OrderListDrPresenter(customView);
                break;
            default:
                adapter = new OrderOnlineSubAdapter(new ArrayList());
                olQkPresenter = new OrderListOlQkPresenter(olQkView);
                break;
        }
        mRvData.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvData.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnLoadMoreListener(this, mRvData);
        mSrlMain.setOnRefreshListener(this);
    }

    /**
     * 请求一页订单：userId, rtype, scene, 页码
     */
    private void loadOrders(int page) {
        String userId = UserPrefs.getUserId();
        // The checks follow initList, which creates only one presenter for each type. Each call
        // sends the user id, the rtype of this type, the current scene and the page.
        if (olQkPresenter != null) {
            olQkPresenter.issueReceipt(userId, RTYPES[type], scene, page);
        } else if (drPresenter != null) {
            drPresenter.bookTicket(userId, RTYPES[type], scene, page);
        } else if (customPresenter != null) {
            customPresenter.createOrder(userId, RTYPES[type], scene, page);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadOrders(0);
    }

    @Override
    public void onLoadMoreRequested() {
        // The next page after the last one shown; the first load-more after page 0 asks for page
        // 1.
        loadOrders(pageIndex + 1);
    }

    @Override
    protected void loadData(View target) {
        loadOrders(0);
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mSrlMain;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    //******************** 列表结果 ********************/

    @SuppressWarnings("unchecked")
    private void showPage(int page, List orders) {
        // Page 0 replaces the data and any later page is appended; after pages 0 and 1 arrive,
        // load-more asks for page 2.
        pageIndex = page;
        if (page == 0) {
            adapter.setNewData(orders);
        } else {
            adapter.addData(orders);
        }
        showContent();
    }

    /**
     * A failed first page empties the list, so orders from an earlier filter don't stay under a
     * new tab. A failed later page keeps what is shown and only reports the error.
     */
    private void onEmptyPage(int page, String msg) {
        if (page == 0) {
            adapter.setNewData(new ArrayList());
        }
        onRefreshError(page, msg);
    }

    /** The paging callbacks every list kind's view shares. */
    private abstract class PageView implements BaseListView {
        @Override
        public void onDataResult(int pageIndex, int pageSize) {
            // The outer class must be named here, because a bare onDataResult inside this class
            // would call itself.
            OrderOnlineSubCommonFrag_PT018.this.onDataResult(pageIndex, pageSize);
        }

        @Override
        public void stopRefresh() {
            OrderOnlineSubCommonFrag_PT018.this.stopRefresh();
        }

        @Override
        public void onRefreshError(int pageIndex, String msg) {
            // Refresh errors go through onEmptyPage rather than straight to the base class, so a
            // failed page 0 also clears the adapter.
            onEmptyPage(pageIndex, msg);
        }

        @Override
        public void onLoadMoreError(int pageIndex, String msg) {
            OrderOnlineSubCommonFrag_PT018.this.onLoadMoreError(pageIndex, msg);
        }
    }

    /**
     * The three view classes differ only in the element type that showOrders receives; each one
     * satisfies its presenter's interface and hands the list to showPage.
     */
    private final OrderListOlQkView olQkView = new OlQkPage();

    private class OlQkPage extends PageView implements OrderListOlQkView {
        @Override
        public void showOrders(int page, List<IOrderListOlQkEntity> orderList) {
            showPage(page, orderList);
        }
    }

    private final OrderListDrView drView = new DrPage();

    private class DrPage extends PageView implements OrderListDrView {
        @Override
        public void showOrders(int page, List<IOrderListDrEntity> orderList) {
            showPage(page, orderList);
        }
    }

    private final OrderListDrCustomView customView = new CustomPage();

    private class CustomPage extends PageView implements OrderListDrCustomView {
        @Override
        public void showOrders(int page, List<IOrderListDrCustomEntity> orderList) {
            showPage(page, orderList);
        }
    }

    //******************** 点击 ********************/

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        openDetail(position);
    }

    /**
     * 打开订单详情：每类订单有自己的详情页，直购单含套餐时用通用详情页
     */
    private void openDetail(int position) {
        // The item is cast according to type, since each adapter holds only its own type's
        // entities.
        Object item = adapter.getItem(position);
        switch (type) {
            case TYPE_ONLINE:
                MineOrderDetailOlAty.start(this, ((IOrderListOlQkEntity) item).getOrderId(), REQUEST_ORDER);
                break;
            case TYPE_QUICK:
                MineOrderDetailQkAty.start(this, ((IOrderListOlQkEntity) item).getOrderId(), REQUEST_ORDER);
                break;
            case TYPE_DIRECT:
                IOrderListDrEntity drEntity = (IOrderListDrEntity) item;
                // A direct order that contains any pack service opens the general detail page with
                // the pack order type; any other direct order opens the direct detail page.
                if (hasPack(drEntity)) {
                    Intent intent = new Intent(getContext(), MineOrderDetailAty.class);
                    intent.putExtra("order_id", drEntity.getOrderId());
                    intent.putExtra("order_type", AppConfig.ORDER_TYPE_PACK);
                    startActivityForResult(intent, REQUEST_ORDER);
                } else {
                    MineOrderDetailDrAty.start(this, drEntity.getOrderId(), REQUEST_ORDER);
                }
                break;
            case TYPE_CUSTOM:
                MineOrderDetailDrCustomAty.start(this, ((IOrderListDrCustomEntity) item).getOrderId(), REQUEST_ORDER);
                break;
            default:
                break;
        }
    }

    /**
     * A null service list counts as having no pack.
     */
    private boolean hasPack(IOrderListDrEntity entity) {
        if (entity.getOrderServiceList() != null) {
            for (IOrderListDrEntity.ISerListBean bean : entity.getOrderServiceList()) {
                if (bean.isPack()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The order id is resolved before the clicked view is checked, because every branch except
        // the last one needs it.
        String orderId = orderIdAt(position);
        // The pay and service views are matched by id. Every other child view is cast to TextView
        // and matched by its label.
        if (view.getId() == R.id.custom_Tvpay) {
            OrderPayAty.startForResult(this, orderId, REQUEST_ORDER);
            return;
        }
        if (view.getId() == R.id.custom_FlService) {
            openDetail(position);
            return;
        }
        // The trimmed label picks the action; for example, "去评价" opens the review page, and any
        // label not listed opens the detail.
        String action = ((TextView) view).getText().toString().trim();
        switch (action) {
            case "去支付":
                OrderPayAty.startForResult(this, orderId, REQUEST_ORDER);
                break;
            case "去评价":
                MineOrderAppraiseAty.start(this, orderId, REQUEST_ORDER);
                break;
            case "查看评价":
                CommentDetailAty.start(getActivity(), orderId);
                break;
            case "退款详情":
                MineRefundDetailAty.start(getActivity(), orderId, 2);
                break;
            case "取消订单":
                confirmAction("是否取消此订单", orderId, false);
                break;
            // Both labels lead to the same delete confirmation.
            case "删除":
            case "删除订单":
                confirmAction("是否删除此订单", orderId, true);
                break;
            default:
                openDetail(position);
                break;
        }
    }

    /**
     * The entity kind is checked with instanceof; anything that is neither of the first two is
     * treated as a custom entity.
     */
    private String orderIdAt(int position) {
        Object item = adapter.getItem(position);
        if (item instanceof IOrderListOlQkEntity) {
            return ((IOrderListOlQkEntity) item).getOrderId();
        } else if (item instanceof IOrderListDrEntity) {
            return ((IOrderListDrEntity) item).getOrderId();
        }
        return ((IOrderListDrCustomEntity) item).getOrderId();
    }

    private void confirmAction(String message, final String orderId, final boolean delete) {
        confirmDialog.show();
        confirmDialog.setMessage(message);
        confirmDialog.setCancelText("否");
        confirmDialog.setConfirmText("是");
        // Each call sets a new listener, so confirming acts on this orderId and this delete flag.
        confirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onCancel() {
                confirmDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                // The dialog closes before the request is made; the result comes back through
                // noticeView.
                confirmDialog.dismiss();
                if (delete) {
                    actionPresenter.deleteOrder(UserPrefs.getUserId(), orderId);
                } else {
                    actionPresenter.cancelOrder(UserPrefs.getUserId(), orderId);
                }
            }
        });
    }

    /**
     * 取消、删除订单的结果：成功后刷新本页
     */
    private final MineNoticeView noticeView = new MineNoticeView() {
        @Override
        public void showLoading() {
            // Cancel and delete show progress in a dialog instead of the list's loading state, so
            // the list stays visible.
            showLoadingDialog();
        }

        @Override
        public void hideLoading() {
            hideLoadingDialog();
        }

        @Override
        public void showLoadingView() {
            showLoadingDialog();
        }

        @Override
        public void showContentView() {
            hideLoadingDialog();
        }

        @Override
        public void showEmptyView(String msg) {
            // Empty results and errors from the action presenter only show a toast and leave the
            // list untouched.
            showToast(msg);
        }

        @Override
        public void showMessage(String msg) {
            // "delete" picks the deleted toast and any other message picks the cancelled one; both
            // then reload page 0.
            showToast("delete".equals(msg) ? "订单已删除" : "订单已取消");
            loadOrders(0);
        }

        @Override
        public void showError2(String msg) {
            showToast(msg);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A detail, pay or review page that changed the order returns RESULT_OK: reload the list.
        if (requestCode == REQUEST_ORDER && resultCode == Activity.RESULT_OK) {
            loadOrders(0);
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is null if the fragment is destroyed before initView runs.
        if (confirmDialog != null) {
            confirmDialog.release();
        }
        super.onDestroy();
    }
}
