/*
 * Loads an order's refund details, fills the order and amount views, and submits the refund
 * request in the form that matches the order's pay state. RefundContentPresenter drives the first
 * step: showRefundContent stores payState and explainUrl, which the submit and explain clicks read
 * later, and shows the bank card fields only for online payments. RefundPresenter drives the
 * second step. Its success arrives through hideProgress, which returns RESULT_OK to the caller and
 * closes the page, while a submit failure only toasts and keeps the page open.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderRefundContentEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.presenter.impl.RefundContentPresenter;
import com.zennerel.client.mvp.presenter.impl.RefundPresenter;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.OrderRefundContentView;
import com.zennerel.client.mvp.ui.view.ServiceNoticeView;

/**
 * 申请退款：显示订单的支付与可退金额，按支付方式提交退款（线上支付可填收款银行卡）
 */
public class MineRefundApplyAty extends BaseStateTitleAty implements OrderRefundContentView, ServiceNoticeView,
        View.OnClickListener {
    /** 支付方式状态：余额、套餐，其余按线上支付退回 */
    private static final int PAY_STATE_BALANCE = 2;
    private static final int PAY_STATE_PACKAGE = 3;

    private ImageView mIvSer;
    private TextView mTvSerName;
    private TextView mTvSerTime;
    private TextView mTvSerPrice;
    private TextView mTvOrderNumber;
    private TextView mTvPayWay;
    private TextView mTvPayAmount;
    private TextView mTvRefundAmount;
    private TextView mTvRedTip;
    private View mLlBank;
    private EditText mEtCardName;
    private EditText mEtCardNumber;
    private EditText mEtBankName;

    private RefundContentPresenter contentPresenter;
    private RefundPresenter refundPresenter;
    private String orderId;
    /**
     * Pay state from the loaded content. It stays 0 until showRefundContent runs, so a submit
     * before then takes the online branch.
     */
    private int payState;
    /**
     * Refund explanation page. It may be empty, and then the explain link does nothing.
     */
    private String explainUrl;

    /**
     * Started for a result, so the caller learns through its requestCode when a refund was
     * submitted.
     */
    public static void start(Activity activity, String orderId, int requestCode) {
        Intent intent = new Intent(activity, MineRefundApplyAty.class);
        intent.putExtra("order_id", orderId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_mine_refund_apply, "申请退款");
        StatusBarHelper.with(this).statusBarColor(R.color.white).init();
        // The order id is read once here and reused by every load, retry and submit.
        orderId = getIntent().getStringExtra("order_id");
        mIvSer = (ImageView) findViewById(R.id.refund_IvSer);
        mTvSerName = (TextView) findViewById(R.id.refund_TvSerName);
        mTvSerTime = (TextView) findViewById(R.id.refund_TvSerTime);
        mTvSerPrice = (TextView) findViewById(R.id.refund_TvSerPrice);
        mTvOrderNumber = (TextView) findViewById(R.id.refund_TvOrderNumber);
        mTvPayWay = (TextView) findViewById(R.id.refund_TvPayWay);
        mTvPayAmount = (TextView) findViewById(R.id.refund_TvPayAmount);
        mTvRefundAmount = (TextView) findViewById(R.id.refund_TvRefundAmount);
        mTvRedTip = (TextView) findViewById(R.id.refund_TvRedTip);
        mLlBank = findViewById(R.id.refund_LlBank);
        mEtCardName = (EditText) findViewById(R.id.refund_EtCardName);
        mEtCardNumber = (EditText) findViewById(R.id.refund_EtCardNumber);
        mEtBankName = (EditText) findViewById(R.id.refund_EtBankName);
        findViewById(R.id.refund_TvExplain).setOnClickListener(this);
        findViewById(R.id.refund_TvSubmit).setOnClickListener(this);

        contentPresenter = new RefundContentPresenter(this);
        refundPresenter = new RefundPresenter(this);
        loadContent();
    }

    private void loadContent() {
        showLoading();
        contentPresenter.loadRefundContent(UserPrefs.getUserId(), orderId);
    }

    @Override
    protected void onRetry(View v) {
        // Re-requests the same content without calling showLoading again.
        contentPresenter.loadRefundContent(UserPrefs.getUserId(), orderId);
    }

    @Override
    public void showRefundContent(IOrderRefundContentEntity data) {
        payState = data.getOrderPayState();
        explainUrl = data.getRefundExplainUrl();
        ImageLoader.loadImage(mIvSer, data.getSerImg());
        mTvSerName.setText(data.getOrderSerName());
        mTvSerTime.setText(data.getReserveTime());
        mTvSerPrice.setText("¥" + data.getServiceSellingPrice());
        mTvOrderNumber.setText("订单编号：" + data.getOrderNumber());
        mTvPayWay.setText(data.getOrderPayWay());
        mTvPayAmount.setText("¥" + data.getOrderPayAmount());
        mTvRefundAmount.setText("¥" + data.getOrderRefundAmount());
        mTvRedTip.setText(data.getOrderRedTip());
        // Hidden for balance (2) and package (3). Any other state, for example 1, shows the
        // fields, which matches the branch that submit takes.
        mLlBank.setVisibility(payState == PAY_STATE_BALANCE || payState == PAY_STATE_PACKAGE ? View.GONE : View.VISIBLE);
        showContent();
    }

    @Override
    public void showMessage(String msg) {
        // Load failures go to the base class's showError and bypass this class's override below,
        // which only toasts for submit failures.
        super.showError(msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.refund_TvExplain:
                if (!StringUtils.isEmpty(explainUrl)) {
                    WebAty.openFromContext(this, explainUrl);
                }
                break;
            case R.id.refund_TvSubmit:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * 按支付方式提交：余额与套餐原路退回，线上支付带上填写的银行卡（未填的不发送）
     */
    private void submit() {
        String userId = UserPrefs.getUserId();
        if (payState == PAY_STATE_BALANCE) {
            // The three card arguments are null here because the bank fields are hidden for this
            // state.
            refundPresenter.refundToBalance(userId, orderId, null, null, null);
        } else if (payState == PAY_STATE_PACKAGE) {
            refundPresenter.refundToPackage(userId, orderId, null, null, null);
        } else {
            refundPresenter.refund(userId, orderId, textOrNull(mEtCardName), textOrNull(mEtCardNumber), textOrNull(mEtBankName));
        }
    }

    private String textOrNull(EditText editText) {
        // Trimming first means a field of only spaces, such as "  ", becomes "" and is returned as
        // null.
        String text = editText.getText().toString().trim();
        return StringUtils.isEmpty(text) ? null : text;
    }

    //******************** ServiceNoticeView ********************/
    /**
     * 退款申请已提交
     */
    @Override
    public void hideProgress() {
        // Signals that the refund submit succeeded. RESULT_OK lets the starting activity see it in
        // onActivityResult, and then the page closes.
        showToast("退款申请已提交");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 提交失败：提示后留在本页
     */
    @Override
    public void showError(String msg) {
        // Unlike a load error, a submit failure leaves the form and its entries in place so the
        // user can try again.
        showToast(msg);
    }
}
