/*
 * Shows a card (custom) order. onCreate reads the order id, sets up three vertical lists and
 * requests the order under a loading state. showOrderDetail fills the status, customer,
 * beautician, shop, services, pay breakdown, tracking and order info, then switches to content;
 * showMessage and showSessionError both go to showError, and onRetry repeats the same request. The
 * pay button opens the payment screen, and after a successful payment the page marks its own
 * result OK and reloads.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.CallUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderDetailDrCustomEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.presenter.impl.OrderDetailDrCustomPresenter;
import com.zennerel.client.mvp.ui.adapter.CustomOrderServiceAdapter;
import com.zennerel.client.mvp.ui.adapter.OrderStateTrackingAdapter;
import com.zennerel.client.mvp.ui.adapter.PayActionAdapter;
import com.zennerel.client.mvp.ui.aty.OrderPayAty;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.OrderDetailDrCustomView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 卡项（定制）订单详情：服务、支付明细（含用卡）、订单跟踪，未付款时可去支付
 */
public class MineOrderDetailDrCustomAty extends BaseStateTitleAty implements OrderDetailDrCustomView, View.OnClickListener {
    /**
     * Request code for the payment screen, checked in onActivityResult.
     */
    private static final int REQUEST_PAY = 95;

    private TextView mTvStatus;
    private TextView mTvUser;
    private TextView mTvReserveTime;
    private ImageView mIvBtAvatar;
    private TextView mTvBtName;
    private TextView mTvBpName;
    private TextView mTvBpAddress;
    private TextView mTvOrderPrice;
    private TextView mTvCoupon;
    private TextView mTvPaidAmount;
    private TextView mTvPayMsg;
    private TextView mTvOrderNumber;
    private TextView mTvOrderTime;
    private View mLlBottom;

    private CustomOrderServiceAdapter serviceAdapter;
    private PayActionAdapter payActionAdapter;
    private OrderStateTrackingAdapter stateAdapter;
    private OrderDetailDrCustomPresenter presenter;
    private String orderId;
    /**
     * Beautician phone from the last loaded order, used by the phone button. It stays null until
     * showOrderDetail has run.
     */
    private String btTel;
    /**
     * Formats server times to minute precision in the device's default locale.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    /**
     * The Fragment variant opens the page for a result, which receives the RESULT_OK set after a
     * payment here. The Context variant gets no result back.
     */
    public static void start(Fragment fragment, String orderId, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), MineOrderDetailDrCustomAty.class);
        intent.putExtra("order_id", orderId);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, MineOrderDetailDrCustomAty.class);
        intent.putExtra("order_id", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_mine_order_dr_custom_detail, "订单详情");
        StatusBarHelper.with(this).statusBarColor(R.color.white).init();
        orderId = getIntent().getStringExtra("order_id");
        initViews();
        presenter = new OrderDetailDrCustomPresenter(this);
        loadOrder();
    }

    private void initViews() {
        mTvStatus = (TextView) findViewById(R.id.custom_detail_TvStatus);
        mTvUser = (TextView) findViewById(R.id.custom_detail_TvUser);
        mTvReserveTime = (TextView) findViewById(R.id.custom_detail_TvReserveTime);
        mIvBtAvatar = (ImageView) findViewById(R.id.custom_detail_IvBtAvatar);
        mTvBtName = (TextView) findViewById(R.id.custom_detail_TvBtName);
        mTvBpName = (TextView) findViewById(R.id.custom_detail_TvBpName);
        mTvBpAddress = (TextView) findViewById(R.id.custom_detail_TvBpAddress);
        mTvOrderPrice = (TextView) findViewById(R.id.custom_detail_TvOrderPrice);
        mTvCoupon = (TextView) findViewById(R.id.custom_detail_TvCoupon);
        mTvPaidAmount = (TextView) findViewById(R.id.custom_detail_TvPaidAmount);
        mTvPayMsg = (TextView) findViewById(R.id.custom_detail_TvPayMsg);
        mTvOrderNumber = (TextView) findViewById(R.id.custom_detail_TvOrderNumber);
        mTvOrderTime = (TextView) findViewById(R.id.custom_detail_TvOrderTime);
        mLlBottom = findViewById(R.id.custom_detail_LlBottom);
        findViewById(R.id.custom_detail_IvBtPhone).setOnClickListener(this);
        findViewById(R.id.custom_detail_TvPay).setOnClickListener(this);

        // The adapters start empty and receive their data in showOrderDetail.
        serviceAdapter = new CustomOrderServiceAdapter(new ArrayList());
        payActionAdapter = new PayActionAdapter(new ArrayList());
        stateAdapter = new OrderStateTrackingAdapter(new ArrayList());
        setList(R.id.custom_detail_RvService, serviceAdapter);
        setList(R.id.custom_detail_RvPayAction, payActionAdapter);
        setList(R.id.custom_detail_RvState, stateAdapter);
    }

    /**
     * Each list gets a vertical layout with nested scrolling turned off, so scrolling is not
     * handed from these lists to a scrolling parent.
     */
    private void setList(int id, RecyclerView.Adapter adapter) {
        RecyclerView recyclerView = (RecyclerView) findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    private void loadOrder() {
        // The loading state is shown first; showOrderDetail ends it by calling showContent.
        showLoading();
        presenter.saveAddress(UserPrefs.getUserId(), orderId);
    }

    @Override
    protected void onRetry(View v) {
        // Retry sends the same request without calling showLoading again.
        presenter.saveAddress(UserPrefs.getUserId(), orderId);
    }

    @Override
    public void showOrderDetail(IOrderDetailDrCustomEntity data) {
        // A null order returns without calling showContent, so the page stays in whatever state it
        // was in.
        if (data == null) {
            return;
        }
        btTel = data.getBtTel();
        mTvStatus.setText(data.getStateName());
        // Name and mobile are joined by two spaces.
        mTvUser.setText(data.getUserName() + "  " + data.getUserMobile());
        mTvReserveTime.setText("预约时间：" + formatTime(data.getReserveTime()));
        ImageLoader.loadBeauticianAvatar(mIvBtAvatar, data.getBtAvatar());
        mTvBtName.setText(data.getBtName());
        mTvBpName.setText(data.getBpName());
        mTvBpAddress.setText(data.getBpAddress());
        serviceAdapter.setNewData(data.getServiceList());
        mTvOrderPrice.setText("订单金额：¥" + data.getOrderPrice());
        // With no coupon name the row shows "无"; otherwise it shows the name and the discount, so
        // a coupon priced 10 shows "name -¥10".
        mTvCoupon.setText("优惠券：" + (StringUtils.isEmpty(data.getCouponName()) ? "无" : data.getCouponName() + " -¥" + data.getCouponPrice()));
        mTvPaidAmount.setText("实付金额：¥" + data.getOrderPaidAmount());
        mTvPayMsg.setText(data.getPayMsg());
        // The pay message row is hidden when the message is empty.
        mTvPayMsg.setVisibility(StringUtils.isEmpty(data.getPayMsg()) ? View.GONE : View.VISIBLE);
        // setPayActions receives the whole order as well as the action list.
        payActionAdapter.setPayActions(data.getPayAction(), data);
        stateAdapter.setNewData(data.getStateList());
        mTvOrderNumber.setText("订单编号：" + data.getOrderNumber());
        mTvOrderTime.setText("下单时间：" + formatTime(data.getOrderTime()));
        // The bottom pay bar appears only when hasPay() is true.
        mLlBottom.setVisibility(data.hasPay() ? View.VISIBLE : View.GONE);
        showContent();
    }

    /**
     * 服务端时间是秒；不是数字的原样显示
     */
    private String formatTime(String seconds) {
        try {
            // Seconds are multiplied by 1000 to get the milliseconds Date expects, so 60 becomes
            // 60000. A value that is not a number, including null, makes parseLong throw
            // NumberFormatException, and the value is then returned unchanged.
            return dateFormat.format(new Date(Long.parseLong(seconds) * 1000L));
        } catch (NumberFormatException e) {
            return seconds;
        }
    }

    @Override
    public void showMessage(String msg) {
        showError(msg);
    }

    @Override
    public void showSessionError(String msg) {
        showError(msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.custom_detail_IvBtPhone:
                // Dials the number stored by showOrderDetail.
                CallUtils.callPhone(this, btTel);
                break;
            case R.id.custom_detail_TvPay:
                // Payment opens for a result, which onActivityResult handles.
                OrderPayAty.startForResult(this, orderId, REQUEST_PAY);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PAY && resultCode == RESULT_OK) {
            // Paid: the list that opened this page refreshes too.
            setResult(RESULT_OK);
            // Reloads under the loading state so the page shows the order after payment.
            loadOrder();
        }
    }
}
