/*
 * Shows the screen after an order is paid, confirmed or booked, and picks its title, hint texts,
 * order-number placement and button labels from intent extras combined with global AppConfig
 * flags. The static launch methods pack the order number, a reserveType, payMethod, serId and
 * similar values into an Intent and start this activity for a result. onCreate binds the views,
 * and initData reads the extras, starts a popup request and sometimes a related-services request,
 * then fills in the texts. The presenter callbacks showStartPopup and showRelations later open a
 * dialog or fill the list built by initNeedList. Button clicks branch on the label text that
 * initData set, and most exits set RESULT_OK and update AppConfig.toOrderList.
 */
package com.zennerel.client.mvp.ui.aty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.CallUtils;
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.config.AppConfig;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceRelationEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IStartPopupEntity;
import com.zennerel.client.mvp.presenter.impl.ServiceDetailPresenter;
import com.zennerel.client.mvp.presenter.impl.StartPopupPresenter;
import com.zennerel.client.mvp.contract.ExportView;
import com.zennerel.client.mvp.contract.ChatView;
import com.zennerel.client.mvp.ui.adapter.NeedAdapter;
import com.zennerel.client.mvp.ui.aty.bargain.BargainOrderListAty;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.aty.collage.CollageOrderPaySuccessAty;
import com.zennerel.client.mvp.ui.aty.mine.MineOrderListYFFAty;
import com.zennerel.client.mvp.ui.aty.mine.MinePackListAty;
import com.zennerel.client.mvp.ui.aty.mycustomcard.MyCustomCardAty;
import com.zennerel.client.mvp.ui.aty.tab.TabAty;
import com.zennerel.client.mvp.ui.user.DeviceIdStore;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.ServiceDetailView;
import com.zennerel.client.mvp.ui.view.OrderFinishView;
import com.zennerel.client.mvp.ui.dialog.GoldenEggDialog;
import com.zennerel.client.view.recyclerView.decoration.LinearSpacingDecoration;

import java.util.List;

/**
 * 支付成功页面 （代做 也用到这里）
 */
public class OrderPaySuccessAty extends BaseTitleAty implements ServiceDetailView,OrderFinishView {

    @BindView(R.id.pay_success_close)
    View mIvClose;
    /**
     * Main hint line; several branches in initData overwrite it, and some leave the layout's
     * default text in place.
     */
    @BindView(R.id.pay_success_TvHint)
    TextView mTvHint;
    /**
     * Secondary hint line; the close button hides it, and the reserveTypePay branch can hide its
     * whole parent view.
     */
    @BindView(R.id.pay_success_TvHint2)
    TextView mTvHint2;
    /**
     * Top order-number view. The mall and bargain branches choose between this view and the bottom
     * one, and the final check in initData makes this one visible if neither is shown.
     */
    @BindView(R.id.pay_success_TvOrderNumber)
    TextView mTvOrderNumber;
    /**
     * Bottom order-number view, shown only by the bargain block and the two fallback mall
     * branches.
     */
    @BindView(R.id.pay_success_TvOrderNumberBottom)
    TextView mTvOrderNumberBottom;
    /**
     * Its label decides what onViewClicked does, so the text set here must match one of the cases
     * there.
     */
    @BindView(R.id.pay_success_TvGoOrderList)
    TextView mTvGoOrderList;
    /**
     * Second action button; it shares the click handler with mTvGoOrderList, which also branches
     * on its label text.
     */
    @BindView(R.id.pay_success_TvGoOriginal)
    TextView mTvGoOriginal;
    @BindView(R.id.rcv_need)
    RecyclerView rcvNeed;
    /**
     * Container for the related-services list; showRelations shows it when results exist and hides
     * it when the list is empty.
     */
    @BindView(R.id.ll_layout_need)
    LinearLayout llLayoutNeed;
    /**
     * Read from the "payMethod" extra, defaulting to -1. Launchers pass 6, or a caller value in
     * launchWithMobile, and the value 6 selects the "确认成功"/"联系店长" variants in initData.
     */
    private int payMethod;//支付方式
    /**
     * Compared against the AppConfig.reserveType* constants in initData and in the "查看订单" click to
     * pick texts and the target order list.
     */
    private int reserveType = -1;//是否是快速预约或者代做的项目
    /**
     * Set only by launchWithMobile; the "联系店长" button dials it.
     */
    private String mobile; //联系电话
    /**
     * Popup presenter; its result arrives in showStartPopup.
     */
    private ChatView payPresenter; //判断 是否弹出金蛋活动
    /**
     * True only when started through launchPack. It skips the related-services request and
     * switches the buttons to "返回首页"/"查看订单".
     */
    private boolean isPack;
    private String serId;
    private String industryId;
    /**
     * Read from the lowercase "brandcode" extra key, matching launchPack.
     */
    private String brandCode;
    /**
     * Created in initNeedList, which onCreate runs after initData; showRelations calls setNewData
     * on it.
     */
    private NeedAdapter needAdapter;

    private ExportView serviceRelationPresenter; //服务详情
    /**
     * Replaced by showRelations with the latest related-services list.
     */
    private List<IServiceRelationEntity> needList; //服务需要

    /**
     * Starts the collage screen instead when AppConfig.isCollage is set, and then passes
     * AppConfig.collageOrderNo, not orderNo. Otherwise the reserveType extra is built in three
     * steps. Because a second putExtra overwrites the first, the outcome is reserveTypeBargain
     * only when orderNo equals AppConfig.lastOrderNo, isBargain is true and currentReserveType is
     * not the mall type. In every other case it is currentReserveType. Example: lastOrderNo "A",
     * orderNo "A", isBargain true and currentReserveType mall gives mall.
     */
    public static void launch(Activity activity, String orderNo, int requestCode, String serId) {
        if (AppConfig.isCollage) {  // 开团
            CollageOrderPaySuccessAty.start(activity, AppConfig.collageOrderNo, requestCode);
        } else {
            Intent intent = new Intent(activity, OrderPaySuccessAty.class);
            intent.putExtra("order_number", orderNo);
            // The isEmpty check comes first, so equals is never called on a null or empty
            // lastOrderNo.
            if (!StringUtils.isEmpty(AppConfig.lastOrderNo) && AppConfig.lastOrderNo.equals(orderNo) && AppConfig.isBargain) {
                intent.putExtra("reserveType", AppConfig.reserveTypeBargain);
            }
            if (!StringUtils.isEmpty(AppConfig.lastOrderNo) && AppConfig.lastOrderNo.equals(orderNo) && AppConfig.currentReserveType == AppConfig.reserveTypeMall) {
                intent.putExtra("reserveType", AppConfig.reserveTypeMall);
            }
            //商城下单
            if (!intent.hasExtra("reserveType")) {
                intent.putExtra("reserveType", AppConfig.currentReserveType);
            }
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * With the service reserveType, initData shows "预约成功" with the service hints and still
     * requests related services.
     */
    public static void launchForSerId(Activity activity, String orderNo, int requestCode, String serId) {
        Intent intent = new Intent(activity, OrderPaySuccessAty.class);
        intent.putExtra("order_number", orderNo);
        intent.putExtra("reserveType", AppConfig.reserveTypeService);
        intent.putExtra("serId", serId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Uses the bargain reserveType, so initData takes the bargain block: bottom order number and
     * the "查看项目" label on mTvGoOriginal.
     */
    public static void launchWithSerId(Activity activity, String orderNo, int requestCode, String serId) {
        Intent intent = new Intent(activity, OrderPaySuccessAty.class);
        intent.putExtra("order_number", orderNo);
        intent.putExtra("reserveType", AppConfig.reserveTypeBargain);//代做
        intent.putExtra("serId", serId);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * 打包服务跳转
     */
    public static void launchPack(Activity activity, String orderNo, int requestCode, String serId, String industryId, String brandCode) {
        // Puts no reserveType extra, so initData reads -1 and only the isPack block and the final
        // order-number check change the view.
        Intent intent = new Intent(activity, OrderPaySuccessAty.class);
        intent.putExtra("order_number", orderNo);
        intent.putExtra("isPack", true);
        intent.putExtra("serId", serId);
        intent.putExtra("industryId", industryId);
        intent.putExtra("brandcode", brandCode);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Puts no reserveType, so initData reaches the last block, where payMethod 6 sets the "提单成功"
     * title and the unpaid hints.
     */
    public static void launchWithPayMethod(Activity activity, String orderNo, int requestCode, String serId) {
        Intent intent = new Intent(activity, OrderPaySuccessAty.class);
        intent.putExtra("order_number", orderNo);
        intent.putExtra("payMethod", 6);
        intent.putExtra("serId", serId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The bargain reserveType sends initData into the bargain block, which does not look at
     * payMethod.
     */
    public static void launchWithPayMethodReserve(Activity activity, String orderNo, int requestCode, String serId) {
        Intent intent = new Intent(activity, OrderPaySuccessAty.class);
        intent.putExtra("order_number", orderNo);
        intent.putExtra("payMethod", 6);
        intent.putExtra("reserveType", AppConfig.reserveTypeBargain);
        intent.putExtra("serId", serId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Quick-booking type: initData skips the related-services request and shows the top order
     * number with the booking texts.
     */
    public static void launchForReserve(Activity activity, String orderNo, int requestCode) {
        Intent intent = new Intent(activity, OrderPaySuccessAty.class);
        intent.putExtra("order_number", orderNo);
        intent.putExtra("reserveType", AppConfig.reserveTypeQuick);//快速预约
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The only launcher that supplies mobile. It uses the mall type, so initData runs the mall
     * decision table keyed on AppConfig.orderType, goodsType and payStatus.
     */
    public static void launchWithMobile(Activity activity, String orderNo, int payMethod, String mobile, int requestCode, String serId) {
        Intent intent = new Intent(activity, OrderPaySuccessAty.class);
        intent.putExtra("order_number", orderNo);
        intent.putExtra("reserveType", AppConfig.reserveTypeMall);
        intent.putExtra("payMethod", payMethod);
        intent.putExtra("mobile", mobile);
        intent.putExtra("serId", serId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be inflated by setContentLayout before ButterKnife.bind, and bound before
        // initData writes to them; initNeedList must also run after bind because it uses rcvNeed.
        setContentLayout(R.layout.activity_order_pay_success, "支付成功");
        ButterKnife.bind(this);
        initTitleBar();
        initData();
        initNeedList();
    }

    private void initTitleBar() {
        StatusBarHelper.with(this).statusBarColor(R.color.white).init();
        titleBar.showLeftButton();
        // Does what onBackPressed does: clears AppConfig.toOrderList, returns RESULT_OK and closes
        // the screen.
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //状态设置退出
                AppConfig.toOrderList = false;
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void initData() {
        payPresenter = new StartPopupPresenter(this);
        // Starts the popup lookup for the current user and device; showStartPopup handles the
        // response.
        payPresenter.sendMessage(UserPrefs.getUserId(), DeviceIdStore.getUniqueId(this), "2");

        // Both order-number views start hidden. Later branches reveal exactly one, and the check
        // at the end of the method covers paths that revealed none.
        mTvOrderNumber.setVisibility(View.GONE);
        mTvOrderNumberBottom.setVisibility(View.GONE);
        String orderNumber = getIntent().getStringExtra("order_number");
        // Default text for the top view; mall branches may replace it with a longer message. A
        // missing extra formats as "null".
        mTvOrderNumber.setText(String.format("订单编号：%s", orderNumber));

        // Every extra falls back to -1, false or null when the launcher did not supply it.
        payMethod = getIntent().getIntExtra("payMethod", -1);
        reserveType = getIntent().getIntExtra("reserveType", -1);
        isPack = getIntent().getBooleanExtra("isPack",false);
        mobile = getIntent().getStringExtra("mobile");
        serId = getIntent().getStringExtra("serId");
        industryId = getIntent().getStringExtra("industryId");
        brandCode = getIntent().getStringExtra("brandcode");
        System.out.println("serId =========" + serId);
        System.out.println("是否是快速预约的项目 ========" + reserveType);

        // The quick and pack cases never request related services, so showRelations is not
        // triggered for them from here.
        if (reserveType == AppConfig.reserveTypeQuick || isPack) {
            //快速预约 不用调用查询服务详情

        } else {
            //调用接口
            serviceRelationPresenter = new ServiceDetailPresenter(this);
            // The service, industry and brand arguments come from UserPrefs, not from the serId,
            // industryId or brandCode extras; the result goes to showRelations.
            serviceRelationPresenter.exportRecord("HZJLF003",UserPrefs.getUserId(),UserPrefs.getString("serIds"),UserPrefs.getCityName(),1, UserPrefs.getString("industryId"),UserPrefs.getString("brandcode"));
        }

        // Pack labels route "返回首页" to TabAty and "查看订单" to the order list in onViewClicked.
        if (isPack){
            setTitle("预约成功");
            mTvOrderNumber.setVisibility(View.VISIBLE);
            mTvHint2.setText("请在预约时间内到店完成服务!");
            mTvHint.setText("您的订单成功预约");
            mTvGoOrderList.setText("返回首页");
            mTvGoOriginal.setText("查看订单");
        }

        if (reserveType == AppConfig.reserveTypeQuick) {
            //快速预约
            mTvOrderNumber.setVisibility(View.VISIBLE);
            setTitle("预约成功");
            mTvHint.setText("您已成功预约");
            mTvHint2.setText("请在预约时间内到店完成服务!");

        }

        // Shows no order number itself; the final visibility check at the end of the method
        // reveals the top one.
        if (reserveType == AppConfig.reserveTypeService){
            //由服务详情进入
            setTitle("预约成功");
            mTvHint.setText("您的订单成功预约");
            mTvHint2.setText("请在预约时间内到店完成服务");

        }

        // The decision table below runs only when orderType, goodsType and payStatus are all
        // non-empty. If any is empty, control falls through to the bargain/else block further
        // down.
        if (reserveType == AppConfig.reserveTypeMall){
            //商城购买项目成功
            mTvGoOriginal.setText("查看订单");
            // The else-if chain is order-dependent: an unpaid orderType "0" card with payMethod 6
            // shows "确认成功", a paid one "支付成功". Reordering these branches changes which text is
            // shown.
            if (!StringUtils.isEmpty(AppConfig.orderType) && !StringUtils.isEmpty(AppConfig.goodsType) && !StringUtils.isEmpty(AppConfig.payStatus)) {
                //2-2-1 线下买卡成功
                if (AppConfig.orderType.equals("2") && AppConfig.goodsType.equals("card") && payMethod == 6 && AppConfig.payStatus.equals("1")) {
                    mTvOrderNumber.setVisibility(View.VISIBLE);
                    mTvOrderNumber.setText(String.format("请联系店长通过确认。\r\n订单编号：%s\r\n", orderNumber));
                    setTitle("确认成功");
                    mTvHint2.setText("通过后订单中的卡项将会添加到您的卡包中。\r\n可到“我的”-“我的卡包”中查看。");
                    mTvHint.setText("您的订单成功确认");
                    mTvGoOrderList.setText("联系店长");
                }
                //2-2-1 买卡成功  已经成功添加卡项
                else if (AppConfig.orderType.equals("2") && AppConfig.goodsType.equals("card") && payMethod != 6 && AppConfig.payStatus.equals("1")) {
                    mTvOrderNumber.setVisibility(View.VISIBLE);
                    mTvOrderNumber.setText(String.format("订单编号：%s\r\n", orderNumber));
                    setTitle("支付成功");
                    mTvHint2.setText("您订单中的卡项已经添加到您的卡包中。\r\n请到“我的”--“我的卡包”中查看。");
                    mTvGoOrderList.setText("查看卡项");
                }
                //2-2-2 买卡成功，还有项目未支付完
                else if (AppConfig.orderType.equals("2") && AppConfig.goodsType.equals("card") && payMethod != 6 && AppConfig.payStatus.equals("2")) {
                    mTvOrderNumber.setVisibility(View.VISIBLE);
                    mTvOrderNumber.setText(String.format("订单编号：%s\r\n", orderNumber));
                    setTitle("支付成功");
                    mTvHint2.setText("预付款的订单需要付清全部费用后，\r\n订单中的卡项才会添加到您的卡包中。");
                    mTvGoOrderList.setText("查看卡项");
                }
                //2-2-2 买卡线下付款成功，还有项目未支付完
                else if (AppConfig.orderType.equals("2") && AppConfig.goodsType.equals("card") && payMethod == 6 && AppConfig.payStatus.equals("2")) {
                    setTitle("确认成功");
                    mTvOrderNumber.setVisibility(View.VISIBLE);
                    mTvOrderNumber.setText(String.format("请联系店长通过确认。\r\n订单编号：%s\r\n", orderNumber));
                    mTvHint2.setText("预付款的订单需要付清全部费用后，\r\n订单中的卡项才会添加到您的卡包中。");
                    mTvHint.setText("您的订单成功确认");
                    mTvGoOrderList.setText("联系店长");
                }

                //2-1-1工项 服务成功 已经成功添加到店内项目上
                else if (AppConfig.orderType.equals("2") && AppConfig.goodsType.equals("service") && payMethod != 6 && AppConfig.payStatus.equals("1")) {
                    setTitle("支付成功");
                    mTvOrderNumber.setVisibility(View.VISIBLE);
                    mTvOrderNumber.setText(String.format("订单编号：%s\r\n", orderNumber));
                    mTvHint2.setText("您订单中的项目已经添加到您的店内项目中\r\n请到“我的”－－“我的套餐”－－“店内项目”中查看");
                    mTvGoOrderList.setText("查看项目");
                }

                //2-1-2 工项 服务成功 未支付全款
                else if (AppConfig.orderType.equals("2") && AppConfig.goodsType.equals("service") && payMethod != 6 && AppConfig.payStatus.equals("2")) {
                    setTitle("支付成功");
                    mTvOrderNumber.setVisibility(View.VISIBLE);
                    mTvOrderNumber.setText(String.format("订单编号：%s\r\n", orderNumber));
                    mTvHint2.setText("预付款的订单需要付清全部费用后，\r\n订单中的卡项才会添加到您的卡包中。");
                    mTvGoOrderList.setText("查看项目");
                }
                //2-1-2 工项 服务线下付款成功 未支付全款
                else if (AppConfig.orderType.equals("2") && AppConfig.goodsType.equals("service") && payMethod == 6 && AppConfig.payStatus.equals("2")) {
                    setTitle("确认成功");
                    mTvOrderNumber.setVisibility(View.VISIBLE);
                    mTvOrderNumber.setText(String.format("请联系店长确认通过。\r\n订单编号：%s\r\n", orderNumber));
                    mTvHint2.setText("预付款的订单需要付清全部费用后，\r\n订单中的项目才会添加到您的店内项目中。\r\n请到“我的”－－“我的卡包”中查看");
                    mTvHint.setText("您的订单成功确认");
                    mTvGoOrderList.setText("联系店长");
                }
                //2-1-1 工项 服务线下付款成功
                else if (AppConfig.orderType.equals("2") && AppConfig.goodsType.equals("service") && payMethod == 6 && AppConfig.payStatus.equals("1")) {
                    setTitle("确认成功");
                    mTvOrderNumber.setVisibility(View.VISIBLE);
                    mTvOrderNumber.setText(String.format("请联系店长确认通过。\r\n订单编号：%s\r\n", orderNumber));
                    mTvHint2.setText("通过后订单中的项目将会添加到您的店内项目中，\r\n请到“我的”－－“我的套餐”－－“店内项目”中查看。");
                    mTvHint.setText("您的订单成功确认");
                    mTvGoOrderList.setText("联系店长");
                }

                //工项 服务成功 已经成功添加到店内项目上
                else if (AppConfig.orderType.equals("1") && AppConfig.goodsType.equals("service") && payMethod != 6) {
                    setTitle("支付成功");
                    mTvOrderNumber.setVisibility(View.VISIBLE);
                    mTvOrderNumber.setText(String.format("订单编号：%s\r\n", orderNumber));
                    mTvHint2.setText("您订单中的项目已经添加到您的店内项目中\r\n请到“我的”--“我的套餐”--“店内项目”中查看");
                    mTvGoOrderList.setText("查看项目");
                }

                //工项 服务成功 用户通过店长在店内确认 商城下单
                else if (AppConfig.orderType.equals("1") && AppConfig.goodsType.equals("service") && payMethod == 6 && AppConfig.payStatus.equals("1")) {
                    setTitle("确认成功");
                    mTvHint.setText("您的订单成功确认");
                    mTvOrderNumber.setVisibility(View.VISIBLE);
                    mTvOrderNumber.setText(String.format("请联系店长确认通过。\r\n订单编号：%s\r\n", orderNumber));
                    mTvHint2.setText("通过后订单中的项目将会添加到您的店内项目中，\r\n请到“我的”--“我的套餐”--“店内项目”中查看。");
                    mTvGoOrderList.setText("联系店长");
                }

                //工项服务 服务成功  未支付全款
                else if (AppConfig.orderType.equals("1") && AppConfig.goodsType.equals("service") && payMethod == 6 && AppConfig.payStatus.equals("2")) {
                    setTitle("确认成功");
                    mTvOrderNumber.setVisibility(View.VISIBLE);
                    mTvOrderNumber.setText(String.format("请联系店长确认通过。\r\n订单编号：%s\r\n", orderNumber));
                    mTvHint2.setText("通过后订单中的项目将会添加到您的店内项目中，\r\n请到“我的”--“我的卡包”中查看。");
                    mTvHint.setText("您的订单成功确认");
                    mTvGoOrderList.setText("联系店长");
                }

                //买卡成功  已经成功添加卡项
                else if (AppConfig.orderType.equals("1") && AppConfig.goodsType.equals("card") && payMethod != 6) {
                    setTitle("支付成功");
                    mTvOrderNumber.setVisibility(View.VISIBLE);
                    mTvOrderNumber.setText(String.format("订单编号：%s\r\n", orderNumber));
                    mTvHint2.setText("您订单中的卡项已经添加到您的卡包中。\r\n请到“我的”--“我的卡包”中查看。");
                    mTvGoOrderList.setText("查看卡项");
                }
                //买卡线下付款成功
                else if (AppConfig.orderType.equals("1") && AppConfig.goodsType.equals("card") && payMethod == 6) {
                    setTitle("确认成功");
                    mTvHint.setText("您的订单成功确认");
                    mTvOrderNumber.setVisibility(View.VISIBLE);
                    mTvOrderNumber.setText(String.format("请联系店长确认通过\r\n订单编号：%s\r\n", orderNumber));
                    mTvHint2.setText("通过后订单中的项目已经添加到您的店内项目中\r\n请到“我的”－－“我的套餐”－－“店内项目”中查看");
                    mTvGoOrderList.setText("联系店长");
                }
                //线下买卡
                else if (AppConfig.orderType.equals("0") && AppConfig.goodsType.equals("card") && payMethod == 6 && !AppConfig.isPaid) {
                    setTitle("确认成功");
                    mTvHint.setText("您的订单成功确认");
                    mTvOrderNumber.setVisibility(View.VISIBLE);
                    mTvOrderNumber.setText(String.format("请联系店长通过确认。\r\n订单编号：%s\r\n", orderNumber));
                    mTvHint2.setText("通过后订单中的卡项将会添加到您的卡包中\r\n请到“我的”--“我的卡包”中查看");
                    mTvGoOrderList.setText("联系店长");
                }
                else if (AppConfig.orderType.equals("0") && AppConfig.goodsType.equals("card") && AppConfig.isPaid) {
                    setTitle("支付成功");
                    mTvOrderNumber.setVisibility(View.VISIBLE);
                    mTvOrderNumber.setText(String.format("订单编号：%s\r\n", orderNumber));
                    mTvHint2.setText("您订单中的卡项已经添加到您的卡包中\r\n请到“我的”--“我的卡包”中查看");
                    mTvGoOrderList.setText("查看卡项");
                }
                //线上买卡成功
                else if (AppConfig.orderType.equals("0") && AppConfig.goodsType.equals("card") && payMethod != 6) {
                    setTitle("支付成功");
                    mTvOrderNumber.setVisibility(View.VISIBLE);
                    mTvOrderNumber.setText(String.format("订单编号：%s\r\n", orderNumber));
                    mTvHint2.setText("您订单中的卡项已经添加到您的卡包中\r\n请到“我的”--“我的卡包”中查看");
                    mTvGoOrderList.setText("查看卡项");
                }

                //买工项成功
                else if (AppConfig.orderType.equals("0") && AppConfig.goodsType.equals("service") && (payMethod != 6 || AppConfig.isPaid)) {
                    setTitle("支付成功");
                    mTvOrderNumber.setVisibility(View.VISIBLE);
                    mTvOrderNumber.setText(String.format("订单编号：%s\r\n", orderNumber));
                    mTvHint2.setText("您订单中的项目已经添加到您的店内项目中\r\n请到“我的”－－“我的套餐”－－“店内项目”中查看");
                    mTvGoOrderList.setText("查看项目");
                }
                //商城线下工项下单
                else if (AppConfig.orderType.equals("0") && AppConfig.goodsType.equals("service") && payMethod == 6) {
                    setTitle("确认成功");
                    mTvHint.setText("您的订单成功确认");
                    mTvOrderNumber.setVisibility(View.VISIBLE);
                    mTvOrderNumber.setText(String.format("请联系店长通过确认。\r\n订单编号：%s\r\n", orderNumber));
                    mTvHint2.setText("通过后订单中的项目将会添加到您的店内项目中\r\n请到“我的”－－“我的套餐”－－“店内项目”中查看");
                    mTvGoOrderList.setText("联系店长");
                }
                //其他线下购买
                else if (payMethod == 6) {
                    setTitle("确认成功");
                    mTvHint.setText("您的订单成功确认");
                    mTvOrderNumberBottom.setVisibility(View.VISIBLE);
                    mTvOrderNumberBottom.setText(String.format("请联系店长通过确认。\r\n订单编号：%s\r\n", orderNumber));
                    mTvHint2.setText("预付款的订单需要付清全部费用后，\r\n订单中的项目才会添加到你的店内项目中。");
                    mTvGoOrderList.setText("联系店长");
                }
                //买的其他东西
                else {
                    setTitle("支付成功");
                    mTvOrderNumberBottom.setVisibility(View.VISIBLE);
                    mTvOrderNumberBottom.setText(String.format("订单编号：%s\r\n", orderNumber));
                    mTvHint2.setText("预付款的订单需要付清全部费用后，\r\n订单中的项目才会添加到你的店内项目中。");
                    mTvGoOrderList.setText("查看项目");
                }
                // Every branch of the table makes one order-number view visible, so returning here
                // skips the bargain block and the final check without leaving both hidden.
                return;
            }
        }
        // Bargain orders always show the bottom order number and set only mTvGoOriginal's label,
        // whatever payMethod is.
        if (AppConfig.reserveTypeBargain==reserveType) {
            mTvOrderNumber.setVisibility(View.GONE);
            mTvOrderNumberBottom.setVisibility(View.VISIBLE);
            mTvOrderNumberBottom.setText(String.format("订单编号：%s\r\n", orderNumber));
            mTvHint2.setText("订单中的项目已经添加到您的线上项目中\r\n请到\"我的\"－\"我的套餐\"－\"线上项目\"中查看和预约。");
            setTitle("支付成功");
            mTvGoOriginal.setText("查看项目");
        } else {
            // Runs before the reserveTypePay block, so with both conditions true, mTvHint and
            // mTvHint2 end with the pay block's later texts.
            if (payMethod == 6) {
                mTvHint.setText("您的订单已成功提交");
                mTvHint2.setText("您的订单还未支付，请尽快到店内完成支付，非常感谢！");
                titleBar.setTitle("提单成功");
            }
            if (reserveType == AppConfig.reserveTypePay) {
                mTvOrderNumber.setVisibility(View.VISIBLE);
                setTitle("支付成功");
                mTvHint.setText("您的订单支付成功");
                mTvOrderNumber.setText(String.format("订单编号：%s\r\n", orderNumber));
                if (payMethod != 6) {
                    ((View)mTvHint2.getParent()).setVisibility(View.GONE);
                } else {
                    mTvHint2.setText("您的订单未支付，请尽快到店完成支付");
                }
            }
            //两个订单号都未显示时显示上方的订单号
            if (mTvOrderNumber.getVisibility()==View.GONE & mTvOrderNumberBottom.getVisibility()==View.GONE){
                mTvOrderNumber.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initNeedList() {
        // Vertical scrolling is turned off in the layout manager, so rows do not scroll inside the
        // RecyclerView itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rcvNeed.setLayoutManager(layoutManager);
        rcvNeed.addItemDecoration(new LinearSpacingDecoration(1));
        // Built with needList as it stands at this point; showRelations later swaps in new data
        // through setNewData.
        needAdapter = new NeedAdapter(needList);
        needAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // finish() does not end this method, so the item is still read and the detail
                // screen starts after this screen returns RESULT_OK.
                onBackPressed();
                IServiceRelationEntity entity = (IServiceRelationEntity) adapter.getItem(position);
                ServiceDetailAty.start(OrderPaySuccessAty.this,entity.getSerId());
            }
        });
        rcvNeed.setAdapter(needAdapter);
    }

    /**
     * Both text buttons branch on their current label, so any label set in initData must match a
     * case below, and a label with no case does nothing. The close button only hides views.
     */
    @OnClick({R.id.pay_success_TvGoOrderList, R.id.pay_success_TvGoOriginal, R.id.pay_success_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_success_TvGoOrderList:
            case R.id.pay_success_TvGoOriginal:
                switch (((TextView) view).getText().toString()) {
                    case "查看订单":
                        //根据预约类型走不同的列表界面
                        AppConfig.toOrderList = true;
                        if (reserveType == AppConfig.reserveTypeBargain) {
                            Intent intent = new Intent(this, BargainOrderListAty.class);
                            // FLAG_ACTIVITY_CLEAR_TOP makes Android clear the activities above an
                            // existing instance of the list screen in the task and bring that
                            // instance forward.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(this, MineOrderListYFFAty.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        setResult(RESULT_OK);
                        finish();
                        break;
                    case "查看项目":
                        MinePackListAty.start(this, 0);
                        setResult(RESULT_OK);
                        finish();
                        break;
                    case "查看卡项":
                        //加载我的卡包页面
                        MyCustomCardAty.start(this);
                        setResult(RESULT_OK);
                        finish();
                        break;
                    case "联系店长":
                        //跳转到拨号界面
                        CallUtils.callPhone(this, mobile);
                        break;
                    case "返回首页":
                        // Opens the tab screen without finishing this one or setting a result.
                        AppConfig.toOrderList = false;
                        TabAty.start(this);
                        break;
                }
                break;
            case R.id.pay_success_close:
                // Hides the close button along with the second hint line.
                mIvClose.setVisibility(View.GONE);
                mTvHint2.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, KeyEvent event) {
        // Back key presses go to onBackPressed and return true so the event counts as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        //状态设置成未选状态
        AppConfig.toOrderList = false;
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showStartPopup(List<IStartPopupEntity> entity) {
        // Only the first popup entry is used, and the dialog appears only if both its image
        // strings are non-empty.
        if (entity != null && entity.size() > 0) {
            IStartPopupEntity popupInfo = entity.get(0);
            if (!StringUtils.isEmpty(popupInfo.getImgShow()) && !StringUtils.isEmpty(popupInfo.getImgButton())) {
                new GoldenEggDialog(popupInfo, this).show();
            }
        }
    }

    @Override
    public void onStartPopupError() {

    }

    @Override
    public void showServiceDetail(IServiceDetailEntity serviceItemEntity) {
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void setLoading(boolean mIsLoad) {

    }

    @Override
    public void showRelations(List<IServiceRelationEntity> relations) {
        // Expects a non-null list; an empty list hides the section and leaves the adapter's data
        // unchanged.
        if (relations.size() > 0) {
            llLayoutNeed.setVisibility(View.VISIBLE);
            needList = relations;
            needAdapter.setNewData(relations);
        } else {
            llLayoutNeed.setVisibility(View.GONE);

        }
    }

    @Override
    public void showServiceError(String msg) {

    }
}
