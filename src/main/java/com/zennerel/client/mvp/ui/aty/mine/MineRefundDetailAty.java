/*
 * Shows the progress and details of an order's refund from one RefundDetailPresenter request,
 * filling every view at once in showRefundDetail. That callback also stores the service phone and
 * explanation URL that the two clickable views use later, so both clicks depend on the content
 * having loaded. Load failures reach the inherited showError through showMessage.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.CallUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderRefundDetailEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.presenter.impl.RefundDetailPresenter;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.OrderRefundDetailView;

/**
 * 退款详情：退款进度、金额、去向（银行卡）与订单信息
 */
public class MineRefundDetailAty extends BaseStateTitleAty implements OrderRefundDetailView, View.OnClickListener {
    private TextView mTvTopTip;
    private TextView mTvRefundAmount;
    private TextView mTvPayWay;
    private TextView mTvRefundTime;
    private View mLlBank;
    private TextView mTvBankName;
    private TextView mTvBankNum;
    private ImageView mIvSer;
    private TextView mTvSerName;
    private TextView mTvSerTime;
    private TextView mTvOrderPrice;
    private TextView mTvPayAmount;
    private TextView mTvOrderNumber;
    private TextView mTvUserName;
    private TextView mTvRedTip;

    private RefundDetailPresenter presenter;
    private String orderId;
    /**
     * Phone number for the call button; it is null until showRefundDetail runs.
     */
    private String serPhone;
    /**
     * Explanation page URL. An empty value makes the explain click do nothing.
     */
    private String explainUrl;

    /**
     * Takes a requestCode from the caller, and the order id travels in the "order_id" extra.
     */
    public static void start(Activity activity, String orderId, int requestCode) {
        Intent intent = new Intent(activity, MineRefundDetailAty.class);
        intent.putExtra("order_id", orderId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_mine_refund_detail, "退款详情");
        StatusBarHelper.with(this).statusBarColor(R.color.white).init();
        // Read once, and every load and retry uses this order id.
        orderId = getIntent().getStringExtra("order_id");
        mTvTopTip = (TextView) findViewById(R.id.refund_detail_TvTopTip);
        mTvRefundAmount = (TextView) findViewById(R.id.refund_detail_TvRefundAmount);
        mTvPayWay = (TextView) findViewById(R.id.refund_detail_TvPayWay);
        mTvRefundTime = (TextView) findViewById(R.id.refund_detail_TvRefundTime);
        mLlBank = findViewById(R.id.refund_detail_LlBank);
        mTvBankName = (TextView) findViewById(R.id.refund_detail_TvBankName);
        mTvBankNum = (TextView) findViewById(R.id.refund_detail_TvBankNum);
        mIvSer = (ImageView) findViewById(R.id.refund_detail_IvSer);
        mTvSerName = (TextView) findViewById(R.id.refund_detail_TvSerName);
        mTvSerTime = (TextView) findViewById(R.id.refund_detail_TvSerTime);
        mTvOrderPrice = (TextView) findViewById(R.id.refund_detail_TvOrderPrice);
        mTvPayAmount = (TextView) findViewById(R.id.refund_detail_TvPayAmount);
        mTvOrderNumber = (TextView) findViewById(R.id.refund_detail_TvOrderNumber);
        mTvUserName = (TextView) findViewById(R.id.refund_detail_TvUserName);
        mTvRedTip = (TextView) findViewById(R.id.refund_detail_TvRedTip);
        findViewById(R.id.refund_detail_TvCall).setOnClickListener(this);
        findViewById(R.id.refund_detail_TvExplain).setOnClickListener(this);

        presenter = new RefundDetailPresenter(this);
        // The loading state comes first. showRefundDetail replaces it with content through
        // showContent, and showMessage replaces it with the error.
        showLoading();
        presenter.loadRefundDetail(UserPrefs.getUserId(), orderId);
    }

    @Override
    protected void onRetry(View v) {
        // A retry re-sends the same request without calling showLoading again.
        presenter.loadRefundDetail(UserPrefs.getUserId(), orderId);
    }

    @Override
    public void showRefundDetail(IOrderRefundDetailEntity data) {
        // Both values are kept in fields because onClick reads them later, outside this callback.
        serPhone = data.getOrderSerPhone();
        explainUrl = data.getRefundExplainUrl();
        mTvTopTip.setText(data.getTopTipMsg());
        // Amounts are shown as received, with only a ¥ prefix and no formatting here.
        mTvRefundAmount.setText("¥" + data.getOrderRefundAmount());
        mTvPayWay.setText("退回：" + data.getOrderPayWay());
        mTvRefundTime.setText(data.getOrderRefundTime());
        // Visibility comes from the server flag, but the bank name and number are set below either
        // way, so a hidden section still holds the values.
        mLlBank.setVisibility(data.isShowBankInfo() ? View.VISIBLE : View.GONE);
        mTvBankName.setText(data.getOrderBankName());
        mTvBankNum.setText(data.getOrderBankNum());
        ImageLoader.loadImage(mIvSer, data.getOrderSerImg());
        mTvSerName.setText(data.getOrderSerName());
        mTvSerTime.setText(data.getOrderSerTime());
        mTvOrderPrice.setText("订单金额：¥" + data.getOrderPrice());
        mTvPayAmount.setText("实付金额：¥" + data.getOrderPayAmount());
        mTvOrderNumber.setText("订单编号：" + data.getOrderNumber());
        mTvUserName.setText("预约人：" + data.getOrderUserName());
        mTvRedTip.setText(data.getOrderRedTip());
        showContent();
    }

    @Override
    public void showMessage(String msg) {
        // This class does not override showError, so the call reaches the inherited one.
        showError(msg);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.refund_detail_TvCall) {
            // Uses the phone stored by showRefundDetail, so a tap before loading passes null.
            CallUtils.callPhone(this, serPhone);
        } else if (v.getId() == R.id.refund_detail_TvExplain && !StringUtils.isEmpty(explainUrl)) {
            WebAty.openFromContext(this, explainUrl);
        }
    }
}
