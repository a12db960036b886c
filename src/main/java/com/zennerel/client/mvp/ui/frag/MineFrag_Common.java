/*
 * Abstract base for the account screen: it fills a profile header, three menu lists and a
 * pull-to-refresh container, and sends menu and header taps to other screens. Loads start from
 * refresh, becoming visible, a login broadcast or the base class's retry hook. The presenter
 * answers through showMine, showMineExtra, showNotice or showError, which store the link and phone
 * fields that onMenuItemClick hands on. Subclasses supply initPresenter, updateMenu and
 * renderMenu. An avatar change runs album picker (request 14), preview, then upload; a name edit
 * comes back on request 13.
 */
package com.zennerel.client.mvp.ui.frag;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.android.adapter.base.MineMenuAdapter;
import com.zennerel.baselib.helper.AppContext;
import com.zennerel.baselib.app.LoadingHelper;
import com.zennerel.baselib.utils.CallUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.picker.PickerHelper;
import com.zennerel.baselib.views.imageview.SelectableRoundedImageView;
import com.zennerel.baselib.views.scroll.ObservableScrollView;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.config.AppConfig;
import com.zennerel.client.album.AlbumRefreshAty;
import com.zennerel.client.bean.UIEntity.interfaces.IMineEntity;
import com.zennerel.client.upload.AsyncImageUploader;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.contract.SessionView;
import com.zennerel.client.mvp.presenter.impl.UserInfoPresenter;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.aty.bargain.BargainOrderListAty;
import com.zennerel.client.mvp.ui.aty.diary.DiaryListAty;
import com.zennerel.client.mvp.ui.aty.mine.CollageOrderListYFFAty;
import com.zennerel.client.mvp.ui.aty.mine.MineCollectListAty;
import com.zennerel.client.mvp.ui.aty.mine.MineOrderListYFFAty;
import com.zennerel.client.mvp.ui.aty.mine.MinePackListAty;
import com.zennerel.client.mvp.ui.aty.mine.MineWalletAty;
import com.zennerel.client.mvp.ui.aty.mycustomcard.MyCustomCardAty;
import com.zennerel.client.mvp.ui.aty.stock.MineProductAty;
import com.zennerel.client.mvp.ui.aty.user.LoginAty;
import com.zennerel.client.mvp.ui.aty.user.SettingAty;
import com.zennerel.client.mvp.ui.aty.user.UserInfoAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.MineView;
import com.zennerel.client.mvp.ui.frag.base.BaseLoadSirFrag;
import com.zennerel.client.netwrok.callback.LoginResultCallback;
import com.zennerel.client.netwrok.receiver.LoginResultReceiver;
import com.zennerel.client.view.recyclerView.ExRecyclerView;
import com.zennerel.client.view.smartRefresh.header.MineRefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

public abstract class MineFrag_Common extends BaseLoadSirFrag implements BaseQuickAdapter.OnItemClickListener,
        PickerHelper.PickerCallback, ObservableScrollView.ScrollViewListener, OnRefreshListener, AsyncImageUploader.UploadCallback, MineView, LoginResultCallback {


    @BindView(R.id.mine_SrlMain)
    SmartRefreshLayout mSrlMain;
    @BindView(R.id.mine_SvMain)
    ObservableScrollView mSvMain;
    @BindView(R.id.mine_IvHeader)
    SelectableRoundedImageView mIvHeader;
    @BindView(R.id.mine_tvName)
    TextView mTvName;
    @BindView(R.id.mine_tvPhone)
    TextView mTvPhone;
    @BindView(R.id.mine_tvGrade)
    TextView mTvGrade;
    @BindView(R.id.mine_RvMenuFirst)
    ExRecyclerView mRvMenuFirst;
    @BindView(R.id.mine_RvMenuSecond)
    ExRecyclerView mRvMenuSecond;
    @BindView(R.id.mine_RvMenuThird)
    ExRecyclerView mRvMenuThird;

    /**
     * Stays true until the first logged-out loadData call; that first call still reaches the
     * presenter, while later logged-out calls return before it.
     */
    private boolean firstLoad = true;

    /**
     * Offset that onScrollChanged compares the new vertical scroll position against.
     */
    public int scrollThreshold = 64;
    /**
     * Created in onCreate, before any view exists; loadData checks it for null, the
     * image-selection callbacks do not.
     */
    SessionView presenter;
    /**
     * Looked up by findView rather than bound, so it may be null; showMine checks it before
     * writing the amount.
     */
    TextView walletNumView;
    MineRefreshHeaderView refreshHeader;
    /**
     * Registered against the host activity in onCreate and unregistered from it in onDestroy.
     */
    BroadcastReceiver loginReceiver;

    /**
     * Link and phone fields are null until showMine or showMineExtra copies them from an entity;
     * onMenuItemClick passes them on unchecked, except msgUrl.
     */
    String couponUrl;
    String shareGiftUrl;
    String shareIncomeUrl;
    String beautifulInfoUrl;
    String helpUrl;
    String aboutUsUrl;
    String serviceUrl;
    String servicePhone;
    /**
     * Only showMine sets this one, so the message-centre item stays inert after a
     * showMineExtra-only load.
     */
    String msgUrl;
    /**
     * Last entity given to showMine; a logged-out loadData resets it to null.
     */
    IMineEntity entity;

    protected abstract void initPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = new UserInfoPresenter(this);
        this.loginReceiver = LoginResultReceiver.register(getActivity(), this);
    }

    @LayoutRes
    protected int getLayoutId() {
        // A subclass may return another layout, but it must still hold every id that
        // MineFrag_Common_ViewBinding requires.
        return R.layout.fragment_mine;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The layout is set first so the subclass's initPresenter and initViews find its views.
        setContentLayout(getLayoutId());
        initPresenter();
        initViews();
    }

    public void initViews() {
        initRefresh();
        walletNumView = (TextView) findView(R.id.mine_tvWalletNum);
    }

    /**
     * 初始化SmartRefreshLayout组件
     */
    private void initRefresh() {
        // The custom header shows pull progress; load-more is off, so only onRefresh fires from
        // this layout.
        refreshHeader = new MineRefreshHeaderView(getContext());
        mSrlMain.setRefreshHeader(refreshHeader);
        mSrlMain.setEnableLoadmore(false);
        mSrlMain.setOnRefreshListener(this);
        mSvMain.setScrollViewListener(this);
    }


    void loadData(boolean showLoading) {
        // Logged out: the refresh spinner is stopped and the menu is shown in its logged-out form
        // without asking the server. Example: first call falls through to the presenter with
        // firstLoad now false; a second logged-out call returns after showContent.
        if (StringUtils.isEmpty(UserPrefs.getUserId())) {
            mSrlMain.finishRefresh();
            entity = null;
            // The second argument is always false here, since the user id was just found empty.
            updateMenu(false, !StringUtils.isEmpty(UserPrefs.getUserId()));
            showContent();
            if (!firstLoad) return;

            firstLoad = false;
        }

        if (presenter != null) {
            // The spinner is shown only on request; refresh and visibility reloads pass false
            // because the pull header already shows progress or none is wanted.
            if (showLoading) showLoading();
            presenter.clearSession();
        }

    }

    @Override
    public void showMine(IMineEntity entity) {
        // The menu and the app-wide customer-service flag are updated before the detached check,
        // so they change even when no activity is attached.
        this.entity = entity;
        updateMenu(entity.hasOrderPoint(), !StringUtils.isEmpty(UserPrefs.getUserId()));
        AppConfig.hasCustomerService = entity.hasCusSer();
        // A detached fragment stops here, leaving the header and cached links as they were.
        if (getActivity() == null) return;
        if (mSrlMain != null) mSrlMain.finishRefresh(0, true);
        if (!TextUtils.isEmpty(entity.getUserName())) {
            mTvName.setText(entity.getUserName());
        } else {
            // Prompt text shown when the user has no name yet.
            mTvName.setText("点击修改名称");
        }
        mTvPhone.setText(entity.getPhone());
        setGradeBadge(mTvGrade, entity.isVip(), entity.getMember());
        ImageLoader.loadImage(mIvHeader, entity.getHeaderImgUrl());

        if (walletNumView != null) {
            // The amount is formatted with the "0.0" pattern by StringUtils.format.
            walletNumView.setText(StringUtils.format(entity.getWalletAmount(), "0.0"));
        }
        couponUrl = entity.getCouponUrl();
        shareGiftUrl = entity.getShareGiftUrl();
        shareIncomeUrl = entity.getShareIncomeUrl();
        beautifulInfoUrl = entity.getBeautifulInfoUrl();
        helpUrl = entity.getHelpUrl();
        aboutUsUrl = entity.getAboutUsUrl();
        serviceUrl = entity.getServiceUrl();
        servicePhone = entity.getServicePhone();
        msgUrl = entity.getMsgUrl();
        // renderMenu runs after the links are stored, so the subclass sees this entity's values.
        renderMenu(entity);
        showContent();

    }

    /**
     * A VIP shows the member string on the member background; anyone else gets a fixed default
     * label and the non-member style. Every write goes to mTvGrade.
     */
    public void setGradeBadge(TextView gradeView, boolean isVip, String member) {
        if (isVip) {
            mTvGrade.setBackgroundResource(R.drawable.bg_shape_member);
            mTvGrade.setText(member);
            mTvGrade.setTextColor(getResources().getColor(R.color.color_font_1));
        } else {
            mTvGrade.setBackgroundResource(R.drawable.bg_shape_no_member);
            mTvGrade.setText("普通会员");
            mTvGrade.setTextColor(getResources().getColor(R.color.color_font_3));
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
    public void hideMine() {
        // Closes both the app-wide loading indicator and the dialog that onLoadMore opens.
        showToast("上传成功");
        LoadingHelper.dismissLoading(AppContext.get());
        hideLoadingDialog();
    }

    @Override
    public void showMessage(String msg) {
        // Closes the same two loading indicators as hideMine after showing the message.
        showToast(msg);
        LoadingHelper.dismissLoading(AppContext.get());
        hideLoadingDialog();
    }

    @Override
    public void showError(String msg) {
        // The menu falls back to no order marker before the detached check, so it resets even when
        // the error view is not shown.
        updateMenu(false, !StringUtils.isEmpty(UserPrefs.getUserId()));
        if (getActivity() == null) return;
        super.showError(msg);
    }

    @Override
    public void showNotice(String msg) {
        if (getActivity() == null) return;
        if (mSrlMain != null) mSrlMain.finishRefresh(0, true);
        updateMenu(false, !StringUtils.isEmpty(UserPrefs.getUserId()));
        if (getActivity() == null) return;
        showContent();
    }

    @Override
    public void showMineExtra(IMineEntity entity) {
        // Like showMine but lighter: it leaves the entity, header views, msgUrl and renderMenu
        // untouched.
        updateMenu(entity.hasOrderPoint(), !StringUtils.isEmpty(UserPrefs.getUserId()));

        if (getActivity() == null) return;
        if (mSrlMain != null) mSrlMain.finishRefresh(0, true);
        couponUrl = entity.getCouponUrl();
        shareGiftUrl = entity.getShareGiftUrl();
        shareIncomeUrl = entity.getShareIncomeUrl();
        beautifulInfoUrl = entity.getBeautifulInfoUrl();
        helpUrl = entity.getHelpUrl();
        aboutUsUrl = entity.getAboutUsUrl();
        serviceUrl = entity.getServiceUrl();
        servicePhone = entity.getServicePhone();

        if (getActivity() == null) return;
        showContent();
    }


    @Override
    protected void loadData(View v) {
        // Retry from the base class's status view reloads with the loading state shown.
        loadData(true);
    }

    @Override
    public void openAlbum() {
        // The result comes back to onActivityResult under request code 14.
        AlbumRefreshAty.start(this, true, null, true, 14);
    }

    @Override
    public void onAlbumCancel() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver can only be unregistered through an attached activity; once detached, this
        // call is skipped.
        if (getActivity() != null && loginReceiver != null) {
            getActivity().unregisterReceiver(loginReceiver);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reloads each time the fragment becomes visible, without the loading state.
            loadData(false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData(false);
    }


    /**
     * 上传头像
     *
     * @param path 图片路径
     */
    private void uploadAvatar(String path) {
        // The uploader reports back through this fragment's upload callbacks.
        AsyncImageUploader imageUploader = new AsyncImageUploader(300, AppContext.get(), this);
        imageUploader.execute(path);
    }

    @Override
    public void onLoadMore() {
        // The dialog opened here is closed by hideMine or showMessage.
        showLoadingDialog();
    }


    @Override
    public void onImagesSelected(List<String> images) {
        // Only the first picked path is passed to the presenter; a null or empty list does
        // nothing.
        if (images != null && images.size() > 0) {
            presenter.saveSession(UserPrefs.getUserId(), images.get(0));
        }
    }

    @Override
    public void onImagesSelectedWithTitle(String tag, List<String> images) {
        if (images != null && images.size() > 0) {
            presenter.saveSession(UserPrefs.getUserId(), images.get(0));
        }
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
        if (y > scrollThreshold) {
        }
    }


    /**
     * 根据菜单名称跳转；联系客服、客服电话和设置无需登录
     */
    protected void onMenuItemClick(String menuName) {
        // Titles are matched by exact text. The three titles handled first work without login; all
        // others open the login screen when no user id is stored, and an unknown title does
        // nothing.
        if (StringUtils.isEmpty(menuName)) return;
        if (menuName.equals("联系客服") || menuName.equals("设置") || menuName.equals("客服电话")) {
            switch (menuName) {
                case "客服电话":
                case "联系客服":
                    CallUtils.callPhone(getContext(), servicePhone);
                    return;
                case "设置":
                    // Settings gets the help, service and about links plus request code 11.
                    SettingAty.start(getActivity(), helpUrl, serviceUrl, aboutUsUrl, 11);
                    return;
                default:
                    break;
            }
        }
        if (StringUtils.isEmpty(UserPrefs.getUserId())) {
            LoginAty.start(getActivity());
            return;
        }
        switch (menuName) {
            case "钱包余额":
            case "美滴滴钱包":
            case "我的钱包":
                MineWalletAty.start(getActivity());
                break;
            case "分享有礼":
                WebAty.openFromFragment(MineFrag_Common.this, shareGiftUrl);
                break;
            case "美丽日记":
                DiaryListAty.start(this);
                break;
            case "分享收入":
                WebAty.openFromFragment(MineFrag_Common.this, shareIncomeUrl);
                break;
            case "美丽资讯":
                WebAty.openFromFragment(MineFrag_Common.this, beautifulInfoUrl);
                break;
            case "联系客服":
                CallUtils.callPhone(getContext(), servicePhone);
                break;
            case "设置":
                SettingAty.start(getActivity(), helpUrl, serviceUrl, aboutUsUrl, 11);
                break;
            case "我的卡包":
            case "我的卡项":
            case "卡包":
                MyCustomCardAty.start(getContext());
                break;
            case "我的订单":
                MineOrderListYFFAty.start(getActivity());
                break;
            case "我的拼团":
                CollageOrderListYFFAty.start(getContext());
                break;
            case "我的收藏":
                MineCollectListAty.start(getActivity());
                break;
            case "优惠券":
            case "我的优惠券":
                WebAty.openFromContext(getActivity(), couponUrl);
                break;
            case "消息中心":
                // An empty message link means the item does nothing.
                if (!StringUtils.isEmpty(msgUrl)) {
                    WebAty.openFromContext(getActivity(), msgUrl);
                }
                break;
            case "我的砍价":
                BargainOrderListAty.start(getActivity());
                break;
            case "我的套餐":
                MinePackListAty.start(getActivity());
                break;
            case "我的产品":
                MineProductAty.start(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * Called with the order-marker flag and whether a user id is stored; how the menus change is
     * up to the subclass.
     */
    abstract void updateMenu(boolean hasOrdsder, boolean ifLogin);

    abstract void renderMenu(IMineEntity mineEntity);

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's items must be MineMenuItem instances, or this cast throws; a null item is
        // ignored.
        MineMenuAdapter.MineMenuItem mineMenuItem = (MineMenuAdapter.MineMenuItem) adapter.getItem(position);
        if (null != mineMenuItem) {
            onMenuItemClick(mineMenuItem.getTitle());
        }
    }

    @Override
    public void onLoginSuccess(Intent data) {
        // A login broadcast reloads with the loading state so the header fills in.
        loadData(true);
    }

    @Override
    public void onLogout(Intent data) {
        // Only the menu changes; header texts and cached links keep their last values.
        updateMenu(false, !StringUtils.isEmpty(UserPrefs.getUserId()));
    }

    @OnClick({R.id.mine_ClUserInfo, R.id.mine_TvLogin, R.id.mine_tvGrade, R.id.mine_IvHeader, R.id.mine_tvName, R.id.mine_ClAccountInfo})
    public void onViewClickedCommon(View view) {
        // Every bound header view needs a login first, so the login-button case below is reached
        // only while logged in.
        if (StringUtils.isEmpty(UserPrefs.getUserId())) {
            LoginAty.start(getActivity());
            return;
        }
        switch (view.getId()) {
            case R.id.mine_TvLogin:
                LoginAty.start(getActivity());
                break;
            case R.id.mine_IvHeader:
                // The avatar is changed here: the album picker, then the upload (request code 14).
                openAlbum();
                break;
            case R.id.mine_ClAccountInfo:
            case R.id.mine_ClUserInfo:
            case R.id.mine_tvName:
            case R.id.mine_tvGrade:
                // Request code 13: a changed name is shown on return (onActivityResult).
                UserInfoAty.launchForResult(this, 13);
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 13:
                if (resultCode == Activity.RESULT_OK) {
                    // The new name is read from UserPrefs, not from the returned intent.
                    mTvName.setText(UserPrefs.getUserName());
                }
                break;
            case 14:
                if (resultCode == Activity.RESULT_OK && null != data) {
                    // The picker returns its choice under the "checkedPath" key; the first path is
                    // previewed at once and then uploaded.
                    ArrayList<String> paths = data.getStringArrayListExtra("checkedPath");
                    if (null != paths && paths.size() > 0) {
                        ImageLoader.loadImage(mIvHeader, paths.get(0));
                        uploadAvatar(paths.get(0));
                    }
                }
                break;
            default:
                break;
        }
    }
}
