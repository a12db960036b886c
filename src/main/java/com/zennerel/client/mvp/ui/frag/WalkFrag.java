/*
 * Shows the walk-around H5 page in a WebView and adds the user's city and id to its query. The
 * address comes from the "walkUrl" argument or from setUrl. loadPage loads it only while the
 * fragment is visible, so setUrl, onHiddenChanged and loadData(View) all go through it. Links the
 * page navigates to pass through UrlSchemeDispatcher, which handles sharing, detail screens chosen
 * by id and type, and opening links in place.
 */
package com.zennerel.client.mvp.ui.frag;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.client.app.MddApp;
import com.zennerel.client.bean.AppEntity.AppShareEntity;
import com.zennerel.client.share.ShareHelper;
import com.zennerel.client.web.AppWebChromeClient;
import com.zennerel.client.web.AppWebViewClient;
import com.zennerel.client.web.UrlSchemeDispatcher;
import com.zennerel.client.web.UrlSchemeHandler;
import com.zennerel.client.mvp.ui.aty.BeauticianDetailAty;
import com.zennerel.client.mvp.ui.aty.BeautyParlorDetailAty;
import com.zennerel.client.mvp.ui.aty.ServiceDetailAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.frag.base.BaseFragment;
import com.orhanobut.logger.Logger;

import java.util.Map;
import java.util.Objects;

/**
 * @description 自由逛
 */
public class WalkFrag extends BaseFragment {
    private String url;//记录URL
    @BindView(R.id.walk_WVweb)
    WebView mWalkWVweb;

    /**
     * These are compile-time constants, so openDetail can use them as case labels; they match the
     * numeric type the page sends.
     */
    private final int parlorType = 0;
    private final int beauticianType = 1;
    private final int serviceType = 2;

    /**
     * The bundle carries no walkUrl, so initArgs leaves url null and the page address comes
     * through setUrl.
     */
    public static WalkFrag newInstance() {
        Bundle mData = new Bundle();
        WalkFrag mFrag = new WalkFrag();
        mFrag.setArguments(mData);
        return mFrag;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentLayout(R.layout.fragment_walk);
        initStatusBar();//状态栏色值
        initArgs();//取参
        // initArgs must run before initWebView, because the chrome client is built with the url
        // value at that moment, which is before loadPage adds the city and user parameters.
        initWebView();//数据加载属性
        loadPage();//加载H5网址
    }

    /**
     * 状态栏
     */
    private void initStatusBar() {
        StatusBarHelper.INSTANCE.addStatusBarPadding(getActivity(), getContentView());//设置状态栏颜色
    }

    /**
     * 取参
     */
    private void initArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Whenever a bundle exists this assigns url, even to null when the key is absent.
            url = bundle.getString("walkUrl");
        }
    }

    /**
     * 加载H5网址
     */
    private void loadPage() {
        // A hidden fragment skips loading, and onHiddenChanged loads the page once it is shown. An
        // empty url shows an error view and a non-URL value is shown in a toast; neither loads
        // anything.
        if (!isHidden()) {
            showLoading();
            if (!StringUtils.isEmpty(url)) {
                if (StringUtils.isUrl(url)) {
                    if (!url.contains("city_name") && !url.contains("user_id"))
                        url = url + "&city_name=" + UserPrefs.getCityName() + "&user_id=" + UserPrefs.getUserId();
                    mWalkWVweb.loadUrl(url);
                    hideLoading();
                } else {
                    showToast("URL为:" + url);
                }
            } else {
                showError("数据为空");//暂时以错误的形式显示数据异常
            }
        }
    }

    /**
     * 数据加载控件
     */
    private void initWebView() {
        initWebSettings();
        // Each navigated link is offered to UrlSchemeDispatcher first, and the default decision
        // from super is still returned.
        mWalkWVweb.setWebViewClient(new AppWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                UrlSchemeDispatcher.dispatch(url, new UrlSchemeHandler(MddApp.getInstance()) {
                    @Override
                    public void onAction(int action, Map param) {
                        super.onAction(action, param);
                        switch (action) {
                            case 35://分享
                                AppShareEntity mEntity = new AppShareEntity();
                                mEntity.setTitle(Objects.toString(param.get("title"), ""));
                                mEntity.setUrl(Objects.toString(param.get("link"), ""));
                                mEntity.setPic(Objects.toString(param.get("imgUrl"), ""));
                                mEntity.setSubTitle(Objects.toString(param.get("content"), ""));
                                ShareHelper.share(getActivity(), mEntity, mWalkWVweb);
                                break;

                            case 41: //首页服务项目跳转
                                Logger.e("into:" + param);
                                // Both id and type must be present; openDetail then converts type
                                // to a number.
                                if (param.get("id") != null && param.get("type") != null)
                                    openDetail(param.get("id").toString(), param.get("type").toString());
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onAliPay(String aliPayload, int orderType, int goodId, Map param) {
                        super.onAliPay(aliPayload, orderType, goodId, param);
                    }

                    // Back requests from the page do nothing here.
                    @Override
                    public void onBack(String link) {
                    }

                    @Override
                    public void onOpenUrl(String link) {
                        super.onOpenUrl(link);
                        // The requested link replaces the current page in this WebView.
                        webView.loadUrl(link);
                    }
                });
                return super.shouldOverrideUrlLoading(webView, url);//加载web视图内容
            }
        });
        mWalkWVweb.setWebChromeClient(new AppWebChromeClient(url));
    }

    /**
     * 跳转界面
     *
     * @param id   详情id
     * @param type 跳转类型
     */
    private void openDetail(String id, String type) {

        int detailType;
        try {
            // A non-numeric type ends here without opening anything. Numbers other than 0, 1 and 2
            // fall through the switch the same way.
            detailType = Integer.parseInt(type);
        } catch (NumberFormatException e) {
            return;
        }
        switch (detailType) {
            case parlorType:
                //美容院
                BeautyParlorDetailAty.start(getContext(), id);
                break;
            case beauticianType://美容师
                BeauticianDetailAty.start(getContext(), id);
                break;
            case serviceType://服务项目
                ServiceDetailAty.start(getContext(), id);
                break;
        }
    }

    /**
     * 初始化WV属性
     */
    private void initWebSettings() {
        WebSettings webSettings = mWalkWVweb.getSettings();
        webSettings.setJavaScriptEnabled(true);// 启用js
        webSettings.setDomStorageEnabled(true);//设置适应Html5的一些方法
        webSettings.setSupportZoom(true);// 缩放
        webSettings.setLoadWithOverviewMode(true);//自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//渲染优先级
        webSettings.setDefaultTextEncodingName("UTF-8");//设置字符编码
        webSettings.setAppCacheMaxSize(8L * 1024 * 1024);//缓存大小
        // Requires an attached activity. Its cache directory serves both the app cache and the
        // geolocation database.
        String appCacheDir = getActivity().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCacheDir);
        webSettings.setGeolocationDatabasePath(appCacheDir);
        webSettings.setAllowFileAccess(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSupportMultipleWindows(true);//新开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//js打开窗口
    }

    @Override
    protected void loadData(View view) {
        loadPage();
    }

    @Override
    public void onFragResume() {
        super.onFragResume();
        mWalkWVweb.onResume();
    }

    @Override
    public void onFragPause() {
        // The WebView is paused before the base pause, the reverse of the order used on resume.
        mWalkWVweb.onPause();
        super.onFragPause();
    }

    @Override
    protected void onFragDestroy() {
        super.onFragDestroy();
        if (mWalkWVweb != null) {
            // Child views are removed before destroy. The null check covers a view that was never
            // bound.
            mWalkWVweb.removeAllViews();
            mWalkWVweb.destroy();
        }
    }

    public void setUrl(String url) {
        // Loads at once only when the fragment is attached and visible. Otherwise the new address
        // waits for onHiddenChanged or loadData(View) to call loadPage.
        this.url = url;
        if (getActivity() != null && !isHidden())
            loadPage();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Every time the fragment becomes visible, the page is loaded again from url.
        if (!hidden) {
            if (getActivity() != null)
                loadPage();
        }
    }
}
