/*
 * Shows a web page in a WebView under a title bar and lets the page drive the app through its
 * links. The static openers put the address, and for an update the force flag, install link and
 * version, into the intent. onCreate reads them, may add an update button to the title bar, sets
 * up the WebView, then loads the page. The WebView client hands each link it is asked about to
 * UrlSchemeDispatcher with a PageHandler, whose callbacks act on the activity and report payment
 * results back to the page through a JavaScript call. Back presses go through the page's history
 * first, and the force flag keeps the user from leaving.
 */
package com.zennerel.client.mvp.ui.aty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.pay.AliPayHelper;
import com.zennerel.baselib.utils.pay.AliPayUtil;
import com.zennerel.client.bean.AppEntity.AppShareEntity;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.aty.tab.UpdateAty;
import com.zennerel.client.share.ShareHelper;
import com.zennerel.client.web.AppWebChromeClient;
import com.zennerel.client.web.AppWebViewClient;
import com.zennerel.client.web.UrlSchemeDispatcher;
import com.zennerel.client.web.UrlSchemeHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows a page of the app's web site under a title bar that takes the page's title. The page talks
 * to the app through app:// links: close, share, open a detail screen, reload, go back, open a
 * page, pay by Alipay. Opened for an update it offers the download, and a forced update can't be
 * left.
 */
public class WebAty extends BaseTitleAty {
    /**
     * Intent keys written by createIntent and openForUpdate and read back in onCreate, so both
     * sides must use these same constants.
     */
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_FORCE = "force";
    private static final String EXTRA_UP_URL = "upUrl";
    private static final String EXTRA_VERSION = "version";

    private WebView mWvWeb;
    private ProgressBar mPbProgress;
    private String url;
    /**
     * True only when openForUpdate was called with force; onBackPressed reads it to refuse leaving
     * once the page has no history left.
     */
    private boolean force;

    public static void openFromContext(Context context, String url) {
        context.startActivity(createIntent(context, url));
    }

    public static void openFromFragment(Fragment fragment, String url) {
        // A fragment that is not attached has no context, and then nothing is opened.
        if (fragment.getContext() == null) return;
        fragment.startActivity(createIntent(fragment.getContext(), url));
    }

    /** The update page of a new version: its download is the version's install file. */
    public static void openForUpdate(Activity activity, String h5Url, boolean force, String upUrl, String version) {
        // Builds on createIntent, so the page address and the task flag are set the same way as
        // for an ordinary open; upUrl is only handed on to UpdateAty.
        Intent intent = createIntent(activity, h5Url);
        intent.putExtra(EXTRA_FORCE, force);
        intent.putExtra(EXTRA_UP_URL, upUrl);
        intent.putExtra(EXTRA_VERSION, version);
        activity.startActivity(intent);
    }

    private static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, WebAty.class);
        intent.putExtra(EXTRA_URL, url);
        // A non-activity context such as the application cannot start an activity into an existing
        // task, so it needs the new-task flag.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title starts empty and is filled in by onReceivedTitle once the page reports its
        // title.
        setContentLayout(R.layout.activity_web, "");
        mWvWeb = findViewById(R.id.web_WvWeb);
        mPbProgress = findViewById(R.id.web_PbProgress);
        url = getIntent().getStringExtra(EXTRA_URL);
        force = getIntent().getBooleanExtra(EXTRA_FORCE, false);
        final String upUrl = getIntent().getStringExtra(EXTRA_UP_URL);
        // The button only appears when a non-empty upUrl came in, which only openForUpdate
        // supplies; the click passes upUrl, force and the version on to UpdateAty.
        if (!StringUtils.isEmpty(upUrl)) {
            titleBar.setRightTxt(getString(R.string.update_now));
            titleBar.setRightTxtClickListener(v -> UpdateAty.openForUpdate(this, upUrl, force,
                    getIntent().getStringExtra(EXTRA_VERSION), null));
        }
        // Settings and clients must be in place before loadPage, or the first page would load
        // without JavaScript and without the link dispatch.
        initWebView();
        loadPage();
    }

    private void loadPage() {
        // Without an address there is nothing to show: the user gets a toast and the activity
        // finishes. The return is needed because finish() does not stop the rest of this method.
        if (StringUtils.isEmpty(url)) {
            showToast(getString(R.string.web_no_page));
            finish();
            return;
        }
        Map<String, String> headers = new HashMap<>();
        // The header goes only with this first load; pages opened later through onOpenUrl or by
        // in-page navigation are loaded without it.
        headers.put("appcode", "HZJLF003");
        mWvWeb.loadUrl(url, headers);
    }

    private void initWebView() {
        WebSettings settings = mWvWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setGeolocationEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWvWeb.setWebViewClient(new AppWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String link) {
                UrlSchemeDispatcher.dispatch(link, new PageHandler(WebAty.this));
                return super.shouldOverrideUrlLoading(webView, link);
            }
        });
        mWvWeb.setWebChromeClient(new AppWebChromeClient(url) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mPbProgress.setProgress(newProgress);
                // The bar stays visible while loading and hides at 100; for example, 40 shows a
                // partly filled bar and 100 hides it.
                mPbProgress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
            }
        });
    }

    /** What the page asks of the app. */
    private class PageHandler extends UrlSchemeHandler {
        PageHandler(Context context) {
            super(context);
        }

        @Override
        public void onAction(int action, Map param) {
            // Actions not listed here, including any the dispatcher adds later, are silently
            // ignored.
            switch (action) {
                case ACTION_CLOSE:
                    finish();
                    break;
                case ACTION_SHARE:
                    AppShareEntity entity = new AppShareEntity();
                    // Each share field comes from the link's parameters; a missing key becomes
                    // null through valueOf.
                    entity.setTitle(valueOf(param, "title"));
                    entity.setUrl(valueOf(param, "link"));
                    entity.setPic(valueOf(param, "imgUrl"));
                    entity.setSubTitle(valueOf(param, "content"));
                    ShareHelper.share(WebAty.this, entity, mWvWeb);
                    break;
                case ACTION_INTO:
                    openDetail(valueOf(param, "type"), valueOf(param, "id"), valueOf(param, "url"));
                    break;
                case ACTION_REFRESH:
                    mWvWeb.reload();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onAliPay(String aliPayload, int orderType, int goodId, Map param) {
            // Success sends "9000" to the page, while both cancel and failure send "4001"; only a
            // cancel also shows a toast.
            AliPayUtil.pay(WebAty.this, aliPayload, new AliPayHelper.OnPayListener() {
                @Override
                public void onPaySuccess() {
                    callJs("9000");
                }

                @Override
                public void onPayCancel() {
                    showToast(getString(R.string.pay_cancel));
                    callJs("4001");
                }

                @Override
                public void onPayFailure(int resultStatus, String memo) {
                    callJs("4001");
                }
            });
        }

        @Override
        public void onBack(String data) {
            // Going through onBackPressed means a page request to go back still uses the page
            // history first and still respects a forced update.
            onBackPressed();
        }

        @Override
        public void onOpenUrl(String link) {
            // The link is loaded in this same WebView, replacing the current page; an empty link
            // is ignored.
            if (!StringUtils.isEmpty(link)) mWvWeb.loadUrl(link);
        }
    }

    private static String valueOf(Map param, String key) {
        // Any value type is turned into text, so an Integer 5 gives "5"; a missing key gives null.
        // param itself must not be null.
        Object value = param.get(key);
        return value == null ? null : value.toString();
    }

    /** type 0 a parlor, 1 a beautician, 2 to 4 a service; any other opens the link given. */
    private void openDetail(String type, String id, String link) {
        // A null type is turned into "" because a switch on a null String throws
        // NullPointerException; "" then takes the default branch.
        switch (type == null ? "" : type) {
            case "0":
                BeautyParlorDetailAty.start(this, id);
                break;
            case "1":
                BeauticianDetailAty.start(this, id);
                break;
            case "2":
            case "3":
            case "4":
                ServiceDetailAty.start(this, id);
                break;
            default:
                // Any unknown type opens the given link in a new WebAty; with no link, the tap
                // does nothing.
                if (!StringUtils.isEmpty(link)) openFromContext(this, link);
                break;
        }
    }

    /** Tells the page how its payment ended ("9000" paid, "4001" not). */
    private void callJs(String status) {
        // Posting to the WebView queues the call on the UI thread, whatever thread the pay
        // callback comes in on; for example, a paid order loads "javascript:aa('9000')".
        mWvWeb.post(() -> mWvWeb.loadUrl("javascript:aa('" + status + "')"));
    }

    @Override
    public void onBackPressed() {
        // The page history comes first: on a page two levels deep, back returns one page and the
        // activity stays open.
        if (mWvWeb != null && mWvWeb.canGoBack()) {
            mWvWeb.goBack();
        } else if (force) {
            // With a forced update and no page history left, back only shows a toast, so this
            // screen cannot be left this way.
            showToast(getString(R.string.update_forced));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming and pausing the WebView with the activity lets it stop its timers and scripts
        // while the screen is not in front.
        mWvWeb.onResume();
    }

    @Override
    protected void onPause() {
        mWvWeb.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mWvWeb != null) {
            // The WebView's child views are removed before destroy() releases it; the null check
            // covers an activity that ends before the WebView was found.
            mWvWeb.removeAllViews();
            mWvWeb.destroy();
        }
        super.onDestroy();
    }
}
