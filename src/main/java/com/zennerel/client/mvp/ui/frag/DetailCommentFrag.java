/*
 * Lists comments for a service package or a goods item, with paging and a set of tag filters.
 * newInstance stores the comment type under "type" and the target id under "id". initView builds
 * the comment list and tag views, reads the arguments and calls loadData, which picks presenter
 * calls by whether the type equals "bp". The presenter answers through showComments,
 * showCommentTags and the empty and error callbacks. currentPage and selectedTypeId are shared by
 * these callbacks, load-more and tag taps, so a tag tap reloads page 0 with the new type id and
 * later pages keep that filter.
 */
package com.zennerel.client.mvp.ui.frag;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.bean.UIEntity.interfaces.ICommentEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICommentTagEntity;
import com.zennerel.client.mvp.contract.HomeView;
import com.zennerel.client.mvp.presenter.impl.CommentListPresenter;
import com.zennerel.client.mvp.ui.adapter.CommentAdapter;
import com.zennerel.client.mvp.ui.adapter.CommentTagAdapter;
import com.zennerel.client.mvp.ui.view.CommentListView;
import com.zennerel.client.mvp.ui.frag.base.BaseListFrag;
import com.zennerel.client.view.recyclerView.CustomLoadMoreView;
import com.zennerel.client.view.recyclerView.ExRecyclerView;
import com.zennerel.client.view.recyclerView.decoration.LinearSpacingDecoration;
import com.zennerel.client.view.recyclerView.layoutmanager.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价列表
 */

public class DetailCommentFrag extends BaseListFrag implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, CommentListView {


    @BindView(R.id.list_RvData)
    RecyclerView mRvData;
    @BindView(R.id.comment_RvTagList)
    ExRecyclerView mRvTagList;
    @BindView(R.id.comment_ClTagListParent)
    ConstraintLayout mClTagListParent;

    private CommentAdapter adapter;
    /**
     * Serves both the standalone mRvTagList and the tag header inside the comment list, so both
     * show the same tags and the same selection.
     */
    CommentTagAdapter tagAdapter;

    private HomeView presenter;

    /**
     * Page of the last showComments or onRefreshError call, starting at 0.
     */
    private int currentPage = 0;//当前页码
    private String targetId;//服务包或商品Id
    private String commentType;//评价类型

    /**
     * Type id of the chosen tag, sent with every comment request; it stays null until
     * showCommentTags or a tag tap sets it.
     */
    private String selectedTypeId = null;

    /**
     * @return 一个新的fragment实例
     */
    public static DetailCommentFrag newInstance(String commentType, String targetId) {
        Bundle args = new Bundle();
        DetailCommentFrag fragment = new DetailCommentFrag();

        args.putString("type", commentType);
        args.putString("id", targetId);

        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new CommentListPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setContentLayout(R.layout.fragment_comment);

        // Runs before loadData so that adapter and tagAdapter exist when the presenter calls back.
        initView();

        // Must run before loadData, which calls equals on commentType and would throw if it were
        // still null.
        readArguments();

        loadData();

    }


    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        mRvData.setLayoutManager(layoutManager);
        mRvData.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(getActivity(), 1f)));

        adapter = new CommentAdapter(new ArrayList<ICommentEntity>());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(this, mRvData);
        mRvData.setAdapter(adapter);
        // The adapter shows this empty layout whenever its data list is empty.
        adapter.setEmptyView(R.layout.callback_empty, mRvData);

        // The tag container is visible while its list is set up and hidden again at the end;
        // showComments keeps it hidden and onRefreshError shows it.
        mClTagListParent.setVisibility(View.VISIBLE);
        final FlowLayoutManager layoutManager_t = new FlowLayoutManager(getActivity(), false);
        layoutManager_t.setMaxLines(3);
        mRvTagList.setLayoutManager(layoutManager_t);
        tagAdapter = new CommentTagAdapter(new ArrayList<ICommentTagEntity>());
        mRvTagList.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(15),0, true));
        mRvTagList.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(this);
        addTagHeader(tagAdapter);
        mClTagListParent.setVisibility(View.GONE);
    }

    private void addTagHeader(CommentTagAdapter tagAdapter) {
        // Removes existing headers first, so repeated calls leave a single tag header.
        adapter.removeAllHeaderView();
        // Inflated with a null parent and added to the comment adapter as a header, so the tags
        // scroll together with the comments.
        View tagView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_comment_tag_header, null);
        final FlowLayoutManager layoutManager_t = new FlowLayoutManager(getActivity(), false);
        layoutManager_t.setMaxLines(3);
        RecyclerView rv = tagView.findViewById(R.id.comment_RvTagList);
        rv.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(15),0, true));
        rv.setLayoutManager(layoutManager_t);
        rv.setAdapter(tagAdapter);
        adapter.addHeaderView(tagView);
    }

    private void readArguments() {
        commentType = getArguments().getString("type");
        targetId =  getArguments().getString("id");
    }

    /**
     * For "bp", the paged request goes to showMore and showError receives the target id; any other
     * type uses showList and showBanner. Both branches start at page 0 with the current
     * selectedTypeId.
     */
    private void loadData() {
        showLoading();

        if (commentType.equals("bp")) {// 服务包
            presenter.showMore(targetId, selectedTypeId, 0);
            presenter.showError(targetId);
        } else {// 商品
            presenter.showList(targetId,selectedTypeId, 0);
            presenter.showBanner(targetId);
        }
    }

    @Override
    protected void loadData(View v) {
        loadData();
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }


    /**
     * Asks for the page after the last one received, using the same branch on commentType and the
     * current tag filter. For example, after page 1 arrived, page 2 is requested.
     */
    @Override
    public void onLoadMoreRequested() {
        int page = currentPage + 1;

        if (commentType.equals("bp")) {// 服务包
            presenter.showMore(targetId,selectedTypeId, page);
        } else {// 商品
            presenter.showList(targetId,selectedTypeId,page);
        }
    }

    /**
     * Page 0 replaces the list and shows content; any other page is appended.
     */
    @Override
    public void showComments(int page, List<ICommentEntity> data) {
        mClTagListParent.setVisibility(View.GONE);
        currentPage = page;

        if (currentPage == 0) {
            adapter.setNewData(data);
            showContent();
        } else {
            adapter.addData(data);
        }
    }

    /**
     * Records the page, empties the list and shows the content state with the tag container
     * visible.
     */
    @Override
    public void onRefreshError(int page, String msg) {
        currentPage = page;

        adapter.setNewData(new ArrayList<ICommentEntity>());
        showContent();
        mClTagListParent.setVisibility(View.VISIBLE);
    }

    /**
     * Handles an empty result exactly like a refresh error.
     */
    @Override
    public void showCommentEmpty(int page, String msg) {
        onRefreshError(page, msg);
    }

    /**
     * Passes comment errors to the base load-more error handler with the page the presenter
     * supplied.
     */
    @Override
    public void showCommentError(int page, String msg) {
        onLoadMoreError(page, msg);
    }

    /**
     * The tags always replace the adapter's list. Only when no tag is chosen yet does it select -1
     * and take the type id of the adapter's selected tag, so a tag picked earlier survives a
     * reload of the tags.
     */
    @Override
    public void showCommentTags(List<ICommentTagEntity> data) {
        tagAdapter.setNewData(data);
        if(StringUtils.isEmpty(selectedTypeId)){
            tagAdapter.selectTag(-1);
            selectedTypeId = tagAdapter.getSelectedTag().getTypeId();
        }
    }

    /**
     * Does nothing until initView has built the adapter.
     */
    public void refresh(){
        if(adapter != null){
            loadData();
        }
    }

    /**
     * Handles taps on either tag list. The selection changes when the item is null, nothing is
     * selected yet, or the item's type id differs from selectedTypeId. Only a non-null item then
     * stores its id and reloads from page 0. For example, with "a" selected, tapping the "a" tag
     * does nothing, while tapping "b" reloads with "b".
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        ICommentTagEntity item = (ICommentTagEntity) adapter.getItem(position);

        if( item== null || StringUtils.isEmpty(selectedTypeId) || !item.getTypeId().equals(selectedTypeId)) {
            tagAdapter.selectTag(position);
            if(item != null) {
                selectedTypeId = item.getTypeId();
                loadData();
            }
        }
    }
}
