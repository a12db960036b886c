/*
 * Tests the album picker against an in-memory media store provider that setUp fills with two
 * images in two folders, launching the picker through AlbumRefreshAty.start from a plain caller
 * activity. open() builds the picker from the intent the caller started, so everything start put
 * in it reaches the picker. The tests then tap the grid, the folder popup and the title bar
 * button, and read either the result the picker sets or the camera intent it starts. With start's
 * second argument true, as in the last two tests, the picker caps checked images at one, and with
 * the fourth true a camera cell comes first in the grid.
 */
package com.zennerel.client.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.client.TestBackend;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The album picker over the device's media store (two images the test puts there), and its camera
 * entry through CameraHelper and the FileProvider.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumRefreshAtyTest {

    private Activity caller;

    @Before
    public void setUp() {
        // Registering under MediaStore's authority sends the picker's media queries to
        // MediaStoreProvider, so the grid holds exactly the images inserted below.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // The provider ignores the sort order and returns rows in insertion order, a.jpg then
        // b.jpg; the tests expect b.jpg at grid position 1.
        putImage("/sdcard/DCIM/Camera/a.jpg", "Camera", 200);
        putImage("/sdcard/Pictures/b.jpg", "Pictures", 100);
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void aCheckedImageIsReturnedToTheCaller() {
        AlbumRefreshAty.start(caller, false, null, false, 7);
        AlbumRefreshAty picker = open();
        RecyclerView grid = picker.findViewById(R.id.album_RvImages);
        // Two cells and no camera entry, since start's fourth argument is false here.
        assertEquals(2, grid.getAdapter().getItemCount());

        // Checking b.jpg and tapping the title bar's right button finishes the picker with
        // RESULT_OK and that one path.
        checkBox(grid, 1).performClick();
        picker.findViewById(R.id.title_bar_tv_right).performClick();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        ArrayList<String> paths = shadowOf(picker).getResultIntent().getStringArrayListExtra(AlbumRefreshAty.KEY_CHECKED_PATH);
        assertEquals("[/sdcard/Pictures/b.jpg]", paths.toString());
    }

    @Test
    public void aFolderShowsOnlyItsImages() {
        AlbumRefreshAty.start(caller, false, null, false, 7);
        AlbumRefreshAty picker = open();
        TextView folderName = picker.findViewById(R.id.album_TvFolder);
        // Tapping the folder name opens a popup with three entries for the two buckets; the test
        // expects index 2 to be Pictures, after which the label and the grid show only b.jpg.
        folderName.performClick();
        ViewGroup folders = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.album_folder_GlFolder);
        assertEquals(3, folders.getChildCount());
        folders.getChildAt(2).performClick();

        assertEquals("Pictures", folderName.getText().toString());
        assertEquals(1, ((RecyclerView) picker.findViewById(R.id.album_RvImages)).getAdapter().getItemCount());
    }

    @Test
    public void checkingMoreThanAllowedIsRefused() {
        AlbumRefreshAty.start(caller, true, null, false, 14);
        AlbumRefreshAty picker = open();
        RecyclerView grid = picker.findViewById(R.id.album_RvImages);
        // The first check fills the single allowed slot, so the second tap is undone: the box
        // stays unchecked, a toast names the limit of one, and the counter stays at 1/1.
        checkBox(grid, 0).performClick();
        CheckBox second = checkBox(grid, 1);
        second.performClick();

        assertFalse(second.isChecked());
        assertEquals("最多只能选择1张图片", ShadowToast.getTextOfLatestToast());
        assertEquals("完成(1/1)", ((TextView) picker.findViewById(R.id.title_bar_tv_right)).getText().toString());
    }

    @Test
    public void aPhotoTakenWithTheCameraIsReturned() throws Exception {
        AlbumRefreshAty.start(caller, true, null, true, 14);
        AlbumRefreshAty picker = open();
        RecyclerView grid = picker.findViewById(R.id.album_RvImages);
        // Position 0 is the camera entry here; tapping it starts an image capture for a result
        // instead of checking an image.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent capture = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output uri goes through the app's FileProvider authority rather than being a file
        // uri.
        assertEquals("com.zennerel.android.hz.FileProvider", output.getAuthority());
        // The camera writes the photo through the uri it was handed.
        try (OutputStream out = picker.getContentResolver().openOutputStream(output)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The result carries no data intent, so the picker has to find the photo through the
        // output uri it chose itself.
        shadowOf(picker).receiveResult(capture, Activity.RESULT_OK, null);

        ArrayList<String> paths = shadowOf(picker).getResultIntent().getStringArrayListExtra(AlbumRefreshAty.KEY_CHECKED_PATH);
        assertEquals(1, paths.size());
        assertEquals(3, new File(paths.get(0)).length());
    }

    /**
     * Idling once after setup lets the work the picker posts during creation run before the test
     * looks at the grid.
     */
    private AlbumRefreshAty open() {
        Intent intent = shadowOf(caller).getNextStartedActivity();
        AlbumRefreshAty picker = Robolectric.buildActivity(AlbumRefreshAty.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return picker;
    }

    private static CheckBox checkBox(RecyclerView grid, int position) {
        // A view holder exists only after the grid has loaded and laid out that position, so the
        // helper waits for it before looking up the check box.
        TestBackend.idleUntil(() -> grid.findViewHolderForAdapterPosition(position) != null);
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.album_image_CbCheck);
    }

    /**
     * Inserts through the app's resolver, so the row reaches MediaStoreProvider with path, bucket
     * name and date added.
     */
    private static void putImage(String path, String bucket, long dateAdded) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, bucket);
        values.put(MediaStore.Images.Media.DATE_ADDED, dateAdded);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** The device's media store: the images a test inserts, listed in the order inserted. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Holds every inserted image, in the order inserted, for the lifetime of the provider
         * instance.
         */
        private final MatrixCursor images = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED});

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Each query gets a fresh cursor, so the caller can move or close it without touching
            // the stored rows; projection, selection and sort order are ignored.
            MatrixCursor copy = new MatrixCursor(images.getColumnNames());
            for (images.moveToFirst(); !images.isAfterLast(); images.moveToNext()) {
                copy.addRow(new Object[]{images.getString(0), images.getString(1), images.getLong(2)});
            }
            return copy;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            images.addRow(new Object[]{values.get(MediaStore.Images.Media.DATA),
                    values.get(MediaStore.Images.Media.BUCKET_DISPLAY_NAME), values.get(MediaStore.Images.Media.DATE_ADDED)});
            // The returned uri ends in the new row count, for example 1 after the first insert and
            // 2 after the second.
            return Uri.withAppendedPath(uri, String.valueOf(images.getCount()));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
