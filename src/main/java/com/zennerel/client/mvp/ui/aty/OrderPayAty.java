/*
 * Cashier screen: shows an order's amount, order number, remaining pay time and pay methods, then
 * pays by the chosen method. The start methods put the order id and the bargain and group-buy
 * flags into the intent; onCreate copies them into static AppConfig fields and calls
 * OrderPayMsgPresenter.login. showPayMessage stores orderPayMsg, fills the page, presets payState,
 * enables the button and starts the countdown. payState decides which OrderPayPresenter call the
 * button makes, and the presenter answers through showAliPay, showWxPay, onBalancePaySuccess or
 * onScorePaySuccess. An Alipay success and a wallet password both go through notifyPaid to
 * OrderSubmitPresenter.register, and showPayResult opens the success page; the offline path opens
 * it directly. Every path ends in finishPaid.
 */
package com.zennerel.client.mvp.ui.aty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.CountUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.pay.AliPayHelper;
import com.zennerel.baselib.utils.pay.AliPayUtil;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderPayByAliEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderPayByWxEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderPayMsgEntity;
import com.zennerel.client.config.AppConfig;
import com.zennerel.client.mvp.presenter.impl.OrderPayMsgPresenter;
import com.zennerel.client.mvp.presenter.impl.OrderPayPresenter;
import com.zennerel.client.mvp.presenter.impl.OrderSubmitPresenter;
import com.zennerel.client.mvp.ui.adapter.PayMethodAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.countdown.CountdownTicker;
import com.zennerel.client.mvp.ui.dialog.WalletPayDialog;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.OrderPayMsgView;
import com.zennerel.client.mvp.ui.view.PayChannelView;
import com.zennerel.client.mvp.ui.view.PayResultView;
import com.zennerel.client.view.listview.FullListView;

/**
 * 收银台：订单的应付金额、剩余支付时间和支付方式（微信、支付宝、钱包、线下）。
 * 钱包支付要输入支付密码；支付完成后打开支付成功页，并把 RESULT_OK 交给调用方。
 */
public class OrderPayAty extends BaseStateTitleAty implements OrderPayMsgView, PayChannelView, PayResultView,
        AdapterView.OnItemClickListener, WalletPayDialog.PayPasswordListener, AliPayHelper.OnPayListener {

    // 1: 微信  2: 支付宝  4: 钱包  6: 线下
    private static final int PAY_WX = 1;
    private static final int PAY_ALI = 2;
    private static final int PAY_WALLET = 4;
    private static final int PAY_OFFLINE = 6;
    /**
     * Request code for each launch of the success page; this screen finishes right after each
     * launch.
     */
    private static final int REQUEST_SUCCESS = 100;

    /**
     * Bound in bindViews.
     */
    TextView mTvRemainTime;
    TextView mTvAmount;
    TextView mTvOrderNumber;
    FullListView mLvPayType;
    Button mBtnPay;

    /** The order's pay message; WalletPayDialog reads the amount and the balance from it. */
    public IOrderPayMsgEntity orderPayMsg;

    private OrderPayMsgPresenter payMsgPresenter;
    private OrderPayPresenter payPresenter;
    private OrderSubmitPresenter notifyPresenter;
    private PayMethodAdapter payMethodAdapter;
    private WalletPayDialog walletPayDialog;
    private CountdownTicker countdownTicker;
    private String orderId;
    /**
     * -1 means no method is chosen, which makes the pay button show "请选择支付方式"; it takes the values
     * of the constants above.
     */
    private int payState = -1;

    public static void startForResult(Activity activity, String orderId, int requestCode) {
        // A plain order: both flags false.
        activity.startActivityForResult(buildIntent(activity, orderId, false, false), requestCode);
    }

    public static void startForResult(Fragment fragment, String orderId, int requestCode) {
        // The intent is built from the fragment's activity, while the result goes back to the
        // fragment.
        fragment.startActivityForResult(buildIntent(fragment.getActivity(), orderId, false, false), requestCode);
    }

    /** 砍价订单支付 */
    public static void startBargainPayForResult(Activity activity, String orderId, int requestCode) {
        activity.startActivityForResult(buildIntent(activity, orderId, true, false), requestCode);
    }

    /** 拼团订单支付 */
    public static void startCollagePayForResult(Activity activity, String orderId, int requestCode) {
        activity.startActivityForResult(buildIntent(activity, orderId, false, true), requestCode);
    }

    /**
     * The keys must match the ones onCreate reads; each shown starter sets at most one of the two
     * flags.
     */
    private static Intent buildIntent(Activity activity, String orderId, boolean fromBargain, boolean fromCollage) {
        Intent intent = new Intent(activity, OrderPayAty.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("fromBargain", fromBargain);
        intent.putExtra("fromCollage", fromCollage);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_order_pay, "收银台");
        bindViews();
        orderId = getIntent().getStringExtra("order_id");
        boolean fromBargain = getIntent().getBooleanExtra("fromBargain", false);
        // The pay-success page reads what kind of order was paid from these.
        AppConfig.isBargain = fromBargain;
        AppConfig.isCollage = getIntent().getBooleanExtra("fromCollage", false);
        // The order id is stored as collageOrderNo on every payment, group-buy or not.
        AppConfig.collageOrderNo = orderId;
        // A bargain order gets reserveTypeBargain, any other order reserveTypeService.
        AppConfig.currentReserveType = fromBargain ? AppConfig.reserveTypeBargain : AppConfig.reserveTypeService;
        payMsgPresenter = new OrderPayMsgPresenter(this);
        payPresenter = new OrderPayPresenter(this);
        notifyPresenter = new OrderSubmitPresenter(this);
        // The adapter starts with no data; showPayMessage fills it.
        payMethodAdapter = new PayMethodAdapter(null);
        mLvPayType.setAdapter(payMethodAdapter);
        mLvPayType.setOnItemClickListener(this);
        // The button stays disabled until the pay message arrives, and the countdown disables it
        // again when time runs out.
        mBtnPay.setEnabled(false);
        showLoadingView();
        loadPayMessage();
    }

    private void loadPayMessage() {
        payMsgPresenter.login(UserPrefs.getUserId(), orderId);
    }

    @Override
    protected void onRetry(View v) {
        loadPayMessage();
    }

    @Override
    public void showPayMessage(IOrderPayMsgEntity data) {
        if (data == null) {
            // With no message the button stays disabled and nothing can be paid.
            showEmptyView("暂无支付信息");
            return;
        }
        orderPayMsg = data;
        // lastOrderNo is a static field, so it outlives this screen.
        AppConfig.lastOrderNo = data.getOrderPayNumber();
        showContentView();
        mTvAmount.setText(String.format("¥%s", StringUtils.defaultIfEmpty(data.getOrderPayAmount(), "0.00")));
        mTvOrderNumber.setText(String.format("订单编号：%s", StringUtils.defaultIfEmpty(data.getOrderPayNumber(), "")));
        // Without a method list, payState keeps its old value, which is -1 on the first load.
        if (data.getOrderPayMethodList() != null) {
            payMethodAdapter.setPayMethods(data.getOrderPayMethodList(), data.getOrderPayBalance());
            payState = payMethodAdapter.payState;
        }
        mBtnPay.setEnabled(true);
        // The remaining time arrives as a string; zero or a negative value hides the countdown
        // row.
        startCountdown(CountUtils.toInt(data.getOrderPayRemainTime()));
    }

    /** 剩余支付时间（秒）；到时后订单不能再付 */
    private void startCountdown(long seconds) {
        if (seconds <= 0) {
            mTvRemainTime.setVisibility(View.GONE);
            return;
        }
        mTvRemainTime.setVisibility(View.VISIBLE);
        countdownTicker = new CountdownTicker();
        countdownTicker.start(seconds);
        // The callback writes the formatted remaining time on each tick and blocks payment once
        // the ticker finishes.
        countdownTicker.setCallback(new CountdownTicker.TickCallback() {
            @Override
            public void onTick(String remaining) {
                mTvRemainTime.setText(String.format("剩余支付时间 %s", remaining));
            }

            @Override
            public void onFinished() {
                mTvRemainTime.setText("订单已超时");
                mBtnPay.setEnabled(false);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        payMethodAdapter.setSelectedPosition(position);
        // The clicked method's state value becomes payState; for example a method with state 2
        // leads the button to call logout.
        payState = payMethodAdapter.getPayMethod(position).getOrderPayMethodState();
    }

    public void onViewClicked(View view) {
        String userId = UserPrefs.getUserId();
        // The click's view is not used: the chosen method alone decides which presenter call runs.
        switch (payState) {
            case PAY_WX:
                payPresenter.payByWx(userId, orderId);
                break;
            case PAY_ALI:
                payPresenter.logout(userId, orderId);
                break;
            case PAY_WALLET:
                payPresenter.payByBalance(userId, orderId);
                break;
            case PAY_OFFLINE:
                payPresenter.payByCoupon(userId, orderId);
                break;
            default:
                showToast("请选择支付方式");
                break;
        }
    }

    @Override
    public void showAliPay(IOrderPayByAliEntity data) {
        // This activity listens for the result, so the outcome arrives in onPaySuccess,
        // onPayCancel or onPayFailure.
        AliPayUtil.pay(this, data.getOrderInfo(), this);
    }

    @Override
    public void onPaySuccess() {
        // An Alipay success is reported with PAY_ALI, pay code "9000" and no password.
        notifyPaid(PAY_ALI, "9000", "");
    }

    @Override
    public void onPayCancel() {
        showToast("支付已取消，订单未支付");
    }

    @Override
    public void onPayFailure(int resultStatus, String memo) {
        // An empty memo falls back to a generic failure message.
        showToast(StringUtils.isEmpty(memo) ? "支付失败，订单未支付" : memo);
    }

    @Override
    public void showWxPay(IOrderPayByWxEntity data) {
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getMch_id();
        req.prepayId = data.getPrepay_id();
        req.nonceStr = data.getNonce_str();
        req.timeStamp = data.getTimestamp();
        // The app-pay request sends this fixed package value; every other field comes from the
        // server's reply.
        req.packageValue = "Sign=WXPay";
        req.sign = data.getSign();
        // sendReq returns false when the request cannot be handed over; the order then stays
        // unpaid.
        if (!WXAPIFactory.createWXAPI(this, data.getAppid()).sendReq(req)) {
            showToast("无法打开微信，订单未支付");
        }
    }

    /** 钱包支付：输入支付密码后确认 */
    @Override
    public void onBalancePaySuccess() {
        // The dialog is built once and reused; its password is cleared before each showing.
        if (walletPayDialog == null) {
            walletPayDialog = new WalletPayDialog();
            walletPayDialog.attach(this);
            walletPayDialog.setListener(this);
        }
        walletPayDialog.clearPassword();
        walletPayDialog.show();
    }

    @Override
    public void onPasswordInput(String password) {
        // The wallet password travels only with the notice to the server, under pay code "9000".
        notifyPaid(PAY_WALLET, "9000", password);
    }

    /** 线下支付：到店付款，订单已提交 */
    @Override
    public void onScorePaySuccess() {
        // A bargain order opens the reserve variant of the success page.
        if (AppConfig.isBargain) {
            OrderPaySuccessAty.launchWithPayMethodReserve(this, orderPayMsg.getOrderPayNumber(), REQUEST_SUCCESS, orderPayMsg.getsSerIds());
        } else {
            OrderPaySuccessAty.launchWithPayMethod(this, orderPayMsg.getOrderPayNumber(), REQUEST_SUCCESS, orderPayMsg.getsSerIds());
        }
        finishPaid();
    }

    /** Tells the server how the order was paid (the wallet with its pay password). */
    private void notifyPaid(int payMethod, String payCode, String password) {
        // orderPayMsg must be set, so this runs only after showPayMessage; the amount sent is the
        // order's pay amount.
        notifyPresenter.register(UserPrefs.getUserId(), orderId, orderPayMsg.getOrderPayNumber(), payCode, "success",
                payMethod, password, orderPayMsg.getOrderPayAmount());
    }

    @Override
    public void showPayResult(BaseEntity data, int payMethod) {
        // The wallet dialog, if it was ever opened, is closed before the success page opens.
        if (walletPayDialog != null) walletPayDialog.dismiss();
        OrderPaySuccessAty.launch(this, orderPayMsg.getOrderPayNumber(), REQUEST_SUCCESS, orderPayMsg.getsSerIds());
        finishPaid();
    }

    private void finishPaid() {
        // The caller learns that the order was paid.
        setResult(RESULT_OK);
        finish();
    }

    /** The payment was refused (a wrong pay password, a balance too low...): the order stays unpaid. */
    @Override
    public void showPayError(int code, String msg) {
        showToast(msg);
        // The password is cleared after a delay, so the user can enter it again.
        if (walletPayDialog != null) walletPayDialog.clearPasswordDelayed();
    }

    @Override
    public void showMessage(String msg) {
        // A message from the presenter puts the page into its error state instead of showing a
        // toast.
        showError(msg);
    }

    @Override
    public void showPayStart() {
        // A loading indicator covers the time between the pay request and its answer.
        showLoading();
    }

    @Override
    public void showPayEnd() {
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        // The ticker exists only when the remaining time was positive, and the dialog only after a
        // wallet payment was started.
        if (countdownTicker != null) countdownTicker.stop();
        if (walletPayDialog != null) walletPayDialog.dismiss();
        super.onDestroy();
    }

    /** Looks up the views of the layout. */
    private void bindViews() {
        mTvRemainTime = (TextView) findViewById(R.id.order_pay_TvRemainTime);
        mTvAmount = (TextView) findViewById(R.id.order_pay_TvAmount);
        mTvOrderNumber = (TextView) findViewById(R.id.order_pay_TvOrderNumber);
        mLvPayType = (FullListView) findViewById(R.id.order_pay_LvPayType);
        mBtnPay = (Button) findViewById(R.id.order_pay_BtnPay);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        // Only the pay button is wired; onViewClicked switches on payState and not on the view.
        findViewById(R.id.order_pay_BtnPay).setOnClickListener(clickListener);
    }
}
