/*
 * Opens ServiceDetailAty the way the app does and checks what it shows against the backend's
 * seeded data. It then follows the page's links: a product picture to AlbumGalleryAty, more
 * comments to CommentListAty, the favourite icon and the share button. The open helper starts the
 * detail from a host activity, builds it from the started intent and waits for an expected text,
 * so every test first proves that the page loaded. setUp resets the backend, logs out and sets the
 * city; the collect test logs in before opening.
 */
package com.zennerel.client.mvp.ui.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zennerel.client.Screens.texts;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zennerel.android.hz.R;
import com.zennerel.client.TestBackend;
import com.zennerel.client.album.AlbumGalleryAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A service's detail (ServiceDetailAty): its fields, pictures and first comment; the full comment
 * list (CommentListAty) and its pages; collecting it; sharing it; a withdrawn or unknown service.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceDetailJobTest {

    /**
     * One host per test instance, and every open call starts a detail from it.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @Before
    public void setUp() {
        TestBackend.start().reset();
        UserPrefs.clearUser();
        UserPrefs.saveCityName("杭州");
    }

    @Test
    public void theDetailShowsTheServiceItsPicturesCommentsAndShare() {
        Activity detail = open("38007", "环境不错");
        // The service recommended with it shows its effect as a number.
        TestBackend.idleUntil(() -> texts(detail).contains("搭配效果88%"));
        List<String> texts = texts(detail);
        // Passing texts.toString() as the message prints every text found if the name is missing.
        assertTrue(texts.toString(), texts.contains("深层补水护理(60分钟)"));
        assertTrue(texts.contains("128.00"));
        assertTrue(texts.contains("玻尿酸精华"));
        assertTrue(texts.contains("导入精华"));
        assertTrue(texts.contains("肩颈舒缓按摩"));
        assertTrue(texts.contains("环境不错"));

        RecyclerView products = detail.findViewById(R.id.service_detail_RvProduct);
        // Clicking the first product row should start AlbumGalleryAty, which is read from the
        // detail's started-intent queue.
        products.getChildAt(0).performClick();
        Intent gallery = shadowOf(detail).getNextStartedActivity();
        assertEquals(AlbumGalleryAty.class.getName(), gallery.getComponent().getClassName());

        detail.findViewById(R.id.title_bar_iv_right).performClick();
        // The share button shows a popup window, which the test only waits for.
        TestBackend.idleUntil(() -> shadowOf(detail.getApplication()).getLatestPopupWindow() != null);
    }

    @Test
    public void theFullCommentListPages() {
        JsonArray comments = TestBackend.start().state().getAsJsonArray("comments");
        // Sixteen copies of the first comment are appended, with contents numbered 0 to 15. With
        // the two seeded comments this makes the 18 that the list ends with.
        for (int i = 0; i < 16; i++) {
            JsonObject comment = comments.get(0).getAsJsonObject().deepCopy();
            comment.addProperty("cmntContent", "第" + i + "条");
            comments.add(comment);
        }
        // The detail is expected to show the last copy added, 第15条.
        Activity detail = open("38007", "第15条");
        detail.findViewById(R.id.service_detail_TvCommentMore).performClick();
        Activity list = Robolectric.buildActivity(CommentListAty.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView rv = list.findViewById(R.id.comment_list_RvComment);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        // The first page holds 16 of the 18 comments. Scrolling to the end loads the last 2, after
        // which the header reads 全部(18).
        TestBackend.idleUntil(() -> adapter.getData().size() == 16);
        rv.scrollToPosition(adapter.getItemCount() - 1);
        TestBackend.idleUntil(() -> adapter.getData().size() == 18);
        rv.scrollToPosition(0);
        TestBackend.idleUntil(() -> texts(list).contains("全部(18)"));
        // After scrolling back to the top, the tag list must have been laid out with a height.
        assertTrue(list.findViewById(R.id.comment_RvTagList).getHeight() > 0);
    }

    @Test
    public void aCollectedServiceShowsCollectedWhenOpenedAgain() {
        UserPrefs.saveUser("1001", "13800000001", "", "小美", "123456");
        Activity detail = open("38700", "焕颜美白套餐(120分钟)");
        ImageView favourite = detail.findViewById(R.id.title_bar_iv_right2);
        // Before collecting, the icon is built from nav_favorite_andrew. A second open reads the
        // collected state from the backend and shows nav_favorited_andrew.
        assertEquals(R.drawable.nav_favorite_andrew, shadowOf(favourite.getDrawable()).getCreatedFromResId());
        favourite.performClick();
        TestBackend.idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        Activity again = open("38700", "焕颜美白套餐(120分钟)");
        ImageView collected = again.findViewById(R.id.title_bar_iv_right2);
        assertEquals(R.drawable.nav_favorited_andrew, shadowOf(collected.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aWithdrawnOrUnknownServiceShowsItsError() {
        // open waits for the error text that each of these ids should bring.
        open("38999", "该项目已下架");
        open("99999", "无此项目");
    }

    /** Opens a service as the app does (ServiceDetailAty.start) and waits for a text. */
    private Activity open(String serviceId, String expected) {
        // start is given the host, so the intent it fires is queued on the host's shadow and read
        // next.
        ServiceDetailAty.start(host, serviceId);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        // The detail is built from that same intent, so it receives whatever start put in it.
        Activity detail = Robolectric.buildActivity(ServiceDetailAty.class, intent).setup().get();
        TestBackend.idleUntil(() -> texts(detail).contains(expected));
        return detail;
    }
}
