/*
 * Shows the detail page for one service item, whose id comes from the "service_id" extra, and
 * renders either a direct-purchase header or an appointment header depending on isZhigou. onCreate
 * builds the title bar and binds the views. initViews creates the presenters and empty adapters,
 * and loadData requests both the detail and the first comment page. The presenters answer through
 * this view's callbacks: showServiceDetail fills the page and stores serviceDetail, which the
 * click handlers, showPermissions, setLoading and buildCommentEntity all read, so those paths
 * expect the detail to have arrived first. The booking path runs from the appoint button through
 * appointPresenter.reload and showPermissions to setExportEnabled, and setLoading opens the
 * reservation form.
 */
package com.zennerel.client.mvp.ui.aty;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.InviteUtil;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.TextViewUtils;
import com.zennerel.baselib.utils.ViewUtils;
import com.zennerel.baselib.utils.web.HtmlWebUtils;
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.baselib.views.grid.GridAdapter;
import com.zennerel.baselib.views.scroll.ObservableScrollView;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.album.AlbumGalleryAty;
import com.zennerel.client.bean.AppEntity.AppCommentEntity;
import com.zennerel.client.bean.AppEntity.AppServiceEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IAppPermissionEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IBpDataEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICommentEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICommentTagEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IPostOrderEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceRelationEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IShareContentEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.contract.ClipboardView;
import com.zennerel.client.mvp.contract.DetailView;
import com.zennerel.client.mvp.contract.ExportView;
import com.zennerel.client.mvp.contract.ReloadView;
import com.zennerel.client.mvp.presenter.impl.AppPermissionPresenter;
import com.zennerel.client.mvp.presenter.impl.CommentListPresenter;
import com.zennerel.client.mvp.presenter.impl.ResetPresenter;
import com.zennerel.client.mvp.presenter.impl.ServiceDetailPresenter;
import com.zennerel.client.mvp.presenter.impl.ShareContentPresenter;
import com.zennerel.client.mvp.ui.adapter.CommentListAdapter;
import com.zennerel.client.mvp.ui.adapter.GiftListAdapter;
import com.zennerel.client.mvp.ui.adapter.PackageDetailServiceAdapter;
import com.zennerel.client.mvp.ui.adapter.PackageIncludeProductAdapter3;
import com.zennerel.client.mvp.ui.adapter.ProjectRecommendAdapter;
import com.zennerel.client.mvp.ui.adapter.ServiceDescAdapter;
import com.zennerel.client.mvp.ui.adapter.ServiceProductAdapter;
import com.zennerel.client.mvp.ui.adapter.ServiceStepAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseRefreshAty;
import com.zennerel.client.mvp.ui.aty.reservation.ReservationFormAty;
import com.zennerel.client.mvp.ui.aty.tab.TabAty;
import com.zennerel.client.mvp.ui.aty.user.LoginAty;
import com.zennerel.client.mvp.ui.popup.SharePopup;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.CommentListView;
import com.zennerel.client.mvp.ui.view.AppPermissionView;
import com.zennerel.client.mvp.ui.view.PostOrderView;
import com.zennerel.client.mvp.ui.view.ServiceDetailView;
import com.zennerel.client.mvp.ui.view.ShareView;
import com.zennerel.client.mvp.ui.view.SimpleActionView;
import com.zennerel.client.netwrok.callback.LoginResultCallback;
import com.zennerel.client.netwrok.receiver.LoginResultReceiver;
import com.zennerel.client.view.LinearLayout.LinearLayoutListView;
import com.zennerel.client.view.convenientbanner.ConvenientBanner;
import com.zennerel.client.view.convenientbanner.holder.BannerImageHolder;
import com.zennerel.client.view.convenientbanner.holder.HolderCreator;
import com.zennerel.client.view.convenientbanner.listener.OnBannerItemClickListener;
import com.zennerel.client.view.listview.FullListView;
import com.zennerel.client.view.recyclerView.ExRecyclerView;
import com.zennerel.client.view.recyclerView.decoration.LinearSpacingDecoration;
import com.zennerel.client.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Title:直购项目详情界面
 */
public class ServiceDetailAty extends BaseRefreshAty implements BaseQuickAdapter.OnItemClickListener, SimpleActionView, CommentListView, PostOrderView, AppPermissionView, ServiceDetailView, ShareView, LoginResultCallback {

    /**
     * Store card. showServiceDetail shows it only when the detail carries a store id, and clicking
     * it opens that store's detail page.
     */
    @BindView(R.id.service_detail_VBpDetail)
    View mVBpDetail;
    @BindView(R.id.service_detail_IvBpCover)
    ImageView mIvBpCover;
    @BindView(R.id.service_detail_BpRating)
    RatingBar mBpRatingBar;
    @BindView(R.id.service_detail_TvBpName)
    TextView mTvBpName;
    @BindView(R.id.service_detail_TvBpDistance)
    TextView mTvBpDistance;
    @BindView(R.id.service_detail_LlServiceExplain)
    LinearLayout mLlServiceDes;
    @BindView(R.id.service_detail_FvDesc)
    LinearLayoutListView mFvDesc;
    @BindView(R.id.service_detail_LlServiceFeature)
    LinearLayout mLlServiceFeature;
    /**
     * Feature section is a WebView that showServiceDetail fills with HTML through
     * HtmlWebUtils.loadHtml, not plain text.
     */
    @BindView(R.id.service_detail_TvServiceFeature)
    WebView mTvServiceFeature;
    @BindView(R.id.service_detail_FlSteplist)
    FullListView mFlSteplist;
    @BindView(R.id.service_detail_TvStepDes)
    TextView mTvStepDes;
    @BindView(R.id.service_detail_LlStep)
    LinearLayout mLlStepList;
    @BindView(R.id.service_detail_LlUseDesc)
    LinearLayout mLlUseDesc;
    @BindView(R.id.service_detail_TvUseDesc)
    WebView mTvUseDesc;
    @BindView(R.id.service_detail_TvStepMore)
    TextView mTvStepMore;
    /**
     * Heading of the use-description block; showServiceDetail overwrites it with a fixed text on
     * every detail load.
     */
    @BindView(R.id.service_detail_tvStepContent)
    TextView tvStepContent;
    @BindView(R.id.service_detail_LlServiceMore)
    LinearLayout mLlServiceMore;
    @BindView(R.id.service_detail_TvServiceMore)
    TextView mTvServiceMore;
    @BindView(R.id.new_package_detail_LlService)
    LinearLayout mLlSerVice;
    @BindView(R.id.service_detail_FvService)
    ExRecyclerView mFvService;
    @BindView(R.id.service_detail_TvContainServiceTitle)
    TextView mTvContainServiceTitle;
    /**
     * Outer scroll view whose vertical offset drives the title bar fade set up in
     * createScrollListener.
     */
    @BindView(R.id.service_detail_ScMain)
    ObservableScrollView mScMain;
    /**
     * Banner of the appointment header; the direct-purchase header has its own banner, and
     * initBanner fills only the one belonging to the visible header.
     */
    @BindView(R.id.ser_bannerMain)
    ConvenientBanner<String> mSerBannerMain;
    @BindView(R.id.service_detail_LlPromotion)
    LinearLayout mServiceLlPromotion;
    @BindView(R.id.service_detail_TvLabel)
    TextView mServiceTvLabel;
    @BindView(R.id.service_detail_TvLabelMsg)
    TextView mServiceTvLabelMsg;
    @BindView(R.id.service_detail_TvSerNum)
    TextView mTvServiceSerNum;
    @BindView(R.id.service_detail_TvserviceName)
    TextView mServiceTvSerName;
    @BindView(R.id.service_detail_TvserviceIntroduce)
    TextView mServiceTvSerIntroduce;
    @BindView(R.id.service_detail_TvservicePrice)
    TextView mServiceTvSerPrice;
    @BindView(R.id.service_detail_TvserviceOldPrice)
    TextView mServiceTvSerOldPrice;
    @BindView(R.id.service_detail_LlserviceSale)
    View mServiceLlSerSale;
    @BindView(R.id.service_detail_TvserviceSale)
    TextView mServiceTvSerSale;
    @BindView(R.id.service_detail_IvPackTag)
    ImageView mServiceIvPackTag;
    /**
     * Main action button. Its label is set per item type in showServiceDetail, and a click starts
     * the login and permission check in onViewClicked.
     */
    @BindView(R.id.service_detail_TvAppoio)
    Button mBtnDetailAppoint;
    @BindView(R.id.service_detail_TvServiceTime)
    TextView mServiceTvSerTime;
    /**
     * Combined name-and-duration field; like the separate name and time fields, it is written only
     * if the layout has it visible.
     */
    @BindView(R.id.service_detail_TvServiceNameAndTime)
    TextView mServiceTvSerNameAndTime;
    //处理直购项目
    @BindView(R.id.direct_bannerMain)
    ConvenientBanner<String> mDirectBannder;
    /**
     * Appointment header. showServiceDetail makes exactly one of this and mDirectHeader visible on
     * each load.
     */
    @BindView(R.id.ser_detail_header)
    View mSerHeader;
    /**
     * Direct-purchase header, shown instead of mSerHeader when the detail reports isZhigou.
     */
    @BindView(R.id.ser_direct_pur_header)
    View mDirectHeader;
    @BindView(R.id.direct_detail_TvSerNum)
    TextView mTvDirectSerNum;
    @BindView(R.id.direct_detail_LlPromotion)
    LinearLayout mDirectLlPromotion;
    @BindView(R.id.direct_detail_IvPackTag)
    ImageView mDirectIvPackTag;
    @BindView(R.id.direct_detail_TvLabel)
    TextView mDirectTvLable;
    @BindView(R.id.direct_detail_Llgift)
    LinearLayout mDirectLlGifg;
    @BindView(R.id.direct_detail_Flgif)
    FullListView mDirectFlgif;
    @BindView(R.id.direct_detail_LlserviceSale)
    View mDirectLlSerSale;
    @BindView(R.id.direct_detail_TvserviceName)
    TextView mDirectTvSerName;
    @BindView(R.id.direct_detail_TveffectTime)
    TextView mDirectTvEffecTime;
    @BindView(R.id.direct_detail_TvserviceIntroduce)
    TextView mDirectTvSerIntroduct;
    @BindView(R.id.direct_detail_TvLabelMsg)
    TextView mDirectTvLabelMsg;
    @BindView(R.id.direct_detail_TvservicePrice)
    TextView mDirectTvSerPrice;
    @BindView(R.id.direct_detail_TvserviceOldPrice)
    TextView mDirectTvSerOldPrice;
    @BindView(R.id.direct_detail_TvserviceSale)
    TextView mDirectTvSersale;


    @BindView(R.id.service_detail_LlComment)
    LinearLayout mLlComment;
    //文字的显示与隐藏
    @BindView(R.id.service_detail_TvCommentMore)
    TextView mTvCommentMore;
    @BindView(R.id.service_detail_LvComment)
    RecyclerView mLvComment;
    @BindView(R.id.service_detail_LlIncludeProMore)
    ViewGroup mLlProMore;//包含产品的显示与隐藏
    @BindView(R.id.service_detail_TvIncludeProMore)
    TextView mTvProMore;
    @BindView(R.id.new_package_detail_LlIncludePro)
    ViewGroup mLlIncludePro;
    @BindView(R.id.service_detail_RvIncludePro)
    ExRecyclerView mRvIncludePro;
    /**
     * Shows the comment preview. getAdapter also hands it to the base refresh class.
     */
    private CommentListAdapter commentAdapter;
    @BindView(R.id.service_detail_LlProduct) LinearLayout mLlProduct;
    @BindView(R.id.service_detail_RvProduct) RecyclerView mRvProduct;
    /**
     * Root layout used as the anchor when the share popup is shown at the bottom.
     */
    @BindView(R.id.service_detail_RlRoot) RelativeLayout mRlRoot;
    @BindView(R.id.service_detail_TvContainProTitle) TextView mTvContainProTitle;
    private ServiceProductAdapter productAdapter;
    private CommentListPresenter commentPresenter;
    //项目推荐
    @BindView(R.id.ll_layout_project_recommend)
    LinearLayout llLayoutProjectRecommend;
    @BindView(R.id.project_recommend_recyclerView)
    RecyclerView projectRecommendRecyclerView;
    //项目推荐数据
    private ProjectRecommendAdapter projectRecommendAdapter;

    /**
     * Included-product list. Its override count is 2 while collapsed and -1 while expanded,
     * switched by toggleIncludePro.
     */
    private PackageIncludeProductAdapter3 includeProAdapter;
    /**
     * Holds an AppPermissionPresenter behind the ReloadView type. Calling reload() starts the
     * permission check whose answer this activity handles in showPermissions.
     */
    private ReloadView appointPresenter;
    /**
     * Login broadcast receiver registered in initViews with this activity as callback, and
     * unregistered in onDestroy.
     */
    private BroadcastReceiver loginReceiver;
    /**
     * Service id read from the launch intent. It is used for the detail and comment requests,
     * sharing, favorites and the comment-list entity.
     */
    private String serviceId;
    private GiftListAdapter giftAdapter;
    private PackageDetailServiceAdapter serviceAdapter;
    private ServiceStepAdapter stepAdapter;
    /**
     * ShareContentPresenter behind the ClipboardView type. The share button calls
     * copyText(serviceId), and share content comes back through showShareContent.
     */
    private ClipboardView shareContentPresenter;
    //单品直购和项目预约
    private ExportView serviceDetailPresenter;
    /**
     * ResetPresenter behind the DetailView type. toggleFavorite calls saveDetail when the item is
     * already collected and loadDetail otherwise, and finishAction then flips collected.
     */
    private DetailView favoritePresenter;
    private SharePopup shareDialog;
    /**
     * Null until the first showServiceDetail call. onViewClicked, setLoading, showPermissions and
     * buildCommentEntity read it directly, so they rely on the detail having loaded.
     */
    private IServiceDetailEntity serviceDetail;
    private ServiceDescAdapter descAdapter;
    /**
     * True while all sub-services are listed. toggleServiceMore flips it and decides the count
     * from it.
     */
    private boolean serviceExpanded = false;
    /**
     * True while all steps are listed; toggled by toggleStepMore.
     */
    private boolean stepExpanded = false;

    /**
     * Total number of steps, set in showServiceDetail and used as the expanded count.
     */
    private int stepCount;
    /**
     * Steps shown while collapsed. With 5 steps, 3 are shown and the more label appears; with 3 or
     * fewer, all are shown and the label is hidden.
     */
    private int stepCollapsedCount = 3;
    /**
     * Sub-service total from the latest detail, used as the expanded count in toggleServiceMore.
     */
    private int subServiceCount;//子项目的个数
    /**
     * Sub-services shown while collapsed. With 3 sub-services, 2 are shown and the more row is
     * visible.
     */
    private int serviceCollapsedCount = 2;
    /**
     * Favorite state. It is taken from the detail on each load, flipped in finishAction, and read
     * to choose the favorite icon and the toggleFavorite call.
     */
    private boolean collected = false;
    /**
     * Records whether the title bar currently shows the top-of-page icon set, so finishAction
     * picks a favorite icon that matches the other icons.
     */
    private boolean titleBarTransparent = true;
    /**
     * First comment page requested by loadData; it is never advanced in this class.
     */
    private int commentPage = 0;
    /**
     * Two comments are requested per page, but showComments displays at most the first one.
     */
    private int commentPageSize = 2;
    /**
     * Single-element array holding the current service id. Arrays.toString turns it into bracketed
     * text, so id A1 becomes "[A1]", which is stored in prefs and passed to the record and form
     * calls.
     */
    private String[] serIds;//服务标识Id
    /**
     * Starts as an empty list and is replaced by whatever showRelations receives, which may be
     * null. setLoading branches on whether it is null.
     */
    private List<IServiceRelationEntity> recommendList = new ArrayList<>();
    /**
     * True only after showRelations received a non-empty list. That call also creates
     * projectRecommendAdapter, so whenever this flag is true the adapter exists.
     */
    private boolean hasProject = false;//没有项目
    /**
     * Optional "need_pro" extra passed to the title bar's back text. None of the three launchers
     * below set it, so it is null when the screen is opened through them.
     */
    private String needPro;
    /**
     * Service id, industry id and brand code from the latest detail; setLoading forwards them to
     * the reservation form.
     */
    private String serId;
    private String industryId;
    private String brandCode;

    /**
     * 直购项目详情界面，启动某个直购项目详情界面
     *
     * @param context   应用程序上下文
     * @param serviceId 项目Id
     */
    public static void start(Context context, String serviceId) {
        // All three launchers put the id under "service_id", the key initViews reads. This one
        // starts the activity from any Context.
        Intent intent = new Intent(context, ServiceDetailAty.class);
        intent.putExtra("service_id", serviceId);
        context.startActivity(intent);
    }

    /**
     * Same extra, but started for a result under the caller's request code.
     */
    public static void startForResult(Activity activity, String serviceId, int requestCode) {
        Intent intent = new Intent(activity, ServiceDetailAty.class);
        intent.putExtra("service_id", serviceId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Builds the intent from the fragment's context and starts it through the fragment.
     */
    public static void startFromFragment(Fragment fragment, String serviceId) {
        Intent intent = new Intent(fragment.getContext(), ServiceDetailAty.class);
        intent.putExtra("service_id", serviceId);
        fragment.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. The title bar must exist before setContentLayout takes it. Views are
        // bound after the layout is set. initViews creates the presenters that loadData calls.
        // initStatusBarAndScroll uses bound views, so it must run after ButterKnife.bind.
        super.onCreate(savedInstanceState);
        TitleBar titleBar = buildTitleBar();
        setContentLayout(R.layout.activity_service_detail, titleBar);//是这个Aty的父类里面的方法
        ButterKnife.bind(this);
        initViews();
        initStatusBarAndScroll();
        loadData(true);
    }

    /**
     * 设置自定义的状态栏
     *
     * @return 返回状态栏
     */
    private TitleBar buildTitleBar() {
        // Starts fully transparent (alpha 0); the scroll listener later raises the alpha. The
        // share button passes serviceId to the share presenter, and the favorite button needs a
        // non-empty user id, otherwise it opens the login screen.
        return new TitleBar.Builder(this).setBackgroundAlpha(0).setLeftImg(R.drawable.nav_back_andrew).setRightImg(R.drawable.nav_share_andrew, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享
                shareContentPresenter.copyText(serviceId);
            }
        }).setIvRight2Img(R.drawable.nav_favorite_andrew, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or missing user id counts as logged out. A successful login then
                // reaches onLoginSuccess through the registered receiver and reloads the page.
                if (!StringUtils.isEmpty(UserPrefs.getUserId())) {
                    toggleFavorite();
                } else {
                    LoginAty.start(ServiceDetailAty.this);
                }
            }
        }).build();
    }

    private void initStatusBarAndScroll() {
        // Makes the status bar transparent around the title bar. Nested scrolling is turned off on
        // the comment RecyclerView so it scrolls with the outer scroll view instead of on its own.
        StatusBarHelper.with(this).statusBarColor(R.color.transparent, false).titleBar(new View[]{titleBar}).init();
        mScMain.setScrollViewListener(createScrollListener());
        mLvComment.setNestedScrollingEnabled(false);
    }

    /**
     * 收藏或取消收藏
     */
    private void toggleFavorite() {
        // Which presenter call is made depends only on the current collected flag. The flag itself
        // changes only when finishAction reports success. The null checks cover calls made before
        // initViews has created the presenter.
        if (collected) {
            if (favoritePresenter != null) {
                favoritePresenter.saveDetail(UserPrefs.getUserId(), serviceId);
            }
        } else {
            if (favoritePresenter != null) {
                favoritePresenter.loadDetail(UserPrefs.getUserId(), serviceId);
            }
        }
    }

    //初始化界面中的head数据
    private void initViews() {
        // Registered first so that a login started from this screen's buttons reloads the page.
        loginReceiver = LoginResultReceiver.register(this, this);
        serviceDetailPresenter = new ServiceDetailPresenter(this);
        appointPresenter = new AppPermissionPresenter(this);
        commentPresenter = new CommentListPresenter(this);
        favoritePresenter = new ResetPresenter(this);
        shareContentPresenter = new ShareContentPresenter(this);
        //获取项目Id
        serviceId = getIntent().getStringExtra("service_id");
        // Reads the optional "need_pro" extra, which may be null.
        needPro = getIntent().getStringExtra("need_pro");
        System.out.println("我大街上的回复还哈哈刚好Aug和============================="+needPro);
        titleBar.setTvBack(needPro);
        giftAdapter = new GiftListAdapter(new ArrayList<>());//初始化礼品列表
        mDirectFlgif.setAdapter(giftAdapter);//礼品列表
        serviceAdapter = new PackageDetailServiceAdapter(new ArrayList<>());//项目列表
        mFvService.setAdapter(serviceAdapter);
        includeProAdapter = new PackageIncludeProductAdapter3(new ArrayList<>());//包含的产品
        // Starts collapsed at 2 items. This matches the collapse value in toggleIncludePro and the
        // more-than-2 check in showServiceDetail.
        includeProAdapter.setOverrideCount(2);
        mRvIncludePro.setAdapter(includeProAdapter);
        descAdapter = new ServiceDescAdapter(this, new ArrayList<>());//使用描述
        mFvDesc.setAdapter(descAdapter);
        stepAdapter = new ServiceStepAdapter(new ArrayList<>());//使用步骤
        mFlSteplist.setAdapter(stepAdapter);
        // Required products scroll horizontally with 15dp spacing between items.
        mRvProduct.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));//直线布局
        mRvProduct.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(15.0F), 0, true));
        productAdapter = new ServiceProductAdapter(new ArrayList<>());
        mRvProduct.setAdapter(productAdapter);
        // Product taps go to this activity's onItemClick, which opens the image gallery.
        productAdapter.setOnItemClickListener(this);
        //LinearLayoutManager.HORIZONTAL与LinearLayoutManager.VERTICAL分别代表水平和垂直的布局
        //在给RecyclerView设置LayoutManager后，RecyclerView就可以开始接受子View，不断地measure, layout自己。
        mLvComment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mLvComment.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(1.0F)));
        commentAdapter = new CommentListAdapter(new ArrayList<ICommentEntity>(), false);
        mLvComment.setAdapter(commentAdapter);
    }

    @Override
    public void onLoginSuccess(Intent intent) {
        // Reloads both the detail and the comments with the loading dialog, so user-dependent data
        // such as the favorite state is fetched again for the new user.
        loadData(true);
    }

    @Override
    public void onLoginFailed(Intent intent) {

    }

    /**
     * The show flag only controls the loading dialog, and every caller shown passes true.
     * showServiceDetail hides the dialog at its end.
     */
    private void loadData(boolean show) {
        if (show) {
            showLoadingDialog();//用来显示等待信息的框
        }
        if (serviceDetailPresenter != null) {
            // The detail request sends the user id, city name and coordinates from UserPrefs along
            // with the service id.
            serviceDetailPresenter.exportFile(UserPrefs.getUserId(), serviceId, UserPrefs.getCityName(),
                    UserPrefs.getLongitude(), UserPrefs.getLatitude());
        }
        if (commentPresenter != null) {
            // Requests page commentPage of size commentPageSize with a null second argument, so
            // page 0 with 2 items on every call.
            commentPresenter.showPage(serviceId, null, commentPage, commentPageSize);
        }
    }

    /**
     * Fades the title bar over the first 200 pixels of scroll. At 100 the alpha is 0.5 and the
     * background alpha is (int)127.5, which is 127. Negative offsets are clamped to 0. Beyond 200
     * the bar is opaque at 255 and switches to the dark icon set. updateTitleBar runs on every
     * scroll event, not just when the 200 line is crossed.
     */
    private ObservableScrollView.ScrollViewListener createScrollListener() {
        return new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int scrollX, int scrollHeight, int oldScrollX, int oldScrollY) {
                if (scrollHeight > 200) {
                    titleBar.setBackgroundAlpha(255);
                    updateTitleBar(false);
                    titleBarTransparent = false;
                } else {
                    float alpha = Math.max(scrollHeight, 0) * 1.0F / 200f;
                    titleBar.setBackgroundAlpha((int) (alpha * 255));
                    updateTitleBar(true);
                    titleBarTransparent = true;
                }
            }
        };
    }

    /**
     * 根据滚动高度动态设置状态栏
     *
     * @param top 是否处于顶部
     */
    private void updateTitleBar(boolean top) {
        // With top true it clears the title and uses the "_andrew" icons with light status-bar
        // mode. With top false it sets a title by item type, but only once serviceDetail exists,
        // and uses the plain icons with dark mode. In both cases the favorite icon follows
        // collected.
        if (top) {
            titleBar.setTitle("");
            titleBar.setLeftImg(R.drawable.nav_back_andrew);
            titleBar.setRightImg(R.drawable.nav_share_andrew);
            if (collected) {
                titleBar.setIvRight2Img(R.drawable.nav_favorited_andrew);
            } else {
                titleBar.setIvRight2Img(R.drawable.nav_favorite_andrew);
            }
            StatusBarHelper.ModeHelper.setLightMode(this, R.color.transparent);
        } else {
            if (serviceDetail != null) {
                if (serviceDetail.isZhigou()) {
                    titleBar.setTitle("直购详情");
                } else {
                    titleBar.setTitle("项目详情");
                }
            }
            titleBar.setLeftImg(R.drawable.nav_back);
            titleBar.setRightImg(R.drawable.nav_share);
            if (collected) {
                titleBar.setIvRight2Img(R.drawable.nav_favorited);
            } else {
                titleBar.setIvRight2Img(R.drawable.nav_favorite);
            }
            StatusBarHelper.ModeHelper.setDarkMode(this, R.color.transparent);
        }
    }

    @Override
    protected void onRetry(View view) {
        loadData(true);
    }

    /**
     * One handler for all the bound buttons, dispatched by view id.
     */
    @OnClick({R.id.service_detail_TvCommentMore, R.id.service_detail_TvServiceMore, R.id.service_detail_TvIncludeProMore,
            R.id.service_detail_LlPromotion, R.id.direct_detail_LlPromotion, R.id.service_detail_TvStepMore, R.id.service_detail_TvAppoio,
            R.id.service_detail_VBpDetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.service_detail_TvCommentMore://点击跳转到查看全部评论
                // Passes a snapshot of the current detail built by buildCommentEntity, so it needs
                // serviceDetail to be loaded.
                CommentListAty.start(this, buildCommentEntity());
                break;

            case R.id.direct_detail_LlPromotion:
            case R.id.service_detail_LlPromotion:
                // Both promotion rows open the label URL. They are visible only after
                // showServiceDetail has set serviceDetail and found a label.
                IServiceDetailEntity detail = this.serviceDetail;
                WebAty.openFromContext(this, detail.getLabelUrl());
                break;
            case R.id.service_detail_TvStepMore://步骤
                toggleStepMore();
                break;
            case R.id.service_detail_TvServiceMore://更多项目
                toggleServiceMore();
                break;
            case R.id.service_detail_TvIncludeProMore:
                toggleIncludePro();//切换包含的产品
                break;
            case R.id.service_detail_TvAppoio:
                //预约操作
                if (!StringUtils.isEmpty(UserPrefs.getUserId())) {
                    appointPresenter.reload();
                } else {
                    LoginAty.start(this);
                }
                break;
            case R.id.service_detail_VBpDetail:
                //跳转美容院详情
                if (serviceDetail.getBpDataList() != null && !StringUtils.isEmpty(serviceDetail.getBpDataList().getBpId())) {
                    BeautyParlorDetailAty.start(this, serviceDetail.getBpDataList().getBpId());
                }
                break;
            default:
                break;
        }
    }

    /**
     * The expanded state is read from the button's current text rather than kept in a field. The
     * test compares against the exact label the else branch sets, so the two strings must stay
     * identical.
     */
    private void toggleIncludePro() {
        if (mTvProMore.getText().toString().equals("收起全部")) {
            includeProAdapter.setOverrideCount(2);
            mTvProMore.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.nav_box_dow));
            mTvProMore.setText("展开全部");
        } else {
            includeProAdapter.setOverrideCount(-1);
            mTvProMore.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.nav_box_up));
            mTvProMore.setText("收起全部");
        }
    }

    //切换子项目更多界面
    private void toggleServiceMore() {
        // Collapsing sets the count to serviceCollapsedCount (2) and expanding sets it to
        // subServiceCount. With 5 sub-services the list goes from 2 to 5 rows and back.
        if (serviceExpanded) {
            serviceAdapter.setItemCount(serviceCollapsedCount);
            mTvServiceMore.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.nav_box_dow));
            serviceExpanded = false;
            mTvServiceMore.setText("更多项目");
        } else {
            serviceAdapter.setItemCount(subServiceCount);
            mTvServiceMore.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.nav_box_up));
            serviceExpanded = true;
            mTvServiceMore.setText("收起项目");
        }
    }
    //切换使用步骤
    private void toggleStepMore() {
        // Same pattern for steps, using stepCollapsedCount (3) and stepCount. With 6 steps the
        // list shows 3, then 6.
        if (stepExpanded) {
            stepAdapter.setCount(stepCollapsedCount);
            mTvStepMore.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.icon_arrow_dow));
            stepExpanded = false;
            mTvStepMore.setText("展开全部");
        } else {
            stepAdapter.setCount(stepCount);
            mTvStepMore.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.icon_details_up));
            stepExpanded = true;
            mTvStepMore.setText("收起全部");
        }
    }

    @Override
    public void showServiceDetail(IServiceDetailEntity iServiceDetailEntity) {
        serviceDetail = iServiceDetailEntity;

        // The comment count is a string. The more label appears only for non-empty counts other
        // than "0" and "1", so "5" gives a label carrying (5). Otherwise the label's whole parent
        // row is hidden.
        if (!StringUtils.isEmpty(iServiceDetailEntity.getCommentCount()) && !iServiceDetailEntity.getCommentCount().equals("0")
                && !iServiceDetailEntity.getCommentCount().equals("1")) {
            mTvCommentMore.setText(String.format("查看全部(%s)", StringUtils.isEmpty(iServiceDetailEntity.getCommentCount()) ? "" : iServiceDetailEntity.getCommentCount()));
        } else {
            ((View) mTvCommentMore.getParent()).setVisibility(View.GONE);
        }

        // 设置包含项目标题描述
        if (!iServiceDetailEntity.isMSelectN()) {
            // For a plain bundle the title shows the total minutes from getServiceTime. For a
            // pick-N bundle it shows the M and N values instead, so M=5 and N=2 put 5 and 2 into
            // the title.
            mTvContainServiceTitle.setText(new InviteUtil.SpanBuilder().append("包含项目 ").append("（共" + iServiceDetailEntity.getServiceTime() + "分钟）").setTextSize(DensityUtils.sp2px(this, 11.0F)).build());
        } else {
            mTvContainServiceTitle.setText(new InviteUtil.SpanBuilder().append("包含项目 ").append("（以下项目" + iServiceDetailEntity.getMNumber() + "选" + iServiceDetailEntity.getNNumber() + "）").setTextSize(DensityUtils.sp2px(this, 11.0F)).setLeadingMargin(DensityUtils.dp2px(6.0F), 0).build());
        }

        // 设置包含产品标题描述
        if (!iServiceDetailEntity.hasSubProList()) {
            // The included-product block is hidden when the detail has no sub-product list.
            mLlIncludePro.setVisibility(View.GONE);
        } else {
            mLlIncludePro.setVisibility(View.VISIBLE);
            if (!iServiceDetailEntity.isMSelectNOfPro()) {
                // The product title follows the same plain-versus-pick-N rule as the service
                // title, with a piece count or with M and N.
                mTvContainProTitle.setText(new InviteUtil.SpanBuilder().append("包含产品 ").append("（共" + iServiceDetailEntity.getProNumber() + "件）").setTextSize(DensityUtils.sp2px(this, 11.0F)).build());
            } else {
                mTvContainProTitle.setText(new InviteUtil.SpanBuilder().append("包含产品 ").append("（以下产品" + iServiceDetailEntity.getMNumberOfPro() + "选" + iServiceDetailEntity.getNNumberOfPro() + "）").setTextSize(DensityUtils.sp2px(this, 11.0F)).build());
            }
            //判断后面的箭头
            mLlProMore.setVisibility(iServiceDetailEntity.getIncludeProList().size() > 2 ? View.VISIBLE : View.GONE);
            // The expand row is visible only when there are more than 2 products, matching the
            // collapsed override count. getIncludeProList must be non-null whenever hasSubProList
            // is true.
            includeProAdapter.setNewData(iServiceDetailEntity.getIncludeProList());
        }

        //处理头部视图,判断是否是直购项目
        if (iServiceDetailEntity.isZhigou()) {
            // Direct-purchase branch: shows its header and banner and fills only the direct_detail
            // views.
            mDirectHeader.setVisibility(View.VISIBLE);
            mSerHeader.setVisibility(View.GONE);
            initBanner(iServiceDetailEntity.getBannerList(), mDirectBannder);//banner条的显示
            // Buyer count is inserted as text, so a null count prints "null".
            mTvDirectSerNum.setText(String.format("%s人购买", iServiceDetailEntity.getSerNum()));
            mDirectLlPromotion.setVisibility(iServiceDetailEntity.hasLabel() ? View.VISIBLE : View.GONE);
            mDirectTvLable.setVisibility(iServiceDetailEntity.hasLabel() ? View.VISIBLE : View.GONE);
            mDirectTvLabelMsg.setText(iServiceDetailEntity.getLabelMsg());
            mDirectIvPackTag.setVisibility(View.VISIBLE);
            mDirectIvPackTag.setVisibility(View.VISIBLE);
            mDirectIvPackTag.setImageResource(iServiceDetailEntity.getTagDrawable());
            // Indents the name by the measured width of the tag image plus 5dp, as a leading
            // margin on the spanned text.
            mDirectTvSerName.setText(new InviteUtil.SpanBuilder().setLeadingMargin(ViewUtils.measureWidth(mDirectIvPackTag) + DensityUtils.dp2px(5.0F), 0).append(iServiceDetailEntity.getSerName()).build());
            mDirectTvSerIntroduct.setText(iServiceDetailEntity.getSerDes());//项目描述
            // Empty prices fall back to "0.00". The old price is then struck through.
            StringUtils.setTextOrDefault(mDirectTvSerPrice, iServiceDetailEntity.getPrice(), "0.00");//项目实际售价
            StringUtils.setTextOrDefault(mDirectTvSerOldPrice, iServiceDetailEntity.getOldPrice(), "0.00");//项目原价
            TextViewUtils.addStrikeThrough(mDirectTvSerOldPrice);//设置删除线
            // The expiry text is set first and the view is hidden only when the expiry is empty.
            // Nothing here makes it visible again.
            mDirectTvEffecTime.setText(String.format(Locale.CHINA, "有效期: %1$s", iServiceDetailEntity.getSerExpiry()));
            if (StringUtils.isEmpty(iServiceDetailEntity.getSerExpiry())) {
                mDirectTvEffecTime.setVisibility(View.GONE);
            }
            // Visibility is assigned twice in this branch, and the later assignment, from hasSale,
            // is the one that takes effect.
            mDirectLlSerSale.setVisibility(iServiceDetailEntity.hasSaleMsg() ? View.VISIBLE : View.GONE);
            mDirectTvSersale.setText(iServiceDetailEntity.getSaleMsg());//优惠信息
            mDirectLlGifg.setVisibility(iServiceDetailEntity.hasGift() ? View.VISIBLE : View.GONE);//礼品
            // Gift rows are refreshed even when the gift block is hidden.
            giftAdapter.setGifts(iServiceDetailEntity.getGiftsList());
            mDirectLlSerSale.setVisibility(iServiceDetailEntity.hasSale() ? View.VISIBLE : View.GONE);
            // Direct items get the buy-now label; the appointment branch sets the book-now label
            // instead.
            mBtnDetailAppoint.setText("立即抢购");

        } else {
            // Appointment branch: shows the service header and fills the service_detail views.
            mDirectHeader.setVisibility(View.GONE);
            mSerHeader.setVisibility(View.VISIBLE);

            initBanner(iServiceDetailEntity.getBannerList(), mSerBannerMain);

            mTvServiceSerNum.setText(String.format(Locale.CHINA, "%1$s人预约", iServiceDetailEntity.getSerNum()));//已预约数量
            mServiceLlPromotion.setVisibility(iServiceDetailEntity.hasLabel() ? View.VISIBLE : View.GONE);//优惠促销
            mServiceTvLabel.setText(iServiceDetailEntity.getLabel());
            mServiceTvLabelMsg.setText(iServiceDetailEntity.getLabelMsg());
            mServiceIvPackTag.setVisibility(View.VISIBLE);
            mServiceIvPackTag.setImageResource(iServiceDetailEntity.getTagDrawable());//标签
            // Name, time and name-with-time are written only when the layout shows them.
            // getServiceTime must be an integer for the %d format.
            if (mServiceTvSerName.getVisibility() == View.VISIBLE) {//项目名称
                mServiceTvSerName.setText(iServiceDetailEntity.getSerName());
            }
            if (mServiceTvSerTime.getVisibility() == View.VISIBLE) {//项目时间
                mServiceTvSerTime.setText(String.valueOf(iServiceDetailEntity.getServiceTime()));
            }
            if (mServiceTvSerNameAndTime.getVisibility() == View.VISIBLE) {
                mServiceTvSerNameAndTime.setText(String.format(Locale.getDefault(), "%s(%d分钟)", iServiceDetailEntity.getSerName(), iServiceDetailEntity.getServiceTime()));//名称和时间
            }

            mServiceTvSerIntroduce.setText(iServiceDetailEntity.getSerDes());//项目描述
            StringUtils.setTextOrDefault(mServiceTvSerPrice, iServiceDetailEntity.getPrice(), "0.00");//项目实际售价
            StringUtils.setTextOrDefault(mServiceTvSerOldPrice, iServiceDetailEntity.getOldPrice(), "0.00");//项目原价
            TextViewUtils.addStrikeThrough(mServiceTvSerOldPrice);
            mServiceLlSerSale.setVisibility(iServiceDetailEntity.hasSaleMsg() ? View.VISIBLE : View.GONE);
            mServiceTvSerSale.setText(iServiceDetailEntity.getSaleMsg());//优惠信息
            mServiceLlSerSale.setVisibility(iServiceDetailEntity.hasSale() ? View.VISIBLE : View.GONE);
            mBtnDetailAppoint.setText("立即预约");
        }

        ///这个是标题右侧的那个收藏图标
        collected = iServiceDetailEntity.isCollected();//是否收藏过
        // The favorite icon is set with the top-of-page icon set whatever the current scroll
        // position is.
        if (collected) {
            titleBar.setIvRight2Img(R.drawable.nav_favorited_andrew);
        } else {
            titleBar.setIvRight2Img(R.drawable.nav_favorite_andrew);
        }
        // Hides the store card when there is no store data or no store id.
        if ((iServiceDetailEntity.getBpDataList() == null) || StringUtils.isEmpty(iServiceDetailEntity.getBpDataList().getBpId())) {
            mVBpDetail.setVisibility(View.GONE);
        } else {
            IBpDataEntity bpDataList = iServiceDetailEntity.getBpDataList();
            mVBpDetail.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mIvBpCover, bpDataList.getBpCoverPic(), R.drawable.list_store);//门店图片
            // The score must be empty, which gives 0, or text that Float.parseFloat accepts.
            mBpRatingBar.setRating(StringUtils.isEmpty(bpDataList.getBpScore()) ? 0 : Float.parseFloat(bpDataList.getBpScore()));
            mTvBpName.setText(bpDataList.getBpName());
            mTvBpDistance.setText(String.format("%s", bpDataList.getBpDistance()));
        }
        // The more row appears only above 2 sub-services. With 3 sub-services, 2 rows are shown
        // and the row is visible.
        mLlSerVice.setVisibility(iServiceDetailEntity.hasSubSerList() ? View.VISIBLE : View.GONE);
        serviceAdapter.setNewData(iServiceDetailEntity.getSubSerList());
        subServiceCount = iServiceDetailEntity.getSubSerList().size();//子项目的个数
        serviceAdapter.setItemCount(subServiceCount > serviceCollapsedCount ? serviceCollapsedCount : subServiceCount);
        mLlServiceMore.setVisibility(subServiceCount > serviceCollapsedCount ? View.VISIBLE : View.GONE);
        mLlServiceFeature.setVisibility(iServiceDetailEntity.hasFeature() ? View.VISIBLE : View.GONE);
        // Feature and use-description HTML are loaded even when their sections are hidden.
        HtmlWebUtils.loadHtml(mTvServiceFeature, iServiceDetailEntity.getFeature());
        mLlServiceDes.setVisibility(iServiceDetailEntity.hasDescList() ? View.VISIBLE : View.GONE);
        // The description list is refreshed after new descriptions are set.
        descAdapter.setDescs(iServiceDetailEntity.getDescList());
        mFvDesc.refreshViews();

        mLlStepList.setVisibility(iServiceDetailEntity.hasStepsList() ? View.VISIBLE : View.GONE);// 处理使用步骤
        // Shows total minutes and step count; 30 minutes with 4 steps fill both numbers.
        // getStepsList must be non-null here, whether or not the step section is shown.
        mTvStepDes.setText(String.format(Locale.getDefault(), "(共%d分钟 %d个步骤)", iServiceDetailEntity.getServiceTime(),iServiceDetailEntity.getStepsList().size()));
        stepAdapter.setSteps(iServiceDetailEntity.getStepsList());
        stepCount = iServiceDetailEntity.getStepsList().size();
        // Starts collapsed: min(stepCount, 3) steps, with the toggle only when there are more than
        // 3.
        stepAdapter.setCount(stepCount > stepCollapsedCount ? stepCollapsedCount : stepCount);
        mTvStepMore.setVisibility(stepCount > stepCollapsedCount ? View.VISIBLE : View.GONE);

        mLlUseDesc.setVisibility(iServiceDetailEntity.hasUseDes() ? View.VISIBLE : View.GONE);//处理使用说明
        HtmlWebUtils.loadHtml(mTvUseDesc, iServiceDetailEntity.getUseDes());
        tvStepContent.setText("使用说明");
        // This final GONE overrides the hasUseDes visibility set above, so this method always
        // leaves the use-description block hidden.
        mLlUseDesc.setVisibility(View.GONE);


        // Required-product section and data, tapped through onItemClick.
        mLlProduct.setVisibility(iServiceDetailEntity.hasProductList() ? View.VISIBLE : View.GONE);//处理需要的产品
        productAdapter.setNewData(iServiceDetailEntity.getProductsList());

        //处理项目id和行业Id
        serIds = new String[]{iServiceDetailEntity.getSerId()};
        // Keeps the id, industry and brand in fields for setLoading, and also stores them in
        // UserPrefs. The id is stored in bracketed array form.
        serId = iServiceDetailEntity.getSerId();
        UserPrefs.putString("serIds", Arrays.toString(serIds));
        System.out.println("serId========" + serIds);
        industryId = iServiceDetailEntity.getIndustryId();
        brandCode = iServiceDetailEntity.getBrandcode();
        UserPrefs.putString("industryId", iServiceDetailEntity.getIndustryId());
        UserPrefs.putString("brandcode", iServiceDetailEntity.getBrandcode());
        //判断是直购项目还是预约项目
        if (iServiceDetailEntity.isZhigou()) {
            // Direct items send the record only when the service id is non-empty. Appointment
            // items always send it, with the same arguments in both cases.
            if (!StringUtils.isEmpty(iServiceDetailEntity.getSerId())) {
                serviceDetailPresenter.exportRecord("HZJLF003", UserPrefs.getUserId(), Arrays.toString(serIds),
                        UserPrefs.getCityName(), 3, iServiceDetailEntity.getIndustryId(), iServiceDetailEntity.getBrandcode());
            }
        } else {
            serviceDetailPresenter.exportRecord("HZJLF003", UserPrefs.getUserId(), Arrays.toString(serIds),
                    UserPrefs.getCityName(), 3, iServiceDetailEntity.getIndustryId(), iServiceDetailEntity.getBrandcode());
        }
        // The loading dialog started by loadData is hidden only after the whole page is filled.
        hideLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        // Switches to the opaque icon set, clears the title that updateTitleBar may have just set,
        // and hides both right buttons (share and favorite) before the base error display.
        updateTitleBar(false);
        titleBar.setTitle("");
        titleBar.setRight01Visibility(View.GONE);
        titleBar.setRight02Visibility(View.GONE);
        super.showError(message);
    }

    /**
     * 改变项目详情的Title
     *
     * @param message 服务有误提示消息框
     */
    @Override
    public void showError(String message) {
        // Same steps as showMessage: the icon switch comes first, because it can set a title that
        // the next line clears.
        updateTitleBar(false);
        titleBar.setTitle("");
        titleBar.setRight01Visibility(View.GONE);
        titleBar.setRight02Visibility(View.GONE);
        super.showError(message);
    }

    @Override
    public void setLoading(boolean canChangePhone) {
        if (serviceDetail.getBpDataList() == null && StringUtils.isEmpty(serviceDetail.getIndustryId()) && StringUtils.isEmpty(serviceDetail.getBrandcode())) {
            ReservationFormAty.launchFromServiceDetail(this, serviceDetail, canChangePhone, 13, Arrays.toString(serIds), industryId, brandCode);
        } else if (serviceDetail.isZhigou()) {
            if (recommendList != null) {
                if (hasProject) {
                    System.out.println("IsHasProject的返回值值 ============" + hasProject);
                    // The adapter can be read without a check here because hasProject is true only
                    // after showRelations created it.
                    ReservationFormAty.launchFromServiceList(this, serviceDetail, projectRecommendAdapter.getSelectedServices(),
                            projectRecommendAdapter.getSelectedIds(), canChangePhone, 13, serId, industryId, brandCode, "1");
                } else {
                    ReservationFormAty.launchFromServiceList(this, serviceDetail, null,
                            null, canChangePhone, 13, serId, industryId, brandCode, "1");
                }
            } else {
                ReservationFormAty.launchFromServiceList(this, serviceDetail, projectRecommendAdapter == null ? null : projectRecommendAdapter.getSelectedServices(), projectRecommendAdapter == null ? null : projectRecommendAdapter.getSelectedIds(),
                        canChangePhone, 13, serId, industryId, brandCode, "1");
            }
        } else {
            if (recommendList != null) {
                if (hasProject) {
                    ReservationFormAty.launchFromServiceList(this, serviceDetail, projectRecommendAdapter.getSelectedServices(),
                            projectRecommendAdapter.getSelectedIds(), canChangePhone, 13, serId, industryId, brandCode, "1");
                } else {
                    ReservationFormAty.launchFromServiceList(this, serviceDetail, null,
                            null, canChangePhone, 13, serId, industryId, brandCode, "1");
                }
            } else {
                ReservationFormAty.launchFromServiceList(this, serviceDetail, projectRecommendAdapter == null ? null : projectRecommendAdapter.getSelectedServices(), projectRecommendAdapter == null ? null : projectRecommendAdapter.getSelectedIds(),
                        canChangePhone, 13, serId, industryId, brandCode, "1");
            }
        }
    }

    @Override
    public void showWarning(String message) {

    }

    @Override
    public void showRelations(List<IServiceRelationEntity> relations) {
        //是否推荐项目
        recommendList = relations;
        if (relations != null && relations.size() > 0) {
            llLayoutProjectRecommend.setVisibility(View.VISIBLE);
            hasProject = true;
            List<AppServiceEntity> serviceList = new ArrayList<>();
            serviceList.addAll(AppServiceEntity.parseProList(relations));
            projectRecommendRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            projectRecommendRecyclerView.addItemDecoration(new LinearSpacingDecoration(1));
            projectRecommendAdapter = new ProjectRecommendAdapter(serviceList);
            projectRecommendRecyclerView.setAdapter(projectRecommendAdapter);
        } else {//没有项目
            llLayoutProjectRecommend.setVisibility(View.GONE);
            hasProject = false;
        }
        // A click listener is attached whenever an adapter exists, including one kept from an
        // earlier call. Only taps on rl_layout_project_list react, with a toast.
        if (projectRecommendAdapter != null) {
            projectRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.rl_layout_project_list:
                            Toast.makeText(ServiceDetailAty.this, "我点击了全部的数据", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            });
        }
    }


    @Override
    public void showServiceError(String message) {

    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    /**
     * 三种状态下的banner的显示
     *
     * @param data   这个是Banner条的数据
     * @param banner 要显示的Banner
     */
    private void initBanner(List<String> data, ConvenientBanner<String> banner) {
        // Only a list of exactly one image changes the indicator visibility; null or multi-image
        // lists keep the default. Looping and auto-turning are handed the list, so the banner
        // itself decides them from the data.
        if (data != null && data.size() == 1) {
            banner.setIndicatorVisibility(4);
        }
        // Each page gets a fresh BannerImageHolder. The two indicator drawables are the page dots,
        // and banner taps are ignored.
        banner.setPages(new HolderCreator() {
            @Override
            public Object createHolder() {
                return buildHolder();
            }

            public BannerImageHolder buildHolder() {
                return new BannerImageHolder();
            }
        }, data).setPageIndicator(new int[]{R.drawable.ic_shape_rect_white, R.drawable.ic_shape_rect_53b8ff}).setOnItemClickListener(new OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        banner.setCanLoop(data);
        banner.setStartTurning(data);
    }

    @Override
    public void showCommentEmpty(int code, String message) {
        mLlComment.setVisibility(View.GONE);
    }

    @Override
    public void showCommentError(int code, String message) {
        mLlComment.setVisibility(View.GONE);
        showToast(message);
    }

    @Override
    public void showCommentTags(List<ICommentTagEntity> tags) {

    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return commentAdapter;
    }

    @Override
    public void showComments(int page, List<ICommentEntity> comments) {
        mLlComment.setVisibility(View.VISIBLE);
        List<ICommentEntity> iList = comments;
        if (comments != null && comments.size() > 1) {
            iList = comments.subList(0, 1);
        }
        commentAdapter.setNewData(iList);
    }

    /**
     * 收藏或取消收藏成功后，重新设置收藏的标志
     */
    @Override
    public void finishAction() {
        collected = !collected;
        if (collected) {
            showToast("收藏成功");
        } else {
            showToast("取消收藏成功");
        }
        if (titleBarTransparent) {
            if (collected) {
                titleBar.setIvRight2Img(R.drawable.nav_favorited_andrew);
            } else {
                titleBar.setIvRight2Img(R.drawable.nav_favorite_andrew);
            }
        } else {
            if (collected) {
                titleBar.setIvRight2Img(R.drawable.nav_favorited);
            } else {
                titleBar.setIvRight2Img(R.drawable.nav_favorite);
            }
        }
    }

    // 权限显示
    @Override
    public void showPermissions(IAppPermissionEntity appPermissionEntity) {
        //是否可以购物
        if (serviceDetail.isZhigou() && !appPermissionEntity.directAvailable()) {
            showToast(R.string.service_buy_not_permission);
        } else {
            serviceDetailPresenter.setExportEnabled(serviceDetail.getSerId(), UserPrefs.getCityName(), appPermissionEntity.canChangePhone());
        }
    }

    @Override
    public void showNotice(String message) {
        showToast(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public Activity getActivity() {
        return null;
    }

    /**
     * The order-view callbacks from here on do nothing or return null or false, so any order data
     * requested through this view comes back empty.
     */
    @Override
    public void showOrderError(int code, String message) {

    }

    @Override
    public void showOrderAction(int code, String message, GridAdapter gridAdapter) {

    }

    @Override
    public void showPair(String first, String second) {

    }

    @Override
    public void hideOrder() {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void showWarning(int msgId) {

    }

    @Override
    public void showDateTime(String dateTime) {

    }

    @Override
    public void showNotice2(String message) {

    }

    @Override
    public void clearOrder() {

    }

    @Override
    public void resetOrder() {

    }

    @Override
    public String getOrderId() {
        return null;
    }

    @Override
    public String getOrderCode() {
        return null;
    }

    @Override
    public void showPostOrder(IPostOrderEntity iPostOrderEntity) {

    }

    @Override
    public boolean isOrderPaid() {
        return false;
    }

    @Override
    public boolean isOrderValid() {
        return false;
    }

    @Override
    public void setLoading2(boolean enabled) {

    }

    @Override
    public boolean isOrderRefundable() {
        return false;
    }

    @Override
    public List<AppServiceEntity> getAppServices() {
        return null;
    }

    @Override
    public List<String> filterStrings(String str, List<String> strList) {
        return null;
    }

    @Override
    public String getOrderTitle() {
        return null;
    }

    @Override
    public String getOrderPrice() {
        return null;
    }

    @Override
    public String getOrderStatus() {
        return null;
    }

    @Override
    public void showShareContent(IShareContentEntity iShareContentEntity) {
        showShareDialog(iShareContentEntity);
    }

    @Override
    public void showShareError(String message) {
        showToast(message);
    }

    //显示分享的对话框
    private void showShareDialog(IShareContentEntity iShareContentEntity) {
        // Each share opens a new popup. It is attached, shown at the bottom of mRlRoot, and then
        // given its content. Only the latest popup is kept for release in onDestroy.
        shareDialog = new SharePopup();
        shareDialog.attach(this);
        shareDialog.showAtBottom(mRlRoot);
        shareDialog.setShareContent(iShareContentEntity);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK. The back key is consumed and sent to onBackPressed.
        if (keyCode == 4) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Back opens the tab screen instead of calling super, so this method does not finish this
        // activity.
        TabAty.start(this);
    }

    private AppCommentEntity buildCommentEntity() {
        // Copies the fields the comment list needs from the loaded detail, so serviceDetail must
        // be set. getSerType supplies both the type and the type tag.
        AppCommentEntity entity = new AppCommentEntity();
        entity.setSerId(serviceId);
        entity.setCommentCount(serviceDetail.getCommentCount());
        entity.setZhigou(serviceDetail.isZhigou());
        entity.setPack(serviceDetail.isPack());
        entity.setSerImage(serviceDetail.getSerImgUrl());
        entity.setSerName(serviceDetail.getSerName());
        entity.setSerEffecTime(serviceDetail.getEffecTime());
        entity.setSerTime(serviceDetail.getServiceTime());
        entity.setSerPrice(serviceDetail.getPrice());
        entity.setSerType(serviceDetail.getSerType());
        entity.setSerTypeTag(serviceDetail.getSerType());
        return entity;
    }

    @Override
    protected void onDestroy() {
        // Releases the last share popup and unregisters the login receiver registered in
        // initViews.
        super.onDestroy();
        if (shareDialog != null) {
            shareDialog.release();
        }
        //注销登录结果广播
        if (loginReceiver != null) {
            unregisterReceiver(loginReceiver);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Collects the image URLs of every product entry, skipping entries that are not
        // IProductBean. The gallery always opens at index 0 whatever position was tapped: with 3
        // products, tapping the third still starts at the first image.
        ArrayList<String> imageUrls = new ArrayList<>();
        List data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if ((data.get(i) instanceof IServiceDetailEntity.IProductBean)) {
                imageUrls.add(((IServiceDetailEntity.IProductBean) data.get(i)).getProductsImageUrl());
            }
        }
        AlbumGalleryAty.start(this, imageUrls, 0, false, 13);
    }
}
