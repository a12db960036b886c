package com.zennerel.client.mvp.ui.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.CallUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IBtcDetailEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.presenter.impl.BtcDetailPresenter;
import com.zennerel.client.mvp.presenter.impl.FollowPresenter;
import com.zennerel.client.mvp.ui.adapter.TitledFragmentPagerAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.aty.user.LoginAty;
import com.zennerel.client.mvp.ui.frag.BeauticianInfoFrag;
import com.zennerel.client.mvp.ui.frag.DetailCommentFrag;
import com.zennerel.client.mvp.ui.frag.DetailDirectFrag;
import com.zennerel.client.mvp.ui.frag.DetailServiceFrag;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.BtcDetailView;
import com.zennerel.client.mvp.ui.view.SimpleActionView;
import com.zennerel.client.view.headerScrollView.HeaderScrollView;
import com.zennerel.client.view.headerScrollView.helper.HeaderScrollCallback;

import java.util.ArrayList;

/**
 * 美容师详情：美容师信息、评分、所在门店，以及资料、服务项目、直购项目、评价四个页签；可收藏美容师
 */
public class BeauticianDetailAty extends BaseStateTitleAty implements BtcDetailView, SimpleActionView,
        ViewPager.OnPageChangeListener {

    private static final String TYPE = "bt";
    private static final String[] TABS = {"资料", "服务项目", "直购项目", "评价"};

    @BindView(R.id.btc_detail_HsvMain)
    HeaderScrollView mHsvMain;
    @BindView(R.id.btc_detail_IvAvatar)
    ImageView mIvAvatar;
    @BindView(R.id.btc_detail_TvName)
    TextView mTvName;
    @BindView(R.id.btc_detail_TvTag)
    TextView mTvTag;
    @BindView(R.id.btc_detail_Rating)
    RatingBar mRating;
    @BindView(R.id.btc_detail_TvReserveNum)
    TextView mTvReserveNum;
    @BindView(R.id.btc_detail_TvScores)
    TextView mTvScores;
    @BindView(R.id.btc_detail_IvBpCover)
    ImageView mIvBpCover;
    @BindView(R.id.btc_detail_TvBpName)
    TextView mTvBpName;
    @BindView(R.id.btc_detail_TvBpDistance)
    TextView mTvBpDistance;
    @BindView(R.id.btc_detail_TabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.btc_detail_VpPage)
    ViewPager mVpPage;

    private BtcDetailPresenter detailPresenter;
    private FollowPresenter collectPresenter;
    private final ArrayList<Fragment> pages = new ArrayList<>();
    private IBtcDetailEntity detail;
    private String btId;
    private boolean collected;

    /**
     * 打开美容师详情
     */
    public static void start(Context context, String btId) {
        Intent intent = new Intent(context, BeauticianDetailAty.class);
        intent.putExtra("bt_id", btId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_beautician_detail, "美容师详情");
        btId = getIntent().getStringExtra("bt_id");
        detailPresenter = new BtcDetailPresenter(this);
        collectPresenter = new FollowPresenter(this);
        titleBar.setIvRight2Img(R.drawable.nav_favorite);
        titleBar.setIvRight2ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCollect();
            }
        });
        titleBar.setRight02Visibility(View.GONE);
        showLoadingView();
        loadData();
    }

    private void loadData() {
        detailPresenter.loadImage(btId, UserPrefs.getUserId(), UserPrefs.getLatitude(), UserPrefs.getLongitude());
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
            collectPresenter.saveDetail(UserPrefs.getUserId(), btId);
        } else {
            collectPresenter.loadDetail(UserPrefs.getUserId(), btId);
        }
    }

    @OnClick({R.id.btc_detail_VBp, R.id.btc_detail_TvPhone})
    public void onViewClicked(View view) {
        if (detail == null) return;
        switch (view.getId()) {
            case R.id.btc_detail_VBp:
                if (!StringUtils.isEmpty(detail.getBpId())) {
                    BeautyParlorDetailAty.start(this, detail.getBpId());
                }
                break;
            case R.id.btc_detail_TvPhone:
                if (!StringUtils.isEmpty(detail.getBpTel())) {
                    CallUtils.callPhone(this, detail.getBpTel());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showDetail(IBtcDetailEntity data) {
        detail = data;
        showContentView();
        ImageLoader.loadBeauticianAvatar(mIvAvatar, data.getBtAvatar());
        mTvName.setText(data.getBtName());
        mTvTag.setText(data.getBtTag() == null ? "" : TextUtils.join(" ", data.getBtTag()));
        mRating.setRating(StringUtils.isEmpty(data.getBtScore()) ? 0 : Float.parseFloat(data.getBtScore()));
        mTvReserveNum.setText(String.format("已预约%s次", StringUtils.defaultIfEmpty(data.getBtReserveNum(), "0")));
        mTvScores.setText(String.format("专业 %s  守时 %s  沟通 %s", data.getBtProfessionalScore(),
                data.getBtPunctualityScore(), data.getBtCommunicationScore()));
        ImageLoader.loadShopCover(mIvBpCover, data.getBpCoverPic());
        mTvBpName.setText(data.getBpName());
        mTvBpDistance.setText(data.getBpDistance());
        setCollected(data.isCollected());
        titleBar.setRight02Visibility(View.VISIBLE);
        if (pages.isEmpty()) {
            initPages();
        }
    }

    private void initPages() {
        pages.add(BeauticianInfoFrag.newInstance(btId));
        pages.add(DetailServiceFrag.newInstance(TYPE, btId));
        pages.add(DetailDirectFrag.newInstance(TYPE, btId));
        pages.add(DetailCommentFrag.newInstance(TYPE, btId));
        mVpPage.setAdapter(new TitledFragmentPagerAdapter(getSupportFragmentManager(), pages, TABS));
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
