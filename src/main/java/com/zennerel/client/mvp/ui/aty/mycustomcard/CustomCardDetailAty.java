/*
 * Shows one of the user's cards: a header and detail from CustomCardDetailPresenter, a paged
 * recharge record list from CustomCardRechargeRecordPresenter, and a CardOrderListFrag for the
 * card's orders. All three parts are built and loaded up front, and the tabs only switch which one
 * is visible. Both requests go out together in loadDetail, both on create and on retry. Recharge
 * paging keeps its own state here: rechargePage tracks the last page, and the refresh and
 * load-more callbacks are overridden to act on the recharge adapter alone.
 */
package com.zennerel.client.mvp.ui.aty.mycustomcard;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.client.bean.UIEntity.interfaces.ICustomCardDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICustomCardRechargeRecordEntity;
import com.zennerel.client.mvp.presenter.impl.CustomCardDetailPresenter;
import com.zennerel.client.mvp.presenter.impl.CustomCardRechargeRecordPresenter;
import com.zennerel.client.mvp.ui.adapter.CardServiceAdapter;
import com.zennerel.client.mvp.ui.adapter.RechargeRecordAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.frag.mycustomcard.CardOrderListFrag;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.CustomCardDetailView;
import com.zennerel.client.mvp.ui.view.CustomCardRechargeRecordView;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡详情：卡面信息，下方分为卡内项目、充值记录与用卡消费的订单
 */
public class CustomCardDetailAty extends BaseStateTitleAty implements CustomCardDetailView, CustomCardRechargeRecordView,
        BaseQuickAdapter.RequestLoadMoreListener {
    private View mVCardHeader;
    private TextView mTvCardName;
    private TextView mTvCardType;
    private TextView mTvExpiry;
    private TextView mTvDiscount;
    private TextView mTvPrice;
    private TextView mTvMoney;
    private TextView mTvUserDesc;
    private RecyclerView mRvServices;
    private RecyclerView mRvRecharge;
    private View mFlOrders;

    private CardServiceAdapter serviceAdapter;
    private RechargeRecordAdapter rechargeAdapter;
    private CustomCardDetailPresenter detailPresenter;
    private CustomCardRechargeRecordPresenter rechargePresenter;
    private String userCardId;
    /**
     * Last recharge page shown; load more asks for rechargePage + 1.
     */
    private int rechargePage;

    /**
     * Opened from a fragment, using the fragment's context for the intent. The card id travels in
     * the "userCardId" extra.
     */
    public static void start(Fragment fragment, String userCardId) {
        Intent intent = new Intent(fragment.getContext(), CustomCardDetailAty.class);
        intent.putExtra("userCardId", userCardId);
        fragment.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_custom_card_detail, "卡详情");
        StatusBarHelper.with(this).statusBarColor(R.color.white).init();
        // Read before initViews, which passes it to CardOrderListFrag.
        userCardId = getIntent().getStringExtra("userCardId");
        initViews();
        detailPresenter = new CustomCardDetailPresenter(this);
        rechargePresenter = new CustomCardRechargeRecordPresenter(this);
        showLoading();
        loadDetail();
    }

    private void initViews() {
        mVCardHeader = findViewById(R.id.card_detail_LlHeader);
        mTvCardName = (TextView) findViewById(R.id.card_detail_TvName);
        mTvCardType = (TextView) findViewById(R.id.card_detail_TvType);
        mTvExpiry = (TextView) findViewById(R.id.card_detail_TvExpiry);
        mTvDiscount = (TextView) findViewById(R.id.card_detail_TvDiscount);
        mTvPrice = (TextView) findViewById(R.id.card_detail_TvPrice);
        mTvMoney = (TextView) findViewById(R.id.card_detail_TvMoney);
        mTvUserDesc = (TextView) findViewById(R.id.card_detail_TvUserDesc);
        mRvServices = (RecyclerView) findViewById(R.id.card_detail_RvServices);
        mRvRecharge = (RecyclerView) findViewById(R.id.card_detail_RvRecharge);
        mFlOrders = findViewById(R.id.card_detail_FlOrders);

        serviceAdapter = new CardServiceAdapter();
        mRvServices.setLayoutManager(new LinearLayoutManager(this));
        serviceAdapter.setEmptyView(R.layout.callback_empty, mRvServices);
        mRvServices.setAdapter(serviceAdapter);
        rechargeAdapter = new RechargeRecordAdapter(new ArrayList());
        mRvRecharge.setLayoutManager(new LinearLayoutManager(this));
        rechargeAdapter.setEmptyView(R.layout.callback_empty, mRvRecharge);
        // Only the recharge list pages. The service list gets all its items at once in
        // showCardDetail.
        rechargeAdapter.setOnLoadMoreListener(this, mRvRecharge);
        mRvRecharge.setAdapter(rechargeAdapter);
        // The orders fragment is added now, even though its container stays hidden until the third
        // tab is chosen.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.card_detail_FlOrders, CardOrderListFrag.newInstance(userCardId)).commit();

        TabLayout tabs = (TabLayout) findViewById(R.id.card_detail_Tab);
        tabs.addTab(tabs.newTab().setText("卡内项目"));
        tabs.addTab(tabs.newTab().setText("充值记录"));
        tabs.addTab(tabs.newTab().setText("消费记录"));
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPart(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // This call is needed because the first tab is already selected by addTab before the
        // listener is added, so onTabSelected never fires for it.
        showPart(0);
    }

    private void showPart(int position) {
        mRvServices.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        mRvRecharge.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        // Exactly one of the three parts is visible: position 0 shows services, 1 recharge records
        // and 2 orders.
        mFlOrders.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
    }

    private void loadDetail() {
        // Both requests start at once and report back separately, and the recharge list always
        // starts at page 0.
        detailPresenter.toggleLike(UserPrefs.getUserId(), userCardId);
        rechargePresenter.onDownload(UserPrefs.getUserId(), userCardId, 0);
    }

    @Override
    protected void onRetry(View v) {
        loadDetail();
    }

    //******************** CustomCardDetailView ********************/
    @Override
    public void showCardHeader(ICustomCardDetailEntity.ICardDetailHeader cardHeader) {
        // A background id of 0 leaves the layout's own background.
        if (cardHeader.getCardTypeBg() != 0) {
            mVCardHeader.setBackgroundResource(cardHeader.getCardTypeBg());
        }
        mTvCardName.setText(cardHeader.getCardName());
        mTvCardType.setText(cardHeader.getCardTypeName());
        mTvExpiry.setText("有效期：" + cardHeader.getCardExpiryTime());
        mTvDiscount.setText(cardHeader.getCardDiscount());
        // The discount line is hidden when empty, so the header shrinks for cards without a
        // discount.
        mTvDiscount.setVisibility(StringUtils.isEmpty(cardHeader.getCardDiscount()) ? View.GONE : View.VISIBLE);
        mTvPrice.setText("面值：¥" + cardHeader.getCardPrice());
    }

    @Override
    public void showCardDetail(ICustomCardDetailEntity data) {
        // The label falls back to 卡内余额 when the hint is empty, so a card money of 100 shows as
        // "卡内余额：¥100".
        mTvMoney.setText(StringUtils.defaultIfEmpty(data.getCardRemainMoneyHint(), "卡内余额") + "：¥" + data.getCardMoney());
        // Shown only for recharge cards; other cards keep the text but hide it.
        mTvMoney.setVisibility(data.isRechargeCard() ? View.VISIBLE : View.GONE);
        mTvUserDesc.setText(data.getUserDesc());
        mTvUserDesc.setVisibility(StringUtils.isEmpty(data.getUserDesc()) ? View.GONE : View.VISIBLE);
        // With no service list an empty list is set, so the adapter's empty view shows.
        serviceAdapter.setNewData(data.hasServiceList() ? data.serviceList() : new ArrayList());
    }

    //******************** CustomCardRechargeRecordView ********************/
    @Override
    @SuppressWarnings("unchecked")
    public void showRechargeRecords(int page, List<ICustomCardRechargeRecordEntity> details) {
        rechargePage = page;
        if (page == 0) {
            rechargeAdapter.setNewData(details);
        } else {
            rechargeAdapter.addData(details);
        }
        // An empty page is reported as size 1, but the override below ignores the size and only
        // completes load more.
        onDataResult(page, details.size() == 0 ? 1 : details.size());
    }

    /**
     * 充值记录加载失败：第一页保持空列表，之后的页可重试
     */
    @Override
    public void showRechargeError(int code, String msg) {
        // The code is used as the page index: 0 toasts the message, and anything else marks load
        // more as failed.
        onLoadMoreError(code, msg);
    }

    /**
     * 没有（更多）充值记录
     */
    @Override
    public void showRechargeNotice(int code, String msg) {
        // The code again stands for the page: page 0 clears the list and hides the footer, and
        // later pages show the end footer.
        onRefreshError(code, msg);
    }

    @Override
    public void onLoadMoreRequested() {
        rechargePresenter.onDownload(UserPrefs.getUserId(), userCardId, rechargePage + 1);
    }

    @Override
    public void onDataResult(int pageIndex, int pageSize) {
        rechargeAdapter.loadMoreComplete();
    }

    @Override
    public void stopRefresh() {
    }

    @Override
    public void onRefreshError(int pageIndex, String msg) {
        if (pageIndex == 0) {
            rechargeAdapter.setNewData(new ArrayList());
        }
        // loadMoreEnd(true) on page 0 hides the footer under the empty view; later pages pass
        // false and keep the end-of-list footer.
        rechargeAdapter.loadMoreEnd(pageIndex == 0);
    }

    @Override
    public void onLoadMoreError(int pageIndex, String msg) {
        if (pageIndex == 0) {
            // A failed first page only toasts, and the list keeps what it had, which is empty from
            // creation unless a page already loaded.
            showToast(msg);
        } else {
            rechargeAdapter.loadMoreFail();
        }
    }
}
