/*
 * Shows a group-buy offer and lets the user start a new group or join an open one. onCreate reads
 * the offer id and type; the type chooses the price layout and sections in initViews, and also
 * which presenter requests loadAll sends. The replies arrive in no fixed order through the view
 * callbacks, each filling its own section. The price-tier reply and the detail reply both call
 * bindPriceSteps, so whichever comes second fills the tier grid. Starting or joining goes through
 * login, then checkPresenter, then servicePresenter, and ends in the reservation form; a RESULT_OK
 * from the login or reservation screen reloads everything.
 */
package com.zennerel.client.mvp.ui.aty.collage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.baselib.utils.web.HtmlWebUtils;
import com.zennerel.client.bean.AppEntity.AppCommentEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICheckCollageEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICollageProjectDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICollageServiceEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IDrawCollageMoreEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IDrawUserListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IStepCollageMoreEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IStepCollagePerPricdEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.model.impl.CheckCollagePresenter;
import com.zennerel.client.mvp.presenter.impl.CollageProjectDetailPresenter;
import com.zennerel.client.mvp.presenter.impl.CollageServicePresenter;
import com.zennerel.client.mvp.presenter.impl.DrawCollageMorePresenter;
import com.zennerel.client.mvp.presenter.impl.DrawUserListPresenter;
import com.zennerel.client.mvp.presenter.impl.StepCollageMorePresenter;
import com.zennerel.client.mvp.presenter.impl.StepCollagePerPricePresenter;
import com.zennerel.client.mvp.ui.adapter.CommentServiceAdapter;
import com.zennerel.client.mvp.ui.adapter.GroupCreatingMemberAmountAdapter;
import com.zennerel.client.mvp.ui.adapter.LotteryMembersAdapter;
import com.zennerel.client.mvp.ui.adapter.PackageIncludeProductAdapter4;
import com.zennerel.client.mvp.ui.adapter.PackageServiceAdapter;
import com.zennerel.client.mvp.ui.adapter.StepCollageMoreAdapter;
import com.zennerel.client.mvp.ui.aty.CommentListAty;
import com.zennerel.client.mvp.ui.aty.ServiceDetailAty;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.aty.mine.CollageOrderListYFFAty;
import com.zennerel.client.mvp.ui.aty.reservation.ReservationFormAty;
import com.zennerel.client.mvp.ui.aty.user.LoginAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.CheckCollageView;
import com.zennerel.client.mvp.ui.view.CollageProjectDetailView;
import com.zennerel.client.mvp.ui.view.CollageServiceView;
import com.zennerel.client.mvp.ui.view.DrawCollageMoreView;
import com.zennerel.client.mvp.ui.view.DrawUserListView;
import com.zennerel.client.mvp.ui.view.GroupingCampaignView;
import com.zennerel.client.mvp.ui.view.IStepCollagePerPriceView;
import com.zennerel.client.view.StackImageLayout;
import com.zennerel.client.view.convenientbanner.ConvenientBanner;
import com.zennerel.client.view.convenientbanner.holder.BannerImageHolder;
import com.zennerel.client.view.convenientbanner.holder.HolderCreator;
import com.zennerel.client.view.listview.FullListView;
import com.zennerel.client.view.recyclerView.ExRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团项目详情：活动与价格（拼团可按人数分档定价；抽奖团）、正在拼的团、抽奖成员、
 * 服务内容与评价；开团或参团经校验后进入预约表单
 */
public class CollageProjectDetailAty extends BaseStateTitleAty implements CollageProjectDetailView, CollageServiceView,
        CheckCollageView, GroupingCampaignView, IStepCollagePerPriceView, DrawCollageMoreView, DrawUserListView {
    /** 拼团类型：拼团、抽奖团 */
    private static final String TYPE_NORMAL = "1";
    private static final String TYPE_LOTTERY = "2";
    /**
     * Request codes for the login and reservation screens; onActivityResult reloads the page for
     * either one when it returns RESULT_OK.
     */
    private static final int REQUEST_LOGIN = 10;
    private static final int REQUEST_RESERVE = 13;

    ViewStub mStubNormalCampaignPriceInfo;
    ViewStub mStubNormalCampaignPriceInfo2;
    ViewStub mStublotteryCampaignPriceInfo;
    ConvenientBanner mHomeBannerMain;
    TextView mTvCampaignName;
    TextView mTvCampaignExpiry;
    TextView mTvCampaignSurpGroupNum;
    TextView mTvCampaignDes;
    TextView mTvLuckyDrawRule;
    LinearLayout mLlLuckyDrawRule;
    TextView mTvCurrentCollageTitle;
    TextView mTvMoreGrouping;
    RecyclerView mRvGroupingCampaign;
    StackImageLayout mSilUserHead;
    TextView mTvLotteryMore;
    ImageView mIvLotteryMoreMembers;
    RelativeLayout mRlLotteryCampaign;
    LinearLayout mLlGroupingCampaigns;
    TextView mTvRule;
    ImageView mIvDetailStep;
    ImageView mIvExpand;
    FullListView mFlGif;
    LinearLayout mLlGift;
    WebView mTvFeature;
    LinearLayout mLlFeature;
    WebView mTvPeopleUser;
    LinearLayout mLlPeopleUser;
    WebView mTvNote;
    LinearLayout mLlNote;
    LinearLayout mLlExplain;
    FullListView mFlService;
    LinearLayout MLlPack;
    LinearLayout mLlExpand;
    LinearLayout mLlProcess;
    RecyclerView mRvComment;
    TextView mTvMoreComment;
    LinearLayout mLlComment;
    NestedScrollView mScvMain;
    TextView mTvConfirm;
    TextView mTvSingleBuy;
    TextView mTvAction;
    LinearLayout mLlBottom;
    RelativeLayout mRlMain;
    TextView tvIncludeNumber;
    TextView tvExpandProjectOne;
    LinearLayout llExpandProjectLayout;
    TextView serviceDetailTvContainProTitle;
    ExRecyclerView serviceDetailRvIncludePro;
    TextView serviceDetailTvIncludeProMore;
    LinearLayout serviceDetailLlIncludeProMore;
    LinearLayout newPackageDetailLlIncludePro;
    View serviceDetailView;

    private String collageActId;
    private String collageType;
    private ICollageProjectDetailEntity detail;
    /** 所选人数档的 cpp_id（只有一档时即是它），抽奖团为空 */
    private String cppId = "";
    /**
     * Price tiers from showPerPrice, in the order shown in the tier grid; a tap looks up its tier
     * here by position.
     */
    private List<IStepCollagePerPricdEntity.IListBean> priceSteps = new ArrayList<>();
    /**
     * Every open group from the last reply; the adapter shows only the first two until "more" is
     * tapped.
     */
    private List<IStepCollageMoreEntity> groups = new ArrayList<>();
    /**
     * All lottery members from the last reply; the head stack shows at most six of them, and the
     * members list shows all.
     */
    private List<IDrawUserListEntity.IUserListBean> lotteryUsers = new ArrayList<>();
    /**
     * Expand toggles flipped by onViewClick for the service list and the product list.
     */
    private boolean servicesExpanded;
    private boolean productsExpanded;

    /**
     * The single price view inflated from one of the three stubs. Lottery pages inflate it in
     * initViews and other pages on the first showPriceInfo. showCollageMore and showLotteryMembers
     * read it without a null check.
     */
    private View priceInfoView;
    private StepCollageMoreAdapter groupAdapter;
    private CommentServiceAdapter commentAdapter;
    private PackageIncludeProductAdapter4 productAdapter;
    private PackageServiceAdapter serviceAdapter;

    private CollageProjectDetailPresenter detailPresenter;
    private CollageServicePresenter servicePresenter;
    private CheckCollagePresenter checkPresenter;
    private StepCollageMorePresenter groupsPresenter;
    private StepCollagePerPricePresenter perPricePresenter;
    private DrawCollageMorePresenter drawPresenter;
    private DrawUserListPresenter drawUsersPresenter;

    public static void start(Activity activity, String collageActId, String collageType) {
        Intent intent = new Intent(activity, CollageProjectDetailAty.class);
        intent.putExtra("collageActId", collageActId);
        intent.putExtra("collageType", collageType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_collage_project_detail, "拼团详情");
        StatusBarHelper.with(this).statusBarColor(R.color.white).init();
        collageActId = getIntent().getStringExtra("collageActId");
        // An empty or missing type falls back to the normal group buy; it must be set before
        // initViews, which parses it and checks it for the lottery layout.
        collageType = StringUtils.defaultIfEmpty(getIntent().getStringExtra("collageType"), TYPE_NORMAL);
        initViews();
        detailPresenter = new CollageProjectDetailPresenter(this);
        servicePresenter = new CollageServicePresenter(this);
        checkPresenter = new CheckCollagePresenter(this);
        groupsPresenter = new StepCollageMorePresenter(this);
        perPricePresenter = new StepCollagePerPricePresenter(this);
        drawPresenter = new DrawCollageMorePresenter(this);
        drawUsersPresenter = new DrawUserListPresenter(this);
        // Presenters are created before loadAll because loadAll calls them right away.
        showLoading();
        loadAll();
    }

    private void initViews() {
        mRvGroupingCampaign.setLayoutManager(new LinearLayoutManager(this));
        mRvGroupingCampaign.setNestedScrollingEnabled(false);
        groupAdapter = new StepCollageMoreAdapter(R.layout.item_step_collage_more, new ArrayList<IStepCollageMoreEntity>(),
                Integer.parseInt(collageType), this);
        groupAdapter.setOnGroupSelectListener(new StepCollageMoreAdapter.OnGroupSelectListener() {
            @Override
            public void onGroupSelected(String id) {
                // Tapping a listed group joins that group's id, while the confirm button passes ""
                // to start a new one.
                joinCollage(id);
            }
        });
        mRvGroupingCampaign.setAdapter(groupAdapter);

        mRvComment.setLayoutManager(new LinearLayoutManager(this));
        mRvComment.setNestedScrollingEnabled(false);
        commentAdapter = new CommentServiceAdapter(new ArrayList<>());
        mRvComment.setAdapter(commentAdapter);

        productAdapter = new PackageIncludeProductAdapter4(new ArrayList());
        // The product list starts with a limit of 0; showDetail raises it once products arrive.
        productAdapter.setItemLimit(0);
        serviceDetailRvIncludePro.setAdapter(productAdapter);

        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCollage();
            }
        });
        mTvSingleBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detail != null) {
                    ServiceDetailAty.start(CollageProjectDetailAty.this, detail.getSerId());
                }
            }
        });
        mTvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CollageOrderListYFFAty.start(CollageProjectDetailAty.this);
            }
        });
        if (TYPE_LOTTERY.equals(collageType)) {
            // The lottery price stub is inflated here, so showPriceInfo finds priceInfoView
            // already set and never inflates a normal-price stub on a lottery page.
            priceInfoView = mStublotteryCampaignPriceInfo.inflate();
        }
        mLlLuckyDrawRule.setVisibility(TYPE_LOTTERY.equals(collageType) ? View.VISIBLE : View.GONE);
        mRlLotteryCampaign.setVisibility(TYPE_LOTTERY.equals(collageType) ? View.VISIBLE : View.GONE);
        mLlGroupingCampaigns.setVisibility(TYPE_LOTTERY.equals(collageType) ? View.GONE : View.VISIBLE);
    }

    private void loadAll() {
        String userId = UserPrefs.getUserId();
        String city = UserPrefs.getCityName();
        // The detail is always requested; lottery pages also ask for the draw status and members,
        // and other pages for open groups and price tiers.
        detailPresenter.pickDate(collageActId, userId, city);
        if (TYPE_LOTTERY.equals(collageType)) {
            drawPresenter.showStatus(userId, city, collageActId);
            drawUsersPresenter.shareTo(userId, collageActId, city);
        } else {
            groupsPresenter.addItem(userId, collageActId);
        }
        if (!TYPE_LOTTERY.equals(collageType)) {
            perPricePresenter.showFailure(collageActId);
        }
    }

    @Override
    protected void onRetry(View v) {
        // Retry sends every request again; the price view is not inflated twice because
        // showPriceInfo checks it first.
        loadAll();
    }

    //******************** 开团 / 参团 ********************/

    /**
     * 开团：分档定价的拼团须先选人数档
     */
    private void openCollage() {
        // A normal group needs a tier: cppId is set when there is exactly one tier or when the
        // user taps one. Lottery pages need none.
        if (!TYPE_LOTTERY.equals(collageType) && StringUtils.isEmpty(cppId)) {
            showToast("请选择拼团人数");
            return;
        }
        joinCollage("");
    }

    /**
     * 参加一个团（collageId 为空即开新团）：先登录，再校验能否参加
     */
    private void joinCollage(String collageId) {
        if (StringUtils.isEmpty(UserPrefs.getUserId())) {
            // Without a user id the login screen opens instead, and the join is not resumed
            // afterwards: a successful login only reloads the page, and the user taps again.
            LoginAty.start(this, REQUEST_LOGIN);
            return;
        }
        // The dialog stays up through the check and the service load; showCollage, the failure
        // callbacks or showError close it.
        showLoadingDialog();
        checkPresenter.showStore(UserPrefs.getUserId(), collageActId, collageId);
    }

    @Override
    public void onCheckCollageResult(ICheckCollageEntity data, String collageId) {
        if (data != null && "1".equals(data.getJoin())) {
            // The tier id goes only with a new group (empty collageId); when joining an existing
            // group an empty cppId is sent instead.
            servicePresenter.loadCollage(UserPrefs.getUserId(), UserPrefs.getCityName(), collageActId, StringUtils.isEmpty(collageId) ? cppId : "", collageId);
        } else {
            hideLoadingDialog();
            // Any reply other than join "1", including a null reply, is reported as already
            // joined.
            showToast("您已参加过该拼团");
        }
    }

    @Override
    public void onCheckCollageFailed(String msg) {
        hideLoadingDialog();
        showToast(msg);
    }

    @Override
    public void showCollage(ICollageServiceEntity data, String collageActId, String collageId, String cppId) {
        hideLoadingDialog();
        // The reservation form opens for a result, so a RESULT_OK booking reloads groups and
        // counts through onActivityResult.
        ReservationFormAty.launchFromCollage(this, data, true, REQUEST_RESERVE, collageActId, collageId, cppId, collageType);
    }

    //******************** 详情 ********************/

    @Override
    public void showDetail(ICollageProjectDetailEntity data) {
        detail = data;
        // The offer's own banners win; when they are null or empty, the service's banners are used
        // instead.
        List<String> banners = data.getBanner() != null && !data.getBanner().isEmpty() ? data.getBanner() : data.getSerBannerList();
        if (banners != null) {
            mHomeBannerMain.setPages(new HolderCreator<BannerImageHolder>() {
                @Override
                public BannerImageHolder createHolder() {
                    return new BannerImageHolder();
                }
            }, banners);
            mHomeBannerMain.setCanLoop(banners);
            mHomeBannerMain.setStartTurning(banners);
        }
        mTvCampaignName.setText(data.getCollageName());
        // Falls back to the service's expiry when the offer has no start and end time.
        mTvCampaignExpiry.setText(StringUtils.isEmpty(data.getStartEndTime()) ? data.getSerExpiry() : data.getStartEndTime());
        // A missing count reads as 0, giving "剩余0个团".
        mTvCampaignSurpGroupNum.setText("剩余" + StringUtils.defaultIfEmpty(data.getSurpGroupNum(), "0") + "个团");
        mTvCampaignDes.setText(data.getCollageDesc());
        mTvLuckyDrawRule.setText(data.getServiceDesc());
        mTvCurrentCollageTitle.setText(data.getCurrentCollageInfoStr());
        // Price info is filled before the other sections, and on a tiered page it also binds any
        // tiers that have already arrived.
        showPriceInfo(data);

        showGifts(data.getGift_list());
        showHtml(mLlFeature, mTvFeature, data.getSerFunction());
        showHtml(mLlPeopleUser, mTvPeopleUser, data.getPeopleUse());
        showHtml(mLlNote, mTvNote, data.getNote());

        boolean hasServices = data.getServicelist() != null && !data.getServicelist().isEmpty();
        MLlPack.setVisibility(hasServices ? View.VISIBLE : View.GONE);
        if (hasServices) {
            serviceAdapter = new PackageServiceAdapter(data.getServicelist());
            // The list is known to be non-empty here, so the count is always 1 at first; the
            // expand row only appears for two or more services.
            serviceAdapter.setCount(Math.min(1, data.getServicelist().size()));
            mFlService.setAdapter(serviceAdapter);
            tvIncludeNumber.setText("共" + data.getServicelist().size() + "项");
            llExpandProjectLayout.setVisibility(data.getServicelist().size() > 1 ? View.VISIBLE : View.GONE);
        }
        boolean hasProducts = data.getsalProductList() != null && !data.getsalProductList().isEmpty();
        newPackageDetailLlIncludePro.setVisibility(hasProducts ? View.VISIBLE : View.GONE);
        if (hasProducts) {
            // The title uses the server's total when it has one, otherwise the list size; for
            // example, five products and no total give "包含产品(5)".
            serviceDetailTvContainProTitle.setText("包含产品(" + StringUtils.defaultIfEmpty(data.getSalProductTotal(), "" + data.getsalProductList().size()) + ")");
            productAdapter.setNewData(data.getsalProductList());
            // Two products are shown at first, and "more" only appears when there are three or
            // more.
            productAdapter.setItemLimit(Math.min(2, data.getsalProductList().size()));
            serviceDetailLlIncludeProMore.setVisibility(data.getsalProductList().size() > 2 ? View.VISIBLE : View.GONE);
        }

        boolean hasComments = data.getCommentList() != null && !data.getCommentList().isEmpty();
        mLlComment.setVisibility(hasComments ? View.VISIBLE : View.GONE);
        if (hasComments) {
            // Only the first review is shown; the list is known to be non-empty, so subList(0, 1)
            // cannot fail.
            commentAdapter.setNewData(data.getCommentList().subList(0, 1));
            mTvMoreComment.setText("查看全部评价(" + data.getCommentCount() + ")");
        }
        mTvSingleBuy.setText("单独购买\n¥" + data.getMarketPrice());
        // The order-list button only shows when the detail carries an order id.
        mTvAction.setVisibility(StringUtils.isEmpty(data.getOrderId()) ? View.GONE : View.VISIBLE);
        // The bottom bar stays hidden until the detail arrives, so the buy buttons cannot be used
        // before detail is set.
        mLlBottom.setVisibility(View.VISIBLE);
    }

    /**
     * 价格区：抽奖团；最低价与最高价不同的拼团按人数分档，可选档位；其余为单一拼团价
     */
    private void showPriceInfo(ICollageProjectDetailEntity data) {
        // Tiered means a minimum price is present and differs from the maximum: min "99" and max
        // "199" show "¥99-199", while equal prices use the single-price layout.
        boolean stepped = !StringUtils.isEmpty(data.getCollagePriceMin())
                && !data.getCollagePriceMin().equals(data.getCollagePriceMax());
        // A ViewStub can be inflated only once, so a reload keeps the view inflated the first
        // time.
        if (priceInfoView == null) {
            if (stepped) {
                priceInfoView = mStubNormalCampaignPriceInfo2.inflate();
                RecyclerView amounts = (RecyclerView) priceInfoView.findViewById(R.id.collage_step_RvAmount);
                // Tiers are laid out four to a row.
                amounts.setLayoutManager(new GridLayoutManager(this, 4));
            } else {
                priceInfoView = mStubNormalCampaignPriceInfo.inflate();
            }
        }
        // The lottery check comes first, so a lottery page uses its own price layout whatever the
        // min and max prices are.
        if (TYPE_LOTTERY.equals(collageType)) {
            ((TextView) priceInfoView.findViewById(R.id.collage_lottery_TvPrice)).setText("¥" + data.getCollagePrice());
            mTvConfirm.setText("参与抽奖\n¥" + data.getCollagePrice());
        } else if (stepped) {
            ((TextView) priceInfoView.findViewById(R.id.collage_step_TvPriceRange)).setText(
                    "¥" + data.getCollagePriceMin() + "-" + data.getCollagePriceMax());
            mTvConfirm.setText("发起拼团");
            bindPriceSteps();
        } else {
            ((TextView) priceInfoView.findViewById(R.id.collage_price_TvPrice)).setText("¥" + data.getCollagePrice());
            ((TextView) priceInfoView.findViewById(R.id.collage_price_TvPerson)).setText(data.getCollagePersion() + "人团");
            ((TextView) priceInfoView.findViewById(R.id.collage_price_TvMarketPrice)).setText("¥" + data.getMarketPrice());
            mTvConfirm.setText("发起拼团\n¥" + data.getCollagePrice());
        }
    }

    private void showGifts(List<IGiftEntity> gifts) {
        boolean hasGifts = gifts != null && !gifts.isEmpty();
        mLlGift.setVisibility(hasGifts ? View.VISIBLE : View.GONE);
        if (hasGifts) {
            List<String> names = new ArrayList<>();
            for (IGiftEntity gift : gifts) {
                names.add(gift.getGiftsName() + "  ×" + gift.getGiftsNum());
            }
            mFlGif.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        }
    }

    private void showHtml(View block, WebView webView, String html) {
        // A section with empty HTML is hidden and nothing is loaded into its WebView.
        block.setVisibility(StringUtils.isEmpty(html) ? View.GONE : View.VISIBLE);
        if (!StringUtils.isEmpty(html)) {
            HtmlWebUtils.loadHtml(webView, html);
        }
    }

    @Override
    public void showMessage(String msg) {
        // Messages take the same path as errors.
        showError(msg);
    }

    /**
     * A request of this page failed: before the detail arrived the page shows the error state,
     * afterwards only the message.
     */
    @Override
    public void showError(String msg) {
        // Closing the dialog here also ends a join that is waiting on the check or the service
        // load when one of them fails.
        hideLoadingDialog();
        if (detail == null) {
            super.showError(msg);
        } else {
            showToast(msg);
        }
    }

    //******************** 正在拼的团、阶梯价、抽奖 ********************/

    /**
     * 正在拼的团：先显示两个，“查看更多”显示全部
     */
    @Override
    public void showCollageList(List<IStepCollageMoreEntity> list) {
        // A null list is treated as empty, which hides the whole section; for example, five groups
        // show two with "more" visible, and two groups show both with "more" hidden.
        groups = list == null ? new ArrayList<IStepCollageMoreEntity>() : list;
        // The first two are copied into a list of their own, so the adapter's list stays separate
        // from groups, which "more" later hands over whole.
        groupAdapter.setNewData(new ArrayList<>(groups.subList(0, Math.min(2, groups.size()))));
        mLlGroupingCampaigns.setVisibility(groups.isEmpty() ? View.GONE : View.VISIBLE);
        mTvMoreGrouping.setVisibility(groups.size() > 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPerPrice(IStepCollagePerPricdEntity data) {
        priceSteps = data.getList() == null ? new ArrayList<IStepCollagePerPricdEntity.IListBean>() : data.getList();
        // With only one tier there is nothing to choose, so it is selected right away and
        // openCollage lets the user through.
        if (priceSteps.size() == 1) {
            cppId = priceSteps.get(0).getCppId();
        }
        bindPriceSteps();
    }

    /**
     * 分档价格区已展开时，列出人数档供选择
     */
    private void bindPriceSteps() {
        // Only the tiered price layout has this grid, so on other layouts, or before the price
        // view exists, nothing is bound.
        RecyclerView amounts = priceInfoView == null ? null : (RecyclerView) priceInfoView.findViewById(R.id.collage_step_RvAmount);
        if (amounts == null) {
            return;
        }
        // A new adapter is built on every call, so the latest priceSteps are always shown.
        GroupCreatingMemberAmountAdapter amountAdapter = new GroupCreatingMemberAmountAdapter(priceSteps);
        amountAdapter.setOnAmountSelectListener(new GroupCreatingMemberAmountAdapter.OnAmountSelectListener() {
            @Override
            public void onAmountSelected(int position) {
                IStepCollagePerPricdEntity.IListBean step = priceSteps.get(position);
                cppId = step.getCppId();
                // The confirm button shows the chosen tier's reserve price, and the tier's id
                // becomes the cppId sent when a new group is started.
                mTvConfirm.setText("发起拼团\n¥" + step.getReservePrice());
            }
        });
        amounts.setAdapter(amountAdapter);
    }

    @Override
    public void showCollageMore(IDrawCollageMoreEntity data) {
        ((TextView) priceInfoView.findViewById(R.id.collage_lottery_TvDrawNums)).setText(
                data.getDrawNums() + "人中奖，还差" + data.getLackPersonNum() + "人开奖");
    }

    @Override
    public void showCollageMoreError(String msg) {
        showToast(msg);
    }

    @Override
    public void showDrawUsers(IDrawUserListEntity data) {
        mSilUserHead.removeAllViews();
        List<IDrawUserListEntity.IUserListBean> users = data.getUserList() == null
                ? new ArrayList<IDrawUserListEntity.IUserListBean>() : data.getUserList();
        int size = DensityUtils.dp2px(this, 30.0F);
        // At most six 30dp heads are stacked; with eight members, six heads show and the more
        // arrow appears.
        for (int i = 0; i < Math.min(users.size(), 6); i++) {
            ImageView head = new ImageView(this);
            head.setLayoutParams(new StackImageLayout.LayoutParams(size, size));
            ImageLoader.loadAvatar(head, users.get(i).getHeaderimg());
            mSilUserHead.addView(head);
        }
        mTvLotteryMore.setText(data.getFinalPersonNums() + "人已参与");
        mIvLotteryMoreMembers.setVisibility(users.size() > 6 ? View.VISIBLE : View.GONE);
        // The full list is kept so the members list can show more than the six heads.
        lotteryUsers = users;
    }

    @Override
    public void showDrawUsersError(String msg) {
        // If the members cannot be loaded, the lottery members block is hidden.
        mRlLotteryCampaign.setVisibility(View.GONE);
    }

    //******************** 点击 ********************/

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_more_grouping:
                // "More" hands the adapter every group and then hides itself.
                groupAdapter.setNewData(groups);
                mTvMoreGrouping.setVisibility(View.GONE);
                break;
            case R.id.rl_lottery_campaign:
                showLotteryMembers();
                break;
            case R.id.tv_rule:
                if (detail != null && !StringUtils.isEmpty(detail.getCollageDescUrl())) {
                    WebAty.openFromContext(this, detail.getCollageDescUrl());
                }
                break;
            case R.id.iv_expand:
                // Each tap toggles the step details between shown and hidden.
                mLlExpand.setVisibility(mLlExpand.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_more_comment:
                if (detail != null) {
                    CommentListAty.start(this, buildCommentEntity());
                }
                break;
            case R.id.tv_expand_project_one:
                if (serviceAdapter != null && detail != null) {
                    servicesExpanded = !servicesExpanded;
                    // Toggles between every service and one service, with the button text
                    // following the state.
                    serviceAdapter.setCount(servicesExpanded ? detail.getServicelist().size() : 1);
                    tvExpandProjectOne.setText(servicesExpanded ? "收起" : "展开全部");
                }
                break;
            case R.id.service_detail_TvIncludeProMore:
                if (detail != null) {
                    productsExpanded = !productsExpanded;
                    // Toggles the product limit between -1 when expanded and 2 when collapsed.
                    productAdapter.setItemLimit(productsExpanded ? -1 : 2);
                    serviceDetailTvIncludeProMore.setText(productsExpanded ? "收起" : "查看更多");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 抽奖团成员：在成员头像下展开全部成员列表
     */
    private void showLotteryMembers() {
        RecyclerView members = (RecyclerView) priceInfoView.findViewById(R.id.collage_lottery_RvMembers);
        // The adapter is made on the first tap; later taps only give it the latest members, and
        // each tap shows or hides the list.
        if (members.getAdapter() == null) {
            members.setLayoutManager(new LinearLayoutManager(this));
            members.setAdapter(new LotteryMembersAdapter(lotteryUsers));
        } else {
            ((LotteryMembersAdapter) members.getAdapter()).setNewData(lotteryUsers);
        }
        members.setVisibility(members.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private AppCommentEntity buildCommentEntity() {
        // Copies the service fields the review list needs; it reads detail, so callers check that
        // detail is not null first.
        AppCommentEntity entity = new AppCommentEntity();
        entity.setSerId(detail.getSerId());
        entity.setCommentCount(detail.getCommentCount());
        entity.setSerImage(detail.getSerCoverPic());
        entity.setSerName(detail.getSerName());
        entity.setSerEffecTime(detail.getSerExpiry());
        entity.setSerPrice(detail.getMarketPrice());
        entity.setSerType(detail.getSerType());
        entity.setSerTypeTag(detail.getSerTypeTag());
        return entity;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled login or booking leaves the page as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_LOGIN) {
            loadAll();
        } else if (requestCode == REQUEST_RESERVE) {
            // Booked and paid: the groups and counts changed.
            loadAll();
        }
    }
}
