/*
 * Confirms an online booking order before payment, showing the customer, technician, store,
 * service list and amounts, with an optional coupon. onCreate reads the order id from the
 * "orderid" extra, clears two AppConfig flags, creates four presenters and calls
 * OrderDetailOlPresenter.saveNickname; showOrderDetail fills the page and stores orderDetail and
 * finalAmount. Choosing a coupon in CouponListPopup sets couponId and calls
 * PostPayOrderPresenter.deleteReview, and giving one up restores finalAmount through hideProgress.
 * The submit button calls submitReview with couponId; showPostPayOrder then either opens
 * OrderPayAty, or, for a free order, calls OrderStatusPresenter.changePassword, after which
 * refreshData calls OrderSubmitPresenter.register and showPayResult opens the success page. Both
 * endings set RESULT_OK and finish.
 */
package com.zennerel.client.mvp.ui.aty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderCupListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderDetailOlEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IPostPayOrderEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IPriceAmountEntity;
import com.zennerel.client.config.AppConfig;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.presenter.impl.OrderDetailOlPresenter;
import com.zennerel.client.mvp.presenter.impl.OrderStatusPresenter;
import com.zennerel.client.mvp.presenter.impl.OrderSubmitPresenter;
import com.zennerel.client.mvp.presenter.impl.PostPayOrderPresenter;
import com.zennerel.client.mvp.ui.adapter.OrderOlDetailPackAdapter;
import com.zennerel.client.mvp.ui.adapter.OrderOlDetailSerAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.popup.CouponListPopup;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.OrderDetailOlView;
import com.zennerel.client.mvp.ui.view.PayResultView;
import com.zennerel.client.mvp.ui.view.PostPayOrderView;
import com.zennerel.client.mvp.ui.view.RefreshView;

/**
 * 订单确认（线上预约）：预约的项目、技师、门店和金额，可选优惠券；
 * 提交后去收银台，免支付的订单直接完成并打开预约成功页
 */
public class OnlineCmOrderAty extends BaseStateTitleAty implements OrderDetailOlView, PostPayOrderView,
        RefreshView, PayResultView, CouponListPopup.OnCouponActionListener {

    /** Every screen opened from here answers to this request code. */
    private static final int REQUEST_PAY = 991;

    private RecyclerView mRvService;
    private Button mBtnPay;
    private TextView mTvFinalPaidAmount;
    private TextView mTvUserName;
    private TextView mTvUserMobile;
    private ImageView mIvBtc;
    private TextView mTvBtName;
    private TextView mTvBpName;
    private TextView mTvBpAddress;
    private TextView mTvOrderPrice;
    private TextView mTvChangedPrice;
    private TextView mTvCouponMoney;
    private TextView mTvCoupon;
    private View mLlChangedPrice;
    private View mVCoupon;
    private View mTvCouponTitle;

    private OrderDetailOlPresenter orderDetailPresenter;
    private PostPayOrderPresenter couponPresenter;
    private OrderStatusPresenter freeOrderPresenter;
    private OrderSubmitPresenter payResultPresenter;
    /**
     * Null until showOrderDetail runs; onViewClicked and hideProgress check it for null, but
     * refreshData and showPayResult use it directly, so they assume the detail has been shown.
     */
    private IOrderDetailOlEntity orderDetail;
    private CouponListPopup couponDialog;
    private String orderId;
    /**
     * "" means no coupon; onCouponSelected sets it, hideProgress clears it, and submitReview sends
     * whatever it holds.
     */
    private String couponId = "";
    /** The amount to pay before any coupon. */
    private String finalAmount = "";

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, OnlineCmOrderAty.class);
        // onCreate reads this back under the same "orderid" key.
        intent.putExtra("orderid", orderId);
        context.startActivity(intent);
    }

    /**
     * The caller receives RESULT_OK when this screen finishes after handing off to the cashier or
     * after completing a free order.
     */
    public static void startForResult(Activity activity, String orderId, int requestCode) {
        Intent intent = new Intent(activity, OnlineCmOrderAty.class);
        intent.putExtra("orderid", orderId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_direct_order_commit, "订单确认");
        bindViews();
        orderId = getIntent().getStringExtra("orderid");
        // These AppConfig flags are static and shared across screens; OrderPayAty sets them again
        // from its own extras.
        AppConfig.isCollage = false;
        AppConfig.isBargain = false;
        orderDetailPresenter = new OrderDetailOlPresenter(this);
        couponPresenter = new PostPayOrderPresenter(this);
        freeOrderPresenter = new OrderStatusPresenter(this);
        payResultPresenter = new OrderSubmitPresenter(this);
        mRvService.setLayoutManager(new LinearLayoutManager(this));
        mRvService.setNestedScrollingEnabled(false);
        mBtnPay.setText("提交订单");
        // The loading view stays up until showOrderDetail calls showContentView; onRetry repeats
        // loadOrder.
        showLoadingView();
        loadOrder();
    }

    private void loadOrder() {
        orderDetailPresenter.saveNickname(UserPrefs.getUserId(), orderId);
    }

    @Override
    protected void onRetry(View v) {
        loadOrder();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.direct_order_cm_LinV1:
                // The coupon row opens the popup only after the detail has loaded and only when
                // the order accepts coupons; showOrderDetail also hides the row in the second
                // case.
                if (orderDetail != null && orderDetail.isCoupon()) {
                    showCouponDialog();
                }
                break;
            case R.id.direct_order_cm_btnPay:
                // The order goes to payment with the chosen coupon; the answer comes to
                // showPostPayOrder.
                couponPresenter.submitReview(UserPrefs.getUserId(), orderId, couponId);
                break;
            default:
                break;
        }
    }

    private void showCouponDialog() {
        couponDialog = new CouponListPopup();
        couponDialog.setOrderId(orderId);
        couponDialog.attach(this);
        // When a coupon is already chosen, its id goes to filterCoupons before the popup is shown.
        if (!StringUtils.isEmpty(couponId)) {
            couponDialog.filterCoupons(couponId);
        }
        couponDialog.showAtBottom(getRootLayout());
        // The listener routes the choice to onCouponSelected and a refusal to onNoUseClicked.
        couponDialog.setListener(this);
    }

    @Override
    public void showOrderDetail(IOrderDetailOlEntity data) {
        orderDetail = data;
        mTvUserName.setText(data.getOrderUserName());
        mTvUserMobile.setText(data.getOrderUserMobile());
        ImageLoader.loadBeauticianAvatar(mIvBtc, data.getOrderBtImage());
        mTvBtName.setText(data.getOrderBtName());
        mTvBpName.setText(data.getOrderBpName());
        mTvBpAddress.setText(data.getOrderBpAddress());
        mTvOrderPrice.setText(data.getOrderPrice());
        // A changed price is what is paid, not the order amount.
        if (data.isChangedPrice()) {
            mLlChangedPrice.setVisibility(View.VISIBLE);
            mTvChangedPrice.setText(data.getChangedPrice());
            mTvFinalPaidAmount.setText(data.getChangedPrice());
        } else {
            mLlChangedPrice.setVisibility(View.GONE);
            mTvFinalPaidAmount.setText(data.getOrderAmount());
        }
        // finalAmount takes the text just displayed, so it holds the changed price when there is
        // one and the order amount otherwise; a changed price of "88.00" gives "88.00", and
        // hideProgress puts that text back.
        finalAmount = mTvFinalPaidAmount.getText().toString();
        // A pack order and a plain order show the same service list through different adapters.
        BaseQuickAdapter adapter = data.isOrderPack()
                ? new OrderOlDetailPackAdapter(data.getOrderServiceList())
                : new OrderOlDetailSerAdapter(data.getOrderServiceList());
        mRvService.setAdapter(adapter);
        mTvCoupon.setText(data.getCouponNum());
        // The coupon amount, the coupon row and its title are all shown or hidden together by
        // isCoupon.
        mTvCouponMoney.setVisibility(data.isCoupon() ? View.VISIBLE : View.GONE);
        mVCoupon.setVisibility(data.isCoupon() ? View.VISIBLE : View.GONE);
        mTvCouponTitle.setVisibility(data.isCoupon() ? View.VISIBLE : View.GONE);
        showContentView();
    }

    /** The session ran out (code 6501): the page shows the message in its error state. */
    @Override
    public void showSessionError(String msg) {
        showError(msg);
    }

    @Override
    public void onCouponSelected(IOrderCupListEntity coupon) {
        // A null coupon is ignored, so the earlier choice and the displayed amount stay.
        if (coupon == null) return;
        couponId = coupon.getCuponId();
        // Free and discount coupons show their cover title as it is; any other coupon gets a minus
        // sign in front, so a title T reads "-T".
        if (coupon.isFreeCoupon() || coupon.isDiscountCoupon()) {
            mTvCouponMoney.setText(coupon.getCouponCoverTitle());
        } else {
            mTvCouponMoney.setText(String.format("-%s", coupon.getCouponCoverTitle()));
        }
        mTvCoupon.setText(coupon.getCuponName());
        // The amount with the coupon comes back in showPriceAmount.
        couponPresenter.deleteReview(UserPrefs.getUserId(), orderId, couponId);
    }

    @Override
    public void onNoUseClicked() {
        // Not using a coupon runs the same reset as hideProgress.
        hideProgress();
    }

    @Override
    public void showPriceAmount(IPriceAmountEntity data) {
        // The server's paid amount gets a "¥" prefix: "80.00" shows "¥80.00".
        mTvFinalPaidAmount.setText(String.format("¥%s", data.getOrderPaidAmount()));
    }

    /** 不用优惠券：恢复原支付金额 */
    @Override
    public void hideProgress() {
        // Clearing couponId means the next submit sends no coupon; the coupon label goes back to
        // the order's coupon count.
        couponId = "";
        mTvFinalPaidAmount.setText(finalAmount);
        mTvCouponMoney.setText("");
        if (orderDetail != null) mTvCoupon.setText(orderDetail.getCouponNum());
    }

    @Override
    public void clearPriceAmount() {
        // Clearing the price amount is the same reset as giving up the coupon.
        hideProgress();
    }

    @Override
    public void showPriceAmountError(String msg) {
        showToast(msg);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showPostPayOrder(IPostPayOrderEntity data) {
        if (data.isFreePay()) {
            // A free order is completed here, without the cashier.
            freeOrderPresenter.changePassword(UserPrefs.getUserId(), orderId);
        } else {
            OrderPayAty.startForResult(this, orderId, REQUEST_PAY);
            setResult(RESULT_OK);
            finish();
        }
    }

    /** 免支付订单已完成：通知支付结果 */
    @Override
    public void refreshData() {
        // The arguments follow the order used by OrderPayAty.notifyPaid (pay code, status, pay
        // method, password, amount), so a free order reports pay method 5, an empty password and
        // an amount of "0".
        payResultPresenter.register(UserPrefs.getUserId(), orderId, orderDetail.getOrderNumber(),
                "9000", "success", 5, "", "0");
    }

    @Override
    public void showPayResult(BaseEntity data, int payType) {
        // The success page is opened with an empty ser id; RESULT_OK then goes to this screen's
        // caller.
        OrderPaySuccessAty.launchForSerId(this, orderDetail.getOrderNumber(), REQUEST_PAY, "");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showPayError(int status, String msg) {
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        // The popup exists only if the coupon row was ever tapped.
        if (couponDialog != null) couponDialog.release();
        super.onDestroy();
    }

    /** Looks up the views of the layout, which it shares with DirectCmOrderAty. */
    private void bindViews() {
        mRvService = (RecyclerView) findViewById(R.id.direct_order_cm_RlService);
        mBtnPay = (Button) findViewById(R.id.direct_order_cm_btnPay);
        mTvFinalPaidAmount = (TextView) findViewById(R.id.direct_order_cm_tvFinalPaidAmount);
        mTvUserName = (TextView) findViewById(R.id.direct_order_cm_tvUserName);
        mTvUserMobile = (TextView) findViewById(R.id.direct_order_cm_tvUserMobile);
        mIvBtc = (ImageView) findViewById(R.id.direct_order_cm_SRIvBtc);
        mTvBtName = (TextView) findViewById(R.id.direct_order_cm_tvBtName);
        mTvBpName = (TextView) findViewById(R.id.direct_order_cm_tvBpName);
        mTvBpAddress = (TextView) findViewById(R.id.direct_order_cm_tvBpAddress);
        mTvOrderPrice = (TextView) findViewById(R.id.direct_order_cm_tvOrderPrice);
        mTvChangedPrice = (TextView) findViewById(R.id.direct_order_cm_tvChangedPrice);
        mTvCouponMoney = (TextView) findViewById(R.id.direct_order_cm_tvCuponMoney);
        mTvCoupon = (TextView) findViewById(R.id.direct_order_cm_tvCupon);
        mLlChangedPrice = findViewById(R.id.order_cm_LlChangedPrice);
        mVCoupon = findViewById(R.id.direct_order_cm_LinV1);
        mTvCouponTitle = findViewById(R.id.order_cm_TxtCoupon);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        // Both views share one listener, and onViewClicked tells them apart by view id.
        mVCoupon.setOnClickListener(clickListener);
        mBtnPay.setOnClickListener(clickListener);
    }
}
