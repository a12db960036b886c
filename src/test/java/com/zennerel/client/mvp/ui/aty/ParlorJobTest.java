/*
 * Robolectric tests that walk the parlor and beautician screens against TestBackend. Each test
 * fires a screen from a plain host activity; next reads that intent, builds the screen from it and
 * waits until an expected text shows. setUp resets the backend and saves a logged-in user with a
 * city, so each test starts from the same data. The second test clears the user again to run
 * logged out. Taps go through click, which finds a shown text and climbs to the nearest clickable
 * parent. Lists are measured and laid out by hand in layOut before their rows are read.
 */
package com.zennerel.client.mvp.ui.aty;

import static com.zennerel.client.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.client.TestBackend;
import com.zennerel.client.mvp.ui.aty.mine.MineCollectListAty;
import com.zennerel.client.mvp.ui.aty.user.LoginAty;
import com.zennerel.client.mvp.ui.frag.DetailCommentFrag;
import com.zennerel.client.mvp.ui.user.UserPrefs;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Parlors and beauticians: the parlor list (BeautyParlorAty), a parlor's detail and its tabs, one
 * of its beauticians; collecting both and finding them in Mine's favourites (MineCollectListAty).
 */
@RunWith(RobolectricTestRunner.class)
public class ParlorJobTest {

    @Before
    public void setUp() {
        // The shared backend state is reset, so collections from an earlier test cannot show up in
        // the favourites.
        TestBackend.start().reset();
        UserPrefs.clearUser();
        UserPrefs.saveCityName("杭州");
        UserPrefs.saveUser("1001", "13800000001", "", "小美", "123456");
    }

    @Test
    public void aParlorAndItsBeauticianAreCollectedAndListedInFavourites() {
        // A bare activity is the starting context; next reads the intents it fires.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BeautyParlorAty.start(host);
        Activity parlors = next(host, BeautyParlorAty.class, "滨江店");
        // 滨江店 sells nothing direct: its 直购项目 tab shows its empty list, not 加载中….
        click(parlors, "滨江店");
        BeautyParlorDetailAty empty = (BeautyParlorDetailAty) next(parlors, BeautyParlorDetailAty.class, "滨江店");
        // Fragment index 1 is taken as the direct-purchase tab. The wait passes once its list view
        // is shown, rather than a loading view.
        View direct = empty.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.list_RvData);
        TestBackend.idleUntil(direct::isShown);
        // The tap goes to the list screen again, so the second detail comes from the parlors
        // screen's next intent.
        click(parlors, "西湖店");
        Activity parlor = next(parlors, BeautyParlorDetailAty.class, "湖边的老店，环境安静");
        List<String> tabs = texts(parlor);
        assertTrue(tabs.toString(), tabs.contains("肩颈舒缓按摩"));
        assertTrue(tabs.contains("头皮养护"));
        assertTrue(tabs.contains("补水效果很好，美容师很专业"));
        // Another comment tag chosen, the tag chosen before is drawn as not chosen.
        RecyclerView tagRows = ((BeautyParlorDetailAty) parlor).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DetailCommentFrag).findFirst().get().getView().findViewById(R.id.comment_RvTagList);
        // Waits for at least two tags, because the tap below needs row 1.
        TestBackend.idleUntil(() -> tagRows.getAdapter().getItemCount() > 1);
        // layOut runs before each getChildAt, since the RecyclerView has no children until it is
        // measured and laid out. The tap may rebind the rows, so the list is laid out again before
        // row 0 is read.
        layOut(tagRows).getChildAt(1).performClick();
        TextView first = layOut(tagRows).getChildAt(0).findViewById(R.id.comment_detail_TvTag);
        // Row 0 was the chosen tag before; after tapping row 1, its text is expected back in the
        // unchosen black.
        assertEquals(parlor.getResources().getColor(R.color.txt_black), first.getCurrentTextColor());
        collect(parlor);

        click(parlor, "王芳");
        Activity beautician = next(parlor, BeauticianDetailAty.class, "已预约150次");
        assertTrue(texts(beautician).contains("西湖店"));
        collect(beautician);

        MineCollectListAty.start(host);
        Activity favourites = next(host, MineCollectListAty.class, "肩颈舒缓按摩");
        TabLayout tabLayout = favourites.findViewById(R.id.collect_list_TabLayout);
        // Tab 1 is expected to list collected beauticians and tab 2 collected parlors; the ones
        // not collected must not appear.
        tabLayout.getTabAt(1).select();
        TestBackend.idleUntil(() -> texts(favourites).contains("王芳"));
        assertTrue(texts(favourites).contains("95%"));
        assertFalse(texts(favourites).contains("李娜"));
        tabLayout.getTabAt(2).select();
        TestBackend.idleUntil(() -> texts(favourites).contains("西湖店"));
        assertFalse(texts(favourites).contains("滨江店"));
    }

    @Test
    public void aLoggedOutUserIsSentToLoginAndAnUnknownBeauticianShowsItsError() {
        // Cleared after setUp saved a user, so this test runs logged out.
        UserPrefs.clearUser();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BeauticianDetailAty.start(host, "55832");
        Activity beautician = next(host, BeauticianDetailAty.class, "已预约320次");
        // With no user, the collect button starts login instead of collecting.
        beautician.findViewById(R.id.title_bar_iv_right2).performClick();
        assertEquals(LoginAty.class.getName(), shadowOf(beautician).getNextStartedActivity().getComponent().getClassName());

        BeauticianDetailAty.start(host, "1");
        // An id the backend rejects; the screen is expected to show the server's error text.
        next(host, BeauticianDetailAty.class, "技师不合法");
    }

    /**
     * Fails unless the last started intent targets cls. It then waits on the built screen's texts,
     * not just its creation, because the backend answers asynchronously.
     */
    private static Activity next(Activity from, Class<? extends Activity> cls, String expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        TestBackend.idleUntil(() -> texts(activity).contains(expected));
        return activity;
    }

    private static void collect(Activity detail) {
        // Cleared so that an earlier success toast cannot satisfy the wait.
        ShadowToast.reset();
        detail.findViewById(R.id.title_bar_iv_right2).performClick();
        TestBackend.idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks the row that shows a text, as a finger on it would. */
    private static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        // Climbs from the text to its first ancestor with a click listener, i.e. the row. The text
        // must be shown and must have such an ancestor.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static RecyclerView layOut(RecyclerView rows) {
        // Exact 1080×1920 specs give the list a screen-sized box, so it binds as many rows as fit.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    private static View find(View view, String text) {
        // Only shown views match, so a text on a hidden tab is skipped. The first match in
        // depth-first order wins.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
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
