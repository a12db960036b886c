/*
 * Shows one bargain order's detail and hands its payment step to another screen. onCreate reads
 * the order id from the "order_id" extra, builds two empty lists (service items and state
 * tracking) and asks the detail presenter for the order. The presenter answers through
 * showBargainOrder, which fills the text fields, replaces the lists and decides whether the bottom
 * button bar shows; in state "2" it also runs a countdown that asks for the detail again when it
 * ends. Tapping pay goes through the pay presenter, whose showPayMessage opens OrderPayAty with
 * request code 2001; a successful result either closes this page or reloads the detail. The ticker
 * is the only long-lived helper, and onDestroy stops it.
 */
package com.zennerel.client.mvp.ui.aty.bargain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.CallUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.config.AppConfig;
import com.zennerel.client.bean.UIEntity.interfaces.IBargainOrderDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderPayMsgEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.contract.IndexView;
import com.zennerel.client.mvp.contract.LoginView;
import com.zennerel.client.mvp.presenter.impl.BargainDetailPresenter;
import com.zennerel.client.mvp.presenter.impl.OrderPayMsgPresenter;
import com.zennerel.client.mvp.ui.adapter.BargainOrderDetailAdapter;
import com.zennerel.client.mvp.ui.adapter.OrderStateTrackingAdapter;
import com.zennerel.client.mvp.ui.aty.OrderPayAty;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.countdown.CountdownTicker;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.BargainOrderDetailView;
import com.zennerel.client.mvp.ui.view.OrderPayMsgView;

import java.util.ArrayList;

/**
 * 砍价的订单详情
 */
public class BargainOrderDetailAty extends BaseStateTitleAty implements OrderPayMsgView,
        BargainOrderDetailView {

    @BindView(R.id.tv_topTip)
    TextView mTvTopTip;
    @BindView(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @BindView(R.id.tv_order_status)
    TextView mTvOrderStatus;
    @BindView(R.id.tv_userName)
    TextView mTvUserName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.iv_beautician_avar)
    ImageView mIvBtHeader;
    @BindView(R.id.tv_server_name)
    TextView mTvSerName;
    @BindView(R.id.tv_store_name)
    TextView mTvBpName;
    @BindView(R.id.TvBpAddress)
    TextView mTvBpAddress;

    @BindView(R.id.rv_container)
    RecyclerView mRvContainer;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.tv_min_price)
    TextView mTvMinPrice;
    @BindView(R.id.tv_bargain_price)
    TextView mTvBargainPrice;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.rv_Tracking)
    RecyclerView mRvTracking;
    @BindView(R.id.tv_tel)
    TextView mTvtel;
    @BindView(R.id.ll_Boom)
    LinearLayout mLlBottom;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.diect_pur_order_detail_IvService)
    ImageView mIvServiceImg;
    @BindView(R.id.tv_pack)
    TextView mTvPack;
    @BindView(R.id.tv_project_name)
    TextView mTvProName;
    @BindView(R.id.tv_project_price)
    TextView mTvProPriec;
    @BindView(R.id.tv_project_count)
    TextView mTvProCount;
    @BindView(R.id.bargain_order_detail_TvService)
    View mServiceView;
    @BindView(R.id.iv_TipClose)
    View mIvTipClose;

    /**
     * Order id from the "order_id" extra. Each detail request parses it with Integer.parseInt, so
     * it must hold a decimal int, or parsing throws NumberFormatException.
     */
    private String orderId;
    /**
     * Set from each detail response. The call-phone button dials only when this is non-empty, so
     * before the first response a tap does nothing.
     */
    private String beauticianMobile;
    /**
     * Detail presenter, created in initViews with this activity as its view.
     */
    private IndexView detailPresenter;
    private BargainOrderDetailAdapter serviceAdapter;
    private OrderStateTrackingAdapter trackingAdapter;
    /**
     * Pay presenter, also given this activity as its view. Tapping pay calls its login with the
     * user id and order id, and showPayMessage is where this activity opens the pay screen.
     */
    private LoginView payPresenter;
    /**
     * Countdown for an unpaid order. It stays null until a state "2" response with a positive
     * pay_over_time arrives, is replaced by each such response and is stopped in onDestroy.
     */
    private CountdownTicker ticker;

    /**
     * Callers pass the order id as a string, stored under "order_id", the same key readOrderId
     * reads back.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, BargainOrderDetailAty.class);
        intent.putExtra("order_id", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_bargain_order_detail, "订单详情");
        // readOrderId must run before requestDetail parses the id. initViews must create the
        // presenters and adapters before the first response can reach showBargainOrder.
        readOrderId();
        initViews();
        requestDetail();
    }

    private void readOrderId() {
        orderId = getIntent().getStringExtra("order_id");
    }

    private void initViews() {
        // The pay button is made visible here; its container mLlBottom is what showBargainOrder
        // shows or hides per button state.
        mTvPay.setVisibility(View.VISIBLE);
        mRvContainer.setLayoutManager(new LinearLayoutManager(this));
        mRvContainer.setHasFixedSize(true);
        // Both lists start empty, and each detail response replaces their contents with
        // setNewData.
        serviceAdapter = new BargainOrderDetailAdapter(new ArrayList<>());
        mRvContainer.setAdapter(serviceAdapter);

        mRvTracking.setLayoutManager(new LinearLayoutManager(this));
        mRvTracking.setHasFixedSize(true);
        trackingAdapter = new OrderStateTrackingAdapter(new ArrayList<>());
        mRvTracking.setAdapter(trackingAdapter);

        detailPresenter = new BargainDetailPresenter(this);
        payPresenter = new OrderPayMsgPresenter(this);
    }

    private void requestDetail() {
        // Also called from the countdown's onFinished to reload the page after the timer runs out;
        // the id is parsed each time, e.g. "1024" becomes 1024.
        if (detailPresenter != null) {
            detailPresenter.selectIndex(Integer.parseInt(orderId));
        }
    }

    @OnClick({R.id.IvCallPhone,
            R.id.iv_TipClose, R.id.tv_cancel, R.id.tv_comment, R.id.tv_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IvCallPhone:
                // With no number yet, from no response or an empty one, the tap is ignored.
                if (!StringUtils.isEmpty(beauticianMobile)) {
                    CallUtils.callPhone(this, beauticianMobile);
                }
                break;
            case R.id.iv_TipClose:
                // Hides the close icon's parent, so the whole tip strip disappears, not just the
                // icon. showBargainOrder makes that parent visible again when a later response
                // carries a message.
                if (mIvTipClose.getParent() instanceof View) {
                    ((View) mIvTipClose.getParent()).setVisibility(View.GONE);
                }
                break;
            case R.id.tv_pay:
                // Starts the pay flow with the stored user id. This screen opens the pay page only
                // when showPayMessage is called.
                payPresenter.login(UserPrefs.getUserId(), orderId);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onRetry(View view) {
        // The retry is skipped when orderId is empty, since Integer.parseInt would throw
        // NumberFormatException on it.
        if (detailPresenter != null && !StringUtils.isEmpty(orderId)) {
            detailPresenter.selectIndex(Integer.parseInt(orderId));
        }
    }

    //************************** BargainOrderDetailView ***************************/
    @Override
    public void showBargainOrder(final IBargainOrderDetailEntity entity) {
        // A null entity leaves the page as it was.
        if (entity != null) {
            final String msg = entity.getMsg();
            // An empty message hides only the text view; its parent strip keeps whatever
            // visibility it had.
            if (StringUtils.isEmpty(msg)) {
                mTvTopTip.setVisibility(View.GONE);
            } else {
                ((View) mTvTopTip.getParent()).setVisibility(View.VISIBLE);
                mTvTopTip.setText(msg);
                mTvTopTip.setVisibility(View.VISIBLE);
                // Only state "2" counts down. pay_over_time must be an integer string, and zero or
                // a negative value starts no ticker, e.g. "0" leaves just the plain message.
                if ("2".equals(entity.getState())) {
                    int countdown = Integer.parseInt(entity.getPay_over_time());
                    if (countdown > 0) {
                        // Each detail response that arrives in state "2" starts a new ticker,
                        // including the refresh made when a ticker finishes; the earlier one stops.
                        if (ticker != null) {
                            ticker.stop();
                        }
                        ticker = new CountdownTicker();
                        ticker.start(countdown);
                        ticker.setCallback(new CountdownTicker.TickCallback() {
                            @Override
                            public void onTick(String hhmmss) {
                                // Each tick rewrites the strip as the message, a newline and the
                                // remaining time, using the msg captured from this response.
                                mTvTopTip.setText(String.format("%s\n剩余时间：%s", msg, hhmmss));
                            }

                            @Override
                            public void onFinished() {
                                //倒计时结束，刷新页面
                                if (!BargainOrderDetailAty.this.isFinishing()) {
                                    // The reload is skipped once the activity is finishing, so a
                                    // ticker that ends during close sends no request. The reload
                                    // may start a new ticker through this same method.
                                    requestDetail();
                                }
                            }
                        });
                    }
                }
            }
            // Kept for the call-phone button in onClick.
            beauticianMobile = entity.getBeauticianMobile();
            mTvOrderNumber.setText(entity.getOrderNumber());
            mTvOrderStatus.setText(entity.getStateName());
            mTvUserName.setText(entity.getNickname());
            mTvtel.setText(entity.getMobile());

            mTvSerName.setText(entity.getBeauticianName());
            mTvBpName.setText(entity.getBpName());
            mTvBpAddress.setText(entity.getBp_address());
            mTvPhone.setText(String.format("客服电话：%s", entity.getTelephone()));
            ImageLoader.loadAvatar(mIvBtHeader, entity.getBeauticianImage());
            // A null service list keeps the previous rows. The tracking list below has no such
            // check and is passed to setNewData whenever the entity is non-null.
            if (entity.getServiceInfo() != null) {
                serviceAdapter.setNewData(entity.getServiceInfo());
            }

            mTvPayType.setText(entity.getPayType());
            mTvMinPrice.setText(entity.getReservePrice());
            mTvBargainPrice.setText(entity.getBargainPrice());
            mTvAmount.setText(entity.getPaidAmount());

            // The bottom button bar shows only for button states "2" and "3"; any other value,
            // including null, hides it.
            mLlBottom.setVisibility("2".equals(entity.getButtonState())
                    || "3".equals(entity.getButtonState()) ? View.VISIBLE : View.GONE);
            trackingAdapter.setNewData(entity.getStateList());
        }
    }

    @Override
    public void showPayMessage(IOrderPayMsgEntity entity) {
        // The pay message entity is not read. This only opens the pay screen with request code
        // 2001, which onActivityResult matches.
        OrderPayAty.startForResult(this, orderId, 2001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the 2001 pay request counts. It is passed on with setResult so the
        // caller of this page also sees RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == 2001) {
            setResult(RESULT_OK);
            // Close this page after payment when the flag is set, otherwise reload the detail
            if (AppConfig.finishAfterPay) {
                finish();
                // The flag is reset after use, so the next payment reloads the page instead of
                // closing it unless something sets the flag again.
                AppConfig.finishAfterPay = false;
            } else if (detailPresenter != null) {
                detailPresenter.selectIndex(Integer.parseInt(orderId));
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its onFinished cannot request data for a destroyed page.
        if (ticker != null) {
            ticker.stop();
        }
        super.onDestroy();
    }
}
