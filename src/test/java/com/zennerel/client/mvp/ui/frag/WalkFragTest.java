package com.zennerel.client.mvp.ui.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zennerel.android.hz.R;
import com.zennerel.client.TestBackend;
import com.zennerel.client.mvp.ui.aty.BeautyParlorDetailAty;
import com.zennerel.client.mvp.ui.aty.StartAdAty;
import com.zennerel.client.mvp.ui.aty.tab.TabAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;

import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The walk tab shows the page the server names for it, and the page's app links reach the app. */
@RunWith(RobolectricTestRunner.class)
public class WalkFragTest {

    /**
     * The application Robolectric built for this test: its package manager supplies the launcher
     * intent, and its shadow records the activities the screens start.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theWalkTabLoadsTheServersPageWhoseLinksOpenAParlorAndAnotherPage() throws Exception {
        TestBackend.start().reset();
        // The id "1001" and city "杭州" saved here are the values the expected walk URL carries as
        // user_id and city_name.
        UserPrefs.saveUser("1001", "13800000001", "", "小美", "123456");
        UserPrefs.saveCityName("杭州");
        // The launcher's splash fetches home, which names the walk page, then gives way to the tabs.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(StartAdAty.class, launcher).setup().get();
        View skip = splash.findViewById(R.id.start_ad_TvSkip);
        // The skip view has to be shown before it is clicked, so the splash is idled until it is.
        TestBackend.idleUntil(skip::isShown);
        skip.performClick();
        // A one-element array lets the lambda keep the intent it finds, since a local captured by
        // a lambda must be effectively final.
        Intent[] next = new Intent[1];
        // Robolectric's getNextStartedActivity removes the intent it returns, so the condition
        // stores that intent instead of asking again.
        TestBackend.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        // Robolectric does not launch started activities by itself, so the tab activity is built
        // from the intent the splash started.
        TabAty tabs = Robolectric.buildActivity(TabAty.class, next[0]).setup().get();
        View walkTab = tabs.findViewById(R.id.tab_TvWalk);
        TestBackend.idleUntil(walkTab::isShown);
        walkTab.performClick();

        WebView page = tabs.findViewById(R.id.walk_WVweb);
        String host = TestBackend.start().host();
        // The city name is expected unencoded in the URL the WebView was given.
        assertEquals(host + "/h5/walk?from=app&city_name=杭州&user_id=1001", shadowOf(page).getLastLoadedUrl());
        // The page answers with the city's parlors, each a link into the app.
        HttpURLConnection walk = (HttpURLConnection) new URL(new URI(shadowOf(page).getLastLoadedUrl()).toASCIIString()).openConnection();
        // The connection above goes through URI.toASCIIString, which percent-encodes the non-ASCII
        // city name in UTF-8 so the request line can carry it.
        assertEquals(200, walk.getResponseCode());
        // With the "\A" delimiter, next() returns the whole response body as one token.
        assertTrue(new Scanner(walk.getInputStream(), "UTF-8").useDelimiter("\\A").next().contains("app://into?type=0&id=3518"));

        // The links are passed straight to the page's WebViewClient, because Robolectric's WebView
        // renders nothing and never follows a link itself.
        WebViewClient bridge = shadowOf(page).getWebViewClient();
        bridge.shouldOverrideUrlLoading(page, "app://into?type=0&id=3518");
        // An into link with type=0 and id 3518 is expected to start the parlor detail activity,
        // with the id as the "bp_id" string extra.
        Intent parlor = shadowOf(app).getNextStartedActivity();
        assertEquals(BeautyParlorDetailAty.class.getName(), parlor.getComponent().getClassName());
        assertEquals("3518", parlor.getStringExtra("bp_id"));

        // An open link is expected to load its url parameter into the same WebView rather than
        // start an activity.
        bridge.shouldOverrideUrlLoading(page, "app://open?url=" + host + "/h5/articles");
        assertEquals(host + "/h5/articles", shadowOf(page).getLastLoadedUrl());
    }
}
