/*
 * Shows one diary entry with its author's avatar and nickname, the creation time, the text and a
 * three-column photo grid, where tapping a photo opens the gallery at that position. The entry is
 * loaded with follow(diaryId, userId) and retried the same way from the error page. Delete in the
 * title bar asks for confirmation first and then calls unfollow with the same ids. A successful
 * answer closes the page with RESULT_OK, which lets the opener reload its list.
 */
package com.zennerel.client.mvp.ui.aty.diary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.ScreenUtils;
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.client.album.AlbumGalleryAty;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IDiaryDetailEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.presenter.impl.DiaryDetailPresenter;
import com.zennerel.client.mvp.ui.adapter.DiaryPicAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.dialog.ConfirmDialog;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.DiaryDetailView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日记详情：作者、时间、内容与图片（点开看大图），可删除
 */
public class DiaryDetailAty extends BaseStateTitleAty implements DiaryDetailView {
    private ImageView mIvHeader;
    private TextView mTvNickname;
    private TextView mTvTime;
    private TextView mTvContent;
    private RecyclerView mRvPhotos;

    private DiaryDetailPresenter presenter;
    private ConfirmDialog confirmDialog;
    private String diaryId;
    /**
     * Created per activity and used only on the main thread through formatTime.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());

    public static void start(Activity activity, String diaryId, int requestCode) {
        Intent intent = new Intent(activity, DiaryDetailAty.class);
        intent.putExtra("diaryId", diaryId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_diary_detail, "日记详情");
        // The status bar is set to white after the content layout is in place.
        StatusBarHelper.with(this).statusBarColor(R.color.white).init();
        diaryId = getIntent().getStringExtra("diaryId");
        mIvHeader = (ImageView) findViewById(R.id.diary_detail_IvHeader);
        mTvNickname = (TextView) findViewById(R.id.diary_detail_TvNickname);
        mTvTime = (TextView) findViewById(R.id.diary_detail_TvTime);
        mTvContent = (TextView) findViewById(R.id.diary_detail_TvContent);
        mRvPhotos = (RecyclerView) findViewById(R.id.diary_detail_RvPhotos);
        mRvPhotos.setLayoutManager(new GridLayoutManager(this, 3));
        // Nested scrolling is turned off so the grid scrolls together with the rest of the page
        // instead of on its own.
        mRvPhotos.setNestedScrollingEnabled(false);
        confirmDialog = ConfirmDialog.create(this);
        titleBar.setRightTxt("删除");
        titleBar.setRightTxtClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDelete();
            }
        });
        presenter = new DiaryDetailPresenter(this);
        // Arguments go diary first and user second, the same order used by unfollow below.
        presenter.follow(diaryId, UserPrefs.getUserId());
    }

    @Override
    protected void onRetry(View v) {
        presenter.follow(diaryId, UserPrefs.getUserId());
    }

    @Override
    public void showDiaryDetail(IDiaryDetailEntity data) {
        ImageLoader.loadAvatar(mIvHeader, data.getHeaderImg());
        mTvNickname.setText(data.getNickname());
        mTvTime.setText(formatTime(data.getCreatetime()));
        mTvContent.setText(data.getDiaryContent());
        // A null photo list becomes an empty one, so the adapter and the gallery click always get
        // a list.
        final List<String> photos = data.getPhotoList() == null ? new ArrayList<String>() : data.getPhotoList();
        // Each cell is a square of one third of the screen width minus 40dp; for example, a 1080px
        // screen at density 3 gives (1080 - 120) / 3 = 320px.
        int size = (ScreenUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 40.0F)) / 3;
        DiaryPicAdapter adapter = new DiaryPicAdapter(photos, size, size);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The same list that fills the grid is handed to the gallery, so the position
                // matches the photo that was tapped.
                AlbumGalleryAty.start(DiaryDetailAty.this, photos, position, false, 0);
            }
        });
        mRvPhotos.setAdapter(adapter);
    }

    /**
     * Treats the value as epoch milliseconds and formats it as yyyy.MM.dd HH:mm in the device
     * locale. Text that is not a number, for example "abc", is returned unchanged, and null comes
     * back as null, because parseLong throws NumberFormatException for both.
     */
    private String formatTime(String millis) {
        try {
            return dateFormat.format(new Date(Long.parseLong(millis)));
        } catch (NumberFormatException e) {
            return millis;
        }
    }

    private void confirmDelete() {
        // The dialog is shown before its texts are set; the listener is replaced on every call, so
        // it always refers to this page's presenter and ids.
        confirmDialog.show();
        confirmDialog.setMessage("确定删除这篇日记吗？");
        confirmDialog.setCancelText("取消");
        confirmDialog.setConfirmText("删除");
        confirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onCancel() {
                confirmDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                confirmDialog.dismiss();
                presenter.unfollow(diaryId, UserPrefs.getUserId());
            }
        });
    }

    /**
     * 日记已删除
     */
    @Override
    public void showResult(BaseEntity data) {
        showToast("日记已删除");
        // DiaryListAty reloads its first page when it sees this RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showFailure(String msg) {
        // A failure of either the load or the delete switches the page to its error state, with
        // retry running the load again.
        showError(msg);
    }

    @Override
    protected void onDestroy() {
        // The dialog is created in onCreate, so it is always there to be released.
        confirmDialog.release();
        super.onDestroy();
    }
}
