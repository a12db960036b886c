package com.zennerel.client.mvp.ui.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.client.TestBackend;
import com.zennerel.client.mvp.ui.aty.tab.TabAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Pages the server names open in WebAty, and the page's app links reach the app through the bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebAtyTest {

    /**
     * Screens here are started from the application, so their intents are read from its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestBackend.start().reset();
        UserPrefs.saveUser("1001", "13800000001", "", "小美", "123456");
    }

    @Test
    public void theCouponEntryOpensTheServersPageWhoseLinksOpenAServiceAndTheShareSheet() {
        TabAty.start(app);
        // TabAty.start fires an intent on the application, and the tabs screen is built from that
        // intent.
        TabAty tabs = Robolectric.buildActivity(TabAty.class, shadowOf(app).getNextStartedActivity()).setup().get();
        tabs.findViewById(R.id.tab_TvMine).performClick();
        View[] coupon = new View[1];
        // A one-element array lets the lambda store the found label for use after the wait.
        TestBackend.idleUntil(() -> (coupon[0] = find(tabs.getWindow().getDecorView(), "我的优惠券")) != null);
        // The menu's row is the list's child that holds the label.
        View row = coupon[0];
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();

        Intent next = shadowOf(app).getNextStartedActivity();
        WebAty web = Robolectric.buildActivity(WebAty.class, next).setup().get();
        WebView page = web.findViewById(R.id.web_WvWeb);
        // The expected URL is the backend host, the coupon path and the saved user's id, 1001.
        String coupons = TestBackend.start().host() + "/h5/coupons?user_id=1001";
        assertEquals(coupons, shadowOf(page).getLastLoadedUrl());

        // A type=2 link is expected to start a service detail that carries 38007 as its service_id
        // extra.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "app://into?type=2&id=38007");
        Intent service = shadowOf(app).getNextStartedActivity();
        assertEquals(ServiceDetailAty.class.getName(), service.getComponent().getClassName());
        assertEquals("38007", service.getStringExtra("service_id"));

        // A share link is expected to show a list dialog with four entries.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "app://share?title=coupons&link=" + coupons);
        AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(4, sheet.getListView().getAdapter().getCount());
    }

    @Test
    public void aPagesLinksReloadItOpenAnotherPageAndPayWhichTellsThePageItIsUnpaid() {
        String host = TestBackend.start().host();
        WebView page = open(host + "/h5/help").findViewById(R.id.web_WvWeb);
        WebViewClient bridge = shadowOf(page).getWebViewClient();
        // The page's own host is given the location; a page on another host that a link leads to is not.
        boolean[] granted = new boolean[2];
        // The callbacks keep only the allow flag. The first origin is the page's own host; the
        // second is a different host.
        shadowOf(page).getWebChromeClient().onGeolocationPermissionsShowPrompt(host, (origin, allow, retain) -> granted[0] = allow);
        shadowOf(page).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://maps.other.example", (origin, allow, retain) -> granted[1] = allow);
        assertTrue(granted[0]);
        assertFalse(granted[1]);

        // refresh reloads the WebView once, and open loads the given URL in the same WebView.
        bridge.shouldOverrideUrlLoading(page, "app://refresh");
        assertEquals(1, shadowOf(page).getReloadInvocations());
        bridge.shouldOverrideUrlLoading(page, "app://open?url=" + host + "/h5/red");
        assertEquals(host + "/h5/red", shadowOf(page).getLastLoadedUrl());
        // An "into" link of no detail kind opens its link in a page of its own.
        bridge.shouldOverrideUrlLoading(page, "app://into?type=9&url=" + host + "/h5/articles");
        // Unlike open, this starts a new WebAty with the link in its url extra.
        Intent other = shadowOf(app).getNextStartedActivity();
        assertEquals(WebAty.class.getName(), other.getComponent().getClassName());
        assertEquals(host + "/h5/articles", other.getStringExtra("url"));

        // The Alipay stand-in answers unpaid: the page is told 4001.
        bridge.shouldOverrideUrlLoading(page, "app://alipay?payload=order-1&orderType=1&goodId=2");
        // The payment result reaches the page as a javascript: URL calling aa with the status
        // code. The wait lasts until that is the last URL loaded.
        TestBackend.idleUntil(() -> "javascript:aa('4001')".equals(shadowOf(page).getLastLoadedUrl()));
        // The same unpaid result is also shown to the user as a toast.
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backStepsBackInThePagesHistoryThenLeavesAndCloseLeaves() {
        WebAty web = open(TestBackend.start().host() + "/h5/help");
        WebView page = web.findViewById(R.id.web_WvWeb);
        WebViewClient bridge = shadowOf(page).getWebViewClient();
        // canGoBack picks the branch: true steps back in the history, false finishes the activity.
        shadowOf(page).setCanGoBack(true);
        bridge.shouldOverrideUrlLoading(page, "app://back");
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(web.isFinishing());
        shadowOf(page).setCanGoBack(false);
        bridge.shouldOverrideUrlLoading(page, "app://back");
        assertTrue(web.isFinishing());

        // A second page is needed because the first one is already finishing.
        WebAty other = open(TestBackend.start().host() + "/h5/help");
        WebView otherPage = other.findViewById(R.id.web_WvWeb);
        shadowOf(otherPage).getWebViewClient().shouldOverrideUrlLoading(otherPage, "app://close");
        assertTrue(other.isFinishing());
    }

    private WebAty open(String url) {
        // Opened from the application, so the intent is taken from the application's queue.
        WebAty.openFromContext(app, url);
        return Robolectric.buildActivity(WebAty.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private static View find(View view, String text) {
        // A hidden view ends the search for its whole subtree, so labels on pages not shown are
        // never matched.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
