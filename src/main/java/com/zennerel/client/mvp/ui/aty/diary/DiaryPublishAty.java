/*
 * Lets the user write a diary from text and picked photos and submit it with applyTags(userId,
 * content, paths). The list of photo paths drives the view: the picker result replaces it, tapping
 * a photo removes one, and refreshPhotos rebuilds from it the file list that the grid adapter
 * shows. The presenter's loading and content callbacks map onto a blocking loading dialog. A
 * success closes the page with RESULT_OK, and a failure, whether reported directly or through the
 * local broadcast, hides the dialog and shows a toast.
 */
package com.zennerel.client.mvp.ui.aty.diary;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.zennerel.album.bean.AlbumFile;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.event.EventFactory;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.client.album.AlbumRefreshAty;
import com.zennerel.client.album.adapter.ChoseAdapter;
import com.zennerel.client.album.listener.ItemClickListener;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.presenter.impl.ListSubmitPresenter;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.ResultView;

import java.util.ArrayList;
import java.util.List;

/**
 * 写日记：文字与相册或拍照的图片，发布后回到日记列表
 */
public class DiaryPublishAty extends BaseTitleAty implements ResultView {
    private static final int REQUEST_ALBUM = 32;

    private EditText mEtContent;
    private RecyclerView mRvPhotos;
    private ChoseAdapter photoAdapter;
    /**
     * The selected paths, in order; photoFiles is always rebuilt from this list, so the two lists
     * stay index-aligned.
     */
    private final ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * The adapter keeps this same list instance, so it is cleared and refilled in place rather
     * than replaced.
     */
    private final List<AlbumFile> photoFiles = new ArrayList<>();
    private ListSubmitPresenter presenter;
    /** The presenter's network error comes as the app's event (EventSender). */
    private final BroadcastReceiver errorReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showFailure(getString(R.string.net_error));
        }
    };

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, DiaryPublishAty.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_diary_publish, "写日记");
        StatusBarHelper.with(this).statusBarColor(R.color.white).init();
        mEtContent = (EditText) findViewById(R.id.diary_publish_EtContent);
        mRvPhotos = (RecyclerView) findViewById(R.id.diary_publish_RvPhotos);
        photoAdapter = new ChoseAdapter(photoFiles, new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // A tap on a picked photo takes it out.
                if (position >= 0 && position < photoPaths.size()) {
                    photoPaths.remove(position);
                    refreshPhotos();
                }
            }
        });
        mRvPhotos.setLayoutManager(new GridLayoutManager(this, 3));
        mRvPhotos.setAdapter(photoAdapter);
        findViewById(R.id.diary_publish_TvAddPhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current paths are passed to the album, and its answer replaces the selection
                // in onActivityResult.
                AlbumRefreshAty.start(DiaryPublishAty.this, false, photoPaths, true, REQUEST_ALBUM);
            }
        });
        titleBar.setRightTxt("发布");
        titleBar.setRightTxtClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        });
        presenter = new ListSubmitPresenter(this);
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(errorReceiver, new IntentFilter(EventFactory.ACTION));
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(errorReceiver);
        super.onDestroy();
    }

    private void refreshPhotos() {
        photoFiles.clear();
        for (String path : photoPaths) {
            // Only the path is filled in; the other two fields are left as null and 0.
            photoFiles.add(new AlbumFile(path, null, 0));
        }
        photoAdapter.notifyDataSetChanged();
    }

    private void publish() {
        String content = mEtContent.getText().toString().trim();
        // Text is trimmed first, so whitespace only counts as empty, and a diary needs text or at
        // least one photo.
        if (StringUtils.isEmpty(content) && photoPaths.isEmpty()) {
            showToast("写点什么或添加图片吧");
            return;
        }
        // A copy is sent, so later edits to the selection do not change the list that was
        // submitted.
        presenter.applyTags(UserPrefs.getUserId(), content, new ArrayList<>(photoPaths));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ALBUM && resultCode == RESULT_OK && data != null) {
            ArrayList<String> paths = data.getStringArrayListExtra(AlbumRefreshAty.KEY_CHECKED_PATH);
            // A null list from the picker clears the selection instead of keeping the old one.
            photoPaths.clear();
            if (paths != null) {
                photoPaths.addAll(paths);
            }
            refreshPhotos();
        }
    }

    //******************** ResultView ********************/

    /**
     * 日记已发布
     */
    @Override
    public void showResult(BaseEntity data) {
        showToast("发布成功");
        // The list page reloads its first page on this result.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showFailure(String msg) {
        hideLoadingDialog();
        showToast(msg);
    }

    @Override
    public void showLoadingView() {
        showLoadingDialog();
    }

    @Override
    public void showContentView() {
        hideLoadingDialog();
    }

    @Override
    public void showEmptyView(String msg) {
        // Only hides the dialog, since no empty state applies to a form.
        hideLoadingDialog();
    }
}
