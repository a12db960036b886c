/*
 * Shows the details of one bargain (price-cut) activity and lets the user start or continue a
 * bargain. The activity id arrives in the launch intent, and each resume asks the detail presenter
 * to load it. The presenter answers through the view callbacks. showDetail fills the banner,
 * prices, HTML sections, gift, service and product lists, and the price seekbar, then asks the
 * comment presenter for a first page of comments, which arrives in showComments. Tapping the
 * confirm button either sends the user to login, opens an existing order page, or asks the order
 * presenter to create an order, whose result page opens in WebAty.
 */
package com.zennerel.client.mvp.ui.aty.bargain;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.TextViewUtils;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.InviteUtil;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.web.HtmlWebUtils;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.bean.AppEntity.AppCommentEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IBargainCreateOrderEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IBargainServiceDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICommentEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICommentTagEntity;
import com.zennerel.client.mvp.presenter.impl.BargainDetailPresenter2;
import com.zennerel.client.mvp.presenter.impl.BargainOrderPresenter;
import com.zennerel.client.mvp.presenter.impl.CommentListPresenter;
import com.zennerel.client.mvp.contract.FormView;
import com.zennerel.client.mvp.contract.InfoView;
import com.zennerel.client.mvp.contract.HomeView;
import com.zennerel.client.mvp.ui.adapter.GiftAdapter2;
import com.zennerel.client.mvp.ui.adapter.PackageDetailServiceAdapter;
import com.zennerel.client.mvp.ui.adapter.PackageIncludeProductAdapter2;
import com.zennerel.client.mvp.ui.adapter.CommentServiceAdapter;
import com.zennerel.client.mvp.ui.adapter.CommentListAdapter;
import com.zennerel.client.mvp.ui.aty.CommentListAty;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.aty.base.BaseRefreshAty;
import com.zennerel.client.mvp.ui.aty.user.LoginAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.CommentListView;
import com.zennerel.client.mvp.ui.view.BargainCreateOrderView;
import com.zennerel.client.mvp.ui.view.BargainDetailView;
import com.zennerel.client.view.convenientbanner.ConvenientBanner;
import com.zennerel.client.view.recyclerView.ExRecyclerView;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 砍价服务详情
 */
public class BargainServiceDetailAty extends BaseRefreshAty implements View.OnClickListener, CommentListView, BargainCreateOrderView, BargainDetailView {

    /**
     * Views bound by ButterKnife in onCreate; they must not be used before ButterKnife.bind has
     * run.
     */
    @BindView(R.id.scv_main)
    ScrollView mScvMain;
    @BindView(R.id.item_home_banner_CbMain)
    ConvenientBanner mBanner;
    @BindView(R.id.tv_appoi_num)
    TextView mAppoiNum;
    @BindView(R.id.tv_ser_name)
    TextView mTvSerName;
    @BindView(R.id.tv_ser_expiry)
    TextView mTvSerExpiry;
    @BindView(R.id.tv_ser_des)
    TextView mTvSerDes;
    @BindView(R.id.tv_ser_amount)
    TextView mTvSerAmount;
    @BindView(R.id.tv_ser_price)
    TextView mTvSerPrice;
    @BindView(R.id.tv_ser_min_price)
    TextView mTvSerMinPrice;
    @BindView(R.id.ll_serviceSale)
    LinearLayout mLlServiceSale;
    @BindView(R.id.tv_serviceSale)
    TextView mTvServiceSale;
    @BindView(R.id.ll_feature)
    LinearLayout mLlFeature;
    @BindView(R.id.wv_feature)
    WebView mWvFeatrue;
    @BindView(R.id.ll_gift)
    LinearLayout mLlGift;
    @BindView(R.id.fl_gif)
    ExRecyclerView mFlGifg;
    @BindView(R.id.ll_expand)
    LinearLayout mLlexpand;
    @BindView(R.id.tv_expand)
    TextView mTvExpand;
    @BindView(R.id.iv_expand)
    ImageView mIvexpand;
    @BindView(R.id.ll_pack)
    LinearLayout mLlPack;
    @BindView(R.id.fl_service)
    ExRecyclerView mFlService;
    @BindView(R.id.ll_comment)
    LinearLayout mLlComment;
    @BindView(R.id.tv_more_comment)
    TextView mTvMoreComment;
    @BindView(R.id.RvComment)
    RecyclerView mRvComment;
    @BindView(R.id.ll_explain)
    LinearLayout mLlExplain;
    @BindView(R.id.tv_rule)
    TextView mTvRules;
    @BindView(R.id.ll_peopleUser)
    LinearLayout mLlPeopleUser;
    @BindView(R.id.wv_peopleUser)
    WebView mWvPeopleUser;
    @BindView(R.id.ll_note)
    LinearLayout mLlNote;
    @BindView(R.id.wv_note)
    WebView mWvNote;
    @BindView(R.id.ll_process)
    LinearLayout mLlProcess;

    @BindView(R.id.tv_reservation_count)
    TextView mTvReservationCount;
    @BindView(R.id.V_Ser_Bargain_Progress)
    View mVBargainProgress;
    @BindView(R.id.seekbar_original_price)
    TextView mTvSeekbarOriginalPrice;
    @BindView(R.id.seekbar_reservation_price)
    TextView mTvSeekbarReservationPrice;

    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    /**
     * Adapters and presenters are created once in initViews and reused on every reload; showDetail
     * only replaces their data.
     */
    private CommentListAdapter commentAdapter;
    private PackageDetailServiceAdapter serviceAdapter;
    private GiftAdapter2 giftAdapter;
    private FormView detailPresenter;
    private InfoView orderPresenter;
    private HomeView commentPresenter;
    /**
     * Holds the last entity passed to showDetail. It stays null until the first load succeeds, so
     * click handlers check it before use.
     */
    private IBargainServiceDetailEntity detailEntity;

    /**
     * Read from the launch intent in initData and sent with every detail and order request.
     */
    private String activityId;

    /**
     * The extra key must match the one read in initData, or activityId would be null for every
     * request.
     */
    public static void start(Context context, String activityId) {
        Intent starter = new Intent(context, BargainServiceDetailAty.class);
        starter.putExtra("activityId", activityId);
        context.startActivity(starter);
    }

    /**
     * The order matters: ButterKnife binds the views, initData reads the id, then initViews builds
     * adapters and presenters. onResume runs after onCreate, so the detail presenter exists before
     * loadDetail calls it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_bargain_service_detail, "项目详情");
        ButterKnife.bind(this);
        mFlGifg = findViewById(R.id.fl_gif);
        initData();
        initViews();
    }

    /**
     * Reloads on every resume, so the page is refreshed when the user returns from the order web
     * page, login or comment list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadDetail();
    }

    private void initData() {
        activityId = getIntent().getStringExtra("activityId");
    }

    /**
     * Scrolls to the top and turns off nested scrolling for the comment list so it scrolls with
     * the outer ScrollView. Each adapter starts with an empty list until showDetail supplies data.
     */
    private void initViews() {
        mScvMain.smoothScrollTo(0, 0);
        mRvComment.setNestedScrollingEnabled(false);

        giftAdapter = new GiftAdapter2(new ArrayList<>());
        mFlGifg.setAdapter(giftAdapter);

        serviceAdapter = new PackageDetailServiceAdapter(new ArrayList<>());
        mFlService.setAdapter(serviceAdapter);

        mRvComment.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        commentAdapter = new CommentServiceAdapter(new ArrayList<>());
        mRvComment.setAdapter(commentAdapter);
        detailPresenter = new BargainDetailPresenter2(this);
        orderPresenter = new BargainOrderPresenter(this);
        commentPresenter = new CommentListPresenter(this);
        initIncludeProductList();
    }

    /**
     * Sends the current user id, which may be empty when nobody is logged in, together with a
     * fixed city string.
     */
    private void loadDetail() {
        detailPresenter.fillForm(activityId, UserPrefs.getUserId(), "杭州");
    }

    /**
     * Returns null, so the base class gets no refresh layout for this page.
     */
    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    /**
     * Hands the comment adapter to the base refresh activity.
     */
    @Override
    protected BaseQuickAdapter getAdapter() {
        return commentAdapter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 10 is the login screen started by onReserveClick. The detail reloads only
        // if login returned RESULT_OK, so the order state and user-specific data match the new
        // user.
        switch (requestCode) {
            case 10:
            {
                if (resultCode == Activity.RESULT_OK) {
                    loadDetail();
                }
            }
            break;
            // Request code 12 reloads the detail whatever the result code is.
            case 12:
                loadDetail();
                break;
        }
    }

    /**
     * One handler for every bound click. Each view id is sent to a helper, and ids not listed in
     * the switch do nothing.
     */
    @Override
    @OnClick({R.id.iv_expand, R.id.ll_expand_content, R.id.service_detail_TvIncludeProMore, R.id.tv_confirm,
            R.id.tv_expand_project_one, R.id.tv_more_comment, R.id.tv_rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_more_comment:
                // buildCommentEntity reads detailEntity without checks, so the comment list can
                // only open after a detail has loaded.
                if (detailEntity != null) {
                    CommentListAty.start(this, buildCommentEntity());
                }
                break;
            case R.id.tv_rule:
                openDescription();
                break;
            case R.id.tv_confirm:
                onReserveClick();
                break;
            case R.id.ll_expand_content:
            case R.id.iv_expand:
                toggleDescription();
                break;
            case R.id.service_detail_TvIncludeProMore:
                toggleIncludeProMore();
                break;
            case R.id.tv_expand_project_one:
                toggleProjectExpand();
                break;
        }
    }

    /**
     * 组装公共评论组件实体
     * @return AppCommentEntity
     */
    private AppCommentEntity buildCommentEntity() {
        // Copies service id, type flags, comment count, image, name, expiry, price and type tag
        // from the loaded detail into the entity the comment list screen takes.
        AppCommentEntity commentEntity = new AppCommentEntity();
        commentEntity.setSerId(detailEntity.getSerId());
        commentEntity.setZhigou(detailEntity.isZhigou());
        commentEntity.setPack(detailEntity.isPack());

        commentEntity.setCommentCount(detailEntity.getCommentCount());

        commentEntity.setSerImage(detailEntity.getSerImage());
        commentEntity.setSerName(detailEntity.getServiceName());
        commentEntity.setSerEffecTime(detailEntity.getExpiry());
        commentEntity.setSerPrice(detailEntity.getSellingPrice());
        commentEntity.setSerType(detailEntity.getSerType());
        commentEntity.setSerTypeTag(detailEntity.getSerTypeTag());
        return commentEntity;
    }

    /**
     * Tracks whether the description block mLlexpand is shown; toggleDescription flips it.
     */
    boolean expanded = false;
    @BindView(R.id.ll_expand_project_layout)
    LinearLayout llExpandProjectLayout;
    @BindView(R.id.tv_expand_project_one)
    TextView tvExpandProjectOne;
    @BindView(R.id.service_detail_LlIncludeProMore)
    LinearLayout serviceDetailLlIncludeProMore;
    @BindView(R.id.new_package_detail_LlIncludePro)
    LinearLayout newPackageDetailLlIncludePro;
    @BindView(R.id.service_detail_TvContainIncludeTitle)
    TextView serviceDetailTvContainIncludeTitle;
    @BindView(R.id.service_detail_TvContainProTitle)
    TextView serviceDetailTvContainProTitle;
    @BindView(R.id.service_detail_RvIncludePro)
    ExRecyclerView serviceDetailRvIncludePro;
    /**
     * Number of services in the last loaded list. toggleProjectExpand shows this many rows when
     * the list is expanded.
     */
    private int serviceCount;
    private PackageIncludeProductAdapter2 productAdapter;
    @BindView(R.id.service_detail_TvIncludeProMore)
    TextView TvIncludeProMore;
    private boolean projectExpanded = false; // 是否展开项目列表
    /**
     * First comment request asks for page 0 with a size of 2, but showComments then displays only
     * the first entry.
     */
    private int commentPage = 0;
    private int commentPageSize = 2;
    private int collapsedServiceCount = 2; // 折叠时显示的项目数量

    /**
     * Flips between the hidden state (down icon, "展开全部" meaning expand all) and the shown state
     * (up icon, "收起全部" meaning collapse all), keeping the flag, icon and label in step.
     */
    private void toggleDescription() {
        if (expanded) {
            mLlexpand.setVisibility(View.GONE);
            expanded = false;
            mIvexpand.setImageResource(R.drawable.icon_details_dow);
            mTvExpand.setText("展开全部");
        } else {
            mLlexpand.setVisibility(View.VISIBLE);
            expanded = true;
            mIvexpand.setImageResource(R.drawable.icon_details_up);
            mTvExpand.setText("收起全部");
        }
    }

    /**
     * 切换项目列表展开/收起状态
     */
    private void toggleProjectExpand() {
        // With 5 services, collapsing shows 2 rows and expanding shows all 5. The button is only
        // visible when serviceCount is greater than collapsedServiceCount.
        if (projectExpanded) {
            // 收起状态
            serviceAdapter.setItemCount(collapsedServiceCount);
            tvExpandProjectOne.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                    getResources().getDrawable(R.drawable.nav_box_dow));
            projectExpanded = false;
            tvExpandProjectOne.setText("展开全部");
        } else {
            // 展开状态
            serviceAdapter.setItemCount(serviceCount);
            tvExpandProjectOne.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                    getResources().getDrawable(R.drawable.nav_box_up));
            projectExpanded = true;
            tvExpandProjectOne.setText("收起全部");
        }
    }

    private void toggleIncludeProMore() {
        // The current state is read from the button label rather than from a flag, so the label
        // text must stay exactly "收起全部" while the list is expanded.
        if (TvIncludeProMore.getText().toString().equals("收起全部")) {
            productAdapter.setItemCount(2);
            TvIncludeProMore.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.nav_box_dow));
            TvIncludeProMore.setText("展开全部");
        } else {
            // Expanding passes -1 to the product adapter, and collapsing passes 2, the same value
            // set in initIncludeProductList.
            productAdapter.setItemCount(-1);
            TvIncludeProMore.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.nav_box_up));
            TvIncludeProMore.setText("收起全部");

        }

    }

    /**
     * Does nothing until a detail has loaded with a non-empty description URL.
     */
    private void openDescription() {
        if (detailEntity != null && !StringUtils.isEmpty(detailEntity.getDescriptionUrl())) {
            WebAty.openFromContext(this, detailEntity.getDescriptionUrl());
        }
    }

    /**
     * Without a user id, login opens with request code 10. Otherwise order state "1" opens the
     * existing order page URL and "0" creates a new order; any other state, or no loaded detail,
     * does nothing.
     */
    private void onReserveClick() {
        if (StringUtils.isEmpty(UserPrefs.getUserId())) {
            LoginAty.start(this, 10);
        } else if (detailEntity != null) {
            if ("1".equals(detailEntity.getOrderState())) {
                WebAty.openFromContext(this, detailEntity.getUrl());
            } else if ("0".equals(detailEntity.getOrderState())) {
                createOrder();
            }
        }
    }

    /**
     * The reply comes back through showCreatedOrder when it succeeds, or showError when the order
     * is refused.
     */
    private void createOrder() {
        orderPresenter.showInfo(activityId, UserPrefs.getUserId(), "杭州");
    }

    /**
     * Retry from the error state repeats the same request that loadDetail makes.
     */
    @Override
    protected void onRetry(View view) {
        detailPresenter.fillForm(activityId, UserPrefs.getUserId(), "杭州");
    }

    /**
     * Called by the detail presenter after each load, including every resume, so every view is
     * reset from the new entity. The service list goes back to its collapsed row count each time.
     */
    @Override
    public void showDetail(IBargainServiceDetailEntity dataEntity) {
        // Saved first so that click handlers and buildCommentEntity see the entity that is on
        // screen.
        this.detailEntity = dataEntity;

        // banner
        initBanner(dataEntity.getBanner());

        //全部评价
        if (StringUtils.isEmpty(dataEntity.getCommentCount()) || dataEntity.getCommentCount().equals("1") || dataEntity.getCommentCount().equals("1")) {
            // The "all comments" link is hidden when the count is empty or "1". Otherwise a count
            // of "12" gives "全部评价(12)".
            mTvMoreComment.setVisibility(View.GONE);
        } else {
            mTvMoreComment.setText(String.format("全部评价%s", StringUtils.isEmpty(dataEntity.getCommentCount()) ? "" : "(" + dataEntity.getCommentCount() + ")"));
        }
        // 购买人数
        if (dataEntity.hasPurchase()) {
            mAppoiNum.setVisibility(View.VISIBLE);
            // The purchase count is shown only when hasPurchase is true, for example "已有8人砍价成功".
            mAppoiNum.setText(String.format("已有%s人砍价成功", dataEntity.getPurchase_total()));
        } else {
            mAppoiNum.setVisibility(View.GONE);
        }
        //名称
        mTvSerName.setText(dataEntity.getServiceName());

        //有效期
        mTvSerExpiry.setVisibility(StringUtils.isEmpty(dataEntity.getExpiry()) ? View.GONE : View.VISIBLE);
        // The expiry line is hidden when the expiry is empty; otherwise it shows the expiry after
        // a label.
        mTvSerExpiry.setText(String.format("有效期：%s", dataEntity.getExpiry()));

        if (StringUtils.isEmpty(dataEntity.getExpiry())) {
            mTvSerExpiry.setVisibility(View.GONE);
        }

        //项目功效
        mTvSerDes.setText(dataEntity.getEffect());

        //现价
        mTvSerAmount.setText(dataEntity.getNowPrice());

        //原价
        mTvSerPrice.setText(dataEntity.getOriginalPrice());

        //底价
        mTvSerMinPrice.setText(String.format("底价：%s元", dataEntity.getReservePrice()));

        // 销售信息
        mLlServiceSale.setVisibility(StringUtils.isEmpty(dataEntity.getSaleInfo()) ? View.GONE : View.VISIBLE);
        // Sale info and the function HTML sections are hidden when their strings are empty. The
        // function HTML is still passed to the WebView either way.
        mTvServiceSale.setText(dataEntity.getSaleInfo());

        // 项目功能
        mLlFeature.setVisibility(StringUtils.isEmpty(dataEntity.getSerFunction()) ? View.GONE : View.VISIBLE);
        HtmlWebUtils.loadHtml(mWvFeatrue, dataEntity.getSerFunction());

        // 适用人群
        String peopleUser = dataEntity.getPeopleUse();
        // 注意事项
        String note = dataEntity.getNote();
        // Visibility depends on emptiness, but HTML loads whenever the string is non-null, so an
        // empty string loads into a hidden section.
        mLlPeopleUser.setVisibility(StringUtils.isEmpty(peopleUser) ? View.GONE : View.VISIBLE);
        mLlNote.setVisibility(StringUtils.isEmpty(note) ? View.GONE : View.VISIBLE);
        if (peopleUser != null) {
            HtmlWebUtils.loadHtml(mWvPeopleUser, peopleUser);
        }
        if (note != null) {
            HtmlWebUtils.loadHtml(mWvNote, note);
        }

        // 赠送礼品
        mLlGift.setVisibility(dataEntity.getGift_status() ? View.VISIBLE : View.GONE);
        // 赠送礼品
        giftAdapter.setNewData(dataEntity.getGift_list());

        // The package flag "Y" sets visibility first. The service-list check below then overrides
        // it: a non-empty list shows the section and an empty or null list hides it.
        mLlPack.setVisibility("Y".equals(dataEntity.getIsPackage()) ? View.VISIBLE : View.GONE);

        //设置包含项目列表
        if (dataEntity.getServicelist() != null && dataEntity.getServicelist().size() > 0) {
            mLlPack.setVisibility(View.VISIBLE);
            // Service titles: "2" shows a plain title, and "1" adds a smaller bulleted suffix.
            // With M=5 and N=2 the suffix reads "以下项目5选2". Other values leave the previous title
            // in place.
            if (dataEntity.getIsMselectN().equals("2")){
                serviceDetailTvContainIncludeTitle.setText(new InviteUtil.SpanBuilder().append("包含项目").build());
            }else if (dataEntity.getIsMselectN().equals("1")){
                serviceDetailTvContainIncludeTitle.setText(new InviteUtil.SpanBuilder().append("包含项目").append("(以下项目" + dataEntity.getMMumber() + "选" + dataEntity.getNNumber() + ")").setTextSize(DensityUtils.sp2px(this, 12.0F)).setLeadingMargin(DensityUtils.dp2px(6.0F), 0).setBullet(0,
                        getResources().getColor(R.color.txt_light_gray), 0).build());
            }

        } else {
            mLlPack.setVisibility(View.GONE);
        }
        // The list is set even when null or empty. serviceCount then becomes 0 and the expand row
        // is hidden.
        serviceAdapter.setNewData(dataEntity.getServicelist());
        serviceCount = dataEntity.getServicelist() != null ? dataEntity.getServicelist().size() : 0;
        // 默认收起状态
        serviceAdapter.setItemCount(serviceCount > collapsedServiceCount ? collapsedServiceCount : serviceCount);
        // 显示/隐藏展开按钮
        llExpandProjectLayout.setVisibility(serviceCount > collapsedServiceCount ? View.VISIBLE : View.GONE);

        //设置包含产品列表
        if (dataEntity.getsalProductList()!=null && dataEntity.getsalProductList().size()>0){
            // Product titles use the opposite codes to services: "1" gives a plain title and "2"
            // adds the M-of-N suffix.
            newPackageDetailLlIncludePro.setVisibility(View.VISIBLE);
            if (dataEntity.getIsMselectNPro().equals("1")){
                serviceDetailTvContainProTitle.setText(new InviteUtil.SpanBuilder().append("包含产品").build());
            }else if(dataEntity.getIsMselectNPro().equals("2")){
                serviceDetailTvContainProTitle.setText(new InviteUtil.SpanBuilder().append("包含产品").append("（以下产品" + dataEntity.getMMumberPro() + "选" + dataEntity.getNNumberPro() + "）").setTextSize(DensityUtils.sp2px(this, 12.0F)).setLeadingMargin(DensityUtils.dp2px(6.0F), 0).setBullet(0,
                        getResources().getColor(R.color.txt_light_gray), 0).build());

            }

            // 展开更多产品按钮
            serviceDetailLlIncludeProMore.setVisibility(dataEntity.getsalProductList().size() > 2 ? View.VISIBLE : View.GONE);
            // The "more products" row appears only with more than 2 products, matching the 2 rows
            // shown when collapsed. When the list is empty, the product adapter keeps its old data
            // and only the section is hidden.
            productAdapter.setNewData(dataEntity.getsalProductList());
        }else {
            newPackageDetailLlIncludePro.setVisibility(View.GONE);
        }

        // Comments load only after the detail gives the service id. The answer arrives in
        // showComments, showCommentEmpty or showCommentError.
        if (commentPresenter != null) {
            commentPresenter.showPage(dataEntity.getSerId(), null, commentPage, commentPageSize);
        }
        // The confirm label is chosen from the reserve state: "1" gives "我要砍价" and "2" gives
        // "0元砍价". Other states keep the current label.
        if ("1".equals(dataEntity.getReserveState())){
            mTvConfirm.setText("我要砍价");
        }else if("2".equals(dataEntity.getReserveState())){
            mTvConfirm.setText("0元砍价");
        }

        mTvReservationCount.setText(dataEntity.getReserveCount());
        //seekbar
        if (mVBargainProgress instanceof IndicatorSeekBar){
            // The seekbar range runs from the reserve price to the original price, and its
            // position is the current price. For example, original "100", reserve "20" and now
            // "60" place the thumb halfway. All three strings are parsed as floats.
            IndicatorSeekBar seekBar = (IndicatorSeekBar)mVBargainProgress;
            seekBar.setDecimalScale(2);
            seekBar.setMax(Float.parseFloat(dataEntity.getOriginalPrice()));
            seekBar.setMin(Float.parseFloat(dataEntity.getReservePrice()));
            seekBar.setProgress(Float.parseFloat(dataEntity.getNowPrice()));
            // ${PROGRESS} is the seekbar library's placeholder and is replaced with the current
            // value, shown to 2 decimals.
            seekBar.setIndicatorTextFormat("已砍至${PROGRESS}元");
            seekBar.customTickTexts(new String[]{String.format("%s元", dataEntity.getOriginalPrice()),String.format("%s元",dataEntity.getReservePrice())});
        }

        // 返回按钮图标
        titleBar.setLeftImg(R.drawable.nav_back_andrew);
        // 标题
        titleBar.setTitle("");
        // 标题栏透明
        titleBar.setBackgroundAlpha(0);
        // After the data loads, the title bar becomes transparent with an empty title, and the
        // original price is struck through.
        TextViewUtils.addStrikeThrough(mTvSerPrice);
        // Replaces the "底价" text set earlier with a span: a 12sp "￥" followed by the reserve price
        // at 15sp.
        mTvSerMinPrice.setText(new InviteUtil.SpanBuilder().append("￥").setTextSize(DensityUtils.sp2px(this, 12.0F)).append(dataEntity.getReservePrice()).setTextSize(DensityUtils.sp2px(this, 15.0F)).build());
        mTvSeekbarOriginalPrice.setText(new InviteUtil.SpanBuilder().append(dataEntity.getOriginalPrice()).setTextSize(DensityUtils.sp2px(this, 16.0F)).append("元").setTextSize(DensityUtils.sp2px(this, 12.0F)).build());
        mTvSeekbarReservationPrice.setText(new InviteUtil.SpanBuilder().append(dataEntity.getReservePrice()).setTextSize(DensityUtils.sp2px(this, 16.0F)).append("元").setTextSize(DensityUtils.sp2px(this, 12.0F)).build());
    }

    /**
     * Shows the detail, then hides the confirm button so no bargain can be started, and shows the
     * message as a toast.
     */
    @Override
    public void showDetailWithMessage(IBargainServiceDetailEntity dataEntity, String msg) {
        showDetail(dataEntity);
        mTvConfirm.setVisibility(View.GONE);
        showToast(msg);
    }

    /**
     * The detail could not be loaded: the page shows the message and retries from its error state.
     */
    @Override
    public void showFailure(String msg) {
        // Calls super because this class overrides showError to show only a toast; the base
        // version is needed for the error page with retry.
        super.showError(msg);
    }

    /**
     * A service error also goes to the base error page through super, not to the toast-only
     * override.
     */
    @Override
    public void showServiceError(String msg) {
        super.showError(msg);
    }

    /**
     * The bargain order was refused (for example a second bargain on the same activity): the
     * detail stays and the message is shown.
     */
    @Override
    public void showError(String msg) {
        // Overrides the base showError, so any call to showError without super shows only a toast.
        showToast(msg);
    }

    @Override
    public void showCreatedOrder(IBargainCreateOrderEntity dataEntity) {
        // Opens the order page URL returned by the order presenter.
        WebAty.openFromContext(this, dataEntity.getUrl());
    }

    /**
     * Starts the product list with an empty list limited to 2 rows, matching the collapsed "展开全部"
     * state of TvIncludeProMore.
     */
    private void initIncludeProductList() {
        productAdapter = new PackageIncludeProductAdapter2(new ArrayList<>());
        productAdapter.setItemCount(2);
        serviceDetailRvIncludePro.setAdapter(productAdapter);
    }

    private void initBanner(List<String> bannerList) {
        // A banner with one image hides the page indicator (4 is the value of View.INVISIBLE).
        // Null or longer lists leave the indicator as it is.
        if (bannerList != null && bannerList.size() == 1) {
            mBanner.setIndicatorVisibility(4);
        }

        // Pages are built by the holder returned from createHolder, using the banner URLs. The two
        // drawables are the normal and selected indicator dots, and taps on items do nothing.
        mBanner.setPages(new com.zennerel.client.view.convenientbanner.b.a() {
            @Override
            public Object createHolder() {
                return a();
            }

            public com.zennerel.client.view.convenientbanner.b.e a() {
                return new com.zennerel.client.view.convenientbanner.b.e();
            }
        }, bannerList).setPageIndicator(new int[]{R.drawable.ic_shape_rect_white, R.drawable.ic_shape_rect_53b8ff})
                .setOnItemClickListener(new com.zennerel.client.view.convenientbanner.c.b() {
            @Override
            public void onItemClick(int index) {

            }
        });
        // Whether the banner loops and auto-turns is decided from the same list passed to
        // setPages.
        mBanner.setCanLoop(bannerList);

        mBanner.setStartTurning(bannerList);
    }

    /**
     * Shows the comment block and at most one comment. A page of 2 entries is cut to its first
     * entry, while null or single-entry lists go to the adapter as they are.
     */
    @Override
    public void showComments(int total, List<ICommentEntity> entities) {
        mLlComment.setVisibility(View.VISIBLE);
        List<ICommentEntity> ls = entities;
        if (entities != null && entities.size() > 1) {
            ls = ls.subList(0, 1);
        }
        commentAdapter.setNewData(ls);
    }

    @Override
    public void showCommentTags(List<ICommentTagEntity> entities) {

    }

    /**
     * An empty comment result hides the whole comment block without a message.
     */
    @Override
    public void showCommentEmpty(int emptyType, String msg) {
        mLlComment.setVisibility(View.GONE);
    }

    /**
     * A failed comment load hides the block as well, but also shows the error message as a toast.
     */
    @Override
    public void showCommentError(int errorType, String msg) {
        mLlComment.setVisibility(View.GONE);
        showToast(msg);
    }
}
