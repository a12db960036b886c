package com.zennerel.client.mvp.ui.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.CallUtils;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.album.AlbumGalleryAty;
import com.zennerel.client.bean.UIEntity.interfaces.IBpDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IBpHonorEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.presenter.impl.BpDetailPresenter;
import com.zennerel.client.mvp.presenter.impl.BpHonorPresenter;
import com.zennerel.client.mvp.presenter.impl.CollectPresenter;
import com.zennerel.client.mvp.ui.adapter.ParlorQualificationAdapter;
import com.zennerel.client.mvp.ui.adapter.TitledFragmentPagerAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.aty.user.LoginAty;
import com.zennerel.client.mvp.ui.frag.DeatilBeauticianListFrag;
import com.zennerel.client.mvp.ui.frag.DetailCommentFrag;
import com.zennerel.client.mvp.ui.frag.DetailDirectFrag;
import com.zennerel.client.mvp.ui.frag.DetailServiceFrag;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.BpDetailView;
import com.zennerel.client.mvp.ui.view.BpHonorView;
import com.zennerel.client.mvp.ui.view.SimpleActionView;
import com.zennerel.client.view.headerScrollView.HeaderScrollView;
import com.zennerel.client.view.headerScrollView.helper.HeaderScrollCallback;
import com.zennerel.client.view.recyclerView.decoration.LinearSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店详情：门店信息、资质，以及服务项目、直购项目、美容师、评价四个页签；可收藏门店
 */
public class BeautyParlorDetailAty extends BaseStateTitleAty implements BpDetailView, BpHonorView,
        SimpleActionView, ViewPager.OnPageChangeListener {

    private static final String[] DEFAULT_TABS = {"服务项目", "直购项目", "美容师", "评价"};

    @BindView(R.id.bp_detail_HsvMain)
    HeaderScrollView mHsvMain;
    @BindView(R.id.bp_detail_IvCover)
    ImageView mIvCover;
    @BindView(R.id.bp_detail_TvName)
    TextView mTvName;
    @BindView(R.id.bp_detail_Rating)
    RatingBar mRating;
    @BindView(R.id.bp_detail_TvAddress)
    TextView mTvAddress;
    @BindView(R.id.bp_detail_TvDistance)
    TextView mTvDistance;
    @BindView(R.id.bp_detail_TvDesc)
    TextView mTvDesc;
    @BindView(R.id.bp_detail_LlHonor)
    View mLlHonor;
    @BindView(R.id.bp_detail_RvHonor)
    RecyclerView mRvHonor;
    @BindView(R.id.bp_detail_TabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.bp_detail_VpPage)
    ViewPager mVpPage;

    private BpDetailPresenter detailPresenter;
    private BpHonorPresenter honorPresenter;
    private CollectPresenter collectPresenter;
    private ParlorQualificationAdapter honorAdapter;
    private final ArrayList<Fragment> pages = new ArrayList<>();
    private IBpDetailEntity detail;
    private String bpId;
    private boolean collected;

    /**
     * 打开门店详情
     */
    public static void start(Context context, String bpId) {
        Intent intent = new Intent(context, BeautyParlorDetailAty.class);
        intent.putExtra("bp_id", bpId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_beauty_parlor_detail, "门店详情");
        bpId = getIntent().getStringExtra("bp_id");
        detailPresenter = new BpDetailPresenter(this);
        honorPresenter = new BpHonorPresenter(this);
        collectPresenter = new CollectPresenter(this);
        initTitleBar();
        initHonorList();
        showLoadingView();
        loadData();
    }

    private void initTitleBar() {
        titleBar.setIvRight2Img(R.drawable.nav_favorite);
        titleBar.setIvRight2ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCollect();
            }
        });
        titleBar.setRight02Visibility(View.GONE);
    }

    private void initHonorList() {
        mRvHonor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvHonor.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(10f), 0, true));
        honorAdapter = new ParlorQualificationAdapter(new ArrayList<String>());
        honorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AlbumGalleryAty.start(BeautyParlorDetailAty.this, adapter.getData(), position, false, 0);
            }
        });
        mRvHonor.setAdapter(honorAdapter);
        mLlHonor.setVisibility(View.GONE);
    }

    private void loadData() {
        detailPresenter.confirmAction(bpId, UserPrefs.getUserId(), UserPrefs.getLatitude(), UserPrefs.getLongitude());
        honorPresenter.showBanner(bpId);
    }

    @Override
    protected void onRetry(View v) {
        // The retry tap went through showLoading, which this page shows as a dialog.
        hideLoadingDialog();
        showLoadingView();
        loadData();
    }

    /** 收藏或取消收藏；未登录时先登录 */
    private void toggleCollect() {
        if (!UserPrefs.isLoggedIn()) {
            LoginAty.start(this);
        } else if (collected) {
            collectPresenter.saveDetail(UserPrefs.getUserId(), bpId);
        } else {
            collectPresenter.loadDetail(UserPrefs.getUserId(), bpId);
        }
    }

    @OnClick({R.id.bp_detail_TvPhone})
    public void onViewClicked(View view) {
        if (detail != null && !StringUtils.isEmpty(detail.getBpTel())) {
            CallUtils.callPhone(this, detail.getBpTel());
        }
    }

    @Override
    public void showDetail(IBpDetailEntity data) {
        detail = data;
        showContentView();
        ImageLoader.loadShopCover(mIvCover, data.getBpCoverPic());
        mTvName.setText(data.getBpName());
        mRating.setRating(StringUtils.isEmpty(data.getBpScore()) ? 0 : Float.parseFloat(data.getBpScore()));
        mTvAddress.setText(data.getBpAddress());
        mTvDistance.setText(data.getBpDistance());
        mTvDesc.setText(data.getBpDesc());
        mTvDesc.setVisibility(StringUtils.isEmpty(data.getBpDesc()) ? View.GONE : View.VISIBLE);
        setCollected(data.isCollected());
        titleBar.setRight02Visibility(View.VISIBLE);
        if (pages.isEmpty()) {
            initPages(data.getTabNameList());
        }
    }

    private void initPages(List<String> tabNames) {
        pages.add(DetailServiceFrag.newInstance("bp", bpId));
        pages.add(DetailDirectFrag.newInstance("bp", bpId));
        pages.add(DeatilBeauticianListFrag.newInstance(bpId));
        pages.add(DetailCommentFrag.newInstance("bp", bpId));
        // The server may name the tabs; otherwise the default names are used.
        String[] titles = tabNames != null && tabNames.size() == pages.size()
                ? tabNames.toArray(new String[0]) : DEFAULT_TABS;
        mVpPage.setAdapter(new TitledFragmentPagerAdapter(getSupportFragmentManager(), pages, titles));
        mVpPage.setOffscreenPageLimit(pages.size());
        mVpPage.addOnPageChangeListener(this);
        mTabLayout.setupWithViewPager(mVpPage);
        onPageSelected(0);
    }

    @Override
    public void onPageSelected(int position) {
        Fragment page = pages.get(position);
        mHsvMain.setCurrentScrollableContainer(page instanceof HeaderScrollCallback ? (HeaderScrollCallback) page : null);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void setCollected(boolean collected) {
        this.collected = collected;
        titleBar.setIvRight2Img(collected ? R.drawable.nav_favorited : R.drawable.nav_favorite);
    }

    @Override
    public void showDetailError(String msg) {
        showError(msg);
    }

    @Override
    public void showFailure(String msg) {
        showEmptyView(msg);
    }

    @Override
    public void showHonor(IBpHonorEntity data) {
        List<String> honors = data == null ? null : data.getBpHonorList();
        mLlHonor.setVisibility(honors == null || honors.isEmpty() ? View.GONE : View.VISIBLE);
        honorAdapter.setNewData(honors);
    }

    @Override
    public void showLoadError() {
        mLlHonor.setVisibility(View.GONE);
    }

    /** The favourite request shows its progress as a dialog over the page. */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void finishAction() {
        setCollected(!collected);
        showToast(collected ? "收藏成功" : "取消收藏成功");
    }

    @Override
    public void showNotice(String msg) {
        showToast(msg);
    }
}
