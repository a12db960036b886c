/*
 * A reservation and order form screen: the user picks service items, a store, a technician and a
 * time, enters a contact name and phone, and may add recommended projects from a list. The static
 * launch helpers pack intent extras. onCreate picks a layout, binds views, then readIntentExtras
 * builds the form presenter and helper presenters, bindListeners configures the views from those
 * presenters and the source flags, and initProjectRecycler sets up the project list. Presenters
 * call back through the view methods below to fill in text. Clicks go to formPresenter. The
 * fromBargain, fromCollage and isFormPackage flags decide titles, presenters and where a posted
 * order goes next.
 */
package com.zennerel.client.mvp.ui.aty.reservation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.ViewUtils;
import com.zennerel.baselib.views.grid.GridAdapter;
import com.zennerel.baselib.views.grid.GridLayoutList;
import com.zennerel.client.config.AppConfig;
import com.zennerel.client.bean.AppEntity.AppServiceEntity;
import com.zennerel.client.bean.AppEntity.AppUServiceEntity;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.EnumEntity.ServiceType;
import com.zennerel.client.bean.UIEntity.interfaces.IAppPackEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IAppPermissionEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IBargainServiceInfoEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IBpDataEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IBtDataEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICollageServiceEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IPostOrderEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceRelationEntity;
import com.zennerel.client.mvp.presenter.impl.ServiceChosePresenter;
import com.zennerel.client.mvp.presenter.impl.ReservationPresenter;
import com.zennerel.client.mvp.presenter.impl.ReservationPresenter2;
import com.zennerel.client.mvp.presenter.impl.OrderSubmitPresenter;
import com.zennerel.client.mvp.presenter.impl.AppPermissionPresenter;
import com.zennerel.client.mvp.presenter.impl.ServiceDetailPresenter;
import com.zennerel.client.mvp.presenter.impl.BargainInfoPresenter;
import com.zennerel.client.mvp.contract.RegisterView;
import com.zennerel.client.mvp.contract.ReloadView;
import com.zennerel.client.mvp.contract.BaseServiceView;
import com.zennerel.client.mvp.contract.ExportView;
import com.zennerel.client.mvp.contract.ItemDetailView;
import com.zennerel.client.mvp.ui.adapter.ServiceSelectAdapter;
import com.zennerel.client.mvp.ui.aty.DirectCmOrderAty;
import com.zennerel.client.mvp.ui.aty.OnlineCmOrderAty;
import com.zennerel.client.mvp.ui.aty.OrderPaySuccessAty;
import com.zennerel.client.mvp.ui.aty.base.BaseStateAty;
import com.zennerel.client.mvp.ui.view.PayResultView;
import com.zennerel.client.mvp.ui.view.PostOrderView;
import com.zennerel.client.mvp.ui.view.AppPermissionView;
import com.zennerel.client.mvp.ui.view.ServiceDetailView;
import com.zennerel.client.mvp.ui.view.BargainInfoView;
import com.zennerel.client.mvp.ui.listener.SimpleTextWatcher;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.view.recyclerView.decoration.LinearSpacingDecoration;
import com.zennerel.client.view.relativelayout.FloatingButtonHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc 预约/下单表单界面
 */
public class ReservationFormAty extends BaseStateAty implements PayResultView, PostOrderView, AppPermissionView
		, ServiceDetailView, BargainInfoView {

	@BindView(R.id.reservation_form_IvLeft) 		ImageView mIvLeft;
	@BindView(R.id.reservation_form_TvTitle)		TextView mTvTitle;

	@BindView(R.id.reservation_form_LlBeautician) 	LinearLayout mLlBeautician; //技师
	@BindView(R.id.reservation_form_TvBeautician) 	TextView mTvBeautician; //技师姓名

	@BindView(R.id.reservation_form_LLBeautySalon) 	View mLLBeautySalon; //门店
	@BindView(R.id.reservation_form_TvSalonName)	TextView mTvSalonName; //门店名称
	@BindView(R.id.reservation_form_TvDetailsAddress)	TextView mTvDetailsAddress; //门店地址

	@BindView(R.id.reservation_form_LlService)		LinearLayout mLlService;
	@BindView(R.id.reservation_form_TvServiceNum)	TextView mTvServiceNum; //选择的项目数量

	@BindView(R.id.reservation_form_LlDetailsAddress)LinearLayout mLlDetailsAddress; //门店详细地址
	@BindView(R.id.reservation_form_TvServiceNumTitle)TextView mTvServiceNumTitle; //选择项目

	@BindView(R.id.reservation_form_LlServiceTime)	LinearLayout mLlServiceTime; //预约时间
	@BindView(R.id.reservation_form_TvServiceTime)	TextView mTvServiceTime; //选择项目时间

	@BindView(R.id.reservation_form_EtUserName)		EditText mEtUserName; //联系人
	@BindView(R.id.reservation_form_EdtPhone)		EditText mEdtPhone; //联系方式

	@BindView(R.id.reservation_form_TvBtNext)		ImageView mIvBtNext; //选择技师下一步按钮
	@BindView(R.id.reservation_from_ivSalonNext)	ImageView mIvSalonNext; //选择门店下一步按钮
	@BindView(R.id.reservation_form_IvServiceRight)	ImageView mIvServiceRight; //前往服务选择按钮

	@BindView(R.id.reservation_form_BtnSubmit)		Button mBtnSubmit; //提交按钮

	@BindView(R.id.reservation_form_VLine)			View mVLine;
	@BindView(R.id.reservation_form_LlServiceHint)	LinearLayout mLLServiceHint;
	@BindView(R.id.reservation_form_StubService)	ViewStub mStubService; // 服务项目子项
	@BindView(R.id.Sc_main)							ViewGroup ScMain; //主内容布局
	@BindView(R.id.ll_layout_project)				LinearLayout llLayoutProject;//推荐项目布局
	@BindView(R.id.rv_project_recycler)				RecyclerView rvProjectRecycler;//推荐项目列表
	/**
	 * Backing list handed to projectAdapter. showRelations and showError later replace the
	 * adapter's data through setNewData.
	 */
	private ArrayList<AppServiceEntity> projectList;
	private ServiceSelectAdapter projectAdapter;

	/**
	 * Stays null until showOrderAction or showOrderError first inflates mStubService; after that
	 * the stub views are reused.
	 */
	private View serviceStubView;
	private View serviceDividerView;
	private GridLayoutList serviceGridList;

	/**
	 * Raw "serId" extra. From launchFromServiceList it is a list's toString, e.g. serId1 "5" and
	 * serId ["3","4"] give "[5, 3, 4]", and that text is passed unchanged to exportRecord.
	 */
	private String serviceId;
	private String industryId;
	private String brandCode;
	private String isNum;
	private String webType;


	/**
	 * Chosen in readIntentExtras by formType and possibly replaced in onBargainInfo. Listeners and
	 * clicks call it without a null check, so it must be set before bindListeners runs.
	 */
	private BaseServiceView formPresenter; //主界面业务
	private RegisterView payPresenter; //套餐订单支付
	private ItemDetailView orderPresenter; //砍价订单信息
	private ReloadView servicePresenter; //权限校验
	// 初始化用户项目信息
	private ExportView serviceListPresenter;


	private String orderId;
	private String orderNumber;
	private boolean isFormPackage = false;
	private boolean canSetPhone;
	/**
	 * 0, 1 or 2 from the "type" extra. It indexes the title array, picks the presenter, and 1 also
	 * selects the fast layout; the inline comments mark 2 as online payment.
	 */
	private int formType;
	/**
	 * Default true. It is overwritten from bpData.canChangeBp(), or from btData.canChangeBt() for
	 * canChangeBt, only when those extras are present.
	 */
	private boolean canChangeBp = true;
	private boolean canChangeBt = true;
	private boolean fromBargain; //是否是砍价来源标识
	private int collageType = -1; //拼团类型
	private boolean fromCollage; //是否是拼团来源标识
	private IBpDataEntity bpData;
	private IBtDataEntity btData;
	/**
	 * Read from the "brandCode" extra (capital C), a different key from "brandcode", which fills
	 * brandCode. industryIdExtra, by contrast, comes from the same "industryId" key as industryId.
	 */
	private String brandCodeExtra;
	private String industryIdExtra;

	//是否有项目推荐
    private boolean isHasProject = false;
    private List<String> serviceIds = new ArrayList<>();
    private ArrayList<AppServiceEntity> selectedServices = new ArrayList<>();
    private boolean hasPendingSelection = false;
    private int defaultType = 2;


	//(预约/直购页面)
	public static void launch(Context context, boolean canSetPhone) {
		// Plain form: type 0 with no data extra, so ReservationPresenter2 starts with a null
		// service list.
		launchWithType(context, 0, canSetPhone);
	}

	//(预约/直购页面)
	public static void launchWithBp(Context context, boolean canSetPhone, IBpDataEntity bpData) {
		// A null bpData starts nothing. Type 1 selects the fast layout, and the bpData store is
		// preset in readIntentExtras.
		if (bpData != null) {
			Intent intent = new Intent(context, ReservationFormAty.class);
			intent.putExtra("type", 1);
			intent.putExtra("canSetPhone", canSetPhone);
			intent.putExtra("bpData", bpData);
			context.startActivity(intent);
		}
	}

	@Deprecated
	//(直购预约/支付页面)
	public static void launchDirectDeprecated(Context context, boolean canSetPhone) {
		launchWithType(context, 2, canSetPhone);
	}

	/**
	 * type must be a valid index into R.array.reservation_form_title, or readIntentExtras throws.
	 */
	public static void launchWithType(Context context, int type, boolean canSetPhone) {
		Intent intent = new Intent(context, ReservationFormAty.class);
		intent.putExtra("type", type);
		intent.putExtra("canSetPhone", canSetPhone);
		context.startActivity(intent);
	}

	//(直购预约/支付页面)
	public static void launchFromServiceDetail(Activity activity, final IServiceDetailEntity item,
			boolean canSetPhone, int requestCode, String serId, String industryId, String brandCode) {
		if (item != null) {
			Intent intent = new Intent(activity, ReservationFormAty.class);
			// A zhigou item opens the online-payment form (2), otherwise the reservation form (0).
			intent.putExtra("type", item.isZhigou() ? 2 : 0);
			intent.putExtra("data", AppServiceEntity.parse(item));
			intent.putExtra("canSetPhone", canSetPhone);
			intent.putExtra("serId", serId);
			intent.putExtra("industryId", industryId);
			intent.putExtra("brandcode", brandCode);
			activity.startActivityForResult(intent, requestCode);
		}
	}

	//(直购预约/支付页面)
	public static void launchFromServiceList(Activity activity, final IServiceDetailEntity item,
			List<AppServiceEntity> currentItem, final List<String> serId, boolean canSetPhone, int requestCode, String serId1,String industryId,String brandcode,String isnum) {
		if (item != null) {
			Intent intent = new Intent(activity, ReservationFormAty.class);
			intent.putExtra("type", item.isZhigou() ? 2 : 0);
			// The data list puts currentItem's entries first, then the parsed new item. The serId
			// list does the reverse, putting serId1 first and then serId.
			ArrayList<AppServiceEntity> list = new ArrayList<>();
			if(currentItem != null){
				list.addAll(currentItem);
				list.addAll(AppServiceEntity.parse(item));
			}else{
				list.addAll(AppServiceEntity.parse(item));
			}
			List<String> list2 = new ArrayList<>();
			if(serId != null){
				list2.add(serId1);
				list2.addAll(serId);
			}else{
				list2.add(serId1);
			}
			intent.putExtra("data", list);
			intent.putExtra("canSetPhone", canSetPhone);
			intent.putExtra("serId", list2.toString());
			intent.putExtra("industryId", industryId);
			intent.putExtra("brandcode", brandcode);
			intent.putExtra("isNum",isnum);
			if(item.getBpDataList() != null){
				intent.putExtra("bpData", item.getBpDataList());
			}
			// A non-empty industry id on the item overwrites the "industryId" extra set just
			// above. The item's brand code goes under "brandCode", not "brandcode", so it fills
			// brandCodeExtra and leaves brandCode alone.
			if(!StringUtils.isEmpty(item.getIndustryId())){
				intent.putExtra("industryId", item.getIndustryId());
			}
			if(!StringUtils.isEmpty(item.getBrandcode())){
				intent.putExtra("brandCode", item.getBrandcode());
			}

			activity.startActivityForResult(intent, requestCode);
		}
	}

    //(套餐预约页面)
	public static void launchFromPackage(final Fragment fragment, final List<IAppPackEntity> item,
			boolean canSetPhone, int requestCode) {
		// Package form: type 0 with isFormPackage set. Submitting uses ServiceType.USER_PACKAGE,
		// and a posted order goes to payPresenter.register.
		if (item != null) {
			Intent intent = new Intent(fragment.getContext(), ReservationFormAty.class);
			intent.putExtra("isFormPackage", true);
			intent.putExtra("type", 0);
			intent.putExtra("data", AppUServiceEntity.parseMinePack(item));
			intent.putExtra("canSetPhone", canSetPhone);
			fragment.startActivityForResult(intent, requestCode);
		}
	}

	//(砍价直购支付页面)
	public static void launchFromOrder(Activity activity, String orderId,
			boolean canSetPhone, int requestCode, String webType) {
		// An empty orderId starts nothing. With an id, the screen opens as a type 2 bargain form,
		// and readIntentExtras loads the order through BargainInfoPresenter.
		if(!StringUtils.isEmpty(orderId)) {
			Intent intent = new Intent(activity, ReservationFormAty.class);
			intent.putExtra("orderId", orderId);
			intent.putExtra("type", 2);
			intent.putExtra("canSetPhone", canSetPhone);
			intent.putExtra("fromBargain", true);
			intent.putExtra("webType", webType);
			activity.startActivityForResult(intent, requestCode);
		}
	}

	//(砍价直购支付页面)
	public static void launchFromOrderFragment(final Fragment fragment, String orderId,
			boolean canSetPhone, int requestCode) {
		// Same as launchFromOrder but started from a fragment, and without a webType extra.
		if(!StringUtils.isEmpty(orderId)) {
			Intent intent = new Intent(fragment.getContext(), ReservationFormAty.class);
			intent.putExtra("orderId", orderId);
			intent.putExtra("type", 2);
			intent.putExtra("canSetPhone", canSetPhone);
			intent.putExtra("fromBargain", true);
			fragment.startActivityForResult(intent, requestCode);
		}
	}

	public static void launchFromCollage(Activity activity, final ICollageServiceEntity item,
			boolean canSetPhone,int requestCode,String serId,String industryCode,String brandCode,String collageType) {
		if (item != null) {
			Intent intent = new Intent(activity, ReservationFormAty.class);
			intent.putExtra("type", 2);
			intent.putExtra("data", AppServiceEntity.parse(item,serId,industryCode,brandCode,collageType));
			intent.putExtra("canSetPhone", canSetPhone);
			intent.putExtra("fromCollage", true);
			// collageType must be a decimal integer string, or Integer.parseInt throws
			// NumberFormatException before the screen starts.
			intent.putExtra("collageType", Integer.parseInt(collageType));
			// The store and technician are preset only when both id and name are non-empty.
			// Otherwise the extra is omitted and both stay changeable.
			if(item.getBpData() != null && !StringUtils.isEmpty(item.getBpData().getBpId())
					&& !StringUtils.isEmpty(item.getBpData().getBpName())){
				intent.putExtra("bpData", item.getBpData());
			}
			if(item.getBtData() != null && !StringUtils.isEmpty(item.getBtData().getBtId())
					&& !StringUtils.isEmpty(item.getBtData().getBtName())){
				intent.putExtra("btData", item.getBtData());
			}
			activity.startActivityForResult(intent, requestCode);
		}
	}

	//(直购预约/支付页面)
	public static void launchDirectFromService(final Activity activity, final IServiceDetailEntity item,
			boolean canSetPhone, int requestCode) {
		if (item != null) {
			Intent intent = new Intent(activity, ReservationFormAty.class);
			intent.putExtra("type", 2);
			intent.putExtra("data", AppServiceEntity.parse(item));
			intent.putExtra("canSetPhone", canSetPhone);
			activity.startActivityForResult(intent, requestCode);
		}
	}

	/**
	 * The layout is chosen before ButterKnife.bind, because the bound view ids must exist in
	 * whichever layout was set.
	 */
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int type = getIntent().getIntExtra("type", 0);
		if (type == 1) {
			setContentView(R.layout.activity_reservation_form_fast);
		} else {
			setContentView(R.layout.activity_reservation_form);
		}
		ButterKnife.bind(this);

		initStateLayout();
		// readIntentExtras must run before bindListeners and the text watchers, because they
		// dereference formPresenter.
		readIntentExtras();
		bindListeners();
		initProjectRecycler();
		// Only non-bargain forms show their content at once. A bargain form leaves the state
		// layout as initStateLayout set it, and onRetry can reload the order.
		if (!isOrderValid()) {
			showContent();
		}
	}

	private void readIntentExtras() {
		formType = getIntent().getIntExtra("type", 0);
		canSetPhone = getIntent().getBooleanExtra("canSetPhone", false);
		isFormPackage = getIntent().getBooleanExtra("isFormPackage", false);
		fromBargain = getIntent().getBooleanExtra("fromBargain", false);
		fromCollage = getIntent().getBooleanExtra("fromCollage", false);
		orderId = getIntent().getStringExtra("orderId");
		collageType = getIntent().getIntExtra("collageType",-1);
		serviceId = getIntent().getStringExtra("serId");
		industryId = getIntent().getStringExtra("industryId");
		brandCode = getIntent().getStringExtra("brandcode");
		isNum = getIntent().getStringExtra("isNum");
		webType = getIntent().getStringExtra("webType");

		// These static AppConfig fields are overwritten each time this screen is created, so they
		// reflect the most recently opened form.
		AppConfig.isBargain = fromBargain;
		AppConfig.isCollage = fromCollage;
		AppConfig.reservationType = formType;
		// The extra is cast to the entity interface, and its own canChangeBp decides whether the
		// store row stays clickable.
		if (getIntent().getSerializableExtra("bpData") != null) {
			bpData = (IBpDataEntity) getIntent().getSerializableExtra("bpData");
			canChangeBp = bpData.canChangeBp();
		}
		if (getIntent().getSerializableExtra("btData") != null) {
			btData = (IBtDataEntity) getIntent().getSerializableExtra("btData");
			canChangeBt = btData.canChangeBt();
		}

		if(!StringUtils.isEmpty(getIntent().getStringExtra("brandCode"))){
			brandCodeExtra = getIntent().getStringExtra("brandCode");
		}
		if(!StringUtils.isEmpty(getIntent().getStringExtra("industryId"))){
			industryIdExtra = getIntent().getStringExtra("industryId");
		}
		// formType indexes the title array directly. A type outside the array's bounds throws
		// ArrayIndexOutOfBoundsException.
		String title = getResources().getStringArray(R.array.reservation_form_title)[formType];

		Serializable data = getIntent().getSerializableExtra("data");
		ArrayList<AppServiceEntity> services = null;
		if (data != null) {
			// If the extra is not an ArrayList, the ClassCastException is swallowed and services
			// stays null for the presenter. The element type is not checked here.
			try {
				services = (ArrayList<AppServiceEntity>) data;
			} catch (Exception e) {
				//ignore
			}
		}
		mTvTitle.setText(title);
		// 0 gives ReservationPresenter2 with the passed services, 1 gives ReservationPresenter
		// without them, and 2 gives ServiceChosePresenter. Any other value leaves formPresenter
		// null.
		if (formType == 0) {
			formPresenter = new ReservationPresenter2(this, services);
		} else if (formType == 1) {
			formPresenter = new ReservationPresenter(this);
		} else if (formType == 2) { // 在线支付
			formPresenter = new ServiceChosePresenter(this, services);
		}

		// isOrderValid mirrors fromBargain, so this runs only for bargain forms that carry an
		// order id. The reply arrives through onBargainInfo.
		if (!StringUtils.isEmpty(orderId) && isOrderValid()) {
			orderPresenter = new BargainInfoPresenter(this);
			orderPresenter.showItem(orderId,UserPrefs.getUserId(),UserPrefs.getCityName());
		}
		// The preset store's id, name and address go to formPresenter.showConfirm. The address row
		// is hidden when the address is empty.
		if (bpData != null) {
			formPresenter.showConfirm(bpData.getBpId(), bpData.getBpName(), bpData.getBpAddress());
			if (StringUtils.isEmpty(bpData.getBpAddress())) {
				mLlDetailsAddress.setVisibility(View.GONE);
			} else {
				mLlDetailsAddress.setVisibility(View.VISIBLE);
			}
		}
		if (btData != null) {
			formPresenter.showDialog(btData.getBtId(), btData.getBtName());
		}
		if (isFormPackage) {
			payPresenter = new OrderSubmitPresenter(this);
		}

		// The permission reply lands in showPermissions, which can change whether the phone field
		// is editable after it was first set.
		servicePresenter = new AppPermissionPresenter(this);
		servicePresenter.reload();
		//非砍价、拼团、套餐时查询推荐项目
		if(!isOrderRefundable() && !isOrderValid() && !isOrderPaid() && !StringUtils.isEmpty(serviceId)) {
			serviceListPresenter = new ServiceDetailPresenter(this);
			System.out.println("4444444444444============="+ UserPrefs.getCityName());
			// Runs only for plain forms with a serId, passing the literal code "HZJLF003" and 2
			// with the user, city, industry and brand.
			serviceListPresenter.exportRecord("HZJLF003", UserPrefs.getUserId(), serviceId, UserPrefs.getCityName(), 2, industryId, brandCode);
		}
	}

	private void bindListeners() {
		mIvLeft.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				finish();
			}
		});

		// The phone is prefilled from UserPrefs and is editable only when canSetPhone is true.
		mEdtPhone.setText(UserPrefs.getPhone());
		ViewUtils.setEditable(mEdtPhone, canSetPhone);
		mEdtPhone.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				super.afterTextChanged(s);
				// Every edit of either contact field calls formPresenter.hideLoading.
				formPresenter.hideLoading();
			}
		});

		mEtUserName.setText(UserPrefs.getUserName());
		mEtUserName.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable editable) {
				super.afterTextChanged(editable);
				formPresenter.hideLoading();
			}
		});

		if (mLlService != null) {
			mLlService.setVisibility(formPresenter.isValid() ? View.VISIBLE : View.GONE);
		}
		if (mLlServiceTime != null) {
			mLlServiceTime.setVisibility(formPresenter.isActive() ? View.VISIBLE : View.GONE);
		}

		// Setting a null OnClickListener replaces the one ButterKnife attached through @OnClick,
		// so the locked store row stops opening selection. Hiding its arrow matches that.
		if (!canChangeBp) {
			mLLBeautySalon.setOnClickListener(null);
			mIvSalonNext.setVisibility(View.GONE);
		}
		if (!canChangeBt) {
			mLlBeautician.setOnClickListener(null);
			mIvBtNext.setVisibility(View.GONE);
		}
		if (isOrderPaid()) {
			mBtnSubmit.setText("确定");
			mTvTitle.setText("套餐预约");
		}

		mLLServiceHint.setVisibility(formPresenter.isOpen() ? View.VISIBLE : View.GONE);

		mBtnSubmit.setEnabled(true);

		// A bargain form retitles the screen and hides the service count. A collage form shows the
		// parent of the close-tip view, which the tip then hides, and calls showOrderError(0, "")
		// to inflate the service stub and set its title.
		if (isOrderValid()) {
			mTvTitle.setText("购买");
			mTvServiceNum.setVisibility(View.GONE);
		} else if (isOrderRefundable()) {
			final View closeTip = findViewById(R.id.reservation_form_IvCloseTip);
			if (closeTip != null) {
				((View) closeTip.getParent()).setVisibility(View.VISIBLE);
				closeTip.setOnClickListener(new View.OnClickListener() {
					@Override public void onClick(View v) {
						((View) closeTip.getParent()).setVisibility(View.GONE);
					}
				});
			}

			mTvTitle.setText("下单支付");
			showOrderError(0, "");
		}
		// Attaches mBtnSubmit to the main content group through FloatingButtonHelper.
		FloatingButtonHelper.with(this).attach(ScMain, mBtnSubmit);


	}

	private void initProjectRecycler(){
		projectList = new ArrayList<>();
		rvProjectRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		rvProjectRecycler.setHasFixedSize(true);
		rvProjectRecycler.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(1f)));
		// Plain reservation forms (type 0) create the adapter in mode 0; every other type uses
		// mode 1.
		if (formType == 0) {
			projectAdapter = new ServiceSelectAdapter(projectList, 0);
		} else {
			projectAdapter = new ServiceSelectAdapter(projectList, 1);
		}
		projectAdapter.setOnServiceClickListener(new ServiceSelectAdapter.OnServiceClickListener() {
			@Override
			public void onClick2(View view) {
				switch (view.getId()) {
					case R.id.rl_layout_project_list:
						//点击后清空门店、技师和时间
						formPresenter.showLoading();
						hideOrder();
						clearOrder();
						resetOrder();
						break;
				}
			}
		});

		rvProjectRecycler.setAdapter(projectAdapter);
	}

	@Override public Activity getActivity() {
		return this;
	}

	/**
	 * ViewStub.inflate works only once, so the stub views are cached and the null check guards
	 * later calls. Here logoUrl is shown as the service count text when count > 0.
	 */
	@Override public void showOrderAction(int count, String logoUrl, GridAdapter mAdapter) {
		if (serviceStubView == null) {
			serviceStubView = mStubService.inflate();
			serviceStubView.findViewById(R.id.stub_reservation_service_IvServiceRight);

			serviceDividerView = serviceStubView.findViewById(R.id.stub_reservation_service_VLine);
			serviceGridList = serviceStubView.findViewById(R.id.stub_reservation_service_GlChooseService);
		}
		// For online payment, the title depends on whether any item is chosen. Other forms always
		// use the generic title. Bargain and collage titles, set last, override both.
		if (this.formType == 2) { // 在线支付
			if (count == 0) { //还未选择项目
				mTvServiceNumTitle.setText(R.string.chose_form_chose_service_direct);
				mTvServiceNum.setText("");
			} else {
				mTvServiceNumTitle.setText(R.string.chose_form_service_direct);
			}
		} else {
			mTvServiceNumTitle.setText(R.string.chose_form_chose_service);
		}
		if (mAdapter != null) {
			serviceGridList.setAdapter(mAdapter);
		}
		if (count > 0) {
			if (logoUrl != null) {
				mTvServiceNum.setText(logoUrl);
			}
			serviceDividerView.setVisibility(View.VISIBLE);
		} else {
			serviceDividerView.setVisibility(View.GONE);
		}
		if (fromBargain) {
			mTvServiceNumTitle.setText("砍价项目");
		} else if(fromCollage){
			mTvServiceNumTitle.setText("拼团项目");
		}
	}

	/**
	 * Same stub and title handling as showOrderAction, but error fills the count text only when
	 * count > 0 and clears it otherwise.
	 */
	@Override public void showOrderError(int count, String error) {
		if (serviceStubView == null) {
			serviceStubView = mStubService.inflate();
			serviceStubView.findViewById(R.id.stub_reservation_service_IvServiceRight);

			serviceDividerView = serviceStubView.findViewById(R.id.stub_reservation_service_VLine);
			serviceGridList = serviceStubView.findViewById(R.id.stub_reservation_service_GlChooseService);
		}
		if (this.formType == 2) { // 在线支付
			if (count == 0) { //还未选择项目
				mTvServiceNumTitle.setText(R.string.chose_form_chose_service_direct);
				mTvServiceNum.setText("");
			} else {
				mTvServiceNumTitle.setText(R.string.chose_form_service_direct);
			}
		} else {
			mTvServiceNumTitle.setText(R.string.chose_form_chose_service);
		}
		if (count > 0) {
			mTvServiceNum.setText(error);
			serviceDividerView.setVisibility(View.VISIBLE);
		} else {
			mTvServiceNum.setText("");
			serviceDividerView.setVisibility(View.GONE);
		}

		if (fromBargain) {
			mTvServiceNumTitle.setText("砍价项目");
		}else if(fromCollage){
			mTvServiceNumTitle.setText("拼团项目");
			// Collage forms replace the count text with formPresenter's time and date texts in the
			// "(%s人%s)" pattern.
			mTvServiceNum.setText(String.format("(%s人%s)",formPresenter.getTimeText(),formPresenter.getDateText()));
		}

	}

	/**
	 * Shows the chosen store's name and address, and always reveals the address row.
	 */
	@Override public void showPair(String store, String address) {
		mTvSalonName.setText(store);
		mTvDetailsAddress.setText(address);
		mLlDetailsAddress.setVisibility(View.VISIBLE);
	}

	/**
	 * Clears the store and hides its address row. It also runs when a recommended project is
	 * clicked.
	 */
	@Override public void hideOrder() {
		mTvSalonName.setText("");
		mTvDetailsAddress.setText("");
		mLlDetailsAddress.setVisibility(View.GONE);
	}

	@Override public void showNotice2(String error) {
		mTvBeautician.setText(error);
	}

	/**
	 * clearOrder empties the technician text and resetOrder empties the time text. Together with
	 * hideOrder they reset the picks after a project click.
	 */
	@Override public void clearOrder() {
		mTvBeautician.setText("");
	}

	@Override public void showWarning(String error) {
		mTvServiceTime.setText(error);
	}

	@Override public void showDateTime(String dateTime) {
		mTvServiceTime.setText(dateTime);
	}

	@Override public void showWarning(int msgId) {
		showToast(msgId);
	}

	@Override public void showNetError() {
		showToast("网络异常，请稍后重试");
	}

	@Override public void resetOrder() {
		mTvServiceTime.setText("");
	}

	@Override public void onPointerCaptureChanged(boolean hasCapture) {

	}

	/**
	 * Returns the typed contact name, and getOrderCode returns the typed phone. Both are read
	 * through the view interface.
	 */
	@Override public String getOrderId() {
		return mEtUserName.getText().toString();
	}

	@Override public String getOrderCode() {
		return mEdtPhone.getText().toString();
	}

	/**
	 * Orders with a non-positive id are ignored. Branch order matters: package, then bargain, then
	 * collage, then formType. Every next screen uses request code 999, so onActivityResult closes
	 * this one on RESULT_OK.
	 */
	@Override public void showPostOrder(IPostOrderEntity item) {
		if (item != null && item.getOrderId() > 0) {
			String id = String.valueOf(item.getOrderId());
			if (isFormPackage) {
				orderNumber = item.getOrderNumber();
				// The package order is registered with the fixed values "9000", "success" and 3,
				// and its paid amount. showPayResult then continues.
				payPresenter.register(UserPrefs.getUserId(), String.valueOf(item.getOrderId()), item.getOrderNumber(),
						"9000", "success", 3, "", item.getPaidAmount());
			} else if(fromBargain){
				DirectCmOrderAty.startBargainOrderForResult(this, id, 999);
			} else if(fromCollage){
				DirectCmOrderAty.startCollageOrderForResult(this, id,collageType,999);
			} else if (formType == 0) {
				OnlineCmOrderAty.startForResult(this, id, 999);
			} else if (formType == 2) {
				DirectCmOrderAty.startOrderForResult(this, id, 999);
			} else if (formType == 1) {
				OrderPaySuccessAty.launchForReserve(this, item.getOrderNumber(), 999);
			}
		}
	}

	/**
	 * These predicates map the flags: isOrderPaid is the package flag, isOrderValid the bargain
	 * flag and isOrderRefundable the collage flag.
	 */
	@Override public boolean isOrderPaid() {
		return isFormPackage;
	}

	@Override public boolean isOrderValid() {
		return fromBargain;
	}

	/**
	 * While loading is shown, the service row's right arrow is hidden.
	 */
	@Override public void setLoading2(boolean show) {
		mIvServiceRight.setVisibility(show ? View.GONE : View.VISIBLE);
	}

	/**
	 * Returns the order id extra. getOrderPrice returns brandCodeExtra and getOrderStatus returns
	 * industryIdExtra.
	 */
	@Override public String getOrderTitle() {
		return orderId;
	}

	@Override public String getOrderPrice() {
		return brandCodeExtra;
	}

	@Override public String getOrderStatus() {
		return industryIdExtra;
	}

	@Override public boolean isOrderRefundable() {
		return fromCollage;
	}

	@Override
	public List<AppServiceEntity> getAppServices() {
		// The first branch needs both the bargain and collage flags, and then returns the adapter
		// selection only if it is non-empty. Otherwise the selection is returned whenever
		// recommendations were loaded, even if empty. All other cases return null.
		if(isOrderValid() && isOrderRefundable()){
			if(projectAdapter.getSelectedServices() != null
					&& !StringUtils.isEmptyList(projectAdapter.getSelectedServices())){
				return projectAdapter.getSelectedServices();
			}
		}else {
			//顾客的项目查询，有项目就返回所选的数据给提交界面
			if(isHasProject) {
				System.out.println("选择了项目搭配推荐的数据isisHasProject ==========" + isHasProject);
				System.out.println("\u6570\u5b57\u7684\u5927\u7684\u60f3\u6cd5\u5676\u54c8\u54c8\u554a\u54c8\u54c8\u87af\u5408\u9499========================="+projectAdapter.getSelectedServices().size());
				return projectAdapter.getSelectedServices();
			}
		}

		return null;
	}
	/**
	 * Runs a project query only for plain forms. For head "2", a non-empty s is queried as its
	 * toString and an empty or null s queries with null. Head "3" always queries with null and
	 * reads s.size(), so s must not be null. s is returned unchanged.
	 */
	@Override
	public List<String> filterStrings(String head,List<String> s) {
		//砍价、拼团、套餐时不查询推荐项目
		if (!isOrderValid()) {
			if(!isOrderRefundable()){
				if(!isOrderPaid()){
					if(head.equals("2")){
						if(s!=null&&s.size()>0) {
							System.out.println("添加项目的serId集合不为空=============="+s.toString());
							serviceListPresenter = new ServiceDetailPresenter(this);
							serviceListPresenter.exportRecord("HZJLF003", UserPrefs.getUserId(), s.toString(), UserPrefs.getCityName(), 2, industryId, brandCode);
						}else{
							// This branch reuses an existing presenter. The others always create a
							// new one.
							if (serviceListPresenter == null) {
								serviceListPresenter = new ServiceDetailPresenter(this);
							}
							serviceListPresenter.exportRecord("HZJLF003", UserPrefs.getUserId(), null, UserPrefs.getCityName(), 2, industryId, brandCode);
						}
					}else if(head.equals("3")){
						System.out.println("所添加项目的serId集合为空00000000000000=============="+s.size());
						serviceListPresenter = new ServiceDetailPresenter(this);
						serviceListPresenter.exportRecord("HZJLF003", UserPrefs.getUserId(), null, UserPrefs.getCityName(), 2, industryId, brandCode);
					}
				}
			}
		}
		return s;
	}

	@Override protected void onResume() {
		super.onResume();

		// Redraws the project list on each resume so selections show current state.
		refreshProjectAdapter();
	}

	@Override protected void onDestroy() {
		super.onDestroy();
	}

	public void refreshProjectAdapter() {
		projectAdapter.notifyDataSetChanged();

	}

	@OnClick({R.id.reservation_form_LlService, R.id.reservation_form_LLBeautySalon,
			R.id.reservation_form_LlBeautician, R.id.reservation_form_LlServiceTime,
			R.id.reservation_form_BtnSubmit})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.reservation_form_BtnSubmit: //提交数据
				// Submit acts only when formPresenter.isSelected. A package form forces
				// USER_PACKAGE; other forms pass the presenter's own current type back to
				// setServiceType.
				if(formPresenter.isSelected()) {
					if (isFormPackage) {
						formPresenter.setServiceType(ServiceType.USER_PACKAGE);
					}else{
						formPresenter.setServiceType(this.formPresenter.getServiceType());
					}
				}
				break;
			case R.id.reservation_form_LLBeautySalon: //选择门店
				formPresenter.onBack();
				break;
			case R.id.reservation_form_LlBeautician: //选择技师
				formPresenter.finishPage();
				break;
			case R.id.reservation_form_LlService: //选择项目
				formPresenter.showEmpty();
				break;
			case R.id.reservation_form_LlServiceTime: //选择时间
				formPresenter.clearData();
				break;
		}
	}

	/**
	 * 用来返回数据使用
	 */
	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every result goes to formPresenter first, including its own pick results. Only then is
		// 999 checked.
		super.onActivityResult(requestCode, resultCode, data);
		formPresenter.onActivityResult(requestCode,resultCode,data);

		if (RESULT_OK == resultCode) {
			switch (requestCode) {
				// 999 is the request code of every screen opened after posting or paying, so a
				// successful return closes this form.
				case 999:
					finish();
					break;
			}
		}
	}

	@Override protected void onRetry(View view) {
		// Retry reloads bargain order info, and only when the presenter and order id exist.
		if (isOrderValid() && orderPresenter != null && !StringUtils.isEmpty(orderId)) {
			orderPresenter.showItem(orderId,UserPrefs.getUserId(),UserPrefs.getCityName());
		}
	}

	@Override public void onBargainInfo(IBargainServiceInfoEntity item) {
		// For a type 2 bargain form, the presenter built in readIntentExtras is replaced by one
		// holding only the fetched bargain item. Views already configured from the old presenter
		// are not rebuilt here.
		if (item != null && formType == 2  && fromBargain) {
			ArrayList<AppServiceEntity> list = new ArrayList<>();
			list.add(AppServiceEntity.parse(item));
			formPresenter = new ServiceChosePresenter(this, list);
		}
	}

	@Override public void showPayResult(BaseEntity item, int type) {
		// Only package forms react. The success screen opens with 999, then this form returns
		// RESULT_OK and closes.
		if (isFormPackage) {
			OrderPaySuccessAty.launchPack(this, orderNumber, 999, serviceId, industryId, brandCode);
			setResult(RESULT_OK);
			finish();
		}
	}

	@Override public void showPayError(int code, String error) {
		showToast(error);
	}

	@Override public void showPermissions(IAppPermissionEntity item) {
		// The server permission overrides the canSetPhone launch extra.
		canSetPhone = item.canChangePhone();
		ViewUtils.setEditable(mEdtPhone, canSetPhone);
	}

	@Override public void showNotice(String notice) {
		showToast(notice);
	}

	@Override public void showServiceDetail(IServiceDetailEntity item) {

	}

	@Override public void showRelations(List<IServiceRelationEntity> list) {
		// The selection is cleared first, so picks from a previous recommendation list never carry
		// over. An empty or null list hides the section and makes getAppServices skip it.
		projectAdapter.clearSelection();
		if(list != null && list.size()>0) {
			llLayoutProject.setVisibility(View.VISIBLE);
			isHasProject = true;
			projectAdapter.setNewData(AppServiceEntity.parseProList(list));
		}else{
			llLayoutProject.setVisibility(View.GONE);
			isHasProject = false;

		}
		projectAdapter.notifyDataSetChanged();
	}

	@Override public void showMessage(String s) {

	}

	@Override public void showServiceError(String s) {

	}

	/**
	 * On error the section is hidden and emptied, but isHasProject keeps its last value.
	 */
	@Override public void showError(String s) {
		showToast(s);
		llLayoutProject.setVisibility(View.GONE);
		projectAdapter.setNewData(new ArrayList<AppServiceEntity>());
	}

	@Override public void setLoading(boolean show) {

	}
}
