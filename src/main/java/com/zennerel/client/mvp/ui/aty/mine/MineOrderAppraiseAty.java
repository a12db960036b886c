/*
 * Lets the user rate an order: picking a satisfaction level swaps the tag grid to that level's tag
 * group, three rating bars give sub-scores, and text and photos are attached. presenter.reset() is
 * started in onCreate, and tag groups arrive through showCommentTagList; until tagList is set,
 * tapping a level leaves the grid unchanged. Photos are held as paths in photoPaths and mirrored
 * into photoFiles for the photo strip. Submit sends everything to the presenter, and hideTags is
 * the success callback that sets RESULT_OK and closes the screen.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.album.bean.AlbumFile;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.client.album.AlbumRefreshAty;
import com.zennerel.client.album.adapter.ChoseAdapter;
import com.zennerel.client.album.listener.ItemClickListener;
import com.zennerel.client.bean.AppEntity.AppriseEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICommentTagListEntity;
import com.zennerel.client.config.AppConfig;
import com.zennerel.client.mvp.presenter.impl.CommentTagListPresenter;
import com.zennerel.client.mvp.ui.adapter.AppriseAdapter;
import com.zennerel.client.mvp.ui.adapter.CommentTagSelectAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.CommentTagListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单评价：满意度（决定可选标签）、专业/守时/沟通评分、文字与图片
 */
public class MineOrderAppraiseAty extends BaseTitleAty implements CommentTagListView, View.OnClickListener {
    /**
     * Request code for the album picker; onActivityResult reads a result only when it carries this
     * code.
     */
    private static final int REQUEST_ALBUM = 21;
    /** 满意度，从低到高；位置加一即是评分 */
    private static final String[] LEVELS = {"不满意", "一般", "满意", "非常满意", "完美"};

    private RecyclerView mRvLevel;
    private RecyclerView mRvTags;
    private TextView mTvTips;
    private RatingBar mRbProfessional;
    private RatingBar mRbPunctuality;
    private RatingBar mRbCommunication;
    private EditText mEtContent;
    private RecyclerView mRvPhotos;

    private AppriseAdapter levelAdapter;
    private CommentTagSelectAdapter tagAdapter;
    private ChoseAdapter photoAdapter;
    /**
     * Paths as picked in the album screen. This is the real photo state: it is sent to the album
     * screen as the current selection, and a copy of it goes out on submit.
     */
    private final ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * AlbumFile wrappers rebuilt from photoPaths by refreshPhotos. This same list object is the
     * photo adapter's data, so it is cleared and refilled but never replaced.
     */
    private final List<AlbumFile> photoFiles = new ArrayList<>();
    /**
     * Tag groups per level from the presenter; null until showCommentTagList runs.
     */
    private ICommentTagListEntity tagList;
    private CommentTagListPresenter presenter;
    /**
     * Read from the launching intent's "order_id" extra and passed to publish on submit.
     */
    private String orderId;

    /**
     * Both start variants open the screen for a result; the caller gets RESULT_OK from hideTags
     * after a successful submit.
     */
    public static void start(Activity activity, String orderId, int requestCode) {
        activity.startActivityForResult(buildIntent(activity, orderId), requestCode);
    }

    public static void start(Fragment fragment, String orderId, int requestCode) {
        fragment.startActivityForResult(buildIntent(fragment.getContext(), orderId), requestCode);
    }

    /**
     * Shared intent builder; the "order_id" key must match the one read in onCreate.
     */
    private static Intent buildIntent(android.content.Context context, String orderId) {
        Intent intent = new Intent(context, MineOrderAppraiseAty.class);
        intent.putExtra("order_id", orderId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_mine_order_appraise, "评价");
        StatusBarHelper.with(this).statusBarColor(R.color.white).init();
        orderId = getIntent().getStringExtra("order_id");
        initViews();
        // The presenter is created after initViews because its callbacks write into the views and
        // adapters set up there.
        presenter = new CommentTagListPresenter(this);
        presenter.reset();
    }

    private void initViews() {
        mRvLevel = (RecyclerView) findViewById(R.id.appraise_RvLevel);
        mRvTags = (RecyclerView) findViewById(R.id.appraise_RvTags);
        mTvTips = (TextView) findViewById(R.id.appraise_TvTips);
        mRbProfessional = (RatingBar) findViewById(R.id.appraise_RbProfessional);
        mRbPunctuality = (RatingBar) findViewById(R.id.appraise_RbPunctuality);
        mRbCommunication = (RatingBar) findViewById(R.id.appraise_RbCommunication);
        mEtContent = (EditText) findViewById(R.id.appraise_EtContent);
        mRvPhotos = (RecyclerView) findViewById(R.id.appraise_RvPhotos);
        findViewById(R.id.appraise_TvAddPhoto).setOnClickListener(this);
        findViewById(R.id.appraise_TvSubmit).setOnClickListener(this);

        // One level item per LEVELS entry, in order, so an adapter position equals the LEVELS
        // index.
        ArrayList<AppriseEntity> levels = new ArrayList<>();
        for (String level : LEVELS) {
            levels.add(new AppriseEntity(level, R.drawable.bg_apprise_level));
        }
        levelAdapter = new AppriseAdapter(levels);
        levelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection is stored before showTagsOfLevel reads it back through
                // getSelectedPosition.
                levelAdapter.setSelectedPosition(position);
                showTagsOfLevel();
            }
        });
        mRvLevel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvLevel.setAdapter(levelAdapter);

        // Starts empty; showTagsOfLevel fills it once tag data is present.
        tagAdapter = new CommentTagSelectAdapter(new ArrayList<ICommentTagListEntity.ITagBean>());
        tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap toggles that tag, and submit reads the selection back through
                // getSelectedTagIds.
                tagAdapter.toggleSelection(position);
            }
        });
        mRvTags.setLayoutManager(new GridLayoutManager(this, 3));
        mRvTags.setAdapter(tagAdapter);

        // The adapter is given photoFiles itself, so refreshPhotos only has to notify it after
        // refilling the list.
        photoAdapter = new ChoseAdapter(photoFiles, new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // A tap on a picked photo takes it out.
                if (position >= 0 && position < photoPaths.size()) {
                    // Removal is made on photoPaths, and refreshPhotos then rebuilds photoFiles so
                    // the two lists stay in step. The bounds check ignores positions outside the
                    // picked photos.
                    photoPaths.remove(position);
                    refreshPhotos();
                }
            }
        });
        mRvPhotos.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvPhotos.setAdapter(photoAdapter);
    }

    /**
     * 按所选满意度显示对应的标签
     */
    private void showTagsOfLevel() {
        // With no tag data yet, the grid is left as it is; showCommentTagList calls this method
        // again when data arrives.
        if (tagList == null) {
            return;
        }
        List<ICommentTagListEntity.ITagBean> tags;
        // Maps position to a tag group: 0 is bad, 1 general, 2 satisfied and 3 very satisfied.
        // Position 4, and any other value, falls to the perfect group.
        switch (levelAdapter.getSelectedPosition()) {
            case 0:
                tags = tagList.getBadTagList();
                break;
            case 1:
                tags = tagList.getGeneralTagList();
                break;
            case 2:
                tags = tagList.getSatisfactionTagList();
                break;
            case 3:
                tags = tagList.getVerySatisfactionTagList();
                break;
            default:
                tags = tagList.getPerfectTagList();
                break;
        }
        // Replaces the grid's items with the chosen group.
        tagAdapter.setNewData(tags);
    }

    private void refreshPhotos() {
        // Rebuilds photoFiles from photoPaths in the same order, wrapping each path as an
        // AlbumFile with null and 0 as the other two arguments.
        photoFiles.clear();
        for (String path : photoPaths) {
            photoFiles.add(new AlbumFile(path, null, 0));
        }
        photoAdapter.notifyDataSetChanged();
        // The strip is hidden when no photo is picked, for example after the last one is tapped
        // away.
        mRvPhotos.setVisibility(photoFiles.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.appraise_TvAddPhoto:
                // The current paths go to the album screen; the paths it returns replace
                // photoPaths entirely in onActivityResult.
                AlbumRefreshAty.start(this, false, photoPaths, true, REQUEST_ALBUM);
                break;
            case R.id.appraise_TvSubmit:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        // After trimming, text that StringUtils.isEmpty reports as empty is refused with a toast,
        // so whitespace-only input sends nothing.
        String content = mEtContent.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            showToast("请填写评价内容");
            return;
        }
        // Selected tag ids are joined with commas and no spaces: ids 3 and 7 give "3,7", and no
        // selection gives an empty string.
        StringBuilder tags = new StringBuilder();
        for (Integer tagId : tagAdapter.getSelectedTagIds()) {
            if (tags.length() > 0) {
                tags.append(",");
            }
            tags.append(tagId);
        }
        // The dialog is closed again by onPublishComplete, onPublishError or showMessage.
        showLoadingDialog();
        // The level is sent as position plus one, so "满意" at position 2 goes out as "3".
        // photoPaths is passed as a new list, so later edits on this screen do not touch the list
        // handed over.
        presenter.publish(UserPrefs.getUserId(), orderId, String.valueOf(levelAdapter.getSelectedPosition() + 1),
                score(mRbProfessional), score(mRbPunctuality), score(mRbCommunication), content,
                new ArrayList<>(photoPaths), tags.toString());
    }

    private String score(RatingBar ratingBar) {
        // Ratings are rounded to whole numbers with Math.round, halves going up: 3.5 becomes "4"
        // and 2.4 becomes "2".
        return String.valueOf(Math.round(ratingBar.getRating()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one without data, leaves the current photos untouched.
        if (requestCode == REQUEST_ALBUM && resultCode == RESULT_OK && data != null) {
            ArrayList<String> paths = data.getStringArrayListExtra(AlbumRefreshAty.KEY_CHECKED_PATH);
            // The returned list replaces the old one outright; a result that lacks the extra
            // clears all photos.
            photoPaths.clear();
            if (paths != null) {
                photoPaths.addAll(paths);
            }
            refreshPhotos();
        }
    }

    //******************** CommentTagListView ********************/
    @Override
    public void showCommentTagList(ICommentTagListEntity data) {
        // Stores the groups and shows the tips, then redraws the grid for whatever level is
        // already selected.
        tagList = data;
        mTvTips.setText(data.getTips());
        showTagsOfLevel();
    }

    /**
     * 评价已提交
     */
    @Override
    public void hideTags() {
        // On success, AppConfig.finishAfterAppraise is reset and the screen closes with RESULT_OK
        // for the caller.
        showToast("评价成功");
        AppConfig.finishAfterAppraise = false;
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onPublishComplete() {
        // Only the loading dialog is closed here.
        hideLoadingDialog();
    }

    @Override
    public void onPublishError() {
        hideLoadingDialog();
        showToast("网络异常，请稍后重试");
    }

    @Override
    public void showMessage(String msg) {
        hideLoadingDialog();
        showToast(msg);
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }
}
