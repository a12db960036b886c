/*
 * Home screen that fills its sections from a cached or freshly requested home entity and routes
 * taps to detail screens. In onCreate it builds the two presenters and registers the login
 * receiver. initView sets the layout, wires the lists, shows the cached home data and starts the
 * city-list request. Data comes back through showHome, showError and showCities, and each refresh,
 * city change or login calls requestData again. homeEntity holds the last accepted data and is
 * read later by the flash-sale flags and the message icon.
 */
package com.zennerel.client.mvp.ui.frag;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.adapter.base.BargainListAdapter;
import com.zennerel.android.adapter.base.BeauticianListAdapter;
import com.zennerel.android.adapter.base.FlashSaleAdapter;
import com.zennerel.android.adapter.base.RecommendAdapter;
import com.zennerel.android.adapter.base.ServiceListAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.bean.UIEntity.interfaces.IBeautyEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICityListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity;
import com.zennerel.client.util.IntentRouter;
import com.zennerel.client.mvp.contract.RefreshView;
import com.zennerel.client.mvp.contract.UploadView;
import com.zennerel.client.mvp.presenter.impl.CityListPresenter;
import com.zennerel.client.mvp.presenter.impl.IndexPresenter;
import com.zennerel.client.mvp.ui.adapter.BeautyParlorAdapter;
import com.zennerel.client.mvp.ui.aty.BeauticianDetailAty;
import com.zennerel.client.mvp.ui.aty.BeautyParlorAty;
import com.zennerel.client.mvp.ui.aty.BeautyParlorDetailAty;
import com.zennerel.client.mvp.ui.aty.ServiceDetailAty;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.aty.bargain.BargainServiceDetailAty;
import com.zennerel.client.mvp.ui.aty.collage.CollageProjectDetailAty;
import com.zennerel.client.mvp.ui.aty.user.LoginAty;
import com.zennerel.client.mvp.ui.dialog.ConfirmDialog;
import com.zennerel.client.mvp.ui.user.HomeCache;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.CityListView;
import com.zennerel.client.mvp.ui.view.HomeView;
import com.zennerel.client.mvp.ui.popup.BasePopup;
import com.zennerel.client.mvp.ui.popup.CitySelectPopup;
import com.zennerel.client.mvp.ui.frag.base.BaseLoadSirFrag;
import com.zennerel.client.netwrok.callback.LoginResultCallback;
import com.zennerel.client.netwrok.receiver.LoginResultReceiver;
import com.zennerel.client.view.convenientbanner.ConvenientBanner;
import com.zennerel.client.view.smartRefresh.header.IndexRefreshHeaderView;
import com.zennerel.client.view.textview.LocationTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen fragment. The layout is inflated lazily in initView rather than in onCreate, so
 * every bound view is null until that method has run. The fragment also acts as the callback
 * target for the presenters, the adapters, the city popup and the login broadcast.
 */
public class HomeFrag_PT018 extends BaseLoadSirFrag implements BaseQuickAdapter.OnItemClickListener
        , OnRefreshListener, CityListView, HomeView, BasePopup.PopupDismissListener, CitySelectPopup.OnCityChangeListener, LoginResultCallback {

    /**
     * Calls to this presenter come back through showCities; it is only asked to refresh once, from
     * initView.
     */
    private RefreshView cityListPresenter;
    /**
     * Built with this fragment as its view; uploadFile results arrive through showHome, showError
     * and showMessage.
     */
    private UploadView homePresenter;
    private BeauticianListAdapter beuAdapter;
    private FlashSaleAdapter flashSaleAdapter;
    private RecommendAdapter recommendAdapter;
    private BargainListAdapter bargainAdapter;
    private BeautyParlorAdapter beautyParlorAdapter;
    private ServiceListAdapter serviceAdapter;
    /**
     * Null until showHome first accepts data. showError uses that null to choose between the empty
     * state and the existing content.
     */
    public IHomeEntity homeEntity;
    /**
     * The city read from HomeCache in initView. showCities compares it with the list, and the
     * switch dialog shows it and saves it when confirmed.
     */
    private String cityName;
    /**
     * Only the most recently opened popup is kept here, and that is the one released in onDestroy.
     */
    private CitySelectPopup cityPopup;

    @BindView(R.id.home_SrlMain)
    SmartRefreshLayout mSrlMain;
    @BindView(R.id.home_TvCity)
    LocationTextView mTvCity;
    @BindView(R.id.home_IvMsg)
    ImageView mIvMsg;
    @BindView(R.id.home_IvMsgPoint)
    ImageView mIvMsgPoint;
    @BindView(R.id.home_title_RlMain)
    View mTitleRlMain;
    @BindView(R.id.home_VBanner)
    View mVBanner;
    @BindView(R.id.home_bannerMain)
    ConvenientBanner<IHomeEntity.IBannerListBean> mBannerMain;
    @BindView(R.id.home_VBeau)
    View mVBeau;
    @BindView(R.id.home_RvBeu)
    RecyclerView mRvBeu;
    @BindView(R.id.home_VFlashSale)
    View mVFlashSale;
    @BindView(R.id.home_rlvFlash)
    RecyclerView mRlvFlash;
    @BindView(R.id.home_VBargain)
    View mVBargain;
    @BindView(R.id.home_RvBargain)
    RecyclerView mRvBargain;
    @BindView(R.id.home_VBeautyParlor)
    View mVBeautyParlor;
    @BindView(R.id.home_bp_RvBeautyParlor)
    RecyclerView mRvBeautyParlor;
    @BindView(R.id.home_VRec)
    View mVRec;
    @BindView(R.id.home_RvRec)
    RecyclerView mRvRec;
    @BindView(R.id.home_VServiceList)
    View mVServiceList;
    @BindView(R.id.home_RvServiceList)
    RecyclerView mRvServiceList;
    @BindView(R.id.home_view_mask)
    View mMask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both presenters are created before any view exists. Their callbacks must therefore go
        // through the getActivity() guards in showHome, showError and showMessage.
        homePresenter = new IndexPresenter(this);
        cityListPresenter = new CityListPresenter(this);
        // The returned receiver is stored so onDestroy can unregister it; its callbacks are
        // onLoginSuccess and onLogout.
        loginReceiver = LoginResultReceiver.register(getActivity(), this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Must run before initViews, because every step there touches a bound view.
        setContentLayout(R.layout.fragment_home_pt018);
        initViews();
        // Shows cached data at once; nothing here requests fresh data from the presenter.
        loadHomeData();
        // Assigned before the city list is requested, because showCities calls equals on this
        // value.
        cityName = HomeCache.getHomeCity();
        loadCityList();
    }

    private void initViews() {
        // Label is the stored city name with the city suffix appended.
        showCity();
        initRefresh();
        initBeuAdapter();
        initFlashAdapter();
        initBargainAdapter();
        initRecAdapter();
        initBeautyParlorAdapter();
        initServiceAdapter();
        // The mask starts hidden; the city popup is attached to it as its backdrop.
        hideMask();
        setStatusBar();
    }

    @Override
    protected void loadData(View holder) {
        // Reloads from the cache rather than the presenter, the same path initView uses.
        loadHomeData();
    }

    public void loadHomeData() {
        // With a cached entity the sections are filled through showHome; with none the empty state
        // is shown with a fixed message.
        IHomeEntity home = HomeCache.getHomeData();
        if (home != null) {
            showHome(home);
        } else {
            showEmpty("数据为空");
        }
    }

    public void setStatusBar() {
        StatusBarHelper.INSTANCE.addStatusBarPadding(getActivity(), mTitleRlMain);
    }

    /**
     * The user id, city name and coordinates all come from UserPrefs at call time, so a city saved
     * just before is sent. loadSir=true first switches to the loading state. Pull-to-refresh and
     * city changes pass false.
     */
    public void requestData(boolean loadSir) {
        if (homePresenter != null) {
            if (loadSir) {
                showLoading();
            }
            homePresenter.uploadFile(UserPrefs.getUserId(), UserPrefs.getCityName(), UserPrefs.getLatitude(), UserPrefs.getLongitude());
        }
    }

    private void showCity() {
        mTvCity.setText(String.format("%s市", UserPrefs.getCityName()));
    }

    private void initRefresh() {
        IndexRefreshHeaderView refreshView = new IndexRefreshHeaderView(getContext());
        mSrlMain.setRefreshHeader(refreshView);
        // Only pull-to-refresh is offered; finishRefresh in showHome ends the animation.
        mSrlMain.setEnableLoadmore(false);
        mSrlMain.setOnRefreshListener(this);
    }

    private void initBeuAdapter() {
        // Each adapter starts with an empty list; showHome later swaps in data with setNewData.
        beuAdapter = new BeauticianListAdapter(new ArrayList<>());
        mRvBeu.setHasFixedSize(true);
        mRvBeu.setAdapter(beuAdapter);
        beuAdapter.setOnItemClickListener(this);
    }

    private void initFlashAdapter() {
        mRlvFlash.setHasFixedSize(true);
        flashSaleAdapter = new FlashSaleAdapter(new ArrayList<>());
        mRlvFlash.setAdapter(flashSaleAdapter);
        flashSaleAdapter.setOnItemClickListener(this);
    }

    private void initBargainAdapter() {
        mRvBargain.setHasFixedSize(true);
        bargainAdapter = new BargainListAdapter(new ArrayList<>());
        mRvBargain.setAdapter(bargainAdapter);
        bargainAdapter.setOnItemClickListener(this);
    }

    private void initBeautyParlorAdapter() {
        // Unlike the other lists, this one does not call setHasFixedSize.
        beautyParlorAdapter = new BeautyParlorAdapter(new ArrayList<>());
        mRvBeautyParlor.setAdapter(beautyParlorAdapter);
        beautyParlorAdapter.setOnItemClickListener(this);
    }

    private void initServiceAdapter() {
        // No item click listener is set here, so service-list taps never reach onItemClick.
        mRvServiceList.setHasFixedSize(true);
        serviceAdapter = new ServiceListAdapter(new ArrayList<>());
        mRvServiceList.setAdapter(serviceAdapter);
    }

    private void initRecAdapter() {
        mRvRec.setHasFixedSize(true);
        recommendAdapter = new RecommendAdapter(new ArrayList<>());
        mRvRec.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(this);
    }

    private void hideMask() {
        mMask.setVisibility(View.GONE);
    }

    @Override
    public void showHome(IHomeEntity home) {
        // Drops results that arrive after the fragment has left its activity, and null data,
        // before any view or field is touched.
        if (getActivity() == null || home == null) {
            return;
        }
        if (mSrlMain != null) {
            mSrlMain.finishRefresh(true);
        }
        // Must be set before the section calls, because showFlashSale reads its spike times and
        // setting from homeEntity rather than from the argument.
        homeEntity = home;
        showBanners(home.getBannerList());
        showBeauticians(home.getBeauticianList());
        showFlashSale(home.getFlashSaleList());
        showRecommend(home.getRecommendList());
        showBargain(home.getBargainList());
        // The beauty-parlor section is hidden whatever bpList contains.
        hideBeautyParlor(home.getBpList());
        showServiceList(home.getServiceList());

        mIvMsgPoint.setVisibility(home.showUserMessagePoint() ? View.VISIBLE : View.GONE);

        showContent();
        afterContentShown();
    }

    @Override
    public void showMessage(String msg) {
        // Goes to the base class error display, not to this class's showError override.
        if (getActivity() != null) {
            super.showError(msg);
        }
    }

    @Override
    public void showMessage2(String msg) {
    }

    @Override
    public void showError(String errMsg) {
        if (getActivity() != null) {
            // Without any earlier data the error text becomes the empty-state message. Once data
            // exists the current content stays on screen and the error is not shown.
            if (homeEntity == null) {
                showEmpty(errMsg);
            } else {
                showContent();
            }
        }
    }

    private void showBeauticians(List<IHomeEntity.IBeauticianListBean> beauticianList) {
        // Each section follows this pattern: a null or empty list hides the whole section, and
        // otherwise the adapter's data is replaced and the section shown.
        if (beauticianList != null && beauticianList.size() > 0) {
            beuAdapter.setNewData(beauticianList);
            mVBeau.setVisibility(View.VISIBLE);
        } else {
            mVBeau.setVisibility(View.GONE);
        }
    }

    private void showFlashSale(List<IHomeEntity.IFlashSaleBean> flashSaleList) {
        // The "0" values are used only when both times are empty. Example: start "" and end ""
        // pass "0","0". If only one is empty, both raw values pass through unchanged.
        if (StringUtils.isEmpty(homeEntity.getSpikeStartTime()) && StringUtils.isEmpty(homeEntity.getSpikeEndTime())) {
            flashSaleAdapter.setFlags("0", "0", homeEntity.getSpikeSetting());
        } else {
            flashSaleAdapter.setFlags(homeEntity.getSpikeStartTime(), homeEntity.getSpikeEndTime(), homeEntity.getSpikeSetting());
        }
        if (flashSaleList != null && flashSaleList.size() > 0) {
            flashSaleAdapter.setNewData(flashSaleList);
            mVFlashSale.setVisibility(View.VISIBLE);
        } else {
            mVFlashSale.setVisibility(View.GONE);
        }
    }

    private void showRecommend(List<IHomeEntity.IRecommendBean> recommendList) {
        if (recommendList != null && recommendList.size() > 0) {
            recommendAdapter.setNewData(recommendList);
            mVRec.setVisibility(View.VISIBLE);
        } else {
            mVRec.setVisibility(View.GONE);
        }
    }

    private void showBargain(List<IHomeEntity.IBargainListBean> bargainList) {
        if (bargainList != null && bargainList.size() > 0) {
            bargainAdapter.setNewData(bargainList);
            mVBargain.setVisibility(View.VISIBLE);
        } else {
            mVBargain.setVisibility(View.GONE);
        }
    }

    private void hideBeautyParlor(List<IBeautyEntity> bpList) {
        mVBeautyParlor.setVisibility(View.GONE);
    }

    private void showServiceList(List<IHomeEntity.IServiceListBean> serviceList) {
        if (serviceList != null && serviceList.size() > 0) {
            serviceAdapter.setNewData(serviceList);
            mVServiceList.setVisibility(View.VISIBLE);
        } else {
            mVServiceList.setVisibility(View.GONE);
        }
    }

    private void showBanners(final List<IHomeEntity.IBannerListBean> banners) {
        // Returns before the banner widget is configured, so an empty list leaves earlier pages in
        // place behind the hidden section.
        if (banners == null || banners.size() == 0) {
            mVBanner.setVisibility(View.GONE);
            return;
        }
        // The indicator visibility is changed only for a single banner; with more, the default is
        // kept.
        if (banners.size() == 1) {
            mBannerMain.setIndicatorVisibility(4);
        }
        mBannerMain.setPages(new com.zennerel.client.view.convenientbanner.b.a<com.zennerel.client.view.convenientbanner.b.d>() {
            @Override
            public com.zennerel.client.view.convenientbanner.b.d createHolder() {
                return new com.zennerel.client.view.convenientbanner.b.d();
            }
        }, banners)
                .setPageIndicator(new int[]{
                        R.drawable.ic_shape_home_banner_navi_unselect,
                        R.drawable.ic_shape_home_banner_navi_selected_
                })
                .setOnItemClickListener(new com.zennerel.client.view.convenientbanner.c.b() {
                    @Override
                    public void onItemClick(int position) {
                        // position indexes the list captured when the pages were set. A URL banner
                        // is checked first, and an empty URL or service id opens nothing.
                        IHomeEntity.IBannerListBean banner = banners.get(position);
                        if (banner != null) {
                            if (banner.isUrl()) {
                                if (!StringUtils.isEmpty(banner.getBannerUrl())) {
                                    WebAty.openFromContext(getActivity(), banner.getBannerUrl());
                                }
                            } else if (banner.isService() && !StringUtils.isEmpty(banner.getServiceId())) {
                                ServiceDetailAty.start(getActivity(), banner.getServiceId());
                            }
                        }
                    }
                });
        mVBanner.setVisibility(View.VISIBLE);
        // Looping and auto-turning are set only after the pages, indicator and click listener
        // exist, and only on the non-empty path.
        mBannerMain.setCanLoop(banners);
        mBannerMain.setStartTurning(banners);
    }

    @OnClick({R.id.home_bp_ivMore, R.id.home_IvMsg, R.id.home_TvCity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_bp_ivMore:
                BeautyParlorAty.start(getActivity());
                break;
            case R.id.home_TvCity:
                showCityPicker();
                break;
            case R.id.home_IvMsg:
                // An empty stored user id counts as logged out.
                if (StringUtils.isEmpty(UserPrefs.getUserId())) {
                    LoginAty.start(getActivity(), 10);
                } else {
                    // The logged-in branch does nothing while homeEntity is null, which is the case
                    // until showHome has accepted data at least once.
                    if (homeEntity != null && !StringUtils.isEmpty(homeEntity.getMessageUrl())) {
                        WebAty.openFromContext(getActivity(), homeEntity.getMessageUrl());
                    }
                }
                break;
        }
    }

    private void showCityPicker() {
        // A new popup is created on every tap, and the label's listener and dismiss listener are
        // attached to that instance.
        cityPopup = new CitySelectPopup();
        cityPopup.setCurrentCity(cityName);
        cityPopup.attachWithAnchor(getActivity(), mMask);
        cityPopup.showAsDropDown(mTitleRlMain);
        cityPopup.setListener(this);
        cityPopup.setDismissListener(this);
        if (getActivity() != null) {
            // Paired with the toggle in onDismissed, so each open and each dismiss flip the city
            // label's state once.
            mTvCity.toggle();
        }
    }

    @Override
    public void onCityChanged() {
        // Unlike showCity, no suffix is added to the stored name here.
        mTvCity.setText(String.format("%s", UserPrefs.getCityName()));
        // The loading state is shown directly, so requestData gets false and does not show it
        // again.
        showLoading();
        requestData(false);
    }

    @Override
    public void onDismissed() {
        if (getActivity() != null) {
            mTvCity.toggle();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh header already shows progress, so the loading state is not shown.
        this.requestData(false);
    }

    @Override
    public void onDestroy() {
        // The popup is released and the login receiver unregistered after the base teardown.
        // Unregistering is skipped when the fragment has no activity.
        super.onDestroy();
        if (cityPopup != null) {
            cityPopup.release();
        }
        if (getActivity() != null) {
            if (loginReceiver != null) {
                getActivity().unregisterReceiver(loginReceiver);
            }
        }
    }

    private void loadCityList() {
        cityListPresenter.refresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Dispatch is by adapter type, and each item is cast to the bean type of that adapter.
        if (adapter instanceof BeauticianListAdapter) {
            IHomeEntity.IBeauticianListBean beautician = (IHomeEntity.IBeauticianListBean) adapter.getItem(position);
            if (beautician != null) {
                BeauticianDetailAty.start(getActivity(), beautician.getBtId());
            }
        } else if (adapter instanceof RecommendAdapter) {
            IHomeEntity.IRecommendBean recommend = (IHomeEntity.IRecommendBean) adapter.getItem(position);
            if (recommend != null && !StringUtils.isEmpty(recommend.getServiceId())) {
                ServiceDetailAty.start(getActivity(), recommend.getServiceId());
            }
        } else if (adapter instanceof FlashSaleAdapter) {
            // The adapter decides from the tapped view whether the buy action is enabled; when it
            // is not, the tap does nothing.
            if (flashSaleAdapter.isBuyNowEnabled(view)) {
                IHomeEntity.IFlashSaleBean spike = (IHomeEntity.IFlashSaleBean) adapter.getItem(position);
                if (spike != null) {
                    // Uses the inherited context field, while the other branches use
                    // getActivity().
                    ServiceDetailAty.start(context, spike.getServiceId());
                }
            }
        } else if (adapter instanceof BargainListAdapter) {
            IHomeEntity.IBargainListBean bargain = (IHomeEntity.IBargainListBean) adapter.getItem(position);
            if (bargain != null) {
                // Group-buy items open by their act id and type. Other items open only when they
                // have a non-empty activity id.
                if (bargain.isCollage()) {
                    CollageProjectDetailAty.start(getActivity(), bargain.getCollageActId(), bargain.getCollageType());
                } else {
                    if (!StringUtils.isEmpty(bargain.getActivityId())) {
                        String activityId = bargain.getActivityId();
                        BargainServiceDetailAty.start(getActivity(), activityId);
                    }
                }
            }
        } else if (adapter instanceof BeautyParlorAdapter) {
            // Items are read as IBpListBean, though showHome never fills this adapter.
            IHomeEntity.IBpListBean bpListBean = (IHomeEntity.IBpListBean) adapter.getItem(position);
            if (bpListBean != null) {
                String bpId = bpListBean.getBpId();
                BeautyParlorDetailAty.start(getActivity(), bpId);
            }
        }
    }

    /**
     * 广播回调
     */
    private BroadcastReceiver loginReceiver;

    @Override
    public void onLoginSuccess(Intent intent) {
        // true shows the loading state before the presenter call.
        requestData(true);
        if (!UserPrefs.isVerified()) {
            // Runs right after the request starts, whenever the stored account is not verified.
            IntentRouter.route(getContext(), UserPrefs.getAccount(), 1);
        }
    }

    @Override
    public void onLogout(Intent intent) {
        // Falls back to cached data instead of asking the presenter.
        loadHomeData();
    }

    @Override
    public void showCities(List<ICityListEntity> cities) {
        // only prompt when a location is known
        if (UserPrefs.getLatitude().equals("-1.0") || UserPrefs.getLongitude().equals("-1.0")) {
            return;
        }
        // Example: cityName "A市" and stored name "B" make "B市", which differs, so the dialog
        // shows. The dialog is shown once for each list entry whose name equals cityName.
        String location = UserPrefs.getCityName();
        for (ICityListEntity entity : cities) {
            if (cityName.equals(entity.getCityName())) {
                if (!entity.getCityName().equals(location + "市")) {
                    showCityChangeDialog();
                }
            }
        }
    }

    private void showCityChangeDialog() {
        final ConfirmDialog dialog = ConfirmDialog.create(getActivity());
        // Both texts name cityName, the city taken from HomeCache, not the stored UserPrefs city.
        dialog.setTitleText("系统定位到您在" + cityName);
        dialog.setMessage("需要切换到" + cityName + "吗？");
        dialog.setCancelText("取消");
        dialog.setConfirmText("切换");
        dialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                // The city must be saved before onCityChanged, because that method reads the label
                // and request parameters back from UserPrefs.
                UserPrefs.saveCityName(cityName);
                onCityChanged();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        // Adds nothing beyond the base class teardown.
        super.onDestroyView();
    }

}
