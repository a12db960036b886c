/*
 * Shows a web page in a WebView and bridges it to native screens and to Alipay checkout. The page
 * address comes from the "data" argument set by newInstance, and it is loaded with an appcode
 * header. App links clicked in the page go through UrlSchemeDispatcher, which can reload the page,
 * close it, share it or open detail screens. Payment starts in the page: script calls JsInterface
 * with an order JSON, the presenter looks up the pay type, and onGetAliPayInfo runs the Alipay
 * helper. Alipay outcomes and request failures go back to the page through callJs, and the WebView
 * is resumed, paused and destroyed along with the fragment.
 */
package com.zennerel.client.mvp.ui.frag;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.google.gson.GsonBuilder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.UrlUtil;
import com.zennerel.baselib.utils.pay.AliPayHelper;
import com.zennerel.baselib.utils.pay.AliPayUtil;
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.client.app.MddApp;
import com.zennerel.client.bean.AppEntity.AppShareEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderPayByAliEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderPayByWxEntity;
import com.zennerel.client.share.ShareHelper;
import com.zennerel.client.web.AppWebChromeClient;
import com.zennerel.client.web.AppWebViewClient;
import com.zennerel.client.web.UrlSchemeDispatcher;
import com.zennerel.client.web.UrlSchemeHandler;
import com.zennerel.client.mvp.presenter.impl.ShopPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IShopPresenter;
import com.zennerel.client.mvp.ui.aty.BeauticianDetailAty;
import com.zennerel.client.mvp.ui.aty.BeautyParlorDetailAty;
import com.zennerel.client.mvp.ui.aty.ServiceDetailAty;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.IShopView;
import com.zennerel.client.mvp.ui.frag.base.BaseFragment;
import com.orhanobut.logger.Logger;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * @description 自由逛
 */
@Deprecated
public class ShopFrag extends BaseFragment implements IShopView {
    /**
     * Page address, filled from the "data" argument; loadData reads it, and so does the chrome
     * client when it is set up.
     */
    private String url;//记录URL
    private IShopPresenter presenter;
    @BindView(R.id.shop_WvWeb)
    WebView mWvWeb;
    @BindView(R.id.shop_RlParent)
    View RlParent;

    // APP与H5交互
    private String orderId;//记录订单ID
    /**
     * Both this and orderId are filled from the JSON that the page passes to JsInterface, each
     * turned into text.
     */
    private String price;//记录当前支付金额

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is bound to this fragment as its IShopView, so its results come back
        // through onGetWxPayInfo, onGetAliPayInfo and onRequestFailed. JsInterface relies on it
        // existing before the page calls in.
        this.presenter = new ShopPresenter(this);
    }

    /**
     * Stores the page address under "data", the same key that initArgs and loadData read.
     */
    public static ShopFrag newInstance(String param) {
        Bundle mBundle = new Bundle();
        ShopFrag mFrag = new ShopFrag();
        mBundle.putString("data", param);
        mFrag.setArguments(mBundle);
        return mFrag;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentLayout(R.layout.fragment_shop);
        // Order matters. Arguments must be read before initWebView, because the chrome client is
        // built with the url value at that moment, and the WebView must be configured before
        // loadData loads the page.
        initStatusBar();
        initArgs();
        initWebView();
        loadData();
    }


    /**
     * 取参
     */
    private void initArgs() {
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            url = mBundle.getString("data");
        }
    }

    /**
     * 初始化数据
     */
    private void loadData() {
        showLoading();
        Bundle mBundle = getArguments();
        // Falls back to the argument only when url is still null, so an address already held is
        // kept.
        if (url == null && getArguments() != null)
            url = mBundle.getString("data");
        // Extra headers passed to loadUrl go with this request only, so later navigations inside
        // the page are sent without appcode.
        Map<String, String> mHeadParam = new HashMap<>();
        mHeadParam.put("appcode", "HZJLF003");
        mWvWeb.loadUrl(url, mHeadParam);
        hideLoading();
    }

    /**
     * 状态栏
     */
    private void initStatusBar() {
        StatusBarHelper.INSTANCE.addStatusBarPadding(getActivity(), RlParent);//设置状态栏颜色
    }

    private void initWebView() {
        initWebSettings();//初始化WV
        // Every link the page navigates to is first offered to UrlSchemeDispatcher. The return
        // value still comes from super, so the handler callbacks run in addition to the default
        // handling.
        mWvWeb.setWebViewClient(new AppWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                UrlSchemeDispatcher.dispatch(url, new UrlSchemeHandler(MddApp.getInstance()) {
                    @Override
                    public void onAction(int action, Map param) {
                        super.onAction(action, param);
                        switch (action) {
                            case 43://返回刷新
                                loadData();
                                break;

                            case 32://返回上一页
                                if (getActivity() != null)
                                    getActivity().finish();
                                break;

                            case 35://分享
                                AppShareEntity mEntity = new AppShareEntity();
                                mEntity.setTitle(Objects.toString(param.get("title"), ""));
                                mEntity.setUrl(Objects.toString(param.get("link"), ""));
                                mEntity.setPic(Objects.toString(param.get("imgUrl"), ""));
                                mEntity.setSubTitle(Objects.toString(param.get("content"), ""));
                                ShareHelper.share(getActivity(), mEntity, mWvWeb);
                                break;

                            case 41://首页服务项目跳转
                                Logger.e("into:" + param);
                                String mTypeStr = URLDecoder.decode(url.replace("app://into?", ""));
                                openLink(mTypeStr);
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onAliPay(String aliPayload, int orderType, int goodId, Map param) {
                        super.onAliPay(aliPayload, orderType, goodId, param);
                    }

                    @Override
                    public void onBack(String appStartEntity) {
                        if (getActivity() != null)
                            getActivity().onBackPressed();
                    }

                    @Override
                    public void onOpenUrl(String link) {
                        super.onOpenUrl(link);
                        // Opens the requested link in this same WebView rather than on a new
                        // screen.
                        webView.loadUrl(link);
                    }
                });
                return super.shouldOverrideUrlLoading(webView, url);
            }
        });//加载web视图内容
        // The chrome client receives the url value current at this point; later changes to the
        // field do not reach it.
        mWvWeb.setWebChromeClient(new AppWebChromeClient(url));
    }

    /**
     * 跳转link
     *
     * @param mLink
     */
    private void openLink(String mLink) {
        // Type "0" opens a parlor and "1" opens a beautician, while "2", "3" and "4" all open the
        // service detail. Any other value opens WebAty with the link's url parameter. The link is
        // expected to carry a type parameter.
        Map mParams = UrlUtil.getParams(mLink);
        if (mParams.get("type").equals("0")) {//美容室
            BeautyParlorDetailAty.start(getActivity(), "" + mParams.get("id"));
        } else if (mParams.get("type").equals("1")) {//美容师
            BeauticianDetailAty.start(getActivity(), "" + mParams.get("id"));
        } else if (mParams.get("type").equals("2")) {//服务项目
            ServiceDetailAty.start(getActivity(), "" + mParams.get("id"));
        } else if (mParams.get("type").equals("3")) {
            ServiceDetailAty.start(getActivity(), "" + mParams.get("id"));
        } else if (mParams.get("type").equals("4")) {
            ServiceDetailAty.start(getActivity(), "" + mParams.get("id"));
        } else {
            WebAty.openFromContext(getActivity(), "" + mParams.get("url"));
        }
    }

    /**
     * 初始化WV属性
     */

    private void initWebSettings() {
        WebSettings webSettings = mWvWeb.getSettings();
        final JsInterface JsObject = new JsInterface();
        // Exposes JsInterface to page scripts as window.JavaInterface, which is the entry point
        // for starting payment.
        mWvWeb.addJavascriptInterface(JsObject, "JavaInterface");//供H5调用的JS接口
        webSettings.setJavaScriptEnabled(true);// 启用js
        webSettings.setDomStorageEnabled(true);//设置适应Html5的一些方法
        webSettings.setSupportZoom(true);// 缩放
        webSettings.setLoadWithOverviewMode(true);//自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//渲染优先级
        webSettings.setDefaultTextEncodingName("UTF-8");//设置字符编码
        webSettings.setAppCacheMaxSize(8L * 1024 * 1024);//缓存大小
        // Needs the fragment to be attached to an activity. The same cache directory holds both
        // the app cache and the geolocation database.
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
        loadData();
    }

    @Override
    public void onFragResume() {
        super.onFragResume();
        mWvWeb.onResume();
    }

    @Override
    public void onFragPause() {
        // The WebView is paused before the base pause runs, mirroring resume, where it is resumed
        // only after the base resume.
        mWvWeb.onPause();
        super.onFragPause();
    }

    @Override
    protected void onFragDestroy() {
        super.onFragDestroy();
        if (mWvWeb != null) {
            // Child views are removed before destroy. The null check covers a destroy that arrives
            // when the view was never bound.
            mWvWeb.removeAllViews();
            mWvWeb.destroy();
        }
    }

    /**
     * @description 供H5调用的JS接口
     */
    public final class JsInterface {
        //声明一个实现JS方法的函数
        @JavascriptInterface
        public void onJavaInterface(String str) {
            // Runs on a WebView bridge thread, not the UI thread. Unparsable JSON is printed and
            // leaves param null, so both that and an empty object end without any request.
            Map param = null;
            try {
                param = new GsonBuilder().serializeNulls().create().fromJson(str, Map.class);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            if (param != null && param.size() != 0) {
                // Concatenating with "" turns each value into text. For
                // {"orderID":"A1","price":"9.90"}, orderId becomes "A1" and price becomes "9.90".
                orderId = param.get("orderID") + "";
                price = param.get("price") + "";
                presenter.getPayType(UserPrefs.getUserId(), orderId);//获取支付类型
            }
        }
    }

    @Override
    public void onGetWxPayInfo(IOrderPayByWxEntity entity) {
    }

    @Override
    public void onGetAliPayInfo(IOrderPayByAliEntity entity) {
        // The order string from the presenter goes to the Alipay helper. Success sends "9000" to
        // the page; cancel and failure both send "4001". Cancel also shows a toast, and failure
        // ignores resultStatus and memo.
        AliPayUtil.pay(getActivity(), entity.getOrderInfo(), new AliPayHelper.OnPayListener() {
            @Override
            public void onPaySuccess() {
                callJs("9000");//支付成功
            }

            @Override
            public void onPayCancel() {
                showToast("支付取消");
                callJs("4001");
            }

            @Override
            public void onPayFailure(int resultStatus, String memo) {
                callJs("4001");
            }
        });
    }

    @Override
    public void onPayStart() {

    }

    @Override
    public void onPayEnd() {

    }

    @Override
    public void onRequestFailed(int code, String msg) {
        // Any failed presenter request is reported to the page with the same "4001" code as a
        // failed payment.
        callJs("4001");
    }

    /**
     * 调用JS方法
     *
     * @param mType
     */
    private void callJs(String mType) {
        // Posting runs the script call on the WebView's UI thread, which loadUrl requires, because
        // callers can be on other threads. For mType "9000" the page runs aa('9000').
        mWvWeb.post(new Runnable() {
            @Override
            public void run() {
                mWvWeb.loadUrl("javascript:aa('" + mType + "')");
            }
        });
    }
}
