/*
 * Shows one online order's details and lets the user act on it, with the order id taken from the
 * "order_id" extra that both start overloads put in the Intent. onCreate inflates the layout,
 * binds the views, builds the presenters and asks orderPresenter for the order; showOrderDetail
 * then caches the order state, technician phone, refund link and change flag, and fills the
 * header, service list, price block and bottom buttons. The bottom buttons are dispatched by their
 * visible text, so the labels set in fillActionButtons decide what a tap does. After a cancel, a
 * finished countdown, or a result with request code 94, the same request runs again.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.TextViewUtils;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.CallUtils;
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.views.imageview.SelectableRoundedImageView;
import com.zennerel.client.config.AppConfig;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderDetailOlEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.presenter.impl.OrderActionPresenter;
import com.zennerel.client.mvp.presenter.impl.OrderDetailOlPresenter;
import com.zennerel.client.mvp.contract.NicknameView;
import com.zennerel.client.mvp.ui.adapter.OrderOlDetailPackAdapter;
import com.zennerel.client.mvp.ui.adapter.OrderOlDetailSerAdapter;
import com.zennerel.client.mvp.ui.adapter.OrderStateTrackingAdapter;
import com.zennerel.client.mvp.ui.aty.CommentDetailAty;
import com.zennerel.client.mvp.ui.aty.OrderPayAty;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.MineNoticeView;
import com.zennerel.client.mvp.ui.view.OrderDetailOlView;
import com.zennerel.client.mvp.ui.dialog.ConfirmDialog;
import com.zennerel.client.mvp.ui.countdown.CountdownTicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * @desc 线上订单详情
 */
public class MineOrderDetailOlAty extends BaseStateTitleAty implements MineNoticeView, OrderDetailOlView {

    /**
     * Both overloads start this screen for a result, so the caller's onActivityResult sees the
     * RESULT_OK that this screen sets after a pay, cancel or delete.
     */
    public static void start(final Fragment fragment, String orderId, int requestCode) {
        Intent mIntent = new Intent(fragment.getContext(), MineOrderDetailOlAty.class);
        mIntent.putExtra("order_id", orderId);
        fragment.startActivityForResult(mIntent, requestCode);
    }

    public static void start(final Activity activity, String orderId, int requestCode) {
        Intent mIntent = new Intent(activity, MineOrderDetailOlAty.class);
        mIntent.putExtra("order_id", orderId);
        activity.startActivityForResult(mIntent, requestCode);
    }

    /**
     * Declared as NicknameView but built as an OrderDetailOlPresenter; its saveNickname(userId,
     * orderId) call is the single request this screen makes to load or reload the order.
     */
    private NicknameView orderPresenter;
    private OrderActionPresenter operatePresenter;

    private String orderId;

    private ConfirmDialog confirmDialog;
    private OrderStateTrackingAdapter trackAdapter;

    @BindView(R.id.orderdt_TvStatus)
    TextView mTvStatus;
    @BindView(R.id.orderdt_RlTimeCount)
    RelativeLayout mRlTimeCount;
    @BindView(R.id.orderdt_TvTimeCount)
    TextView mTvTimeCount;
    @BindView(R.id.orderdt_TvTimeStr)
    TextView mTvTimeStr;
    @BindView(R.id.orderdt_TvTime)
    TextView mTvTime;
    @BindView(R.id.orderdt_RlChangeTime)
    RelativeLayout mRlChangeTime;
    @BindView(R.id.orderdt_TvChangeTime)
    TextView mTvChangeTime;

    @BindView(R.id.orderdt_TvName)
    TextView mTvName;
    @BindView(R.id.orderdt_TvPhone)
    TextView mTvPhone;
    @BindView(R.id.orderdt_TvAddress)
    TextView mTvAddress;

    @BindView(R.id.orderdt_IvBeautician)
    SelectableRoundedImageView mIvBeautician;
    @BindView(R.id.orderdt_IvBtPhone)
    ImageView mIvBtPhone;
    @BindView(R.id.orderdt_TvBtName)
    TextView mTvBtName;
    @BindView(R.id.orderdt_TvBpName)
    TextView mTvBpName;

    @BindView(R.id.orderdt_RvServiceList)
    RecyclerView mRvServiceList;

    @BindView(R.id.orderdt_TvBottomTip)
    TextView mTvBottomTip;
    @BindView(R.id.orderdt_TvBottomRefundHint)
    TextView mTvBottomRefundHint;
    @BindView(R.id.orderdt_RlNum)
    RelativeLayout mRlNum;
    @BindView(R.id.orderdt_TvNum)
    TextView mTvNum;
    @BindView(R.id.orderdt_Viewline)
    View mViewline;
    @BindView(R.id.orderdt_RvFollow)
    RecyclerView mRvFollow;
    @BindView(R.id.orderdt_TvSerPhone)
    TextView mTvSerPhone;
    @BindView(R.id.orderdt_LlBotoom)
    LinearLayout mLlBotoom;
    @BindView(R.id.orderdt_TvLeft)
    TextView mTvLeft;
    @BindView(R.id.orderdt_TvRight)
    TextView mTvRight;
    @BindView(R.id.orderdt_TvCouponName)
    TextView mTvCouponName;
    @BindView(R.id.orderdt_TvCouponTip)
    TextView mTvCouponTip;
    @BindView(R.id.orderdt_TvPayWay)
    TextView mTvPayTip;
    @BindView(R.id.orderdt_TvPrice)
    TextView mTvPrice;

    /**
     * 技师电话
     */
    private String beauticianMobile;
    /**
     * 订单状态
     */
    private int orderState;

    /**
     * 支付状态
     */
    private int orderPayState;

    /**
     * 退款链接
     */
    private String refundUrl;
    /**
     * Copied from the last entity shown; the refund-hint click reads it as a second guard, next to
     * the refund link.
     */
    private boolean canChangeOrder = false;
    private CountdownTicker countDownTimer;
    /**
     * Set once the header has been enlarged for the change-time line.
     */
    private boolean changeTimeExpanded = false;
    /**
     * Server times are in seconds, so each use multiplies by 1000 before building a Date; the
     * pattern puts three spaces between date and time.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd   HH:mm");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentLayout must run before initView, because the bound views and titleBar only
        // exist once the layout is inflated.
        setContentLayout(R.layout.activity_mine_order_ol_detail, "订单详情");
        // initView uses the bound views, and initData must set orderId before loadOrder reads it.
        initView();
        initData();
        loadOrder();
    }

    private void initView() {
        // One dialog is shared by the cancel, contact and delete prompts; each prompt rewrites its
        // text and listener before use.
        confirmDialog = ConfirmDialog.create(this);
        StatusBarHelper.with(this).statusBarColor(R.color.white).init();
        titleBar.init();
        TextViewUtils.setUnderline(mTvBottomRefundHint);
        // 服务流程列表
        mRvFollow.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; fillPriceInfo swaps in the order's tracking list with setNewData on each
        // load.
        trackAdapter = new OrderStateTrackingAdapter(new ArrayList<>());
        mRvFollow.setAdapter(trackAdapter);
    }

    private void initData() {
        orderId = getIntent().getStringExtra("order_id");
        orderPresenter = new OrderDetailOlPresenter(this);
        operatePresenter = new OrderActionPresenter(this);
    }

    /**
     * The loading state is shown first; the request is sent only when both the presenter and
     * orderId exist.
     */
    private void loadOrder() {
        showLoading();
        if (orderPresenter != null && orderId != null) {
            orderPresenter.saveNickname(UserPrefs.getUserId(), orderId);
        }
    }

    /**
     * Retry repeats the load request without calling showLoading again.
     */
    @Override
    protected void onRetry(View v) {
        if (orderPresenter != null && orderId != null) {
            orderPresenter.saveNickname(UserPrefs.getUserId(), orderId);
        }
    }

    @Override
    public void showOrderDetail(IOrderDetailOlEntity olEntity) {
        // A null entity is ignored, leaving the page in whatever state it was in.
        if (olEntity != null) {
            // These fields are cached because the click handlers and dialogs run later and read
            // them instead of the entity.
            orderState = olEntity.getOrderState();
            orderPayState = olEntity.getOrderPayState();
            beauticianMobile = olEntity.getOrderBtMobile();
            refundUrl = olEntity.getOrderRefundUrl();
            canChangeOrder = olEntity.canChangeOrder();
            fillHeader(olEntity);
            fillServiceList(olEntity);
            fillPriceInfo(olEntity);
            fillActionButtons(olEntity);
            // showContent comes last, so the page switches from loading to content only after
            // every section is filled.
            showContent();
        }
    }

    private void fillHeader(IOrderDetailOlEntity olEntity) {
        // State 2 shows the countdown row; getOrderRemainTime must be a numeric string or
        // Long.parseLong throws.
        if (olEntity.getOrderState() == 2) {
            mRlTimeCount.setVisibility(View.VISIBLE);
            startCountDown(Long.parseLong(olEntity.getOrderRemainTime()));
        } else {
            mRlTimeCount.setVisibility(View.GONE);
        }
        mRlChangeTime.setVisibility(olEntity.isShowOrderSerChange() ? View.VISIBLE : View.GONE);
        // 如果是改签时间
        if (olEntity.isShowOrderSerChange()) {
            mTvTimeStr.setText("改签时间");
            // Adding "" turns the value into a String for parseLong; for example 90 seconds
            // becomes 90 * 1000 = 90000 ms.
            mTvTime.setText(dateFormat.format(new Date(Long.parseLong(olEntity.getOrderSerChangeTime() + "") * 1000)));
            mTvChangeTime.setText("原预约时间：" + dateFormat.format(new Date(Long.parseLong(olEntity.getOrderCreateTime() + "") * 1000)));

            // showOrderDetail can run many times, after a retry, a cancel, the countdown finishing
            // or a result with code 94. Without this flag, each reload would add another 10dp to
            // the header and another 10dp to the name block's top margin.
            if (!changeTimeExpanded) {
                ViewGroup.LayoutParams layoutParams = ((View) mRlChangeTime.getParent()).getLayoutParams();
                // The extra change-time line needs 10dp more height in the header container. The
                // height is read and increased rather than set, so this is done only once.
                layoutParams.height = layoutParams.height + DensityUtils.dp2px(10);
                ((View) mRlChangeTime.getParent()).setLayoutParams(layoutParams);

                // The parent of mTvName is cast to ConstraintLayout.LayoutParams, so that parent
                // must sit inside a ConstraintLayout.
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ((View) mTvName.getParent()).getLayoutParams();
                params.topMargin = params.topMargin + DensityUtils.dp2px(10);
                ((View) mTvName.getParent()).setLayoutParams(params);
                changeTimeExpanded = true;
            }

        } else {
            // Without a change, each time text is set only when its value is non-empty, because
            // parseLong fails on an empty string.
            if (!StringUtils.isEmpty(olEntity.getOrderSerChangeTime())) {
                mTvChangeTime.setText("新预约时间：" + dateFormat.format(new Date(Long.parseLong(olEntity.getOrderSerChangeTime() + "") * 1000)));
            }
            if (!StringUtils.isEmpty(olEntity.getOrderCreateTime())) {
                mTvTime.setText(dateFormat.format(new Date(Long.parseLong(olEntity.getOrderCreateTime() + "") * 1000)));
            }
        }
        mTvStatus.setText(olEntity.getOrderStateName());
        mTvName.setText(olEntity.getOrderUserName());
        mTvPhone.setText(olEntity.getOrderUserMobile());
        mTvAddress.setText(olEntity.getOrderBpAddress());
        ImageLoader.loadAvatar(mIvBeautician, olEntity.getOrderBtImage());
        mTvBtName.setText(olEntity.getOrderBtName());
        mTvBpName.setText(olEntity.getOrderBpName());
    }

    private void fillServiceList(IOrderDetailOlEntity olEntity) {
        // Package orders and plain service orders use different adapters over the same
        // getOrderServiceList data; a new adapter and layout manager are set on every load.
        if (olEntity.isOrderPack()) {// 服务套餐列表
            OrderOlDetailPackAdapter adapter = new OrderOlDetailPackAdapter(olEntity.getOrderServiceList());
            mRvServiceList.setLayoutManager(new LinearLayoutManager(this));
            // Nested scrolling is turned off so the list scrolls with the page around it.
            mRvServiceList.setNestedScrollingEnabled(false);
            mRvServiceList.setAdapter(adapter);
        } else {// 服务列表
            OrderOlDetailSerAdapter adapter = new OrderOlDetailSerAdapter(olEntity.getOrderServiceList());
            mRvServiceList.setLayoutManager(new LinearLayoutManager(this));
            mRvServiceList.setNestedScrollingEnabled(false);
            mRvServiceList.setAdapter(adapter);
        }
    }

    private void fillPriceInfo(IOrderDetailOlEntity olEntity) {
        mTvPayTip.setText(olEntity.getOrderPayWay());
        mTvCouponName.setText(olEntity.getOrderCuponName());
        mTvCouponTip.setText(olEntity.getOrderCuponPrice());
        mTvPrice.setText(olEntity.getOrderAmount());

        // getOrderTip must not be null because trim is called on it; a tip that is only blank
        // hides the tip view.
        mTvBottomTip.setVisibility(StringUtils.isEmpty(olEntity.getOrderTip().trim()) ? View.GONE : View.VISIBLE);
        mTvBottomTip.setText(olEntity.getOrderTip());
        ((View) mTvBottomTip.getParent()).setVisibility(mTvBottomTip.getVisibility());

        // Replacing the tracking data here refreshes the adapter created in initView, so no new
        // adapter is needed.
        mTvNum.setText(olEntity.getOrderNumber());
        mTvSerPhone.setText(olEntity.getOrderSerPhone());
        trackAdapter.setNewData(olEntity.getOrderTrackList());
    }

    private void fillActionButtons(IOrderDetailOlEntity olEntity) {
        // Each button's text is set even when the button is hidden, and onViewClicked later reads
        // that text to choose the action.
        mLlBotoom.setVisibility(olEntity.isShowOrderBottom() ? View.VISIBLE : View.GONE);
        mTvLeft.setVisibility(olEntity.isShowOrderLeftHandler() ? View.VISIBLE : View.GONE);
        mTvLeft.setText(olEntity.getOrderLeftHandler());
        mTvRight.setVisibility(olEntity.isShowOrderRightHandler() ? View.VISIBLE : View.GONE);
        mTvRight.setText(olEntity.getOrderRightHandler());

        // 左边按钮颜色处理
        if (olEntity.isShowOrderLeftHandler() && (olEntity.getOrderLeftHandler().equals("去支付") || olEntity.getOrderLeftHandler().equals("去评价"))) {
            mTvLeft.setBackgroundResource(R.drawable.bg_shape_button_enable_radius20);
            mTvLeft.setTextColor(Color.WHITE);
        } else {
            mTvLeft.setBackgroundResource(R.drawable.bg_shape_stroke999999_radius20);
            mTvLeft.setTextColor(Color.BLACK);
        }

        // 右边按钮颜色处理
        if (olEntity.isShowOrderRightHandler() && (olEntity.getOrderRightHandler().equals("去支付") || olEntity.getOrderRightHandler().equals("去评价"))) {
            mTvRight.setBackgroundResource(R.drawable.bg_shape_button_enable_radius20);
            mTvRight.setTextColor(Color.WHITE);
        } else {
            mTvRight.setBackgroundResource(R.drawable.bg_shape_stroke999999_radius20);
            mTvRight.setTextColor(Color.BLACK);
        }

        // 退款说明
        mTvBottomRefundHint.setVisibility(olEntity.canChangeOrder() ? View.VISIBLE : View.GONE);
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
        showError(msg);
    }

    @OnClick({2131297462, 2131297507, 2131297514, 2131297492, 2131297493, 2131297463})
    public void onViewClicked(View view) {
        // Dispatch uses the id of the tapped view; the two bottom buttons pass their current,
        // trimmed label on to a handler.
        switch (view.getId()) {
            case R.id.orderdt_IvBtPhone:
                // 拨打技师电话
                CallUtils.callPhone(this, beauticianMobile);
                break;
            case R.id.orderdt_IvCloseTip:
                // 关闭提示条
                ((View) mTvBottomTip.getParent()).setVisibility(View.GONE);
                break;
            case R.id.orderdt_TvBottomRefundHint:
                // 退款跳转页面
                if (StringUtils.isEmpty(refundUrl) || !canChangeOrder) {
                    break;
                }
                WebAty.openFromContext(this, refundUrl);
                break;
            case R.id.orderdt_TvLeft:
                handleLeftButton(mTvLeft.getText().toString().trim());
                break;
            case R.id.orderdt_TvRight:
                handleRightButton(mTvRight.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    /**
     * The left button acts only on the labels "取消订单" and "删除"; any other label does nothing.
     */
    private void handleLeftButton(String action) {
        switch (action) {
            case "取消订单":
                showCancelDialog();
                break;
            case "删除":
                showDeleteDialog();
                break;
            default:
                break;
        }
    }

    private void handleRightButton(String action) {
        switch (action) {
            // Pay and appraise use request code 94, which onActivityResult turns into a reload or
            // close; the refund detail screen uses 2, which that check does not match.
            case "去支付":
                OrderPayAty.startForResult(this, orderId, 94);
                break;
            case "去评价":
                MineOrderAppraiseAty.start(this, orderId, 94);
                break;
            case "退款详情":
                MineRefundDetailAty.start(this, orderId, 2);
                break;
            case "查看评价":
                CommentDetailAty.start(this, orderId);
                break;
            // Both labels open the same prompt, which offers to call the technician.
            case "订单变更":
            case "联系技师":
                showContactDialog();
                break;
            default:
                break;
        }
    }

    private void showCancelDialog() {
        // The dialog is shown before its text and listener are set; each call replaces the
        // listener, so only the current prompt's actions run.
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
                // Dismissed first, then applyRefundOrCancel picks between a refund request and a
                // direct cancel from the cached orderState.
                applyRefundOrCancel();
            }
        });
    }

    private void showContactDialog() {
        confirmDialog.show();
        // The technician name is read back from the header view, so it is whatever the last load
        // displayed.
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
                CallUtils.callPhone(MineOrderDetailOlAty.this, beauticianMobile);
            }
        });
    }

    private void showDeleteDialog() {
        confirmDialog.show();
        confirmDialog.setMessage("是否删除此订单");
        confirmDialog.setCancelText("否");
        // Only this prompt sets blue button colors on the shared dialog; the cancel and contact
        // prompts do not reset them afterwards.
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
                if (operatePresenter != null) {
                    operatePresenter.deleteOrder(UserPrefs.getUserId(), orderId);
                }
            }
        });
    }

    /**
     * 退款或者取消订单
     */
    private void applyRefundOrCancel() {
        // For state 1, cancelling goes to the refund application screen with code 94, so its
        // result reloads or closes this page. Any other state cancels through operatePresenter,
        // whose "cancel" message reloads the page in showMessage.
        if (orderState == 1) {
            // 申请退款
            MineRefundApplyAty.start(this, orderId, 94);
        } else {
            // 取消订单
            if (operatePresenter != null) {
                operatePresenter.cancelOrder(UserPrefs.getUserId(), orderId);
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        // RESULT_OK is set before the message is checked, so the caller is told of any change even
        // when this page stays open.
        setResult(RESULT_OK);
        // "delete" closes the page because the order no longer exists; "cancel" reloads it to show
        // the new state; any other message only sets the result.
        if (msg.equals("delete")) {
            finish();
        } else if (msg.equals("cancel")) {
            if (orderPresenter != null && orderId != null) {
                orderPresenter.saveNickname(UserPrefs.getUserId(), orderId);
            }
        }
    }

    @Override
    public void showError2(String error) {
        // Errors here show as a toast, so the displayed content stays; showError instead moves the
        // page to its error state.
        showToast(error);
    }

    /**
     * 开启倒计时
     */
    private void startCountDown(long remainTime) {
        // A new ticker is made on every call; only the latest one is kept in countDownTimer, the
        // one that onDestroy stops.
        countDownTimer = new CountdownTicker();
        // The callback is attached after start, so onTick and onFinished reach the screen only
        // once setCallback has run.
        countDownTimer.start(remainTime);
        countDownTimer.setCallback(new CountdownTicker.TickCallback() {
            @Override
            public void onTick(String formatted) {
                mTvTimeCount.setText(formatted);
            }

            @Override
            public void onFinished() {
                // When the time runs out the order is fetched again, so the page shows the state
                // the server reports after the countdown.
                if (orderPresenter != null && orderId != null) {
                    orderPresenter.saveNickname(UserPrefs.getUserId(), orderId);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared dialog is released and the ticker stopped, so neither touches the views after
        // the activity is gone.
        if (confirmDialog != null) {
            confirmDialog.release();
        }
        if (countDownTimer != null) {
            countDownTimer.stop();
            countDownTimer = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 94 is handled, which covers pay, appraise and refund application; the result
        // is passed on with setResult so the caller can refresh too.
        if (resultCode == RESULT_OK && requestCode == 94) {
            setResult(RESULT_OK);
            // 如果标记为true，则关闭当前页面；否则更新数据
            if (AppConfig.finishOrderDetail) {
                finish();
                AppConfig.finishOrderDetail = false;
            } else {
                if (orderPresenter != null && orderId != null) {
                    orderPresenter.saveNickname(UserPrefs.getUserId(), orderId);
                }
            }
        }
    }
}
