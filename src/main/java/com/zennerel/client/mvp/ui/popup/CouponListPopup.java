/*
 * Shows a bottom sheet of coupons for one order, loaded page by page through an
 * OrderCupListPresenter. createView binds the views, creates the presenter, wires the clicks and
 * then requests page 0. Scrolling to the end requests the page after the last one delivered.
 * showCups either replaces or appends the data and refreshes the total count. Choosing a coupon,
 * choosing "no coupon" and closing all dismiss the sheet. setOrderId must be called before
 * createView, because the first request uses orderId at that point.
 */
package com.zennerel.client.mvp.ui.popup;

import android.app.Activity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.InviteUtil.SpanBuilder;
import com.zennerel.baselib.utils.ScreenUtils;
import com.zennerel.baselib.utils.ToastUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderCupListEntity;
import com.zennerel.client.mvp.presenter.impl.OrderCupListPresenter;
import com.zennerel.client.mvp.contract.ScheduleView;
import com.zennerel.client.mvp.ui.adapter.CouponAdapter;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.OrderCupListView;
import com.zennerel.client.view.recyclerView.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class CouponListPopup extends BasePopup implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, OrderCupListView {

    // listener
    private OnCouponActionListener listener;

    // Params
    private String orderId;
    private boolean loaded;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    //Layout
    private NestedScrollView scrollView;
    private CouponAdapter adapter;       // 优惠券列表
    private TextView totalCountView;     // 优惠券总个数
    private TextView noUseView;          // 不使用优惠券
    private TextView closeView;          // 关闭
    private RecyclerView recyclerView;

    // view presenter
    private ScheduleView presenter;
    /**
     * Holds the index of the last page delivered to showCups, not the last page requested;
     * load-more always asks for this value plus one.
     */
    private int pageIndex = 0;

    @Override
    public View createView(Activity activity) {
        View contentView = View.inflate(activity, R.layout.popup_coupon_list, null);
        // Order matters: loadCoupons does nothing while presenter is null, and bindListeners needs
        // the adapter and views that initViews creates.
        initViews(contentView);
        setupPopup();
        bindListeners();
        loadCoupons();
        return contentView;
    }

    @Override
    public int getAnimStyle() {
        return R.style.AnimBottom;
    }

    @Override
    public float getDimAmount() {
        return 0.6f;
    }

    private void initViews(View contentView) {
        scrollView = contentView.findViewById(R.id.coupon_NsvList);
        closeView = contentView.findViewById(R.id.coupon_TvClose);
        noUseView = contentView.findViewById(R.id.coupon_TvNouse);
        totalCountView = contentView.findViewById(R.id.coupon_TvTotalCount);
        recyclerView = contentView.findViewById(R.id.coupon_Recyclerview);

        adapter = new CouponAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
    }

    /**
     * Has no effect before createView has built the adapter, so call it after the popup has been
     * created.
     */
    public void filterCoupons(String cupId) {
        if (adapter != null) adapter.setSelectedCouponId(cupId);
    }

    private void setupPopup() {
        presenter = new OrderCupListPresenter(this);
    }

    private void loadCoupons() {
        // The first request always asks for page 0, which makes showCups replace the list rather
        // than append to it.
        if (!loaded && presenter != null) {
            presenter.setSchedule(UserPrefs.getUserId(), orderId, 0);
        }
    }

    private void bindListeners() {
        adapter.setOnItemClickListener(this);
        closeView.setOnClickListener(this);
        noUseView.setOnClickListener(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, after page 2 is shown this requests page 3; a request that never reaches
        // showCups leaves pageIndex unchanged.
        int nextPage = pageIndex + 1;
        if (presenter != null) {
            presenter.setSchedule(UserPrefs.getUserId(), orderId, nextPage);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter hides the field here, but both refer to the same list adapter.
        IOrderCupListEntity cup = (IOrderCupListEntity) adapter.getItem(position);
        if (listener != null) {
            listener.onCouponSelected(cup);
        }
        dismiss();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == closeView.getId()) {
            dismiss();
        } else if (viewId == noUseView.getId()) {
            // onNoUseClicked fires only when a listener is set, yet the sheet is dismissed in
            // every case.
            if (adapter != null && listener != null) {
                listener.onNoUseClicked();
            }
            dismiss();
        }
    }

    @Override
    public void showCups(int pageIndex, List<IOrderCupListEntity> cups) {
        // Page 0 starts a fresh list, and any other index appends, so the caller's page number
        // decides whether the old rows are kept.
        this.pageIndex = pageIndex;
        if (this.pageIndex == 0) {
            if (adapter != null) adapter.setNewData(cups);
        } else {
            if (adapter != null) adapter.addData(cups);
        }

        // 数据较多时将列表高度限制为半屏
        ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
        // The limit depends on this page's size, not the total. Once applied it is never undone.
        // For a 1920 px screen where 48 dp is 144 px, the height becomes 960 − 144 = 816 px.
        if (cups.size() >= 5) {
            layoutParams.height = ScreenUtils.getScreenHeight(activity2) / 2 - DensityUtils.dp2px(48f);
            scrollView.setLayoutParams(layoutParams);
        }

        // An empty page turns off further load-more requests, but loadMoreComplete still runs to
        // clear the loading footer.
        if (cups.size() == 0) {
            adapter.setEnableLoadMore(false);
        }
        adapter.loadMoreComplete();
        // The count covers all loaded pages; for example, pages of 10 and 3 coupons show
        // "有13张优惠券可以使用".
        totalCountView.setText(new SpanBuilder().append("有").append(String.valueOf(adapter.getData().size())).append("张优惠券可以使用").build());
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void showError(String message) {
        // A failed load only stops scrolling and turns off load-more, with no message to the user;
        // re-enabling load-more needs another call.
        recyclerView.stopScroll();
        if (adapter != null)
            adapter.setEnableLoadMore(false);
    }

    public void setListener(OnCouponActionListener listener) {
        this.listener = listener;
    }

    public interface OnCouponActionListener {

        void onNoUseClicked();

        void onCouponSelected(IOrderCupListEntity cup);
    }
}
