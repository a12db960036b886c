/*
 * Drives the diary screens under Robolectric against TestBackend. Each test resets the backend and
 * saves a logged-in user. It then clicks real views and builds each started screen by hand, going
 * from the list to publishing, detail, gallery and deletion. The helpers next and returnTo work as
 * a pair: next builds the activity a click started for a result, and returnTo hands that
 * activity's result back to its caller. setUp also registers a media provider with one image row
 * so the album picker has a photo to offer.
 */
package com.zennerel.client.mvp.ui.aty.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.client.TestBackend;
import com.zennerel.client.album.AlbumGalleryAty;
import com.zennerel.client.album.AlbumRefreshAty;
import com.zennerel.client.album.AlbumRefreshAtyTest;
import com.zennerel.client.mvp.ui.aty.tab.TabAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The beauty diary from Mine: the list, publishing with a picture from the album picker, the detail
 * with its pictures full-screen, and deleting.
 */
@RunWith(RobolectricTestRunner.class)
public class DiaryTest {

    /**
     * Created in setUp in the app's files directory; its absolute path is the only image row in
     * the media provider, and later checks match it by the name face.png.
     */
    private File photo;

    @Before
    public void setUp() throws Exception {
        // Resets the backend state, so the seeded data, which holds a single diary, is the same at
        // the start of every test.
        TestBackend.start().reset();
        UserPrefs.saveUser("1001", "13800000001", "", "美丽", "123456");
        // Four bytes are written so the file exists with content before its path goes into the
        // media provider.
        photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // Registers the provider class from the album picker's tests under the media authority, so
        // the insert below and the picker's queries go to it.
        Robolectric.setupContentProvider(AlbumRefreshAtyTest.MediaStoreProvider.class, MediaStore.AUTHORITY);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, photo.getAbsolutePath());
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera");
        values.put(MediaStore.Images.Media.DATE_ADDED, 100L);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Test
    public void aPublishedDiaryIsListedShownAndDeleted() {
        DiaryListAty list = openFromMine();
        RecyclerView rows = list.findViewById(R.id.list_refresh_RvData);
        // Two rows before anything is published: the write row at position 0 and the one seeded
        // diary.
        TestBackend.idleUntil(() -> count(rows) == 2);

        // Write a diary: the first row, then a picture from the album picker.
        DiaryPublishAty publish = (DiaryPublishAty) next(list, rowAt(rows, 0));
        ((EditText) publish.findViewById(R.id.diary_publish_EtContent)).setText("今天做了面部护理");
        // After pickPhoto hands the picker's result back, the publish screen must list exactly one
        // picked photo.
        pickPhoto(publish);
        RecyclerView picked = publish.findViewById(R.id.diary_publish_RvPhotos);
        assertEquals(1, picked.getAdapter().getItemCount());

        // The title bar's right button publishes; the wait on isFinishing passes only once the
        // screen closes after sending.
        publish.findViewById(R.id.title_bar_tv_right).performClick();
        TestBackend.idleUntil(publish::isFinishing);
        // Delivers the publish result to the list; the wait below expects the list to reload to
        // three rows after it.
        returnTo(list, publish);
        // The new diary sits at position 1, after the write row; rowAt is null until that holder
        // exists, so both conditions are awaited together.
        TestBackend.idleUntil(() -> count(rows) == 3 && rowAt(rows, 1) != null);
        assertEquals("今天做了面部护理", ((TextView) rowAt(rows, 1).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("今天", ((TextView) rowAt(rows, 1).findViewById(R.id.tv_date)).getText().toString());
        assertEquals(1, ((RecyclerView) rowAt(rows, 1).findViewById(R.id.rcv_pic)).getAdapter().getItemCount());

        // Its detail, the picture full-screen.
        DiaryDetailAty detail = (DiaryDetailAty) next(list, rowAt(rows, 1));
        TextView content = detail.findViewById(R.id.diary_detail_TvContent);
        TestBackend.idleUntil(() -> content.getText().length() > 0);
        assertEquals("今天做了面部护理", content.getText().toString());
        RecyclerView pictures = detail.findViewById(R.id.diary_detail_RvPhotos);
        TestBackend.idleUntil(() -> pictures.findViewHolderForAdapterPosition(0) != null);
        pictures.findViewHolderForAdapterPosition(0).itemView.performClick();
        // getNextStartedActivity takes the intent off the queue, because the gallery is started
        // plainly and not for a result.
        Intent gallery = shadowOf(detail).getNextStartedActivity();
        assertEquals(AlbumGalleryAty.class.getName(), gallery.getComponent().getClassName());
        assertTrue(gallery.getStringArrayListExtra("paths").get(0).endsWith("face.png"));
        AlbumGalleryAty full = Robolectric.buildActivity(AlbumGalleryAty.class, gallery).setup().get();
        // With one picture the gallery title reads 1/1, the position over the total.
        assertEquals("1/1", ((TextView) full.findViewById(R.id.title_bar_tv_title)).getText().toString());

        // Delete it.
        detail.findViewById(R.id.title_bar_tv_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_confirm).performClick();
        TestBackend.idleUntil(detail::isFinishing);
        assertEquals("日记已删除", ShadowToast.getTextOfLatestToast());
        returnTo(list, detail);
        TestBackend.idleUntil(() -> count(rows) == 2);
        // The backend holds one diary again, the seeded one, because the diary published in this
        // test was deleted.
        assertEquals(1, TestBackend.start().state().getAsJsonArray("diaries").size());

        // A diary of a picture alone is published too.
        DiaryPublishAty pictureOnly = (DiaryPublishAty) next(list, rowAt(rows, 0));
        // No text is set, so this diary has only the picture, and it must still be published.
        pickPhoto(pictureOnly);
        pictureOnly.findViewById(R.id.title_bar_tv_right).performClick();
        TestBackend.idleUntil(pictureOnly::isFinishing);
        returnTo(list, pictureOnly);
        TestBackend.idleUntil(() -> count(rows) == 3);
    }

    @Test
    public void aDiaryWithNothingInItIsNotSentAndOneWithoutNetworkClosesItsDialog() {
        DiaryPublishAty publish = Robolectric.buildActivity(DiaryPublishAty.class).setup().get();
        publish.findViewById(R.id.title_bar_tv_right).performClick();
        // With neither text nor photo, publishing is refused with a toast and the screen stays
        // open.
        assertEquals("写点什么或添加图片吧", ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());
        // With the network down, publishing closes its 加载中... dialog again.
        ((EditText) publish.findViewById(R.id.diary_publish_EtContent)).setText("今天做了面部护理");
        // Stopping the backend makes the request fail; the finally block starts it again so later
        // tests find it running.
        TestBackend.stop();
        try {
            publish.findViewById(R.id.title_bar_tv_right).performClick();
            // The latest dialog is the loading dialog opened by the click; the wait passes once
            // the failed request hides it.
            TestBackend.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            TestBackend.start();
        }
    }

    @Test
    public void aUserWithNoDiaryStillSeesTheWriteRow() {
        // Replaces the user from setUp with one that has no diary in the seeded data, leaving only
        // the write row.
        UserPrefs.saveUser("1002", "13800000002", "", "小丽", "123456");
        DiaryListAty list = Robolectric.buildActivity(DiaryListAty.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.list_refresh_RvData);
        TestBackend.idleUntil(() -> count(rows) == 1 && rowAt(rows, 0) != null);
        assertEquals(View.VISIBLE, rowAt(rows, 0).findViewById(R.id.diaryAdd).getVisibility());
    }

    /** Picks the album's photo for the diary being written. */
    private static void pickPhoto(DiaryPublishAty publish) {
        AlbumRefreshAty picker = (AlbumRefreshAty) next(publish, publish.findViewById(R.id.diary_publish_TvAddPhoto));
        RecyclerView grid = picker.findViewById(R.id.album_RvImages);
        // Waits until the grid has laid out the item at adapter position 1, clicks it, then
        // confirms with the title bar's right button.
        TestBackend.idleUntil(() -> grid.findViewHolderForAdapterPosition(1) != null);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        picker.findViewById(R.id.title_bar_tv_right).performClick();
        returnTo(publish, picker);
    }

    /** Mine's "美丽日记" entry of the logged-in user. */
    private static DiaryListAty openFromMine() {
        TabAty tab = Robolectric.buildActivity(TabAty.class).setup().get();
        tab.findViewById(R.id.tab_TvMine).performClick();
        RecyclerView menu = tab.findViewById(R.id.mine_RvMenuSecond);
        TestBackend.idleUntil(() -> menuRow(menu, "美丽日记") != null);
        menuRow(menu, "美丽日记").performClick();
        // The menu row uses a plain startActivity, so its intent is taken from the started queue
        // and used to build DiaryListAty.
        Intent intent = shadowOf(tab).getNextStartedActivity();
        return Robolectric.buildActivity(DiaryListAty.class, intent).setup().get();
    }

    private static View menuRow(RecyclerView menu, String title) {
        // Scans only attached children, so an off-screen row is not found and null is returned,
        // which the wait treats as not ready.
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView text = menu.getChildAt(i).findViewById(R.id.item_mine_menu_TvTitle);
            if (title.equals(text.getText().toString())) {
                return menu.getChildAt(i);
            }
        }
        return null;
    }

    private static int count(RecyclerView rows) {
        // Counts the adapter's data, not laid-out children, so items not yet bound to a view still
        // count.
        return ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size();
    }

    private static View rowAt(RecyclerView rows, int position) {
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Clicks the view and builds the screen it starts for a result. */
    private static Activity next(Activity from, View click) {
        click.performClick();
        // Only peeks the request, leaving it queued; returnTo removes it by matching the finished
        // screen's intent, so a later next on the same caller reads the new request.
        Intent intent = shadowOf(from).peekNextStartedActivityForResult().intent;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) classOf(intent);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        return controller.setup().get();
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands the finished screen's result back to the screen that started it. */
    private static void returnTo(Activity caller, Activity finished) {
        // Passes the finished screen's own intent so Robolectric can match the caller's pending
        // request; the code and data are whatever the finished screen set.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }
}
