/*
 * Shows one order's details for the current user and carries out the actions offered on it.
 * onCreate reads "order_type" and "order_id" from the intent, builds the presenters and asks the
 * detail presenter for data. The answer arrives in showOrderDetail, which stores the entity in
 * orderDetail, fills the views, starts a countdown for state 2 and labels the two bottom buttons
 * with text from the entity. A tap on a button is dispatched by that label to a dialog, a
 * presenter call or another screen. Presenter callbacks and onActivityResult then reload, finish
 * or move on to the payment success screen, and they mark this screen's result OK so the caller
 * can refresh.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.CallUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.TextViewUtils;
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.client.config.AppConfig;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IAppOrderDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderDetailDrEntity;
import com.zennerel.client.image.CountDownFormatter;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.contract.PasswordView;
import com.zennerel.client.mvp.contract.RegisterView;
import com.zennerel.client.mvp.contract.ReportView;
import com.zennerel.client.mvp.presenter.impl.OrderActionPresenter;
import com.zennerel.client.mvp.presenter.impl.OrderDetailDrPresenter;
import com.zennerel.client.mvp.presenter.impl.OrderStatusPresenter;
import com.zennerel.client.mvp.presenter.impl.OrderSubmitPresenter;
import com.zennerel.client.mvp.ui.adapter.OrderDetailServiceAdapter;
import com.zennerel.client.mvp.ui.adapter.OrderStateTrackingAdapter;
import com.zennerel.client.mvp.ui.aty.CommentDetailAty;
import com.zennerel.client.mvp.ui.aty.OrderPayAty;
import com.zennerel.client.mvp.ui.aty.OrderPaySuccessAty;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.MineNoticeView;
import com.zennerel.client.mvp.ui.view.OrderDetailDrView;
import com.zennerel.client.mvp.ui.view.PayResultView;
import com.zennerel.client.mvp.ui.view.RefreshView;
import com.zennerel.client.mvp.ui.dialog.ConfirmDialog;
import com.zennerel.client.view.textview.FormatTextView;

import java.util.ArrayList;

/**
 * @description 我的订单详情
 */

public class MineOrderDetailAty extends BaseStateTitleAty implements MineNoticeView, OrderDetailDrView, RefreshView, PayResultView {
    @BindView(R.id.order_detail_TvTip)
    TextView mTvTip;
    @BindView(R.id.order_detail_IvTipClose)
    View mIvTipClose;
    @BindView(R.id.order_detail_TvOrderNum)
    TextView mTvOrderNum;
    @BindView(R.id.order_detail_TvTimeCount)
    TextView mTvTimeCount;
    @BindView(R.id.order_detail_TvStatus)
    TextView mTvStatus;
    @BindView(R.id.order_detail_TvName)
    FormatTextView mTvName;
    @BindView(R.id.order_detail_TvPhone)
    FormatTextView mTvPhone;
    @BindView(R.id.order_detail_IvBeautician)
    ImageView mIvBeautician;
    @BindView(R.id.order_detail_TvBtName)
    TextView mTvBtName;
    @BindView(R.id.order_detail_TvBpName)
    FormatTextView mTvBpName;
    @BindView(R.id.order_detail_TvBpAddress)
    TextView mTvBpAddress;
    @BindView(R.id.order_detail_RvServiceList)
    RecyclerView mRvServiceList;
    @BindView(R.id.order_detail_RlChange)
    RelativeLayout mRlChange;
    @BindView(R.id.order_detail_TvChangeAmount)
    TextView mTvChangeAmount;
    @BindView(R.id.order_detail_TvPayTip)
    TextView mTvPayTip;
    @BindView(R.id.order_detail_TvCouponName)
    TextView mTvCouponName;
    @BindView(R.id.order_detail_TvCouponTip)
    TextView mTvCouponTip;
    @BindView(R.id.order_detail_RlPrice)
    RelativeLayout mRlPrice;
    @BindView(R.id.order_detail_TvPrice)
    TextView mTvPrice;
    @BindView(R.id.order_detail_RlAmount)
    LinearLayout mRlAmount;
    @BindView(R.id.order_detail_TvAmount)
    TextView mTvAmount;
    @BindView(R.id.order_detail_RvFollow)
    RecyclerView mRvFollow;
    @BindView(R.id.order_detail_LlBottom)
    LinearLayout mLlBottom;
    @BindView(R.id.order_detail_TvLeft)
    TextView mTvLeft;
    @BindView(R.id.order_detail_TvRight)
    TextView mTvRight;
    @BindView(R.id.order_detail_TvBottomRefundHint)
    TextView mTvBottomRefundHint;//退款详情入口

    /**
     * Every screen opened for a result here uses this one code: payment, appraisal, refund
     * application and payment success. onActivityResult therefore handles all their returns the
     * same way.
     */
    private final int requestCode = 6001;
    /**
     * Read from the "order_type" extra in initData, with -1 when the extra is absent.
     * showOrderDetail uses it to decide whether a service adapter is built and whether the refund
     * hint is toggled.
     */
    private int orderType;
    /**
     * Raw BaseQuickAdapter. showOrderDetail replaces it for ORDER_TYPE_RESERVE, so for other types
     * it can stay null.
     */
    private BaseQuickAdapter serviceAdapter;
    private OrderStateTrackingAdapter followAdapter;
    private String orderId;
    private ConfirmDialog confirmDialog;
    private CountDownTimer countDownTimer;
    private ReportView orderDetailPresenter;
    /**
     * Null until the first showOrderDetail call. The click handlers, refreshData and showPayResult
     * all dereference it, so they depend on a load having completed.
     */
    private IAppOrderDetailEntity orderDetail;
    private OrderActionPresenter cancelOrderPresenter;
    private PasswordView payPresenter;
    /**
     * The presenter interface types differ from their implementations by name; the calls made
     * through them are sendReport, changePassword and register.
     */
    private RegisterView paySuccessPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_mine_order_detail, "订单详情");
        initViews();
        initData();
        // Runs after initData because the request needs orderDetailPresenter and orderId.
        loadOrderDetail(true);
    }

    private void initViews() {
        // One dialog instance is shared by the cancel, delete and contact-technician prompts. Each
        // builder therefore calls reset before applying its own texts and listener.
        confirmDialog = ConfirmDialog.create(this);
        TextViewUtils.setUnderline(mTvBottomRefundHint);
        //沉浸式状态栏
        StatusBarHelper.with(this).statusBarColor(R.color.white).init();
        // titleBar comes from the base class and must be initialised before the state views
        // are used.
        titleBar.init();
        //时间列表
        mRvFollow.setLayoutManager(new LinearLayoutManager(this));
        mRvFollow.setHasFixedSize(true);
        followAdapter = new OrderStateTrackingAdapter(new ArrayList<>());
        mRvFollow.setAdapter(followAdapter);
        //技术服务
        mRvServiceList.setNestedScrollingEnabled(false);
        if (orderType == AppConfig.ORDER_TYPE_RESERVE) {
            serviceAdapter = new OrderDetailServiceAdapter(new ArrayList());
        } else if (orderType == AppConfig.ORDER_TYPE_PACK) {
        }
        if (serviceAdapter != null) {
            mRvServiceList.setAdapter(serviceAdapter);
        }
    }

    private void initData() {
        // A missing extra gives -1, which matches neither order-type branch in showOrderDetail.
        orderType = getIntent().getIntExtra("order_type", -1);
        orderDetailPresenter = new OrderDetailDrPresenter(this);
        cancelOrderPresenter = new OrderActionPresenter(this);
        payPresenter = new OrderStatusPresenter(this);
        paySuccessPresenter = new OrderSubmitPresenter(this);
        orderId = getIntent().getStringExtra("order_id");
    }

    /**
     * Only issues the request. The result comes back later through this class's view callbacks
     * (showOrderDetail or the error methods), which end the loading state. Every caller passes
     * true.
     */
    private void loadOrderDetail(boolean showLoadingView) {
        if (showLoadingView) {
            showLoading();
        }
        // The user id from UserPrefs and the intent's orderId form the request. orderId can be
        // null if the extra was missing.
        if (orderDetailPresenter != null) {
            orderDetailPresenter.sendReport(UserPrefs.getUserId(), orderId);
        }

    }

    @OnClick({R.id.order_detail_IvTipClose, R.id.order_detail_IvBtPhone, R.id.order_detail_TvLeft, R.id.order_detail_TvRight, R.id.order_detail_TvBottomRefundHint})
    public void onViewClick(View view) {
        // The refund hint id in this switch is registered by the @OnClick list and matches the
        // binding, so that case runs from a tap.
        switch (view.getId()) {
            case R.id.order_detail_TvLeft:
                // The button's trimmed label is the dispatch key, so the label text sent with the
                // order decides which action runs.
                handleButtonClick(mTvLeft.getText().toString().trim());
                break;
            case R.id.order_detail_TvRight:
                handleButtonClick(mTvRight.getText().toString().trim());
                break;
            case R.id.order_detail_IvTipClose:
                ((View) mIvTipClose.getParent()).setVisibility(View.GONE);
                break;
            case R.id.order_detail_IvBtPhone:
                // Dials the technician number from the loaded entity. This needs orderDetail to be
                // set already.
                CallUtils.callPhone(this, orderDetail.getBtPhone());
                break;
            case R.id.order_detail_TvBottomRefundHint:
                //基础包退款入口
                if (!StringUtils.isEmpty(orderDetail.getOrderRefundUrl()) && orderDetail.canChangeOrder()) {
                    WebAty.openFromContext((Context) this, orderDetail.getOrderRefundUrl());
                }
                break;
        }
    }

    /**
     * Labels that share a case run the same action. A label not listed here falls through the
     * switch and nothing happens.
     */
    private void handleButtonClick(String btnText) {
        switch (btnText) {
            case "取消预约":
            case "取消订单":
                showCancelOrderDialog();
                break;
            case "订单变更":
            case "预约变更":
            case "联系技师":
                showContactTechnicianDialog();
                break;
            case "查看评价":
                CommentDetailAty.start(this, orderId);
                break;
            case "退款详情":
                MineRefundDetailAty.start(this, orderId, 2);
                break;
            case "去评价":
                MineOrderAppraiseAty.start(this, orderId, requestCode);
                break;
            case "删除":
                showDeleteOrderDialog();
                break;
            case "去支付":
                // Password-free orders are paid through payPresenter using the entity's own order
                // id. Other orders open the payment screen for a result under requestCode 6001.
                if (orderDetail.isFreePay()) {
                    //免密
                    payPresenter.changePassword(UserPrefs.getUserId(), orderDetail.getOrderId());
                } else {
                    OrderPayAty.startForResult(this, orderId, requestCode);
                }
                break;
        }
    }

    private void showContactTechnicianDialog() {
        confirmDialog.reset();
        // The technician name is taken from the displayed text view, which showOrderDetail fills.
        confirmDialog.setMessage("如您要变更订单，请联系您所预约的技师 " + mTvBtName.getText().toString());
        confirmDialog.setCancelText("取消");
        confirmDialog.setConfirmText("联系技师");
        confirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onCancel() {
                confirmDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                confirmDialog.dismiss();
                CallUtils.callPhone(MineOrderDetailAty.this, orderDetail.getBtPhone());
            }
        });
        confirmDialog.show();
    }

    private void showDeleteOrderDialog() {
        confirmDialog.reset();
        confirmDialog.setMessage("是否删除此订单");
        confirmDialog.setCancelText("否");
        confirmDialog.setCancelTextColor(getResources().getColor(R.color.blue));
        confirmDialog.setConfirmText("是");
        confirmDialog.setConfirmTextColor(getResources().getColor(R.color.blue));
        confirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onCancel() {
                confirmDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                confirmDialog.dismiss();
                // The outcome comes back through the view callbacks. showMessage finishes this
                // screen when it receives "delete".
                if (cancelOrderPresenter != null) {
                    cancelOrderPresenter.deleteOrder(UserPrefs.getUserId(), orderId);
                }
            }
        });
        confirmDialog.show();
    }

    /**
     * 取消订单
     */
    private void cancelOrder() {
        // State 1 leads to the refund application screen, started for a result. Any other state
        // cancels directly through the presenter, and showMessage reloads when it receives
        // "cancel".
        if (orderDetail.getOrderState() == 1) {
            //退款
            MineRefundApplyAty.start(this, orderId, requestCode);
        } else {
            if (cancelOrderPresenter != null) {
                cancelOrderPresenter.cancelOrder(UserPrefs.getUserId(), orderId);
            }
        }
    }

    private void showCancelOrderDialog() {
        confirmDialog.reset();
        confirmDialog.setMessage("是否取消此订单");
        confirmDialog.setCancelText("否");
        confirmDialog.setConfirmText("是");
        confirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onCancel() {
                confirmDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                confirmDialog.dismiss();
                cancelOrder();
            }
        });
        confirmDialog.show();
    }

    @Override
    protected void onRetry(View view) {
        // A retry from the error state repeats the full load with the loading view.
        loadOrderDetail(true);
    }

    @Override
    public void showOrderDetail(IOrderDetailDrEntity orderDetailDrEntity) {
        this.orderDetail = orderDetailDrEntity;
        //下单时间
        if (orderDetailDrEntity.getOrderState() == 2) {
            mTvTimeCount.setVisibility(View.VISIBLE);
            long overTime = Long.parseLong(orderDetailDrEntity.getOrderRemainTime());
            startCountDown(overTime);
        } else {
            mTvTimeCount.setVisibility(View.GONE);
        }
        //获取数据
        mTvOrderNum.setText(orderDetailDrEntity.getOrderNumber());
        mTvStatus.setText(orderDetailDrEntity.getOrderStateName());
        mTvName.setText(orderDetailDrEntity.getOrderUserName());
        mTvPhone.setText(orderDetailDrEntity.getOrderUserPhone());
        ImageLoader.loadBeauticianAvatar(mIvBeautician, orderDetailDrEntity.getOrderBtImage());
        mTvBtName.setText(orderDetailDrEntity.getOrderBtName());
        mTvBpName.setText(orderDetailDrEntity.getOrderBpName());
        mTvBpAddress.setText(orderDetailDrEntity.getOrderBpAddress());
        // For ORDER_TYPE_RESERVE a fresh adapter is built on every load. For ORDER_TYPE_PACK the
        // current adapter is kept as it is.
        if (orderType == AppConfig.ORDER_TYPE_PACK) {
        } else if (orderType == AppConfig.ORDER_TYPE_RESERVE) {
            serviceAdapter = new OrderDetailServiceAdapter(orderDetailDrEntity.getOrderServiceList());
        }
        // serviceAdapter may be null here, in which case the list shows no adapter.
        mRvServiceList.setAdapter(serviceAdapter);
        if (serviceAdapter != null) {
            // The new reserve adapter already holds this list, and setNewData hands the same list
            // to it again.
            serviceAdapter.setNewData(orderDetailDrEntity.getOrderServiceList());
        }
        mTvPayTip.setText(orderDetailDrEntity.getOrderPayWay());
        // The change-amount row is shown only when the entity asks for it, but its text is set
        // either way.
        mRlChange.setVisibility(orderDetailDrEntity.showChangeAmount() ? View.VISIBLE : View.GONE);
        mTvChangeAmount.setText(orderDetailDrEntity.getChangeAmount());
        // The price row is always hidden, yet mTvPrice is still filled below.
        mRlPrice.setVisibility(View.GONE);//开单金额不显示
        mTvPrice.setText(orderDetailDrEntity.getOrderPrice());
        mTvCouponName.setText(orderDetailDrEntity.getOrderCuponName());
        mTvCouponTip.setText(orderDetailDrEntity.getOrderCuponPrice());
        mTvAmount.setText(orderDetailDrEntity.getOrderAmount());
        followAdapter.setNewData(orderDetailDrEntity.getOrderStateList());
        // trim() throws on a null tip. A tip that is empty or only whitespace hides the view.
        mTvTip.setVisibility(StringUtils.isEmpty(orderDetailDrEntity.getOrderBottomTip().trim()) ? View.GONE : View.VISIBLE);
        mTvTip.setText(orderDetailDrEntity.getOrderBottomTip());
        ((View) mTvTip.getParent()).setVisibility(mTvTip.getVisibility());
        // This second setText on mTvPhone replaces the user phone set above, so the field ends up
        // showing getOrderSerPhone.
        mTvPhone.setText(orderDetailDrEntity.getOrderSerPhone());
        if (orderType == AppConfig.ORDER_TYPE_PACK) {
            // Only pack orders toggle the refund hint. For other types it keeps whatever
            // visibility it had before.
            mTvBottomRefundHint.setVisibility(orderDetailDrEntity.canChangeOrder() ? View.VISIBLE : View.GONE);
        }
        //底部按钮
        mLlBottom.setVisibility(orderDetailDrEntity.isShowOrderBottom() ? View.VISIBLE : View.GONE);
        mTvLeft.setVisibility(orderDetailDrEntity.isShowLeftHandler() ? View.VISIBLE : View.GONE);
        mTvLeft.setText(orderDetailDrEntity.getOrderLeftHandler());
        mTvRight.setVisibility(orderDetailDrEntity.isShowRightHandler() ? View.VISIBLE : View.GONE);
        mTvRight.setText(orderDetailDrEntity.getOrderRightHandler());
        // A "去支付" or "去评价" label gets the filled background with white text. Any other label, or a
        // hidden button, gets the outlined style with black text. The right button follows the
        // same rule below.
        if (orderDetailDrEntity.isShowLeftHandler() && (orderDetailDrEntity.getOrderLeftHandler().equals("去支付")
                || orderDetailDrEntity.getOrderLeftHandler().equals("去评价"))) {
            mTvLeft.setBackgroundResource(R.drawable.bg_shape_button_enable_radius20);
            mTvLeft.setTextColor(Color.WHITE);
        } else {
            mTvLeft.setBackgroundResource(R.drawable.bg_shape_stroke999999_radius20);
            mTvLeft.setTextColor(Color.BLACK);
        }
        if (orderDetailDrEntity.isShowRightHandler() && (orderDetailDrEntity.getOrderRightHandler().equals("去支付")
                || orderDetailDrEntity.getOrderRightHandler().equals("去评价"))) {
            mTvRight.setBackgroundResource(R.drawable.bg_shape_button_enable_radius20);
            mTvRight.setTextColor(Color.WHITE);
        } else {
            mTvRight.setBackgroundResource(R.drawable.bg_shape_stroke999999_radius20);
            mTvRight.setTextColor(Color.BLACK);
        }
        // Switches the state layout from loading or error to the filled content.
        showContent();
    }

    @Override
    public void showError(String error) {
        super.showError(error);
    }

    /**
     * The session ran out (code 6501): the page shows the message in its error state.
     */
    @Override
    public void showSessionError(String msg) {
        // Session errors use the same full-page error state as other load failures, so onRetry can
        // reload.
        showError(msg);
    }

    @Override
    public void showMessage(String message) {
        //结果返回上一页面用于刷新
        setResult(Activity.RESULT_OK);
        // message.equals throws on a null message. Messages other than "delete" and "cancel" only
        // set the result.
        if (message.equals("delete")) {
            MineOrderDetailAty.this.finish();
        } else if (message.equals("cancel")) {
            loadOrderDetail(true);
        }
    }

    @Override
    public void showError2(String error) {
        // Shown as a toast, so the loaded content stays on screen.
        showToast(error);
    }

    @Override
    public void refreshData() {
        // Sends the loaded order's id and number together with fixed literal values. This needs
        // orderDetail to be set.
        if (paySuccessPresenter != null) {
            paySuccessPresenter.register(
                    UserPrefs.getUserId(),
                    orderDetail.getOrderId(),
                    orderDetail.getOrderNumber(),
                    "9000",
                    "success",
                    5,
                    "", "0");
        }
    }

    @Override
    public void showPayResult(BaseEntity result, int payType) {
        // Opens the success screen with the order number under requestCode. The result and payType
        // arguments are not read.
        OrderPaySuccessAty.launch(this, orderDetail.getOrderNumber(), requestCode, "");
    }

    //支付失败
    @Override
    public void showPayError(int errType, String message) {
        showToast(message);
    }

    /**
     * 开启计数器
     *
     * @param countDownTime
     */
    private void startCountDown(long countDownTime) {
        // The formatter comes from getInstance and is captured by the timer below. With hours
        // turned off, only its minutes and seconds fields are displayed.
        final CountDownFormatter formatter = CountDownFormatter.getInstance();
        formatter.setHasHour(false);
        // The input is in milliseconds: for example 90000 becomes setRemaining(90), that is 90
        // seconds.
        formatter.setRemaining(countDownTime / 1000);
        mTvTimeCount.setText(String.format("%s:%s", formatter.minutes, formatter.seconds));
        // Ticks once a second for the full remaining time, and the field keeps the timer so
        // onDestroy can cancel it.
        countDownTimer = new CountDownTimer(countDownTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The shared formatter is updated with millisUntilFinished, so each tick
                // writes the remaining minutes and seconds.
                formatter.setRemaining(millisUntilFinished / 1000);
                mTvTimeCount.setText(String.format("%s:%s", formatter.minutes, formatter.seconds));
            }

            @Override
            public void onFinish() {
                //重新请求订单详情
                countDownTimer.cancel();
                loadOrderDetail(true);
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the dialog and cancelling the timer stops onFinish from starting a reload
        // after the screen is gone.
        if (confirmDialog != null) {
            confirmDialog.release();
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The parameter shadows the field, so the check compares against this.requestCode (6001).
        // It covers every screen this class starts for a result.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            //结果返回上一页面用于刷新
            setResult(Activity.RESULT_OK);
            // AppConfig.needRefreshOrder is a shared static flag. It is cleared after finishing,
            // so the next return to this screen reloads the detail again instead of finishing.
            if(AppConfig.needRefreshOrder){
                MineOrderDetailAty.this.finish();
                AppConfig.needRefreshOrder = false;
            }else{
                loadOrderDetail(true);
            }
        }
    }
}
