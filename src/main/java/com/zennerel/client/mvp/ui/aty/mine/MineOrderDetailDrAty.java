/*
 * Shows one order's details and lets the user act on it. The page reads an order id from its
 * launching Intent and requests the detail with saveContact on the order-detail presenter.
 * showOrderDetail then fills every section and stores the state, phone and entity that later
 * clicks read. The two bottom buttons act on their label text through handleLeftAction and
 * handleRightAction, using a shared confirm dialog, other screens started with request codes, or
 * three other presenters. Messages from order actions and results from code-95 screens set
 * RESULT_OK for the caller, then either close the page or reload the detail with the same
 * saveContact call.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.CallUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.baselib.views.imageview.SelectableRoundedImageView;
import com.zennerel.client.config.AppConfig;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderDetailDrEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.contract.ContactView;
import com.zennerel.client.mvp.contract.PasswordView;
import com.zennerel.client.mvp.contract.RegisterView;
import com.zennerel.client.mvp.presenter.impl.OrderActionPresenter;
import com.zennerel.client.mvp.presenter.impl.OrderDetailDrPresenter;
import com.zennerel.client.mvp.presenter.impl.OrderStatusPresenter;
import com.zennerel.client.mvp.presenter.impl.OrderSubmitPresenter;
import com.zennerel.client.mvp.ui.adapter.OrderDetailServiceAdapter;
import com.zennerel.client.mvp.ui.adapter.OrderFollowAdapter;
import com.zennerel.client.mvp.ui.aty.CommentDetailAty;
import com.zennerel.client.mvp.ui.aty.OrderPayAty;
import com.zennerel.client.mvp.ui.aty.OrderPaySuccessAty;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.MineNoticeView;
import com.zennerel.client.mvp.ui.view.OrderDetailDrView;
import com.zennerel.client.mvp.ui.view.PayResultView;
import com.zennerel.client.mvp.ui.view.RefreshView;
import com.zennerel.client.mvp.ui.dialog.ConfirmDialog;
import com.zennerel.client.mvp.ui.countdown.CountdownTicker;

import java.util.ArrayList;

/**
 * 订单详情
 */
public class MineOrderDetailDrAty extends BaseStateTitleAty implements MineNoticeView, OrderDetailDrView, RefreshView, PayResultView {

    @BindView(R.id.orderdt_TvNum)
    TextView mTvNum;
    @BindView(R.id.orderdt_TvStatus)
    TextView mTvStatus;
    @BindView(R.id.orderdt_TvTimeCount)
    TextView mTvTimeCount;
    @BindView(R.id.orderdt_TvName)
    TextView mTvName;
    @BindView(R.id.orderdt_TvPhone)
    TextView mTvPhone;
    @BindView(R.id.orderdt_IvBeautician)
    SelectableRoundedImageView mIvBeautician;
    @BindView(R.id.orderdt_TvBtName)
    TextView mTvBtName;
    @BindView(R.id.orderdt_TvBpName)
    TextView mTvBpName;
    @BindView(R.id.orderdt_RlBpName)
    RelativeLayout mRlBpName;
    @BindView(R.id.orderdt_TvBpAddress)
    TextView mTvBpAddress;
    @BindView(R.id.orderdt_IvBtPhone)
    ImageView mIvBtPhone;
    @BindView(R.id.orderdt_RvServiceList)
    RecyclerView mRvServiceList;
    @BindView(R.id.orderdt_TvPayTip)
    TextView mTvPayTip;
    @BindView(R.id.orderdt_RlChange)
    RelativeLayout mRlChange;
    @BindView(R.id.orderdt_TvChangeAmount)
    TextView mTvChangeAmount;
    @BindView(R.id.orderdt_RlPrice)
    RelativeLayout mRlPrice;
    @BindView(R.id.orderdt_TvPrice)
    TextView mTvPrice;
    @BindView(R.id.orderdt_TvCouponName)
    TextView mTvCouponName;
    @BindView(R.id.orderdt_TvCouponTip)
    TextView mTvCouponTip;
    @BindView(R.id.orderdt_TvAmount)
    TextView mTvAmount;
    @BindView(R.id.orderdt_RvFollow)
    RecyclerView mRvFollow;
    @BindView(R.id.orderdt_TvBottomTip)
    TextView mTvBottomTip;
    @BindView(R.id.orderdt_TvTipClose)
    View mTvTipClose;
    @BindView(R.id.orderdt_TvSerPhone)
    TextView mTvSerPhone;
    @BindView(R.id.orderdt_LlBottom)
    LinearLayout mLlBottom;
    @BindView(R.id.orderdt_TvLeft)
    TextView mTvLeft;
    @BindView(R.id.orderdt_TvRight)
    TextView mTvRight;

    /**
     * 订单操作
     */
    private OrderActionPresenter orderActionPresenter;

    /**
     * 订单详情
     */
    private ContactView orderPresenter;

    /**
     * 服务项目
     */
    private OrderDetailServiceAdapter serviceAdapter;

    /**
     * 订单跟踪
     */
    private OrderFollowAdapter trackAdapter;

    /**
     * 对话框
     */
    private ConfirmDialog confirmDialog;

    /**
     * Read from the "order_id" extra in initPresenters; every request and every started screen
     * passes it on, so it must be set before loadDetail runs.
     */
    private String orderId;

    /**
     * Sends the pay result in refreshData; the success path continues in showPayResult.
     */
    private RegisterView payResultPresenter;

    /**
     * The one live countdown: startCountdown replaces it on each state-2 load and onDestroy stops
     * it.
     */
    private CountdownTicker countdownTimer;

    /**
     * 订单状态
     */
    private int orderState;

    /**
     * 支付状态
     */
    private int payMethodState;

    /**
     * Beautician phone saved by showOrderDetail and dialed when the phone icon is tapped; it stays
     * null until a detail has been shown.
     */
    private String btPhone;

    /**
     * Last entity passed to showOrderDetail; the free-pay check, refreshData and showPayResult
     * read its order id and number from here.
     */
    private IOrderDetailDrEntity orderDetail;

    /**
     * Used only when the label is "去支付" and the stored entity reports isFreePay.
     */
    private PasswordView freePayPresenter;

    /**
     * 启动订单详情页, startForResult 用
     */
    public static void start(Fragment context, String orderId, int requestCode) {
        // Same as the Activity overload, but started from the fragment, so Android delivers the
        // result to that fragment's onActivityResult.
        Intent intent = new Intent(context.getContext(), MineOrderDetailDrAty.class);
        // This key must match the one read back in initPresenters.
        intent.putExtra("order_id", orderId);
        // Started for a result because this page sets RESULT_OK after order changes, which lets
        // the caller refresh its own list.
        context.startActivityForResult(intent, requestCode);
    }

    public static void start(Activity context, String orderId, int requestCode) {
        Intent intent = new Intent(context, MineOrderDetailDrAty.class);
        intent.putExtra("order_id", orderId);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_mine_order_dr_detail, "订单详情");

        // Order matters: the adapters must exist before a detail can be shown, and initPresenters
        // sets orderId and the presenter before loadDetail sends them.
        initViews();
        initPresenters();
        loadDetail();
    }

    private void initViews() {
        // One dialog serves both the delete and the cancel prompt; each prompt sets its message,
        // button texts and listener again after show.
        confirmDialog = ConfirmDialog.create(this);

        StatusBarHelper.with(this).statusBarColor(R.color.white).init();
        titleBar.init();

        mRvFollow.setLayoutManager(new LinearLayoutManager(this));
        // Both lists start empty and are replaced by setNewData in showOrderDetail.
        trackAdapter = new OrderFollowAdapter(new ArrayList<>());
        mRvFollow.setAdapter(trackAdapter);

        serviceAdapter = new OrderDetailServiceAdapter(new ArrayList<>());
        mRvServiceList.setLayoutManager(new LinearLayoutManager(this));
        mRvServiceList.setAdapter(serviceAdapter);
        // 防止滑动的时候会冲突
        mRvServiceList.setNestedScrollingEnabled(false);
    }

    private void initPresenters() {
        // All four presenters are built with this activity, and orderId is read after them;
        // loadDetail needs both.
        orderPresenter = new OrderDetailDrPresenter(this);
        orderActionPresenter = new OrderActionPresenter(this);
        freePayPresenter = new OrderStatusPresenter(this);
        payResultPresenter = new OrderSubmitPresenter(this);

        orderId = getIntent().getStringExtra("order_id");
    }

    private void loadDetail() {
        // The loading state stays until showOrderDetail calls showContent at its end.
        showLoading();
        if (orderPresenter != null) {
            // The same request is sent by onRetry, the end of the countdown, a "cancel" message
            // and a code-95 result.
            orderPresenter.saveContact(UserPrefs.getUserId(), orderId);
        }
    }

    @Override
    protected void onRetry(View v) {
        // Retry from the error state sends the detail request again, without calling showLoading
        // first.
        if (orderPresenter != null) {
            orderPresenter.saveContact(UserPrefs.getUserId(), orderId);
        }
    }

    @Override
    public void showOrderDetail(IOrderDetailDrEntity entity) {
        // These fields outlive this call, because the click handlers read them later instead of
        // the views.
        orderDetail = entity;
        // 状态
        orderState = entity.getOrderState();
        // 支付
        payMethodState = entity.getOrderPayMethodState();
        // 美容师电话
        btPhone = entity.getOrderBtPhone();

        // Only state 2 has a countdown. The remaining time string is parsed as a long, so "90"
        // starts a ticker at 90. Any other state hides the timer text.
        if (entity.getOrderState() == 2) {
            // 显示剩余时间倒计时
            mTvTimeCount.setVisibility(View.VISIBLE);
            startCountdown(Long.parseLong(entity.getOrderRemainTime()));
        } else {
            mTvTimeCount.setVisibility(View.GONE);
        }

        // 基础信息
        mTvNum.setText(entity.getOrderNumber());
        mTvStatus.setText(entity.getOrderStateName());

        // 联系信息
        mTvName.setText(entity.getOrderUserName());
        mTvPhone.setText(entity.getOrderUserPhone());

        // 美容师
        ImageLoader.loadAvatar(mIvBeautician, entity.getOrderBtImage());
        mTvBtName.setText(entity.getOrderBtName());
        mTvBpName.setText(entity.getOrderBpName());
        mTvBpAddress.setText(entity.getOrderBpAddress());
        // setNewData replaces the list rather than appending, so a reload shows only the new
        // items.
        serviceAdapter.setNewData(entity.getOrderServiceList());

        // 支付
        mTvPayTip.setText(entity.getOrderPayWay());

        // 差价
        mRlChange.setVisibility(entity.showChangeAmount() ? View.VISIBLE : View.GONE);
        // The text is set even when the row is hidden, so a later load that shows the row needs no
        // extra step.
        mTvChangeAmount.setText(entity.getChangeAmount());

        // 价格
        mRlPrice.setVisibility(View.GONE);
        mTvPrice.setText(entity.getOrderPrice());
        mTvCouponName.setText(entity.getOrderCuponName());
        mTvCouponTip.setText(entity.getOrderCuponPrice());
        mTvAmount.setText(entity.getOrderAmount());

        // 订单跟踪
        trackAdapter.setNewData(entity.getOrderTrackList());

        // 底部 Tips
        mTvBottomTip.setVisibility(StringUtils.isEmpty(entity.getOrderBottomTip().trim()) ? View.GONE : View.VISIBLE);
        mTvBottomTip.setText(entity.getOrderBottomTip());
        // Closing the tip hides its whole parent, and showing the parent again here brings the tip
        // back when a reload carries a non-blank tip. A tip of "  " trims to empty, so the tip
        // goes GONE and the parent is left as it was.
        if (mTvBottomTip.getVisibility() == View.VISIBLE && mTvBottomTip.getParent() instanceof View) {
            ((View) mTvBottomTip.getParent()).setVisibility(View.VISIBLE);
        }
        mTvSerPhone.setText(entity.getOrderSerPhone());
        mLlBottom.setVisibility(entity.isShowOrderBottom() ? View.VISIBLE : View.GONE);
        mTvLeft.setVisibility(entity.isShowLeftHandler() ? View.VISIBLE : View.GONE);
        // Label text is set even for a hidden button, because clicks are dispatched on the text,
        // not the id.
        mTvLeft.setText(entity.getOrderLeftHandler());
        mTvRight.setVisibility(entity.isShowRightHandler() ? View.VISIBLE : View.GONE);
        mTvRight.setText(entity.getOrderRightHandler());
        // 先改 leftBtn
        if (entity.isShowLeftHandler()
                && (entity.getOrderLeftHandler().equals("去支付") || entity.getOrderLeftHandler().equals("去评价"))) {
            // Labels "去支付" and "去评价" get the filled style with white text, and any other label,
            // such as "删除", gets the outlined style with black text. A hidden button always gets
            // the outlined style.
            mTvLeft.setBackgroundResource(R.drawable.bg_shape_button_enable_radius20);
            mTvLeft.setTextColor(Color.WHITE);
        } else {
            mTvLeft.setBackgroundResource(R.drawable.bg_shape_stroke999999_radius20);
            mTvLeft.setTextColor(Color.BLACK);
        }
        // 改 rightBtn
        if (entity.isShowRightHandler()
                && (entity.getOrderRightHandler().equals("去支付") || entity.getOrderRightHandler().equals("去评价"))) {
            mTvRight.setBackgroundResource(R.drawable.bg_shape_button_enable_radius20);
            mTvRight.setTextColor(Color.WHITE);
        } else {
            mTvRight.setBackgroundResource(R.drawable.bg_shape_stroke999999_radius20);
            mTvRight.setTextColor(Color.BLACK);
        }
        // The page leaves its loading or error state only after every view has been filled.
        showContent();
    }

    private void startCountdown(long time) {
        // A new ticker is made on every state-2 reload and the previous one is stopped here,
        // so only the last one needs stopping in onDestroy.
        if (countdownTimer != null) {
            countdownTimer.stop();
        }
        countdownTimer = new CountdownTicker();
        countdownTimer.start(time);
        countdownTimer.setCallback(new CountdownTicker.TickCallback() {
            @Override
            public void onTick(String remainTime) {
                // The ticker supplies the formatted remaining time, which is shown as given.
                mTvTimeCount.setText(remainTime);
            }

            @Override
            public void onFinished() {
                // 倒计时结束，重新加载订单详情
                if (orderPresenter != null && orderId != null) {
                    // Reloading refreshes the status and buttons; if the order is still in state
                    // 2, startCountdown replaces this ticker.
                    orderPresenter.saveContact(UserPrefs.getUserId(), orderId);
                }
            }
        });
    }

    // ---------------------------------------- Event ----------------------------------------

    @OnClick({R.id.orderdt_IvBtPhone, R.id.orderdt_TvTipClose, R.id.orderdt_TvLeft, R.id.orderdt_TvRight})
    public void onViewClicked(View view) {
        // Reached through the debouncing listeners set up in the view binding.
        switch (view.getId()) {
            case R.id.orderdt_IvBtPhone:
                // 美容师-拨打电话
                CallUtils.callPhone(this, btPhone);
                break;
            case R.id.orderdt_TvTipClose:
                // Tip关闭
                ViewParent parent = mTvTipClose.getParent();
                if (parent instanceof View) {
                    ((View) parent).setVisibility(View.GONE);
                }
                break;
            case R.id.orderdt_TvLeft:
                // 左按钮操作
                handleLeftAction(mTvLeft.getText().toString().trim());
                break;
            case R.id.orderdt_TvRight:
                // 右按钮操作
                handleRightAction(mTvRight.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    /**
     * 左按钮操作
     */
    private void handleLeftAction(String state) {
        // "删除" and "取消订单" open confirm dialogs, and "去支付" and "去评价" go to handleRightAction so
        // both buttons share that logic. Any other label does nothing.
        switch (state) {
            case "删除":
                showDeleteDialog();
                break;
            case "取消订单":
                showCancelDialog();
                break;
            case "去支付":
            case "去评价":
                handleRightAction(state);
                break;
            default:
                break;
        }
    }

    private void showDeleteDialog() {
        confirmDialog.show();
        // Set after show. The delete prompt also makes both buttons blue; the cancel prompt leaves
        // the colors untouched.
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
                if (orderActionPresenter != null) {
                    // showMessage handles a "delete" message by setting RESULT_OK and finishing
                    // the page.
                    orderActionPresenter.deleteOrder(UserPrefs.getUserId(), orderId);
                }
            }
        });
    }

    private void showCancelDialog() {
        confirmDialog.show();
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
    }

    private void cancelOrder() {
        // State 1 opens the refund application screen instead of cancelling directly; its
        // RESULT_OK comes back under code 95. Other states call cancelOrder, and a "cancel"
        // message in showMessage reloads the detail.
        if (orderState == 1) {
            // 退款申请
            MineRefundApplyAty.start(this, orderId, 95);
        } else if (orderActionPresenter != null) {
            orderActionPresenter.cancelOrder(UserPrefs.getUserId(), orderId);
        }
    }

    /**
     * 右按钮操作
     */
    private void handleRightAction(String state) {
        switch (state) {
            case "去支付":
                // A free order skips the pay screen and calls changePassword with the entity's own
                // order id.
                if (orderDetail.isFreePay()) {
                    // 零元购
                    freePayPresenter.changePassword(UserPrefs.getUserId(), orderDetail.getOrderId());
                } else {
                    // Request code 95 makes onActivityResult close or reload this page when
                    // payment returns RESULT_OK.
                    OrderPayAty.startForResult(this, orderId, 95);
                }
                break;
            case "去评价":
                MineOrderAppraiseAty.start(this, orderId, 95);
                break;
            case "退款详情":
                // Request code 2 is not handled in onActivityResult, so coming back from refund
                // details changes nothing here.
                MineRefundDetailAty.start(this, orderId, 2);
                break;
            case "查看评价":
                // Started without a request code, so no result comes back to this page.
                CommentDetailAty.start(this, orderId);
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(final String error) {
        super.showError(error);
    }

    /**
     * The session ran out (code 6501): the page shows the message in its error state.
     */
    @Override
    public void showSessionError(String msg) {
        showError(msg);
    }

    @Override
    public void showMessage(String msg) {
        // Every message marks the order as changed for the caller; only "delete" and "cancel"
        // trigger anything further.
        setResult(RESULT_OK);
        if (msg.equals("delete")) {
            // 删除
            finish();
        } else if (msg.equals("cancel")) {
            // 取消
            // 重新刷新该页面
            if (orderPresenter != null) {
                orderPresenter.saveContact(UserPrefs.getUserId(), orderId);
            }
        }
    }

    @Override
    public void showError2(String error) {
        // These errors go to a toast rather than through showError.
        showToast(error);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (confirmDialog != null) {
            confirmDialog.release();
        }

        if (countdownTimer != null) {
            countdownTimer.stop();
            countdownTimer = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK under code 95 acts here; code 2 and cancelled results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 95:
                    setResult(RESULT_OK);
                    // The static flag in AppConfig is a one-shot signal: when it is set, this page
                    // closes and clears it so later detail pages stay open. Otherwise the detail
                    // reloads.
                    if (AppConfig.closeOrderDetail) {
                        finish();
                        AppConfig.closeOrderDetail = false;
                    } else if (orderPresenter != null) {
                        orderPresenter.saveContact(UserPrefs.getUserId(), orderId);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void refreshData() {
        // Submits a successful pay result for the stored order with fixed argument values.
        if (payResultPresenter != null) {
            // 提交支付结果
            payResultPresenter.register(UserPrefs.getUserId(), orderDetail.getOrderId(), orderDetail.getOrderNumber(), "9000", "success", 5, "", "0");
        }
    }

    @Override
    public void showPayResult(BaseEntity entity, int flag) {
        // 跳转订单支付成功页面
        OrderPaySuccessAty.launch(this, orderDetail.getOrderNumber(), 95, "");
    }

    @Override
    public void showPayError(int flag, String e) {
        showToast(e);
    }
}
