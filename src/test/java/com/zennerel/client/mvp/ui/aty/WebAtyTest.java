package com.zennerel.client.mvp.ui.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

/** Pages the server names open in WebAty, and the page's app links reach the app through the bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebAtyTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestBackend.start().reset();
        UserPrefs.saveUser("1001", "13800000001", "", "小美", "123456");
    }

    @Test
    public void theCouponEntryOpensTheServersPageWhoseLinksOpenAServiceAndTheShareSheet() {
        TabAty.start(app);
        TabAty tabs = Robolectric.buildActivity(TabAty.class, shadowOf(app).getNextStartedActivity()).setup().get();
        tabs.findViewById(R.id.tab_TvMine).performClick();
        View[] coupon = new View[1];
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
        String coupons = TestBackend.start().host() + "/h5/coupons";
        assertEquals(coupons, shadowOf(page).getLastLoadedUrl());

        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "app://into?type=2&id=38007");
        Intent service = shadowOf(app).getNextStartedActivity();
        assertEquals(ServiceDetailAty.class.getName(), service.getComponent().getClassName());
        assertEquals("38007", service.getStringExtra("service_id"));

        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "app://share?title=coupons&link=" + coupons);
        AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(4, sheet.getListView().getAdapter().getCount());
    }

    private static View find(View view, String text) {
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
