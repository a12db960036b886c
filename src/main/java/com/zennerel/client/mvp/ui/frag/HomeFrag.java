/*
 * Fills the home tab from an IHomeEntity, showing any cached copy first and then asking
 * IndexPresenter for fresh data with the user id, city and location. showHome is the one place
 * where the sections are filled, and each section is hidden when its list is empty. The last
 * entity shown is kept for the phone button and for deciding, on failure, between an empty page
 * and keeping what is on screen. Pull-to-refresh, the reload button and a city change all go
 * through requestData, but only a first load without cache, a reload and a city change cover the
 * page with the loading view.
 */
package com.zennerel.client.mvp.ui.frag;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.adapter.base.BeauticianListAdapter;
import com.zennerel.android.adapter.base.FlashSaleAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.CallUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.views.grid.GridLayoutList;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity;
import com.zennerel.client.mvp.presenter.impl.IndexPresenter;
import com.zennerel.client.mvp.ui.adapter.OnlineServiceGridAdapter;
import com.zennerel.client.mvp.ui.adapter.RecommendGridAdapter;
import com.zennerel.client.mvp.ui.aty.BeauticianDetailAty;
import com.zennerel.client.mvp.ui.aty.ServiceDetailAty;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.aty.tab.HomeMoreServiceAty;
import com.zennerel.client.mvp.ui.frag.base.BaseLoadSirFrag;
import com.zennerel.client.mvp.ui.popup.BasePopup;
import com.zennerel.client.mvp.ui.popup.CitySelectPopup;
import com.zennerel.client.mvp.ui.user.HomeCache;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.HomeView;
import com.zennerel.client.view.convenientbanner.ConvenientBanner;
import com.zennerel.client.view.convenientbanner.b.d;
import com.zennerel.client.view.convenientbanner.holder.HolderCreator;
import com.zennerel.client.view.convenientbanner.listener.OnBannerItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页（默认）：轮播、美容师、限时抢购、推荐项目、直购项目和线上预约项目；
 * 先显示缓存的首页数据，再向服务器取新数据；城市切换、电话客服、"更多"项目
 */
public class HomeFrag extends BaseLoadSirFrag implements HomeView, OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener, BasePopup.PopupDismissListener, CitySelectPopup.OnCityChangeListener {

    SmartRefreshLayout mSrlMain;
    ScrollView mScMain;
    TextView mTvCity;
    ImageView mIvPhone;
    RelativeLayout mTitleRlMain;
    View mVBanner;
    ConvenientBanner<IHomeEntity.IBannerListBean> mBannerMain;
    View mVBeau;
    RecyclerView mRvBeu;
    View mVFlashSale;
    RecyclerView mRlvFlash;
    View mVRec;
    GridLayoutList mGlRect;
    View mVDirect;
    GridLayoutList mGridDirect;
    View mVOnline;
    GridLayoutList mGridOnline;
    ImageView mIvDirectMore;
    ImageView mIvOnlineMore;
    View mMask;

    private IndexPresenter homePresenter;
    private BeauticianListAdapter beuAdapter;
    private FlashSaleAdapter flashSaleAdapter;
    private RecommendGridAdapter recommendAdapter;
    private OnlineServiceGridAdapter directAdapter;
    private OnlineServiceGridAdapter onlineAdapter;
    /**
     * Kept so that onDestroy can release the most recently shown picker.
     */
    private CitySelectPopup cityPopup;
    /**
     * The last entity passed to showHome; it stays null until the first one, cached or fetched,
     * arrives.
     */
    private IHomeEntity homeEntity;

    public static Fragment newInstance() {
        return new HomeFrag();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homePresenter = new IndexPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentLayout(R.layout.fragment_home);
        initViews();
        IHomeEntity cached = HomeCache.getHomeData();
        if (cached != null) {
            showHome(cached);
        }
        // With a cached copy on screen, the fresh request runs without covering it; without one,
        // the loading view is shown until an answer comes.
        requestData(cached == null);
    }

    private void initViews() {
        mTvCity.setText(UserPrefs.getCityName());
        // The page can only be refreshed, since all sections come in a single answer and there is
        // nothing more to load.
        mSrlMain.setEnableLoadmore(false);
        mSrlMain.setOnRefreshListener(this);
        beuAdapter = new BeauticianListAdapter(new ArrayList<>());
        mRvBeu.setAdapter(beuAdapter);
        beuAdapter.setOnItemClickListener(this);
        flashSaleAdapter = new FlashSaleAdapter(new ArrayList<>());
        mRlvFlash.setAdapter(flashSaleAdapter);
        flashSaleAdapter.setOnItemClickListener(this);
        recommendAdapter = new RecommendGridAdapter(getActivity(), new ArrayList<IHomeEntity.IRecommendBean>());
        mGlRect.setAdapter(recommendAdapter);
        // Both grids use the same card adapter; the direct list is converted by asServiceCards
        // when data arrives.
        directAdapter = new OnlineServiceGridAdapter(null);
        mGridDirect.setAdapter(directAdapter);
        onlineAdapter = new OnlineServiceGridAdapter(null);
        mGridOnline.setAdapter(onlineAdapter);
        // The mask starts hidden; the city picker is later given it as its anchor.
        mMask.setVisibility(View.GONE);
    }

    /** Asks the server for the home page; loadSir covers the page while it loads. */
    private void requestData(boolean loadSir) {
        if (loadSir) {
            showLoading();
        }
        // Sends the stored user id, city name, latitude and longitude; the outcome comes back
        // through the HomeView callbacks below.
        homePresenter.uploadFile(UserPrefs.getUserId(), UserPrefs.getCityName(), UserPrefs.getLatitude(), UserPrefs.getLongitude());
    }

    @Override
    protected void loadData(View target) {
        // A reload from the load-state page covers the page again while it loads.
        requestData(true);
    }

    @Override
    public void showHome(IHomeEntity home) {
        // A call made after the fragment is detached, or with a null entity, is ignored, so the
        // previous content and homeEntity stay.
        if (getActivity() == null || home == null) {
            return;
        }
        // Ends a pull-to-refresh, if one is running, as successful.
        mSrlMain.finishRefresh(true);
        homeEntity = home;
        showBanners(home.getBannerList());
        mVBeau.setVisibility(isEmpty(home.getBeauticianList()) ? View.GONE : View.VISIBLE);
        beuAdapter.setNewData(home.getBeauticianList());
        // The sale's times decide which buy buttons can be used, as on the flavour's home page.
        if (StringUtils.isEmpty(home.getSpikeStartTime()) && StringUtils.isEmpty(home.getSpikeEndTime())) {
            // When both sale times are empty, "0" is passed for each; if only one is empty, the
            // else branch passes it through empty as it came, for example a start of "" together
            // with a real end time.
            flashSaleAdapter.setFlags("0", "0", home.getSpikeSetting());
        } else {
            flashSaleAdapter.setFlags(home.getSpikeStartTime(), home.getSpikeEndTime(), home.getSpikeSetting());
        }
        mVFlashSale.setVisibility(isEmpty(home.getFlashSaleList()) ? View.GONE : View.VISIBLE);
        flashSaleAdapter.setNewData(home.getFlashSaleList());
        mVRec.setVisibility(isEmpty(home.getRecommendList()) ? View.GONE : View.VISIBLE);
        recommendAdapter.setRecommends(home.getRecommendList());
        mVDirect.setVisibility(isEmpty(home.getDirectServiceList()) ? View.GONE : View.VISIBLE);
        // Direct services are wrapped to look like online ones, so one adapter type serves both
        // grids.
        directAdapter.setServices(asServiceCards(home.getDirectServiceList()));
        mVOnline.setVisibility(isEmpty(home.getOnlineServiceList()) ? View.GONE : View.VISIBLE);
        onlineAdapter.setServices(home.getOnlineServiceList());
        // The phone button shows only when the answer carries a service phone, which matches the
        // check in onViewClicked.
        mIvPhone.setVisibility(StringUtils.isEmpty(home.getServicePhone()) ? View.GONE : View.VISIBLE);
        // Replaces the loading or error view with the content once all the sections are set.
        showContent();
    }

    private static boolean isEmpty(List<?> list) {
        // Null and empty count alike, so a missing list hides its section just as an empty one
        // does.
        return list == null || list.isEmpty();
    }

    /** The direct-purchase services as the same cards the online services use. */
    private static List<IHomeEntity.IOnlineServiceBean> asServiceCards(List<IHomeEntity.IDirectServiceBean> services) {
        List<IHomeEntity.IOnlineServiceBean> cards = new ArrayList<>();
        // A null list yields an empty one, so setServices never gets null from here.
        if (services == null) return cards;
        for (final IHomeEntity.IDirectServiceBean service : services) {
            // Each getter reads from the wrapped bean when it is called, so a card shows the
            // bean's values at the time the adapter asks for them.
            cards.add(new IHomeEntity.IOnlineServiceBean() {
                @Override
                public String getServiceId() {
                    return service.getServiceId();
                }

                @Override
                public String getServiceImg() {
                    return service.getServiceImg();
                }

                @Override
                public String getServiceName() {
                    return service.getServiceName();
                }

                @Override
                public String getOldPrice() {
                    return service.getOldPrice();
                }

                @Override
                public String getPrice() {
                    return service.getPrice();
                }

                @Override
                public boolean isPackage() {
                    return service.isPackage();
                }

                @Override
                public String getReservationCount() {
                    return service.getReservationCount();
                }

                @Override
                public String getCommentCount() {
                    return service.getCommentCount();
                }

                @Override
                public String getActiveTag() {
                    return service.getActiveTag();
                }
            });
        }
        return cards;
    }

    private void showBanners(final List<IHomeEntity.IBannerListBean> banners) {
        // With no banners, the whole banner block is hidden and the banner view is left as it was.
        if (isEmpty(banners)) {
            mVBanner.setVisibility(View.GONE);
            return;
        }
        // A single banner hides the page indicator while keeping its space.
        if (banners.size() == 1) {
            mBannerMain.setIndicatorVisibility(View.INVISIBLE);
        }
        mBannerMain.setPages(new HolderCreator<d>() {
            @Override
            public d createHolder() {
                return new d();
            }
        }, banners).setPageIndicator(new int[]{
                R.drawable.ic_shape_home_banner_navi_unselect,
                R.drawable.ic_shape_home_banner_navi_selected_
        }).setOnItemClickListener(new OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // banners is the list captured when this listener was set, so positions match the
                // pages given to setPages.
                IHomeEntity.IBannerListBean banner = banners.get(position);
                // A link banner opens its page and a service banner opens its service; a banner of
                // neither kind, or one missing its link or id, does nothing.
                if (banner.isUrl() && !StringUtils.isEmpty(banner.getBannerUrl())) {
                    WebAty.openFromContext(getActivity(), banner.getBannerUrl());
                } else if (banner.isService() && !StringUtils.isEmpty(banner.getServiceId())) {
                    ServiceDetailAty.start(getActivity(), banner.getServiceId());
                }
            }
        });
        // Shown again here in case an earlier answer without banners hid the block.
        mVBanner.setVisibility(View.VISIBLE);
        mBannerMain.setCanLoop(banners);
        mBannerMain.setStartTurning(banners);
    }

    @Override
    public void showMessage(String msg) {
        // Ends the refresh as failed and hands the message to the base class's showError, not to
        // the override below, so the cached-content rule there does not apply.
        if (getActivity() != null) {
            mSrlMain.finishRefresh(false);
            super.showError(msg);
        }
    }

    @Override
    public void showError(String msg) {
        if (getActivity() != null) {
            mSrlMain.finishRefresh(false);
            // If nothing has ever been shown, the empty page appears with the message; otherwise
            // the content already on screen stays.
            if (homeEntity == null) {
                showEmpty(msg);
            } else {
                showContent();
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_TvCity:
                showCityPicker();
                break;
            case R.id.home_ivPhone:
                // The number comes from the last home data; with no data, or an empty number, the
                // click does nothing.
                if (homeEntity != null && !StringUtils.isEmpty(homeEntity.getServicePhone())) {
                    CallUtils.callPhone(getActivity(), homeEntity.getServicePhone());
                }
                break;
            case R.id.home_direct_IvMore:
                // Both "more" buttons pass a fixed title and an empty third argument.
                HomeMoreServiceAty.startDirect(getActivity(), "直购项目", "");
                break;
            case R.id.home_online_IvMore:
                HomeMoreServiceAty.startOnline(getActivity(), "预约项目", "");
                break;
            default:
                break;
        }
    }

    private void showCityPicker() {
        // A new picker is built on each click, and the field keeps only the latest one for
        // onDestroy.
        cityPopup = new CitySelectPopup();
        cityPopup.setCurrentCity(UserPrefs.getCityName());
        cityPopup.attachWithAnchor(getActivity(), mMask);
        cityPopup.showAsDropDown(mTitleRlMain);
        cityPopup.setListener(this);
        cityPopup.setDismissListener(this);
    }

    @Override
    public void onCityChanged() {
        // Both the city label and the new request read UserPrefs again rather than taking a value
        // from the picker.
        mTvCity.setText(UserPrefs.getCityName());
        requestData(true);
    }

    @Override
    public void onDismissed() {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh header already shows progress, so the loading view is not used; showHome or
        // the error paths end the refresh.
        requestData(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof BeauticianListAdapter) {
            IHomeEntity.IBeauticianListBean beautician = (IHomeEntity.IBeauticianListBean) adapter.getItem(position);
            // A null item, as getItem may return for a position outside the data, is skipped.
            if (beautician != null) {
                BeauticianDetailAty.start(getActivity(), beautician.getBtId());
            }
        } else if (adapter instanceof FlashSaleAdapter && flashSaleAdapter.isBuyNowEnabled(view)) {
            IHomeEntity.IFlashSaleBean spike = (IHomeEntity.IFlashSaleBean) adapter.getItem(position);
            if (spike != null) {
                ServiceDetailAty.start(getActivity(), spike.getServiceId());
            }
        }
    }

    @Override
    public void onDestroy() {
        if (cityPopup != null) {
            // Only the last picker created is released.
            cityPopup.release();
        }
        super.onDestroy();
    }
}
