/*
 * Shows one service's header (image, name, validity or duration, price, comment count) above a
 * paged comment list that a row of tags can filter. onCreate reads the AppCommentEntity from the
 * "data" extra, builds the header and both lists, then loadData asks CommentListPresenter for the
 * tags and for page 0. The presenter answers through showCommentTags, showComments,
 * showCommentEmpty and showCommentError. selectedTypeId and currentPage are the shared state:
 * load-more asks for the page after currentPage, and a tag click stores a new selectedTypeId and
 * starts again from page 0.
 */
package com.zennerel.client.mvp.ui.aty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.bean.AppEntity.AppCommentEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICommentEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICommentTagEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.presenter.impl.CommentListPresenter;
import com.zennerel.client.mvp.ui.adapter.CommentListAdapter;
import com.zennerel.client.mvp.ui.adapter.CommentTagAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseRefreshAty;
import com.zennerel.client.mvp.ui.view.CommentListView;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.view.recyclerView.CustomLoadMoreView;
import com.zennerel.client.view.recyclerView.ExRecyclerView;
import com.zennerel.client.view.recyclerView.decoration.LinearSpacingDecoration;
import com.zennerel.client.view.recyclerView.layoutmanager.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 全部评价：一个项目的评价列表，头部显示项目信息，可按标签筛选，分页加载
 */
public class CommentListAty extends BaseRefreshAty implements CommentListView,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.comment_list_RvComment)
    RecyclerView mRvComment;
    @BindView(R.id.comment_ClTagListParent)
    View mClTagListParent;
    @BindView(R.id.comment_RvTagList)
    ExRecyclerView mRvTagList;
    @BindView(R.id.comment_list_IvService)
    ImageView mIvService;
    @BindView(R.id.comment_list_TvServiceName)
    TextView mTvServiceName;
    @BindView(R.id.comment_list_TvServiceTime)
    TextView mTvServiceTime;
    @BindView(R.id.comment_list_TvServicePrice)
    TextView mTvServicePrice;
    @BindView(R.id.comment_list_IvTag)
    ImageView mIvTag;
    @BindView(R.id.comment_list_TvTotal)
    TextView mTvtotal;

    private CommentListPresenter presenter;
    private CommentListAdapter adapter;
    private CommentTagAdapter tagAdapter;
    private AppCommentEntity service;
    /**
     * Last page delivered to showComments and set nowhere else, so a load-more asks for the page
     * after the one shown; before any result it is 0 and the first load-more asks for page 1.
     */
    private int currentPage = 0;
    /** The tag the list is filtered by; null until the tags arrive. */
    private String selectedTypeId;

    /**
     * 查看一个项目的全部评价
     *
     * @param service 项目信息（头部显示）
     */
    public static void start(Activity activity, AppCommentEntity service) {
        Intent intent = new Intent(activity, CommentListAty.class);
        // onCreate reads this back with getSerializableExtra under the same "data" key, so the two
        // keys must stay equal.
        intent.putExtra("data", service);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_comment_list, "全部评价");
        // initHeader dereferences service with no null check, so the activity must be opened
        // through start with a service attached.
        service = (AppCommentEntity) getIntent().getSerializableExtra("data");
        presenter = new CommentListPresenter(this);
        // Both lists are built before loadData, because the presenter callbacks write straight
        // into adapter and tagAdapter.
        initHeader();
        initList();
        onInitFinished();
        showLoadingView();
        loadData();
    }

    private void initHeader() {
        ImageLoader.loadImage(mIvService, service.getSerImage());
        mIvTag.setImageResource(service.getTagDrawable());
        mTvServiceName.setText(service.getSerName());
        // A direct-purchase item shows its validity, a bookable one its duration.
        if (service.isZhigou()) {
            mTvServiceTime.setText(String.format("有效期: %s", StringUtils.defaultIfEmpty(service.getSerEffecTime(), "")));
        } else {
            // The duration is a number of minutes: a serTime of 60 reads "时长: 60分钟".
            mTvServiceTime.setText(String.format(Locale.CHINA, "时长: %d分钟", service.getSerTime()));
        }
        StringUtils.setTextOrDefault(mTvServicePrice, service.getSerPrice(), "0.00");
        // A count of "12" reads "评价(12)".
        mTvtotal.setText(String.format("评价(%s)", StringUtils.defaultIfEmpty(service.getCommentCount(), "0")));
    }

    private void initList() {
        mRvComment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvComment.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(1.0F)));
        adapter = new CommentListAdapter(new ArrayList<ICommentEntity>());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // BaseQuickAdapter calls onLoadMoreRequested when mRvComment scrolls to its end.
        adapter.setOnLoadMoreListener(this, mRvComment);
        mRvComment.setAdapter(adapter);

        FlowLayoutManager tagLayoutManager = new FlowLayoutManager(this, false);
        // The tags wrap over at most three lines.
        tagLayoutManager.setMaxLines(3);
        mRvTagList.setLayoutManager(tagLayoutManager);
        mRvTagList.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(15), 0, true));
        tagAdapter = new CommentTagAdapter(new ArrayList<ICommentTagEntity>());
        tagAdapter.setOnItemClickListener(this);
        mRvTagList.setAdapter(tagAdapter);
        // The tag area stays hidden until showCommentTags receives a non-empty list.
        mClTagListParent.setVisibility(View.GONE);
    }

    private void loadData() {
        presenter.refreshCommentTags(service.getSerId());
        loadPage(0);
    }

    private void loadPage(int page) {
        // selectedTypeId is still null on the first load and on a retry made before any tags
        // arrived.
        presenter.showPage(service.getSerId(), selectedTypeId, page, ApiRequests.PAGE_SIZE);
    }

    @Override
    protected void onRetry(View v) {
        loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        // With currentPage at 2 this asks for page 3.
        loadPage(currentPage + 1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The parameter hides the field; only tagAdapter registers this activity as its item click
        // listener, so the item is a tag.
        ICommentTagEntity tag = (ICommentTagEntity) adapter.getItem(position);
        // Only another tag reloads the list from its first page.
        if (tag != null && !tag.getTypeId().equals(selectedTypeId)) {
            tagAdapter.selectTag(position);
            tagAdapter.notifyDataSetChanged();
            // The new id is stored before loadPage, so the request for page 0 carries the new tag.
            selectedTypeId = tag.getTypeId();
            showLoadingView();
            loadPage(0);
        }
    }

    @Override
    public void showComments(int page, List<ICommentEntity> commentList) {
        // Page 0 replaces the list and any later page is appended, so a tag change wipes the
        // earlier pages.
        currentPage = page;
        if (page == 0) {
            adapter.setNewData(commentList);
        } else {
            adapter.addData(commentList);
        }
    }

    @Override
    public void showCommentTags(List<ICommentTagEntity> tagList) {
        if (tagList == null || tagList.isEmpty()) {
            return;
        }
        mClTagListParent.setVisibility(View.VISIBLE);
        tagAdapter.setNewData(tagList);
        // Only when no tag is chosen yet does the first delivered list pick a tag and take its
        // type id; a later delivery, such as after a retry, keeps the user's choice.
        if (StringUtils.isEmpty(selectedTypeId)) {
            tagAdapter.selectTag(-1);
            selectedTypeId = tagAdapter.getSelectedTag().getTypeId();
        }
    }

    @Override
    public void showCommentEmpty(int page, String msg) {
        // An empty message falls back to "暂无评价"; the page number goes to the base class with it.
        onRefreshError(page, StringUtils.defaultIfEmpty(msg, "暂无评价"));
    }

    @Override
    public void showCommentError(int page, String msg) {
        onLoadMoreError(page, msg);
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        // This screen has no pull-to-refresh layout, so the base class receives null.
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }
}
