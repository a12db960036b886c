/*
 * A screen for picking several service items at once and returning them to the caller under
 * "respService". Paged service data comes from the presenter into showItems, which fills the main
 * list adapter. One ArrayList of selected services is handed to the list adapter, the bottom grid
 * adapter and the rule validator. Count changes and additions from either adapter go through the
 * validator, and both adapters are then notified and refreshTotals redraws the sum and the submit
 * label. The bottom grid of chosen items slides in and out, and a touch outside it collapses it.
 */
package com.zennerel.client.mvp.ui.aty.reservation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.state.MultiStateHelper;
import com.zennerel.baselib.utils.ArithUtils;
import com.zennerel.baselib.utils.CountUtils;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.InviteUtil;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.ViewUtils;
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.baselib.views.grid.GridLayoutList;
import com.zennerel.baselib.views.scroll.MaxHeightScrollView;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.bean.AppEntity.AppServiceEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IDirectServiceEntity;
import com.zennerel.client.mvp.contract.StatusView;
import com.zennerel.client.mvp.presenter.impl.ServiceListPresenter;
import com.zennerel.client.mvp.selection.SelectionValidator;
import com.zennerel.client.mvp.selection.ServiceRuleValidator;
import com.zennerel.client.mvp.ui.adapter.DirectServiceAdapter3;
import com.zennerel.client.mvp.ui.adapter.SelectedServiceAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseRefreshAty;
import com.zennerel.client.mvp.ui.view.GenericListView;
import com.zennerel.client.view.recyclerView.CustomLoadMoreView;
import com.zennerel.client.view.recyclerView.RecyclerViewHelper;
import com.zennerel.client.view.recyclerView.decoration.LinearSpacingDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 多选服务项目，选中结果通过 respService 返回
 */
public class ServiceMultiChoseDirectAty extends BaseRefreshAty implements BaseQuickAdapter.RequestLoadMoreListener,
        OnRefreshListener, GenericListView<IDirectServiceEntity> {

    //绑定组件
    @BindView(R.id.service_multi_chose_direct_FlMain)
    FrameLayout mFlMain;
    @BindView(R.id.service_multi_chose_direct_RvData)
    RecyclerView mRvData;
    @BindView(R.id.service_multi_chose_direct_SrlMain)
    SmartRefreshLayout mSrlMain;
    @BindView(R.id.service_select_bottom_IvArrow)
    ImageView mIvArrow;
    @BindView(R.id.service_select_bottom_LlAction)
    LinearLayout mLlAction;
    @BindView(R.id.service_select_bottom_TvSubmit)
    TextView mTvSubmit;
    @BindView(R.id.service_select_bottom_TvContent)
    TextView mTvContent;
    @BindView(R.id.service_select_bottom_SvMain)
    MaxHeightScrollView mSvMain;
    @BindView(R.id.service_select_bottom_GlSelected)
    GridLayoutList mGllSelected;

    private DirectServiceAdapter3 adapter;
    private SelectedServiceAdapter selectedAdapter;

    private MultiStateHelper stateHelper;

    private StatusView presenter;

    private ArrayList<AppServiceEntity> selectedServices; //选中的数据
    private SelectionValidator<AppServiceEntity> selectionValidator;

    private int pageIndex = 0;

    private String brandCode = "";
    private String industryId = "";

    //启动方式
    public static void start(Activity activity, ArrayList<AppServiceEntity> mSelectedData, String mBrandCode, String mIndustryId, int requestCode) {
        Intent mIntent = new Intent(activity, ServiceMultiChoseDirectAty.class);
        mIntent.putExtra("selectedData", mSelectedData);

        if (!StringUtils.isEmpty(mBrandCode)) {
            mIntent.putExtra("brandCode", mBrandCode);
        }

        if (!StringUtils.isEmpty(mIndustryId)) {
            mIntent.putExtra("industryId", mIndustryId);
        }

        activity.startActivityForResult(mIntent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initData must run before initViews because both adapters and the validator are built
        // around selectedServices. loadData comes last because it shows the loading state over
        // views that must already exist.
        setContentLayout(R.layout.activity_service_multi_chose_direct, "选择服务项目");

        initData();
        initViews();
        loadData();
    }

    //初始化数据
    private void initData() {
        presenter = new ServiceListPresenter(this);

        //选中的数据
        Serializable mData = getIntent().getSerializableExtra("selectedData");
        // If the extra is not an ArrayList the cast throws and the screen starts with an empty
        // selection. The elements themselves are not checked by this cast.
        if (mData != null) {
            //使用异常对其转换
            try {
                selectedServices = (ArrayList<AppServiceEntity>) mData;
            } catch (Exception e) {
                selectedServices = new ArrayList<>();
            }
        } else {
            selectedServices = new ArrayList<>();
        }

        //品牌
        if (!StringUtils.isEmpty(getIntent().getStringExtra("brandCode"))) {
            brandCode = getIntent().getStringExtra("brandCode");
        }

        //行业
        if (!StringUtils.isEmpty(getIntent().getStringExtra("industryId"))) {
            industryId = getIntent().getStringExtra("industryId");
        }

        // The validator is given the live selection list, so each isAllowed check sees the counts
        // as they stand at that moment.
        selectionValidator = new ServiceRuleValidator(this, selectedServices);
    }

    //初始化视图
    private void initViews() {
        initStatusBar();
        initRefresh();
        initDirectList();
        initSelectedGrid();
        initStateHelper();
        // refreshTotals runs once here so the total and the submit label match any preselected
        // services before the first page arrives.
        refreshTotals();
    }

    //顶部状态栏
    private void initStatusBar() {
        StatusBarHelper.with(this).statusBarColor(R.color.white).init();
        titleBar.init();
    }

    //初始化状态帮助器
    private void initStateHelper() {
        // Built after the views are bound because it wraps mFlMain and the root layout. showState
        // and hideState act on it when the bottom panel opens or closes.
        stateHelper = MultiStateHelper.create(new FrameLayout[]{mFlMain, getRootLayout()});
    }

    //下拉刷新
    private void initRefresh() {
        // Paging is driven by the adapter's load-more callback (onLoadMoreRequested), not by the
        // refresh layout, so only pull-to-refresh is kept here.
        mSrlMain.setEnableLoadmore(false);
        mSrlMain.setOnRefreshListener(this);
    }

    //初始化列表
    private void initDirectList() {
        //添加布局
        LinearLayoutManager mLayout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvData.setLayoutManager(mLayout);

        //添加间隔
        mRvData.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(10f), true));

        //列表通用设置
        RecyclerViewHelper.setup(mRvData);

        adapter = new DirectServiceAdapter3(new ArrayList<>());

        //赋值
        adapter.setSelectedServices(selectedServices);

        //设置加载视图
        adapter.setLoadMoreView(new CustomLoadMoreView());

        //适配器设置和绑定
        mRvData.setAdapter(adapter);

        //点击事件
        adapter.setDirectListener(new DirectServiceAdapter3.DirectServiceListener() {

            @Override
            public void onNumberChanged(int position, int count, int itemId) {

                // A count of zero removes the selection entry whose index is itemId. The whole
                // list is then redrawn so no row still shows the removed count.
                if (count == 0) { //为零干掉
                    selectedServices.remove(itemId);

                    adapter.notifyDataSetChanged();
                } else {
                    //增加数量
                    if (selectedServices.get(itemId).getCount() < count) {
                        if (selectionValidator.isAllowed(selectedServices.get(itemId))) {
                            selectedServices.get(itemId).setCount(count);
                        } else {
                            adapter.notifyItemChanged(position);
                        }
                    } else {
                        selectedServices.get(itemId).setCount(count);
                    }
                }
                refreshTotals();
            }

            @Override
            public void onServiceAdded(int position, AppServiceEntity item) {
                // A refused item is not added, but the list is still redrawn so the row drops
                // whatever state it showed when it was tapped.
                if (selectionValidator.isAllowed(item)) {
                    selectedServices.add(item);
                    refreshTotals();
                }
                adapter.notifyDataSetChanged();
            }
        });

        adapter.setOnLoadMoreListener(this, mRvData);
    }

    //初始化选择视图
    private void initSelectedGrid() {
        selectedAdapter = new SelectedServiceAdapter(selectedServices);
        mGllSelected.setAdapter(selectedAdapter);
        selectedAdapter.setNumberListener(new SelectedServiceAdapter.OnNumberChangeListener() {

            @Override
            public void onNumberChanged(int position, int count) {
                if (count == 0) { //删除
                    // Removing the last entry collapses the open panel, unless stateHelper reports
                    // that an animation is already running.
                    selectedServices.remove(position);
                    if (selectedServices.size() == 0 && isBottomPanelShown() && !stateHelper.isAnimating()) {
                        toggleBottomPanel(false);
                    }

                } else {
                    if (selectedServices.get(position).getCount() < count) {

                        // Same rule as in the main list: increases need the validator's approval
                        // and decreases go straight through. Both adapters are notified afterwards
                        // so the grid and the main list agree.
                        if (selectionValidator.isAllowed(selectedServices.get(position))) {
                            selectedServices.get(position).setCount(count);
                        } else {
                            selectedAdapter.notifyDataChanged(false);
                        }
                    } else {
                        selectedServices.get(position).setCount(count);
                    }
                }

                selectedAdapter.notifyDataChanged(false);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                refreshTotals();
            }

        });

        // 底部栏的设置
        mSvMain.setVisibility(View.GONE);
    }

    //展示视图
    public void showState() {
        stateHelper.show();
    }

    //隐藏视图
    public void hideState() {
        stateHelper.hide();
    }

    // 底部栏
    private boolean isBottomPanelShown() {
        // The panel stays VISIBLE while it slides out and only becomes GONE when that animation
        // ends, so it counts as shown during the whole hide animation.
        return mSvMain.getVisibility() == View.VISIBLE;
    }

    //显示或隐藏底部栏
    private void toggleBottomPanel(boolean show) {
        if (show) {
            showState();
        } else {
            hideState();
        }

        updateArrow(show);

        selectedAdapter.notifyDataChanged(false);

        //获取高度
        int height = ViewUtils.measureHeight(mSvMain);
        if (show) {
            mSvMain.setVisibility(View.VISIBLE);
        }

        animateSlide(mSvMain, show ? height : 0, show ? 0 : height);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch anywhere outside the panel collapses it. The event is still passed on, so the
        // touched view also gets its click.
        if (!ViewUtils.isTouchInView(mSvMain, (int) ev.getRawX(), (int) ev.getRawY()) && isBottomPanelShown() && !stateHelper.isAnimating()) {
            toggleBottomPanel(false);
        }
        return super.dispatchTouchEvent(ev);
    }

    //动画效果
    private void animateSlide(final View view, float animStartY, float animEndY) {
        TranslateAnimation ani = new TranslateAnimation(0, 0, animStartY, animEndY);
        ani.setDuration(300);
        ani.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A start offset of 0 marks the hide direction (0 to height), so the panel is set
                // to GONE only after it has slid fully out.
                if (animStartY == 0) {
                    view.setVisibility(View.GONE);
                }
            }
        });

        view.startAnimation(ani);
    }

    //更新箭头
    private void updateArrow(boolean show) {
        mIvArrow.setImageResource(show ? R.drawable.bk_btn_off : R.drawable.bk_btn_on);
    }

    //////////////////////////////////////////////////数据操作///////////////////////////////////////////////////
    //加载数据
    private void loadData() {
        showLoading();

        loadPage(0);
    }

    //加载页面
    private void loadPage(int page) {
        // The request carries the page number plus the brand and industry filters. Its results
        // come back through showItems with the same page number.
        presenter.onFailure(page, brandCode, industryId);//请求数据
    }

    //重新计算所有数据
    private void refreshTotals() {
        //显示总额
        mTvContent.setText(new InviteUtil.SpanBuilder()
                .append("总额").setTextSize(DensityUtils.sp2px(this, 12f)).setForegroundColor(Color.parseColor("#999999"))
                .append(StringUtils.format(calcTotals()[1] + "", "0.00")).setForegroundColor(ContextCompat.getColor(this, R.color.txt_black)).setTextSize(DensityUtils.sp2px(this, 16f)).commit().build());

        //更新选择的数量
        if (selectedServices.size() > 0) {
            // The label counts distinct selected entries, not the summed quantities. For example,
            // one item ×3 shows "确定(1)".
            mTvSubmit.setText(String.format(Locale.getDefault(), "确定(%d)", selectedServices.size()));
        } else {
            mTvSubmit.setText("确定");
        }
    }

    //统计所有的钱数
    private Object[] calcTotals() {
        Object[] counts = new Object[2];
        int num = 0;
        double price = 0.0;
        for (AppServiceEntity item : selectedServices) {
            // Each entry adds selling price × count to the sum. For example, 12.5×2 plus 3×1 gives
            // 28.0. The additions go through ArithUtils rather than a plain +=.
            num += item.getCount();
            price = ArithUtils.add(price, CountUtils.toDouble(item.getSellingPrice()) * item.getCount());
        }

        counts[0] = num;
        counts[1] = price;

        return counts;
    }

    /*************************************************事件处理********************************************************/
    //点击事件
    @OnClick({R.id.service_select_bottom_LlAction, R.id.service_select_bottom_TvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) { //提交
            case R.id.service_select_bottom_TvSubmit:
                Intent intent = getIntent();
                // The launching intent is reused as the result, with the current selection put
                // under "respService".
                intent.putExtra("respService", selectedServices);
                setResult(RESULT_OK, intent);

                finish();
                break;
            case R.id.service_select_bottom_LlAction: //点击更多
                // The panel opens only when it is closed and at least one service is selected. A
                // tap while it is open has already been turned into a collapse by
                // dispatchTouchEvent.
                if (!isBottomPanelShown() && selectedServices.size() > 0) {
                    toggleBottomPanel(true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadPage(0);
    }

    @Override
    public void onLoadMoreRequested() {
        // The next page is pageIndex + 1. pageIndex is changed only by showItems, so after a null
        // result the same page is asked for again.
        loadPage(pageIndex + 1);
    }

    @Override
    protected void onRetry(View view) {
        loadData();
    }

    //关闭前收起底部栏
    @Override
    public void finish() {
        // Any running slide is stopped and the panel is hidden before the state helper is
        // released, so nothing in the panel animates while the screen closes.
        mSvMain.clearAnimation();
        mSvMain.setVisibility(View.GONE);
        stateHelper.release();
        updateArrow(false);
        super.finish();
    }

    //结果返回
    @Override
    public void showItems(int pageNo, List<IDirectServiceEntity> list) {
        if (list != null) {
            // A null list leaves pageIndex and the adapter unchanged. Page 0 replaces the data and
            // ends the pull-to-refresh after 400 ms, and any other page is appended.
            pageIndex = pageNo;
            if (pageIndex == 0) {
                if (adapter != null) {
                    adapter.setNewData(list);
                    finishRefresh(400L);
                }
            } else {
                //新值添加到适配器
                if (adapter != null) {
                    adapter.addData(list);
                }
            }
        }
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
