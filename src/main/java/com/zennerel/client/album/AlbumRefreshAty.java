/*
 * Lets the user pick images from the device's media store, grouped by folder, with an optional
 * camera cell, and returns the picked paths as checkedPath. onCreate reads the single, checked and
 * camera extras, builds the views and then loads the images. loadImages queries the MediaStore
 * newest first and builds an all-images folder plus one folder per bucket. checkedPaths is the one
 * record of the choice: the grid adapter holds that same list and reads it on every bind. Grid
 * check boxes, taps in the picked strip and camera results all edit checkedPaths and then call
 * refreshChecked, which rebuilds the strip and the done label. The limit is 1 in single mode and
 * MAX_MULTI otherwise.
 */
package com.zennerel.client.album;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zennerel.album.bean.AlbumFile;
import com.zennerel.album.bean.AlbumFolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.state.MultiStateHelper;
import com.zennerel.client.album.adapter.AlbumImageAdapter;
import com.zennerel.client.album.adapter.ChoseAdapter;
import com.zennerel.client.album.camera.CameraHelper;
import com.zennerel.client.album.listener.CheckChangeListener;
import com.zennerel.client.album.listener.ItemClickListener;
import com.zennerel.client.album.popup.FolderPopup;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 相册选图：按文件夹列出本机图片，可拍照，勾选后以 checkedPath 返回所选路径
 */
public class AlbumRefreshAty extends BaseTitleAty implements CheckChangeListener, ItemClickListener,
        FolderPopup.FolderSelectListener {
    /**
     * The same key carries the preselected paths in and the picked paths out.
     */
    public static final String KEY_CHECKED_PATH = "checkedPath";
    private static final String KEY_SINGLE = "single";
    private static final String KEY_CAMERA = "camera";
    /** 多选时最多可选的张数 */
    private static final int MAX_MULTI = 9;
    /**
     * Compared in onActivityResult to recognise the camera's result.
     */
    private static final int REQ_CAMERA = 101;

    private RecyclerView mRvImages;
    private RecyclerView mRvChose;
    private TextView mTvFolder;

    /**
     * 1 when the single extra is true, otherwise MAX_MULTI.
     */
    private int maxCount;
    private final ArrayList<String> checkedPaths = new ArrayList<>();
    /**
     * Refilled in place by refreshChecked and never reassigned, so the object handed to
     * ChoseAdapter is the one that changes.
     */
    private final List<AlbumFile> checkedFiles = new ArrayList<>();
    /**
     * Index 0 is always the all-images folder. After it come the buckets in the order they first
     * appear in the newest-first query, so they are ordered by their newest image.
     */
    private final List<AlbumFolder> folders = new ArrayList<>();
    private AlbumImageAdapter imageAdapter;
    private ChoseAdapter choseAdapter;
    private FolderPopup folderPopup;
    private MultiStateHelper maskHelper;
    private CameraHelper cameraHelper;

    /**
     * @param single  只选一张
     * @param checked 已选图片的路径，可为 null
     * @param camera  显示拍照入口
     */
    public static void start(Fragment fragment, boolean single, ArrayList<String> checked, boolean camera, int requestCode) {
        fragment.startActivityForResult(buildIntent(fragment.getActivity(), single, checked, camera), requestCode);
    }

    public static void start(Activity activity, boolean single, ArrayList<String> checked, boolean camera, int requestCode) {
        activity.startActivityForResult(buildIntent(activity, single, checked, camera), requestCode);
    }

    private static Intent buildIntent(Activity activity, boolean single, ArrayList<String> checked, boolean camera) {
        Intent intent = new Intent(activity, AlbumRefreshAty.class);
        intent.putExtra(KEY_SINGLE, single);
        // checked may be null; onCreate copies it only when present.
        intent.putStringArrayListExtra(KEY_CHECKED_PATH, checked);
        intent.putExtra(KEY_CAMERA, camera);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_album_refresh, "选择图片");
        maxCount = getIntent().getBooleanExtra(KEY_SINGLE, false) ? 1 : MAX_MULTI;
        ArrayList<String> checked = getIntent().getStringArrayListExtra(KEY_CHECKED_PATH);
        // Copies the preselected paths, so the caller's list is not changed by picking.
        if (checked != null) {
            checkedPaths.addAll(checked);
        }
        // Must run before loadImages, which calls showFolder and refreshChecked and so needs the
        // adapters and views.
        initViews(getIntent().getBooleanExtra(KEY_CAMERA, false));
        loadImages();
    }

    private void initViews(boolean showCamera) {
        mRvImages = (RecyclerView) findViewById(R.id.album_RvImages);
        mRvChose = (RecyclerView) findViewById(R.id.album_RvChose);
        mTvFolder = (TextView) findViewById(R.id.album_TvFolder);

        titleBar.setRightTxtClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithResult();
            }
        });

        // The grid receives the live checkedPaths list, not a copy.
        imageAdapter = new AlbumImageAdapter(showCamera, checkedPaths);
        // This activity's onItemClick handles the camera cell.
        imageAdapter.setCameraListener(this);
        imageAdapter.setCheckListener(this);
        mRvImages.setLayoutManager(new GridLayoutManager(this, 4));
        mRvImages.setAdapter(imageAdapter);

        choseAdapter = new ChoseAdapter(checkedFiles, new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // A tap on a picked picture in the strip takes it out of the choice.
                if (position >= 0 && position < checkedFiles.size()) {
                    // remove(Object) drops the first equal path. The strip is then rebuilt, so the
                    // entries after it each move up one place.
                    checkedPaths.remove(checkedFiles.get(position).getPath());
                    refreshChecked();
                }
            }
        });
        mRvChose.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvChose.setAdapter(choseAdapter);

        // The same helper is given to FolderPopup and released in onDestroy.
        maskHelper = MultiStateHelper.create((FrameLayout) findViewById(R.id.album_FlContent));
        folderPopup = new FolderPopup(this, maskHelper);
        mTvFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is given the current folders list and reports a choice to
                // onFolderSelected.
                folderPopup.show(mTvFolder, folders, AlbumRefreshAty.this);
            }
        });
        cameraHelper = new CameraHelper(this);
    }

    /**
     * 读取媒体库中的图片，按时间倒序；第一个文件夹是全部图片
     */
    private void loadImages() {
        // Clearing first keeps a repeat call from duplicating folders.
        folders.clear();
        AlbumFolder all = new AlbumFolder("全部图片");
        folders.add(all);
        // A LinkedHashMap keeps buckets in order of first appearance. For example, if the two
        // newest images are in bucket A and then B, A is listed before B.
        Map<String, AlbumFolder> byName = new LinkedHashMap<>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED};
        // A null selection returns every image, sorted by DATE_ADDED newest first. A null cursor
        // leaves only the empty all-images folder.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // Column indices follow the projection: 0 is the path, 1 the bucket name and 2
                    // the date added.
                    String path = cursor.getString(0);
                    // Rows without a file path are skipped.
                    if (path == null) {
                        continue;
                    }
                    // A null bucket is allowed as a map key, so images without one are grouped
                    // under a single null-named folder.
                    String bucket = cursor.getString(1);
                    // The same AlbumFile object goes into both the all-images folder and its
                    // bucket folder.
                    AlbumFile file = new AlbumFile(path, bucket, cursor.getLong(2));
                    all.addAlbumFile(file);
                    AlbumFolder folder = byName.get(bucket);
                    if (folder == null) {
                        folder = new AlbumFolder(bucket);
                        byName.put(bucket, folder);
                    }
                    folder.addAlbumFile(file);
                }
            } finally {
                // The cursor is closed even if reading a row throws.
                cursor.close();
            }
        }
        folders.addAll(byName.values());
        showFolder(0);
        // Runs after loading so that findFile can match the preselected paths to real files.
        refreshChecked();
    }

    private void showFolder(int index) {
        AlbumFolder folder = folders.get(index);
        // The first folder always shows the fixed label.
        mTvFolder.setText(index == 0 ? "全部图片" : folder.getName());
        imageAdapter.setFiles(folder.getAlbumFiles());
    }

    /**
     * 按勾选的路径刷新底部已选列表与完成按钮
     */
    private void refreshChecked() {
        // Rebuilt from scratch each time, in the order of checkedPaths.
        checkedFiles.clear();
        for (String path : checkedPaths) {
            // Each path needs a linear scan of all images, so the cost is picked count times image
            // count.
            checkedFiles.add(findFile(path));
        }
        choseAdapter.notifyDataSetChanged();
        // The strip is hidden when nothing is picked.
        mRvChose.setVisibility(checkedFiles.isEmpty() ? View.GONE : View.VISIBLE);
        // Rebinds the whole grid so every check box matches checkedPaths, for example after a
        // removal from the strip.
        imageAdapter.notifyDataSetChanged();
        // For example, two picked in multi mode reads "完成(2/9)".
        titleBar.setRightTxt("完成(" + checkedPaths.size() + "/" + maxCount + ")");
    }

    private AlbumFile findFile(String path) {
        // Searches only folder 0, which holds every loaded image plus any camera photos added at
        // its front.
        for (AlbumFile file : folders.get(0).getAlbumFiles()) {
            if (file.getPath().equals(path)) {
                return file;
            }
        }
        // A path the query did not return, such as an unmatched preselected one, gets a
        // placeholder with a null bucket and time 0, so the strip still shows an entry for it.
        return new AlbumFile(path, null, 0);
    }

    private void finishWithResult() {
        Intent data = new Intent();
        // The result lists the paths in the order they were picked.
        data.putStringArrayListExtra(KEY_CHECKED_PATH, checkedPaths);
        setResult(RESULT_OK, data);
        finish();
    }

    //******************** CheckChangeListener ********************/
    @Override
    public void onCheckChanged(CompoundButton button, int position, boolean checked) {
        // Null for the camera cell, and for a negative position, which getFile maps to a negative
        // index.
        AlbumFile file = imageAdapter.getFile(position);
        if (file == null) {
            return;
        }
        // Unchecking removes the path by value.
        if (!checked) {
            checkedPaths.remove(file.getPath());
        } else if (checkedPaths.size() >= maxCount) {
            // setChecked(false) calls this method again with checked false before the toast. That
            // call removes the path if it is listed and refreshes.
            button.setChecked(false);
            showToast("最多只能选择" + maxCount + "张图片");
            return;
        } else if (!checkedPaths.contains(file.getPath())) {
            // The contains check keeps a path from being listed twice.
            checkedPaths.add(file.getPath());
        }
        refreshChecked();
    }

    //******************** 拍照 ********************/
    @Override
    public void onItemClick(View v, int position) {
        // The camera obeys the limit too, because its photo is picked automatically and added
        // without another check.
        if (checkedPaths.size() >= maxCount) {
            showToast("最多只能选择" + maxCount + "张图片");
            return;
        }
        // The result comes back in onActivityResult with REQ_CAMERA.
        cameraHelper.takePhoto(REQ_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CAMERA && resultCode == RESULT_OK) {
            String path = cameraHelper.getImagePath();
            // Only a file that exists is used. It goes to the front of the all-images list with a
            // timestamp in seconds, the same unit as DATE_ADDED.
            if (new File(path).exists()) {
                // The photo counts as picked at once; with a single choice it is returned directly.
                folders.get(0).getAlbumFiles().add(0, new AlbumFile(path, null, System.currentTimeMillis() / 1000));
                checkedPaths.add(path);
                // In single mode the photo is returned at once.
                if (maxCount == 1) {
                    finishWithResult();
                } else {
                    refreshChecked();
                }
            }
        }
    }

    //******************** FolderPopup.FolderSelectListener ********************/
    @Override
    public void onFolderSelected(int index) {
        // index is a position in folders as handed to the popup.
        showFolder(index);
    }

    @Override
    public void onDismissed() {
    }

    @Override
    protected void onDestroy() {
        // The popup and mask are released before the activity is torn down.
        folderPopup.dismiss();
        maskHelper.release();
        super.onDestroy();
    }
}
