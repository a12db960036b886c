/*
 * Shows the signed-in user's profile page and keeps it current. onCreate creates the presenter,
 * and initView then sets the layout, status-bar padding, title bar and pull-to-refresh before
 * asking the presenter through clearSession. showMine, the MineView callback, caches the entity
 * and its URLs and fills every label, badge and section visibility. Scrolling fades the title bar
 * from transparent to the main color over the first 120 pixels. A photo picked from the album is
 * shown in the avatar at once and handed to AsyncImageUploader. Selected image paths are also
 * saved through the presenter's saveSession.
 */
package com.zennerel.client.mvp.ui.frag;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.helper.AppContext;
import com.zennerel.baselib.app.LoadingHelper;
import com.zennerel.baselib.utils.picker.PickerHelper;
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.baselib.views.imageview.SelectableRoundedImageView;
import com.zennerel.baselib.views.scroll.ObservableScrollView;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.album.AlbumRefreshAty;
import com.zennerel.client.bean.UIEntity.interfaces.IMineEntity;
import com.zennerel.client.upload.AsyncImageUploader;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.contract.SessionView;
import com.zennerel.client.mvp.presenter.impl.UserInfoPresenter;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.frag.base.BaseLoadSirFrag;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.MineView;
import com.zennerel.client.view.smartRefresh.header.MineRefreshHeaderView;
import com.zennerel.client.view.titlebar.TitleBar;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的界面
 *
 */
@Deprecated
public class MineFrag extends BaseLoadSirFrag implements PickerHelper.PickerCallback,
        ObservableScrollView.ScrollViewListener, OnRefreshListener, AsyncImageUploader.UploadCallback ,MineView {

    /**
     * Its scroll events drive onScrollChanged, which recolors the title bar.
     */
    @BindView(R.id.mine_SvMain)
    ObservableScrollView mSvMain;
    @BindView(R.id.mine_SrlMain)
    SmartRefreshLayout mSrlMain;

    @BindView(R.id.mine_IvHeader)
    SelectableRoundedImageView mIvHeader;
    @BindView(R.id.mine_tvName)
    TextView mTvName;
    @BindView(R.id.mine_tvPhone)
    TextView mTvPhone;
    @BindView(R.id.mine_tvGrade)
    TextView mTvGrade;
    @BindView(R.id.mine_tvCouponNum)
    TextView mTvCouponNum;
    @BindView(R.id.mine_tvPackNum)
    TextView mTvPackNum;

    @BindView(R.id.mine_titleBar)
    TitleBar titleBar;
    @BindView(R.id.mine_IvOrderPoint)
    ImageView orderPoint;

    /*
    header
     */
    @BindView(R.id.mine_RlBeautifulDiary)
    RelativeLayout beautifulDiaryLayout;
    @BindView(R.id.mine_RlShareGift)
    RelativeLayout shareGiftLayout;
    @BindView(R.id.mine_RlShareIncome)
    RelativeLayout shareIncomeLayout;
    @BindView(R.id.mine_IvShareGiftPoint)
    ImageView shareGiftPoint;
    @BindView(R.id.mine_IvShareIncomePoint)
    ImageView shareIncomePoint;
    @BindView(R.id.mine_RlBargain)
    RelativeLayout bargainLayout;
    @BindView(R.id.mine_RlHeader)
    RelativeLayout mRlHeader;

    /**
     * Created in onCreate, before initView runs, so the null checks around it only matter if the
     * lifecycle order changes.
     */
    private SessionView presenter;
    /**
     * Null until showMine receives a non-null entity; the message icon's click handler reads it at
     * tap time.
     */
    private IMineEntity entity;

    /**
     * Both colors and the evaluator are set only in initStatusBar, and only while an activity is
     * attached; updateToolbarStyle blends between the two colors.
     */
    private int transparentColor;
    private int mainColor;
    private ArgbEvaluator argbEvaluator;

    /**
     * Copied from the entity on each showMine, so they hold the values of the latest successful
     * load.
     */
    private String helpUrl;
    private String aboutUsUrl;
    private String serviceUrl;
    private String shareGiftUrl ;
    private String shareIncomeUrl ;
    private  String beautifulInfoUrl;
    private String couponUrl;
    private String msgUrl;

    private MineRefreshHeaderView refreshHeaderView;

    /**
     * Supplies an empty argument bundle; no arguments are read back in this class.
     */
    public static BaseLoadSirFrag newInstance() {
        Bundle args = new Bundle();
        BaseLoadSirFrag fragment = new MineFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new UserInfoPresenter(this);
    }

    /**
     * The layout is set first because the steps after it use the bound title bar, header and
     * scroll view. loadData runs last, once the refresh listener is in place.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentLayout(R.layout.fragment_mine);
        initStatusBar();
        initTitleBar();
        loadData();
    }

    private void initStatusBar() {
        if (getActivity() != null) {
            // Padding both the title bar and the header keeps their content clear of the status
            // bar.
            StatusBarHelper.INSTANCE.addStatusBarPadding(getActivity(),titleBar);
            StatusBarHelper.INSTANCE.addStatusBarPadding(getActivity(),mRlHeader);
            transparentColor = ContextCompat.getColor(getActivity(), R.color.transparent);
            mainColor = ContextCompat.getColor(getActivity(), R.color.c_main);
            argbEvaluator = new ArgbEvaluator();
        }
    }
    private void initTitleBar() {
        //titleBar
        titleBar.setLeftClickListener(null);

        titleBar.setIvRight2ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads from the entity on each click. A tap before the first successful showMine
                // finds entity null and does nothing.
                if (entity == null) {
                    return;
                }
                WebAty.openFromContext((Context) MineFrag.this.getActivity(),entity.getMsgUrl());
            }
        });
        titleBar.showIvRight2();
        titleBar.setTitleColor(ContextCompat.getColor(getActivity(), R.color.white));
        // The title starts fully transparent; updateToolbarStyle raises its alpha as the page
        // scrolls.
        titleBar.getTvTitle().setAlpha(0);

        mSvMain.setScrollViewListener(this);
        initRefresh();
    }

    private void initRefresh() {
        refreshHeaderView = new MineRefreshHeaderView(getContext());
        mSrlMain.setRefreshHeader(refreshHeaderView);
        // Only pull-down refresh is enabled, and it ends through finishRefresh in showMine.
        mSrlMain.setEnableLoadmore(false);
        mSrlMain.setOnRefreshListener(this);
    }

    /**
     * Shows the loading state before the request, unlike the retry version of loadData below,
     * which skips it.
     */
    private void loadData() {

        if (presenter != null) {
            showLoading();
            presenter.clearSession();
        }
    }

    @Override
    public void showMine(IMineEntity entity) {
        // Ignored when the fragment is detached or the entity is null, so a failed load leaves the
        // previous content and cached entity untouched.
        if (getActivity() != null) {
            if (entity != null) {
                this.entity = entity;

                if (mSrlMain != null) {
                    // Ends a pending pull-to-refresh, marked successful.
                    mSrlMain.finishRefresh(1000, true);
                }
                // An empty or null user name shows fixed placeholder text instead.
                if (TextUtils.isEmpty(entity.getUserName())) {
                    mTvName.setText("点击编辑名称");
                } else {
                    mTvName.setText(entity.getUserName());
                }
                mTvPhone.setText(entity.getPhone());
                // The message dot is only ever shown here, so a later load with no messages leaves
                // an existing dot visible.
                if (entity.hasMsgPoint()) {
                    titleBar.showMsgPoint();
                }
                // Background, text and left icon are switched together so that a change in VIP
                // status replaces all three.
                if (entity.isVip()){
                    mTvGrade.setBackgroundResource(R.drawable.bg_shape_member);
                    mTvGrade.setText(entity.getMember());
                    mTvGrade.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(),R.drawable.me_icon_svip),null,null,null);
                }else {
                    mTvGrade.setBackgroundResource(R.drawable.bg_shape_no_member);
                    mTvGrade.setText("普通会员");
                    mTvGrade.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(),R.drawable.me_icon_vip),null,null,null);
                }
                //header
                beautifulDiaryLayout.setVisibility(entity.hasBeautifulDiary()?View.VISIBLE:View.GONE);
                mTvCouponNum.setText(entity.getCouponNum());
                mTvPackNum.setText(entity.getPackNum());
                ImageLoader.loadAvatar(mIvHeader,entity.getHeaderImgUrl());
                orderPoint.setVisibility(entity.hasOrderPoint()?View.VISIBLE:View.GONE);
                shareGiftLayout.setVisibility(entity.hasShareGift()?View.VISIBLE:View.GONE);
                shareGiftPoint.setVisibility(entity.hasShareGiftPoint()?View.VISIBLE:View.GONE);
                shareIncomeLayout.setVisibility(entity.hasShareIncome()?View.VISIBLE:View.GONE);
                shareIncomePoint.setVisibility(entity.hasShareIncomePoint()?View.VISIBLE:View.GONE);
                bargainLayout.setVisibility(entity.hasOpenBargain()?View.VISIBLE:View.GONE);

                couponUrl = entity.getCouponUrl();
                msgUrl= entity.getMsgUrl();
                shareGiftUrl = entity.getShareGiftUrl();
                shareIncomeUrl = entity.getShareIncomeUrl();
                beautifulInfoUrl = entity.getBeautifulInfoUrl();
                helpUrl = entity.getHelpUrl();
                aboutUsUrl = entity.getAboutUsUrl();
                serviceUrl = entity.getServiceUrl();

                // Content is revealed only after every view is filled.
                showContent();
            }
        }
    }

    @Override
    public void hideMine() {
        // hideMine and showMessage both close the global loading indicator and this fragment's
        // dialog, whichever is open.
        showToast("上传成功");
        LoadingHelper.dismissLoading(AppContext.get());
        hideLoadingDialog();

    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
        LoadingHelper.dismissLoading(AppContext.get());
        hideLoadingDialog();

    }

    @Override
    public void showError(String msg) {
        if (getActivity() != null) {
            super.showError(msg);
        }
    }

    @Override
    public void showNotice(String msg) {
        // The message is not displayed; the method only switches to the content state.
        if (getActivity() != null) {
            showContent();
        }
    }

    @Override
    public void showLoadingView() {
        showLoading();
    }

    @Override
    public void showContentView() {
        showContent();
    }

    @Override
    public void showEmptyView(String msg) {
        showEmpty(msg);
    }

    @Override
    public void showMineExtra(IMineEntity entity) {

    }
    /**
     * Overrides the base fragment's loadData hook and repeats the request without showing the
     * loading state first.
     */
    @Override
    protected void loadData(View v) {
        if (presenter != null) {
            presenter.clearSession();
        }
    }

    @Override
    public void openAlbum() {
        // Request code 14 here must match the case in onActivityResult that reads the album
        // result.
        AlbumRefreshAty.start(this, true, null, true, 14);
    }

    @Override
    public void onAlbumCancel() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 13:
                if (resultCode == Activity.RESULT_OK) {
                    // Re-reads the name from UserPrefs instead of the returned intent.
                    mTvName.setText(UserPrefs.getUserName());
                }
                break;
            case 14:
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null) {
                        return;
                    }
                    // Only the first path in the "checkedPath" list is used. It is shown locally
                    // right away, then uploaded. A null intent or an empty list does nothing.
                    ArrayList<String> pathList = data.getStringArrayListExtra(
                            "checkedPath");
                    if (pathList != null && pathList.size() > 0) {
                        ImageLoader.loadAvatar(mIvHeader, pathList.get(0));
                        uploadImage(pathList.get(0));
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() == null) {
        }
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Maps scroll offset to a fraction over the first 120 pixels, with negative overscroll
        // clamped to 0. For example, y = 60 gives 0.5 and y = 300 gives 2.5, which the min call
        // caps at 1.
        float f = (float) Math.max(0, y) * 1.0f / 120;
        updateToolbarStyle(Math.min(1f, f));
    }

    private void updateToolbarStyle(float fraction) {
        Logger.e("updateToolbarStyle  fraction:" + fraction);
        // At fraction 0.5 the background is halfway between transparent and the main color, and
        // the title alpha is 0.5.
        int color = (int) argbEvaluator.evaluate(fraction, transparentColor, mainColor);
       titleBar.setBackgroundColor(color);
        titleBar.getTvTitle().setAlpha(fraction);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The profile is requested again every time the fragment becomes visible, not only on
        // first load.
        if (!hidden) {
            if (presenter != null) {
                presenter.clearSession();
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (presenter != null) {
            presenter.clearSession();
        }
    }
    private void uploadImage(String path) {
        // Registers this fragment as the uploader's callback; the 300 argument is passed through
        // unchanged.
        new AsyncImageUploader(300, AppContext.get(), this).execute(path);
    }

    @Override
    public void onLoadMore() {
        // Shows the blocking dialog that hideMine and showMessage later close.
        showLoadingDialog();
    }

    @Override
    public void onImagesSelected(List<String> paths) {
        // Null or empty lists are ignored; otherwise only the first path is saved, under the
        // current user id from UserPrefs.
        if (paths != null && paths.size() > 0) {
            presenter.saveSession(UserPrefs.getUserId(), paths.get(0));
        }
    }

    @Override
    public void onImagesSelectedWithTitle(String title, List<String> paths) {
        // Same handling as onImagesSelected; the title is not used.
        if (paths != null && paths.size() > 0) {
            presenter.saveSession(UserPrefs.getUserId(), paths.get(0));
        }
    }

}
