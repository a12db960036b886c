/*
 * Every test goes through launch, which builds the splash screen from the real launch intent,
 * skips the ad, and builds the tab screen from the intent the splash started. The follow method
 * builds any later screen the same way, from the started intent's class name. The tests then check
 * visible texts through texts and the backend's state, which setUp resets. setUp also clears the
 * user and sets the city to 杭州.
 */
package com.zennerel.client.mvp.ui.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zennerel.client.Screens.texts;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zennerel.android.hz.R;
import com.zennerel.client.TestBackend;
import com.zennerel.client.mvp.ui.aty.ServiceDetailAty;
import com.zennerel.client.mvp.ui.aty.StartAdAty;
import com.zennerel.client.mvp.ui.aty.tab.TabAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.view.convenientbanner.ConvenientBanner;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the launcher's splash fetches home into HomeCache and gives way to the tab screen,
 * whose home tab (HomeFrag_DZ009) shows the city's page; the city picker reloads it; the mine tab
 * shows its menu to a logged-out user.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private TabAty tabs;

    @Before
    public void setUp() {
        TestBackend.start().reset();
        // No user is saved, so the Mine tab shows the menu a logged-out user sees.
        UserPrefs.clearUser();
        // The saved city decides which city's home page is loaded.
        UserPrefs.saveCityName("杭州");
    }

    @Test
    public void theLauncherOpensHomeWithTheCitysPageAndMineShowsItsMenu() {
        launch();
        List<String> home = texts(tabs);
        // Passing home.toString() as the message lists every visible text if the check fails.
        assertTrue(home.toString(), home.contains("杭州市"));
        assertTrue(home.contains("深层补水护理"));
        assertTrue(home.contains("美发护理套餐"));
        // A countdown text starting with 距结束 shows the flash sale is running.
        assertTrue(home.stream().anyMatch(text -> text.startsWith("距结束")));
        assertTrue(home.contains("马上砍价"));
        assertTrue(home.contains("我要参团"));
        assertTrue(home.contains("李娜"));
        // The banner showing, a service's, opens that service.
        ViewGroup banner = ((ConvenientBanner<?>) tabs.findViewById(R.id.home_bannerMain)).getViewPager();
        for (int i = 0; i < banner.getChildCount(); i++) {
            // The page whose left edge equals the pager's scroll offset is the one on screen, so
            // only that page is clicked.
            if (banner.getChildAt(i).getLeft() == banner.getScrollX()) {
                banner.getChildAt(i).performClick();
            }
        }
        Intent service = shadowOf(app).getNextStartedActivity();
        assertEquals(ServiceDetailAty.class.getName(), service.getComponent().getClassName());
        // The page on screen opens service 38007.
        assertEquals("38007", service.getStringExtra("service_id"));

        tabs.findViewById(R.id.tab_TvMine).performClick();
        TestBackend.idleUntil(() -> texts(tabs).contains("我的订单"));
        assertTrue(texts(tabs).contains("设置"));
        assertFalse(texts(tabs).contains("深层补水护理"));
    }

    @Test
    public void aRefreshThatFailsKeepsTheHomeShown() {
        launch();
        // Stopping the backend makes the refresh fail; the finally block restarts it so the
        // remaining checks and tests have a server.
        TestBackend.stop();
        try {
            ((SmartRefreshLayout) tabs.findViewById(R.id.home_SrlMain)).autoRefresh();
            // The end time is fixed once; for example, with now at 10 000 ms, the loop idles until
            // the clock passes 11 500 ms.
            long end = System.currentTimeMillis() + 1500; // a refused connection fails well within this
            TestBackend.idleUntil(() -> System.currentTimeMillis() > end);
        } finally {
            TestBackend.start();
        }
        // The home content loaded before the failed refresh is still shown.
        assertTrue(texts(tabs).contains("深层补水护理"));
    }

    @Test
    public void choosingAnotherCityReloadsHomeForIt() {
        launch();
        tabs.findViewById(R.id.home_TvCity).performClick();
        // The city picker is a popup window, so its views are reached through the popup's content
        // view.
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        RecyclerView cities = popup.findViewById(R.id.home_select_GlCity);
        // The city list has two entries, and the second one is chosen.
        TestBackend.idleUntil(() -> cities.getChildCount() == 2);
        cities.getChildAt(1).performClick();
        // The first wait sees the new city name; the second waits for the old city's services to
        // disappear.
        TestBackend.idleUntil(() -> texts(tabs).contains("上海"));
        TestBackend.idleUntil(() -> !texts(tabs).contains("深层补水护理"));
        assertTrue(texts(tabs).contains("头皮养护"));
    }

    @Test
    public void moreFlashSaleListsEveryItemPageByPageAndOpensOne() {
        // Seventeen flash-sale services: a page of sixteen, then one.
        JsonArray services = TestBackend.start().state().getAsJsonArray("services");
        // Adds fifteen deep copies of the second service, with ids 90000 to 900014 and names 秒杀0
        // to 秒杀14.
        for (int i = 0; i < 15; i++) {
            JsonObject copy = services.get(1).getAsJsonObject().deepCopy();
            copy.addProperty("serId", "9000" + i);
            copy.addProperty("serName", "秒杀" + i);
            services.add(copy);
        }
        launch();
        tabs.findViewById(R.id.home_TvFlashTime).performClick();
        Activity more = follow();
        RecyclerView list = more.findViewById(R.id.list_refresh_RvData);
        // The first page holds sixteen items.
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() >= 16);
        assertTrue(texts(more).contains("肩颈舒缓按摩"));
        // The sale is on: the list counts down to its end, as home does.
        assertTrue(more.findViewById(R.id.home_more_flash_sale_TvTime).isShown());
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Scrolling to the end on every poll keeps triggering load-more until the last copy, 秒杀14,
        // is shown.
        TestBackend.idleUntil(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return texts(more).contains("秒杀14");
        });
        // The adapter's count is 18, one more than the seventeen services.
        assertEquals(18, list.getAdapter().getItemCount());

        list.scrollToPosition(0);
        // Row 0 has a view holder again only after the scroll back has been laid out.
        TestBackend.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(ServiceDetailAty.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anIndustrysMoreListShowsOnlyItsKindOfServices() {
        launch();
        RecyclerView groups = tabs.findViewById(R.id.home_RvServiceList);
        // 美容护理 sells bookable services only: its list has no direct-purchase tab.
        groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.home_service_list_llMore).performClick();
        Activity more = follow();
        TestBackend.idleUntil(() -> texts(more).contains("焕颜美白套餐"));
        assertTrue(texts(more).contains("深层补水护理"));
        assertFalse(texts(more).contains("头皮养护"));
        // The direct-purchase tab label is absent from this list.
        assertFalse(texts(more).contains("直购项目"));
    }

    /** The activity the app started last, as Android would start it. */
    private Activity follow() {
        Intent next = shadowOf(app).getNextStartedActivity();
        try {
            // The class is loaded from the started intent's component name; if it cannot be found,
            // the failure is rethrown as IllegalStateException.
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the launcher as Android would, skips the ad and follows it to the tab screen. */
    private void launch() {
        // The launch intent comes from the package manager, as it would when the launcher starts
        // the app.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(StartAdAty.class, launcher).setup().get();
        View skip = splash.findViewById(R.id.start_ad_TvSkip);
        // The skip button shows only after the splash has loaded.
        TestBackend.idleUntil(skip::isShown);
        skip.performClick();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda store the intent it finds while polling.
        TestBackend.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        tabs = Robolectric.buildActivity(TabAty.class, next[0]).setup().get();
        // The home page is ready once its flash-sale service 肩颈舒缓按摩 is shown.
        TestBackend.idleUntil(() -> texts(tabs).contains("肩颈舒缓按摩"));
    }
}
