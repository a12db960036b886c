/*
 * Order-confirmation screen: it loads an order's detail by id, shows the user, beautician, store
 * and prices, lets the user pick a coupon, and submits the order for payment. initData reads the
 * launch extras, creates four presenters and requests the detail, and showOrderDetail fills the
 * views and saves the shown amount in finalAmount. Picking a coupon calls
 * couponPresenter.deleteReview, and showPriceAmount or clearPriceAmount then sets or restores the
 * amount. Pressing pay calls submitReview, after which showPostPayOrder either completes a free
 * order or opens OrderPayAty and finishes. The bargain and collage flags change labels and hide
 * the coupon rows.
 */
package com.zennerel.client.mvp.ui.aty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.baselib.views.imageview.SelectableRoundedImageView;
import com.zennerel.client.config.AppConfig;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderCupListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderDetailDrEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IPostPayOrderEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IPriceAmountEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.contract.ContactView;
import com.zennerel.client.mvp.contract.PasswordView;
import com.zennerel.client.mvp.contract.RegisterView;
import com.zennerel.client.mvp.contract.ReviewView;
import com.zennerel.client.mvp.presenter.impl.OrderDetailDrPresenter;
import com.zennerel.client.mvp.presenter.impl.OrderStatusPresenter;
import com.zennerel.client.mvp.presenter.impl.OrderSubmitPresenter;
import com.zennerel.client.mvp.presenter.impl.PostPayOrderPresenter;
import com.zennerel.client.mvp.ui.adapter.OrderDetailServiceAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.aty.collage.CollageOrderPaySuccessAty;
import com.zennerel.client.mvp.ui.popup.CouponListPopup;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.OrderDetailDrView;
import com.zennerel.client.mvp.ui.view.PayResultView;
import com.zennerel.client.mvp.ui.view.PostPayOrderView;
import com.zennerel.client.mvp.ui.view.RefreshView;

import java.util.ArrayList;

/**
 * 确认下单页面
 */
public class DirectCmOrderAty extends BaseStateTitleAty implements OrderDetailDrView,
		RefreshView,PayResultView,PostPayOrderView,CouponListPopup.OnCouponActionListener{

	/**
	 * 订单id
	 */
	private String orderId;
	/**
	 * 订单详情
	 */
	private IOrderDetailDrEntity orderDetail;
	// Presenter
	private ContactView orderDetailPresenter;
	/**
	 * A PostPayOrderPresenter. It is called with the current couponId both when pay is pressed
	 * (submitReview) and when a coupon is picked (deleteReview).
	 */
	private ReviewView couponPresenter;
	/**
	 * An OrderStatusPresenter. Its changePassword runs only from showPostPayOrder, and only when
	 * the order is free to pay.
	 */
	private PasswordView freeOrderPresenter;
	/**
	 * An OrderSubmitPresenter. Its register runs only from refreshData.
	 */
	private RegisterView payResultPresenter;
	// UI references
	@BindView(R.id.direct_order_cm_ScMain)
	ScrollView mScMain;

	@BindView(R.id.direct_order_cm_RlService)
	RecyclerView mRlService;

	@BindView(R.id.direct_order_cm_btnPay)
	Button mBtnPay;

	@BindView(R.id.direct_order_cm_tvFinalPaidAmount)
	TextView mTvFinalPaidAmount;

	@BindView(R.id.direct_order_cm_tvUserName)
	TextView mTvUserName;

	@BindView(R.id.direct_order_cm_tvUserMobile)
	TextView mTvUserMobile;

	@BindView(R.id.direct_order_cm_SRIvBtc)
	SelectableRoundedImageView mSRIvBtc;

	@BindView(R.id.direct_order_cm_tvBtName)
	TextView mTvBtName;

	@BindView(R.id.direct_order_cm_tvBpName)
	TextView mTvBpName;

	@BindView(R.id.direct_order_cm_tvBpAddress)
	TextView mTvBpAddress;

	@BindView(R.id.direct_order_cm_tvOrderPrice)
	TextView mTvOrderPrice;

	@BindView(R.id.direct_order_cm_tvChangedPrice)
	TextView mTvChangedPrice;

	@BindView(R.id.direct_order_cm_tvCuponMoney)
	TextView mTvCuponMoney;

	@BindView(R.id.direct_order_cm_tvCupon)
	TextView mTvCupon;
	/**
	 * Shown only when the loaded detail reports a changed amount.
	 */
	@BindView(R.id.order_cm_LlChangedPrice)
	LinearLayout llChangedPrice;
	// 订单金额
	private String finalAmount = "";
	// 优惠券ID
	private String couponId = "";
	/**
	 * A new popup is built on every tap of the coupon row, so no state carries over between
	 * openings except through filterCoupons.
	 */
	private CouponListPopup couponDialog;
	private OrderDetailServiceAdapter serviceAdapter;

	private boolean fromBargain;
	@BindView(R.id.order_cm_TvTotalPriceName)
	TextView mTvTotalPriceName;
	private boolean fromCollage; //是否是拼团结算页面
	@BindView(R.id.order_cm_TxtCoupon)
	TextView mTvCoupon;
	@BindView(R.id.direct_order_cm_LinV1)
	RelativeLayout rlLinV1;

	/**
	 * Must match the case label in onActivityResult. The payment and pay-success screens are
	 * started with this code, and a RESULT_OK reply with it closes this screen.
	 */
	private final int requestCode = 991;

	/**
	 * Stays -1 when the CollageType extra is missing. The value 2 hides the coupon row in both
	 * initViews and showOrderDetail.
	 */
	private int collageType = -1;

	/**
	 * 启动该页面
	 *
	 * @param mContext 上下文
	 * @param orderId  订单ID
	 */
	public static void startOrder(Context mContext, String orderId) {
		// Launches with no flags, so initData reads fromBargain and fromCollage as false and
		// collageType as -1.
		Intent it = new Intent(mContext, DirectCmOrderAty.class);
		it.putExtra("orderid", orderId);
		mContext.startActivity(it);
	}

	public static void startOrderForResult(Activity mContext, String orderId,int requestCode) {
		Intent it = new Intent(mContext, DirectCmOrderAty.class);
		it.putExtra("orderid", orderId);
		mContext.startActivityForResult(it, requestCode);
	}

	public static void startCollageOrder(Activity mContext, String orderId) {
		// Sets fromCollage but no CollageType, so collageType stays -1 and the coupon row follows
		// the order's isCoupon.
		Intent it = new Intent(mContext, DirectCmOrderAty.class);
		it.putExtra("orderid", orderId);
		it.putExtra("fromCollage", true);
		mContext.startActivity(it);
	}

	public static void startCollageOrderFromFragment(Fragment mContext, String orderId, int collageType, int requestCode) {
		// Builds the Intent from the fragment's context but starts it through the fragment, so the
		// result is delivered to the fragment.
		Intent it = new Intent(mContext.getContext(), DirectCmOrderAty.class);
		it.putExtra("orderid", orderId);
		it.putExtra("fromCollage", true);
		it.putExtra("CollageType", collageType);
		mContext.startActivityForResult(it, requestCode);
	}

	public static void startCollageOrderForResult(Activity mContext, String orderId, int collageType, int requestCode) {
		Intent it = new Intent(mContext, DirectCmOrderAty.class);
		it.putExtra("orderid", orderId);
		it.putExtra("fromCollage", true);
		it.putExtra("CollageType", collageType);
		mContext.startActivityForResult(it, requestCode);
	}

	public static void startBargainOrderForResult(Activity mContext, String orderId, int requestCode) {
		Intent it = new Intent(mContext, DirectCmOrderAty.class);
		it.putExtra("orderid", orderId);
		it.putExtra("fromBargain", true);
		mContext.startActivityForResult(it, requestCode);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_direct_order_commit, "订单确认");
		// initData must run before initViews, because initViews reads fromBargain, fromCollage and
		// collageType, which only initData sets.
		initData();
		initViews();
	}

	private void initViews() {
		StatusBarHelper.with(this).statusBarColor(R.color.white).init();
		titleBar.init();
		mScMain.smoothScrollTo(0, 0);
		// For a bargain order the coupon row and its label are always hidden, and showOrderDetail
		// never shows them again.
		if (fromBargain) {
			// 砍价订单结算界面与普通流程基本一致,只有部分名称不同
			mBtnPay.setText("提交订单");
			mTvTotalPriceName.setText("砍价金额");
			setTitle("订单确认");
			mTvCoupon.setVisibility(View.GONE);
			rlLinV1.setVisibility(View.GONE);
		}
		if (fromCollage) {
			mTvTotalPriceName.setText("拼团金额");
			// For a collage order of type 2 both coupon views are hidden. showOrderDetail repeats
			// this because its own collage branch could otherwise show them.
			if (collageType == 2) {
				rlLinV1.setVisibility(View.GONE);
				mTvCoupon.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		orderId = getIntent().getStringExtra("orderid");
		fromBargain = getIntent().getBooleanExtra("fromBargain", false);
		fromCollage = getIntent().getBooleanExtra("fromCollage", false);
		collageType = getIntent().getIntExtra("CollageType", -1);
		// These are static AppConfig fields, so each launch overwrites the values left by any
		// earlier order screen.
		AppConfig.isCollage = fromCollage;
		AppConfig.isBargain = fromBargain;

		couponPresenter = new PostPayOrderPresenter(this);
		orderDetailPresenter = new OrderDetailDrPresenter(this);
		freeOrderPresenter = new OrderStatusPresenter(this);
		payResultPresenter = new OrderSubmitPresenter(this);

		// The adapter starts empty and gets the order's services in showOrderDetail.
		serviceAdapter = new OrderDetailServiceAdapter(new ArrayList(), true);
		mRlService.setLayoutManager(new LinearLayoutManager(this));
		mRlService.setAdapter(serviceAdapter);
		// With nested scrolling off, the list scrolls together with the outer ScrollView instead
		// of on its own.
		mRlService.setNestedScrollingEnabled(false);

		// The loading state stays until showOrderDetail calls showContent.
		showLoading();
		orderDetailPresenter.saveContact(UserPrefs.getUserId(), orderId);
	}

	@OnClick({R.id.direct_order_cm_btnPay, R.id.direct_order_cm_LinV1})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.direct_order_cm_LinV1:
				// The coupon popup opens only when the loaded order's isCoupon is true; otherwise
				// the tap does nothing.
				if (orderDetail.isCoupon()) {
					showCouponDialog();
				}
				break;
			case R.id.direct_order_cm_btnPay:
				// couponId is the empty string when no coupon is chosen or after one was cleared.
				if (couponPresenter != null) {
					couponPresenter.submitReview(UserPrefs.getUserId(),
							orderId, couponId);
				}
				break;
		}
	}

	/**
	 * 显示优惠券显示框
	 */
	private void showCouponDialog() {
		couponDialog = new CouponListPopup();
		couponDialog.setOrderId(orderId);
		couponDialog.attach(this);
		// When a coupon is already chosen, its id is handed to the popup's filterCoupons.
		if (!StringUtils.isEmpty(couponId)) {
			couponDialog.filterCoupons(couponId);
		}
		couponDialog.showAtBottom(getRootLayout());
		// The listener receives onCouponSelected for a pick and onNoUseClicked for the no-coupon
		// choice.
		couponDialog
				.setListener(this);
	}

	/**
	 * 消息提示
	 */
	@Override
	public void showMessage(String text) {
		showToast(text);
	}

	/**
	 * 更新最终价格
	 */
	@Override
	public void showPriceAmount(IPriceAmountEntity priceAmountEntity) {
		// The amount is only prefixed with a yen sign: for example, "80.00" is shown as "¥80.00".
		mTvFinalPaidAmount.setText(String.format("¥%s", priceAmountEntity.getOrderPaidAmount()));

	}

	// 清除已选优惠券并恢复原支付金额
	@Override
	public void hideProgress() {
		// This undoes a coupon choice. The amount goes back to finalAmount as saved by
		// showOrderDetail, so an order showing "100" that a coupon turned into "¥80" shows "100"
		// again.
		couponId = "";
		mTvFinalPaidAmount.setText(finalAmount);
		mTvCuponMoney.setText("");
		// The coupon label goes back to the order's coupon-count text instead of the chosen
		// coupon's name.
		mTvCupon.setText(orderDetail.getCouponNum());
	}

	/**
	 * 显示适用优惠券订单信息
	 */
	@Override
	public void showPostPayOrder(IPostPayOrderEntity postPayOrderEntity) {
		// A free order skips the payment screen and is completed through freeOrderPresenter.
		if (postPayOrderEntity.isFreePay()) {
			freeOrderPresenter.changePassword(UserPrefs.getUserId(),
					orderId);
		} else {
			// The payment screen is chosen by flow type. Bargain is tested before collage, so if
			// both flags were set the bargain screen would be opened.
			if (fromBargain) {
				OrderPayAty.startBargainPayForResult(this, orderId, requestCode);
			} else if (fromCollage) {
				OrderPayAty.startCollagePayForResult(this, orderId, requestCode);
			} else {
				OrderPayAty.startForResult(this, orderId, requestCode);
			}
			// RESULT_OK is set and this screen closes right after the payment screen is launched.
			setResult(Activity.RESULT_OK);
			finish();
		}
	}

	/**
	 * 优惠券选择
	 */
	@Override
	public void onCouponSelected(IOrderCupListEntity orderCupListEntity) {
		if (orderCupListEntity != null) {
			couponId = orderCupListEntity.getCuponId();
			// Free and discount coupons show their cover title as it is, while other coupons get a
			// minus sign, so "5" is shown as "-5".
			if (orderCupListEntity.isFreeCoupon() || orderCupListEntity.isDiscountCoupon()) {
				mTvCuponMoney.setText(orderCupListEntity.getCouponCoverTitle());
			} else {
				mTvCuponMoney.setText(String.format("-%s", orderCupListEntity.getCouponCoverTitle()));
			}
			mTvCupon.setText(orderCupListEntity.getCuponName());
			// The new couponId is sent at once so the price can be recalculated with it.
			if (couponPresenter != null) {
				couponPresenter.deleteReview(UserPrefs.getUserId(),
						orderId, couponId);
			}
		}
	}

	@Override
	public void onNoUseClicked() {
		// Choosing not to use a coupon clears the selection and restores the saved amount.
		hideProgress();
	}

	/**
	 * 显示订单详情数据
	 */
	@Override
	public void showOrderDetail(IOrderDetailDrEntity orderDetailEntity) {
		// The stored detail is read later by the coupon-row tap, hideProgress, refreshData and
		// showPayResult.
		this.orderDetail = orderDetailEntity;
		// 用户信息
		mTvUserName.setText(orderDetailEntity.getOrderUserName());
		mTvUserMobile.setText(orderDetailEntity.getOrderUserPhone());

		// 服务信息
		ImageLoader.loadBeauticianAvatar(mSRIvBtc, orderDetailEntity.getOrderBtImage());
		mTvBtName.setText(orderDetailEntity.getOrderBtName());

		// 门店信息
		mTvBpName.setText(orderDetailEntity.getOrderBpName());
		mTvBpAddress.setText(orderDetailEntity.getOrderBpAddress());

		mTvOrderPrice.setText(orderDetailEntity.getOrderPrice());

		// With a changed amount, that amount fills both the changed-price row and the paid amount;
		// otherwise the order amount is shown. Either way, the text shown becomes finalAmount, the
		// value restored when a coupon is cleared.
		if (orderDetailEntity.showChangeAmount()) {
			llChangedPrice.setVisibility(View.VISIBLE);
			mTvChangedPrice
					.setText(orderDetailEntity.getChangeAmount());
			mTvFinalPaidAmount.setText(orderDetailEntity
					.getChangeAmount());
		} else {
			llChangedPrice.setVisibility(View.GONE);
			mTvFinalPaidAmount.setText(orderDetailEntity
					.getOrderAmount());
		}

		// 保存原最终支付金额
		finalAmount = mTvFinalPaidAmount.getText().toString();

		serviceAdapter.setNewData(orderDetailEntity.getOrderServiceList());

		mTvCupon.setText(orderDetailEntity.getCouponNum());

		// The coupon amount view is shown only when the order allows coupons.
		mTvCuponMoney.setVisibility(orderDetailEntity.isCoupon() ? View.VISIBLE
				: View.GONE);

		// For collage orders other than type 2, the coupon row follows isCoupon; non-collage
		// orders keep the visibility set in initViews.
		if (fromCollage) {
			if (collageType == 2) {
				rlLinV1.setVisibility(View.GONE);
				mTvCoupon.setVisibility(View.GONE);
			} else {
				if (orderDetailEntity.isCoupon()) {
					rlLinV1.setVisibility(View.VISIBLE);
					mTvCoupon.setVisibility(View.VISIBLE);
				} else {
					rlLinV1.setVisibility(View.GONE);
					mTvCoupon.setVisibility(View.GONE);
				}
			}
		}

		// Replaces the loading state shown by initData with the filled page.
		showContent();
	}

	@Override
	public void showError(String error) {
		super.showError(error);
	}

	@Override
	protected void onRetry(View view) {
		// A retry repeats the detail request only when the presenter and the order id both exist.
		if (orderDetailPresenter != null && orderId != null) {
			orderDetailPresenter.saveContact(
					UserPrefs.getUserId(), orderId);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK reply with code 991 is passed on as RESULT_OK and closes this screen;
		// other replies are ignored.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 991:
					setResult(Activity.RESULT_OK);
					finish();
					break;
				default:
					break;
			}
		}
	}

	@Override
	public void refreshData() {
		// 支付完成，获取支付结果
		if (payResultPresenter != null) {
			// Fixed literal values are passed along with the order number, so orderDetail must
			// already be loaded when this runs.
			payResultPresenter.register(UserPrefs.getUserId(), orderId,
					orderDetail.getOrderNumber(), "9000", "success", 5,
					"", "0");
		}
	}

	/** The coupon's amount could not be had: the amount without it shows again. */
	@Override
	public void clearPriceAmount() {
		// Treated like the no-coupon choice: the coupon is cleared and the earlier amount comes
		// back.
		hideProgress();
	}

	@Override
	public void showPriceAmountError(String msg) {
		showToast(msg);
	}

	// 提交支付，获取结果
	/**
	 * The session ran out (code 6501): the page shows the message in its error state.
	 */
	@Override
	public void showSessionError(String msg) {
		showError(msg);
	}

	@Override
	public void showPayResult(BaseEntity result, int payType) {
		// The success screen is chosen by flow type, with collage tested first here. The collage
		// screen gets the order id and the others get the order number, all with code 991.
		if (fromCollage) {
			CollageOrderPaySuccessAty.start(this, orderDetail.getOrderId(), requestCode);
		} else if (fromBargain) {
			OrderPaySuccessAty.launchWithSerId(this, orderDetail.getOrderNumber(), requestCode, "");
		} else {
			OrderPaySuccessAty.launch(this, orderDetail.getOrderNumber(), requestCode, "");
		}
	}

	@Override
	public void showPayError(int payType, String message) {
		// A payment error only shows a toast; the screen stays as it is.
		showToast(message);
	}
}
