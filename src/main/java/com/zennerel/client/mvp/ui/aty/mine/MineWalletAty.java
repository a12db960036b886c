/*
 * Runs the wallet page: it shows the balance, takes a recharge amount or an exchange code, and
 * pages through recharge or consumption records in one shared list. Six presenters report back
 * through the view callbacks, and the balance is reloaded after each refresh, recharge and
 * exchange. A recharge goes through an amount check, the pay-type popup, a recharge order from
 * RechargePresenter, the Alipay payment, and then a SubmitPresenter call that records it, with
 * rechargeAmount carrying the amount through these steps. For records, recordTab chooses the
 * presenter and adapter, and pageIndex says which page to ask for next.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.pay.AliPayHelper;
import com.zennerel.baselib.utils.pay.AliPayUtil;
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IConsuRecordListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IRechRecordListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IRechargeByAliEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IRechargeByWxEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IWalletEntity;
import com.zennerel.client.mvp.presenter.impl.ConsuRecordListPresenter;
import com.zennerel.client.mvp.presenter.impl.FeedbackPresenter;
import com.zennerel.client.mvp.presenter.impl.RechargePresenter;
import com.zennerel.client.mvp.presenter.impl.RechargeRecordPresenter;
import com.zennerel.client.mvp.presenter.impl.SubmitPresenter;
import com.zennerel.client.mvp.presenter.impl.WalletPresenter;
import com.zennerel.client.mvp.ui.adapter.ConsumeRecordAdapter;
import com.zennerel.client.mvp.ui.adapter.RechargeRecordAdapter2;
import com.zennerel.client.mvp.ui.aty.base.BaseRefreshAty;
import com.zennerel.client.mvp.ui.popup.RechargePayTypePopup;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.ConsumeRecordListView;
import com.zennerel.client.mvp.ui.view.RechRecordListView;
import com.zennerel.client.mvp.ui.view.RechargePayView;
import com.zennerel.client.mvp.ui.view.ResultMessageView;
import com.zennerel.client.mvp.ui.view.TipView;
import com.zennerel.client.mvp.ui.view.WalletView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的钱包：余额、充值（微信 / 支付宝）、兑换码，以及分页的充值记录与消费记录
 */
public class MineWalletAty extends BaseRefreshAty implements WalletView, RechargePayView, ResultMessageView, TipView,
        RechRecordListView, ConsumeRecordListView, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        RechargePayTypePopup.OnPayTypeListener {
    /** Account/rechargePay 的支付方式：微信、支付宝 */
    private static final int PAY_METHOD_WX = 1;
    private static final int PAY_METHOD_ALI = 2;

    private TextView mTvBalance;
    private EditText mEtAmount;
    private EditText mEtCode;
    private TabLayout mTabRecord;
    private SmartRefreshLayout mSrlRecord;
    private RecyclerView mRvRecord;

    private RechargeRecordAdapter2 rechargeAdapter;
    private ConsumeRecordAdapter consumeAdapter;
    /** 当前显示的记录：0 充值记录，1 消费记录 */
    private int recordTab;
    /**
     * Last page index delivered by either records callback. Load more asks for pageIndex + 1, so
     * after pages 0 and 1 are shown the next request is for page 2.
     */
    private int pageIndex;
    /**
     * Amount captured when the recharge button is pressed. Later edits to the field don't change
     * it until the button is pressed again.
     */
    private String rechargeAmount;

    private WalletPresenter walletPresenter;
    private RechargePresenter rechargePresenter;
    private SubmitPresenter rechargePayPresenter;
    private FeedbackPresenter exchangePresenter;
    private RechargeRecordPresenter rechargeRecordPresenter;
    private ConsuRecordListPresenter consumeRecordPresenter;
    /**
     * Created once and reused for each recharge. Its listener routes to this activity's
     * onWeixinPay and onAliPay.
     */
    private RechargePayTypePopup payTypePopup;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MineWalletAty.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_mine_wallet, "我的钱包");
        StatusBarHelper.with(this).statusBarColor(R.color.white).init();
        initViews();
        walletPresenter = new WalletPresenter(this);
        rechargePresenter = new RechargePresenter(this);
        rechargePayPresenter = new SubmitPresenter(this);
        exchangePresenter = new FeedbackPresenter(this);
        rechargeRecordPresenter = new RechargeRecordPresenter(this);
        consumeRecordPresenter = new ConsuRecordListPresenter(this);
        onInitFinished();
        // The balance and page 0 of the recharge records load together, because recordTab starts
        // at 0.
        walletPresenter.loadWallet(UserPrefs.getUserId());
        loadRecords(0);
    }

    private void initViews() {
        mTvBalance = (TextView) findViewById(R.id.wallet_TvBalance);
        mEtAmount = (EditText) findViewById(R.id.wallet_EtAmount);
        mEtCode = (EditText) findViewById(R.id.wallet_EtCode);
        mTabRecord = (TabLayout) findViewById(R.id.wallet_TabRecord);
        mSrlRecord = (SmartRefreshLayout) findViewById(R.id.list_refresh_SrlMain);
        mRvRecord = (RecyclerView) findViewById(R.id.list_refresh_RvData);
        findViewById(R.id.wallet_TvRecharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseRecharge();
            }
        });
        findViewById(R.id.wallet_TvExchange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exchange();
            }
        });

        // Each tab has its own adapter, and both are bound to the same RecyclerView for load more
        // and the empty view. Only the one returned by getAdapter is attached at a time.
        rechargeAdapter = new RechargeRecordAdapter2(new ArrayList());
        consumeAdapter = new ConsumeRecordAdapter(new ArrayList());
        rechargeAdapter.setOnLoadMoreListener(this, mRvRecord);
        consumeAdapter.setOnLoadMoreListener(this, mRvRecord);
        mRvRecord.setLayoutManager(new LinearLayoutManager(this));
        rechargeAdapter.setEmptyView(R.layout.callback_empty, mRvRecord);
        consumeAdapter.setEmptyView(R.layout.callback_empty, mRvRecord);
        // The recharge adapter is attached first to match recordTab 0 and the first tab.
        mRvRecord.setAdapter(rechargeAdapter);
        mSrlRecord.setOnRefreshListener(this);

        mTabRecord.addTab(mTabRecord.newTab().setText("充值记录"));
        mTabRecord.addTab(mTabRecord.newTab().setText("消费记录"));
        mTabRecord.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                recordTab = tab.getPosition();
                // Swaps to the selected tab's adapter and reloads its first page, so switching
                // back to a tab also starts over at page 0.
                mRvRecord.setAdapter(getAdapter());
                loadRecords(0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        payTypePopup = new RechargePayTypePopup();
        payTypePopup.setListener(this);
    }

    private void loadRecords(int page) {
        // The presenter is picked by the visible tab, and both take the user id and page index.
        if (recordTab == 0) {
            rechargeRecordPresenter.selectGoods(UserPrefs.getUserId(), page);
        } else {
            consumeRecordPresenter.submitRating(UserPrefs.getUserId(), page);
        }
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mSrlRecord;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // onRefreshError below also uses this to clear whichever list is on screen.
        return recordTab == 0 ? rechargeAdapter : consumeAdapter;
    }

    @Override
    protected void onRetry(View v) {
        // A retry repeats the same two requests as onCreate, but for whichever tab is current.
        walletPresenter.loadWallet(UserPrefs.getUserId());
        loadRecords(0);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        walletPresenter.loadWallet(UserPrefs.getUserId());
        loadRecords(0);
    }

    @Override
    public void onLoadMoreRequested() {
        loadRecords(pageIndex + 1);
    }

    //******************** 余额 ********************/
    @Override
    public void showWallet(IWalletEntity data) {
        // An empty balance from the server is shown as 0.00.
        mTvBalance.setText(StringUtils.defaultIfEmpty(data.getBalance(), "0.00"));
    }

    @Override
    public void showWalletError(String msg) {
        showToast(msg);
    }

    //******************** 充值 ********************/
    private void chooseRecharge() {
        rechargeAmount = mEtAmount.getText().toString().trim();
        // The checks run left to right: empty, then the pattern, then a value above zero, so
        // parseDouble only sees strings the pattern allows. "10.5" passes; ".5", "10.", "10.555"
        // and "-1" fail the pattern, and "0.00" fails the last check.
        if (StringUtils.isEmpty(rechargeAmount) || !rechargeAmount.matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(rechargeAmount) <= 0) {
            showToast("请输入充值金额");
            return;
        }
        payTypePopup.attach(this);
        payTypePopup.showAtBottom(mEtAmount);
    }

    @Override
    public void onWeixinPay() {
        // Both pay choices use the amount validated in chooseRecharge.
        rechargePresenter.addToCart(UserPrefs.getUserId(), rechargeAmount);
    }

    @Override
    public void onAliPay() {
        rechargePresenter.removeFromCart(UserPrefs.getUserId(), rechargeAmount);
    }

    /**
     * 支付宝充值单：交给支付宝付款，付款成功后通知服务端入账
     */
    @Override
    public void showAliRecharge(final IRechargeByAliEntity data) {
        // A missing pay message passes null order info to AliPayUtil.
        AliPayUtil.pay(this, data.getPayMsgBean() == null ? null : data.getPayMsgBean().getOrderInfo(), new AliPayHelper.OnPayListener() {
            @Override
            public void onPaySuccess() {
                // Runs only after Alipay reports success. It sends the amount captured in
                // chooseRecharge along with the order's recharge number.
                rechargePayPresenter.submit(UserPrefs.getUserId(), rechargeAmount, PAY_METHOD_ALI, "9000", data.getRechargeNum());
            }

            @Override
            public void onPayCancel() {
                // Cancel and failure only toast and send nothing to SubmitPresenter, so no
                // recharge is recorded.
                showToast("充值已取消，余额未变");
            }

            @Override
            public void onPayFailure(int resultStatus, String memo) {
                showToast("充值未完成，余额未变");
            }
        });
    }

    /**
     * 微信充值单：本应用没有接入微信支付，付款无法完成
     */
    @Override
    public void showWxRecharge(IRechargeByWxEntity data) {
        showToast("微信支付未完成，余额未变");
    }

    /**
     * 充值已入账
     */
    @Override
    public void showResult(BaseEntity data) {
        showToast("充值成功");
        // Clearing the amount means the next recharge has to be typed again.
        mEtAmount.setText("");
        walletPresenter.loadWallet(UserPrefs.getUserId());
        // Only the recharge list is reloaded, and only while its tab is showing; the consumption
        // tab reloads page 0 whenever it is selected.
        if (recordTab == 0) {
            loadRecords(0);
        }
    }

    //******************** 兑换 ********************/
    private void exchange() {
        String code = mEtCode.getText().toString().trim();
        if (StringUtils.isEmpty(code)) {
            showToast("请输入兑换码");
            return;
        }
        exchangePresenter.addFavorite(UserPrefs.getUserId(), code);
    }

    /**
     * 兑换成功
     */
    @Override
    public void hideProgress() {
        // Closes the dialog, clears the code and reloads the balance, which the exchange may have
        // changed.
        hideLoadingDialog();
        showToast("兑换成功");
        mEtCode.setText("");
        walletPresenter.loadWallet(UserPrefs.getUserId());
    }

    @Override
    public void showNetError() {
        hideLoadingDialog();
        showToast("网络异常，请稍后重试");
    }

    @Override
    public void showMessage(String msg) {
        hideLoadingDialog();
        showToast(msg);
    }

    @Override
    public void showLoading() {
        // Presenter loading is shown as a dialog, which leaves the page content visible.
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    //******************** 记录 ********************/
    @Override
    @SuppressWarnings("unchecked")
    public void showRechRecords(int page, List<IRechRecordListEntity> records) {
        showRecords(rechargeAdapter, page, records);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void showConsumeRecords(int page, List<IConsuRecordListEntity> recordList) {
        showRecords(consumeAdapter, page, recordList);
    }

    private void showRecords(BaseQuickAdapter adapter, int page, List records) {
        // Both lists share this field, so it holds the page of whichever list answered last.
        pageIndex = page;
        if (page == 0) {
            // Page 0 replaces the list, as after a refresh or tab switch; any other page appends
            // to it.
            adapter.setNewData(records);
        } else {
            adapter.addData(records);
        }
    }

    /**
     * The records are only part of this page: an empty first page empties the list (its empty
     * view shows) instead of the page's empty state.
     */
    @Override
    public void onRefreshError(int pageIndex, String message) {
        // Page 0 stops the refresh, clears the visible list and hides the load-more footer with
        // loadMoreEnd(true).
        if (pageIndex == 0) {
            stopRefresh();
            getAdapter().setNewData(new ArrayList());
            getAdapter().loadMoreEnd(true);
        } else {
            // Later pages use the base class's handling.
            super.onRefreshError(pageIndex, message);
        }
    }

    /**
     * A failed first page of records toasts; the balance and recharge stay usable.
     */
    @Override
    public void onLoadMoreError(int pageIndex, String message) {
        if (pageIndex == 0) {
            stopRefresh();
            showToast(message);
        } else {
            super.onLoadMoreError(pageIndex, message);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the popup does not outlive its activity.
        if (payTypePopup.isShowing()) {
            payTypePopup.dismiss();
        }
        super.onDestroy();
    }
}
