/*
 * Binds comment entities into list rows: avatar, optional image strip, optional tag cloud,
 * optional reply block, scores, content and times. convert hands each row to bindComment, which
 * reads every value through ICommentEntity and builds nested RecyclerViews with a fresh inner
 * adapter on each bind. Tapping a comment image opens AlbumGalleryAty over the same thumbnail
 * list. The timeVisible flag is fixed at construction and applies to both time rows of every row.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.ViewUtils;
import com.zennerel.client.album.AlbumGalleryAty;
import com.zennerel.client.bean.UIEntity.interfaces.ICommentEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.view.recyclerView.decoration.LinearSpacingDecoration;

import java.util.List;

/**
 * <pre>
 *     desc  : 评论列表适配器
 * </pre>
 */
public class CommentListAdapter extends BaseQuickAdapter<ICommentEntity, BaseViewHolder> {

    /**
     * Hides the comment time and reply time rows when false; the two-argument constructor sets it.
     */
    private boolean timeVisible = true;

    /**
     * The supplied layout must contain every view id that bindComment looks up, because each one
     * is fetched and changed on every bind.
     */
    public CommentListAdapter(int layoutResId, @Nullable List<ICommentEntity> data) {
        super(layoutResId, data);
    }

    public CommentListAdapter(@Nullable List<ICommentEntity> data) {
        super(R.layout.item_comment_service_list, data);
    }

    public CommentListAdapter(@Nullable List<ICommentEntity> data,boolean timeVisible) {
        super(R.layout.item_comment_service_list, data);
        this.timeVisible=timeVisible;
    }

    @Override
    protected void convert(BaseViewHolder helper, ICommentEntity item) {
        bindComment(helper, item);
    }

    /**
     * 绑定评论数据
     */
    protected void bindComment(BaseViewHolder helper, final ICommentEntity entity) {

        ImageView mSRIvAvar = helper.getView(R.id.comment_detail_SRIvAvar);
        ImageLoader.loadAvatar(mSRIvAvar, entity.getUserAvatar());

        // Visibility is set in both directions on each bind because a recycled row may still show
        // the image strip or reply block of an earlier comment.
        helper.getView(R.id.comment_detail_RvComment).setVisibility(entity.isHaveCmntImg() ? View.VISIBLE : View.GONE);
        helper.getView(R.id.comment_detail_RlReplace).setVisibility(entity.isHaveReply() ? View.VISIBLE : View.GONE);
        if (entity.isHaveCmntImg()) {
            RecyclerView mRvCommentIv = helper.getView(R.id.comment_detail_RvComment);
            // A new horizontal layout manager is installed on every bind of the image strip.
            mRvCommentIv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // Recycled rows keep their item decorations, so the 10dp spacing is added only when
            // none exists yet; without this check each rebind would add another decoration and the
            // gaps would keep growing.
            if (mRvCommentIv.getItemDecorationCount() == 0) {
                mRvCommentIv.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(10f), 0, true));
            }
            // The inner adapter is rebuilt per bind from this comment's thumbnails, so the click
            // listener below captures this row's entity and not one from an earlier bind.
            CommentDirectImageAdapter mCommentDirectImageAdapter = new CommentDirectImageAdapter(entity.getCmntThumb());
            mCommentDirectImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                  // Passes the whole thumbnail list with the tapped index, e.g. tapping the third
                  // image sends position 2; the activity is obtained from the clicked view.
                  AlbumGalleryAty.start(ViewUtils.getActivity(view),entity.getCmntThumb(),position,false, 0);
                }
            });
            mRvCommentIv.setAdapter(mCommentDirectImageAdapter);
        }

        //标签列表
        helper.setGone(R.id.comment_detail_RvTagList, entity.hasCommentTag());
        if (entity.hasCommentTag()) {
            RecyclerView mRvCommentTagList = helper.getView(R.id.comment_detail_RvTagList);
            // Tags flow left to right in rows; as with the image strip, the 5dp decoration is
            // added only once per recycled view.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.WRAP);//自动换行
            mRvCommentTagList.setLayoutManager(layoutManager);
            if (mRvCommentTagList.getItemDecorationCount() == 0) {
                mRvCommentTagList.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(5f), 0, true));
            }
            CommentTagListAdapter mCommentTagListAdapter = new CommentTagListAdapter(entity.getCommentTagList());
            mRvCommentTagList.setAdapter(mCommentTagListAdapter);
        }

        // getReplyListUI is dereferenced only inside this branch, when the entity reports a reply.
        helper.setGone(R.id.comment_detail_IvReplace, entity.isHaveReply());
        if (entity.isHaveReply()) {
            ImageView mListSRIvBtc = helper.getView(R.id.comment_detail_list_SRIvBtc);
            ImageLoader.loadAvatar(mListSRIvBtc, entity.getReplyListUI().getBtAvatar());

            helper.setText(R.id.item_comment_list_TvBtcName, entity.getReplyListUI().getBtName())
                    .setText(R.id.item_comment_list_TvRepComment, entity.getReplyListUI().getReplyContent());

            // The reply image strip gets the same horizontal layout manager and one-time 10dp
            // spacing as the comment image strip.
            RecyclerView mRvRepComtIv = helper.getView(R.id.comment_list_RvReplyComment);
            mRvRepComtIv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            if (mRvRepComtIv.getItemDecorationCount() == 0) {
                mRvRepComtIv.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(10f), 0, true));
            }
        }

        // avgScore must be a numeric string: "4.5" sets the rating to 4.5, while Float.parseFloat
        // throws NumberFormatException for empty or non-numeric text and NullPointerException for
        // null. The content row is hidden when StringUtils.isEmpty reports it empty. The reply
        // time falls back to "" when there is no reply object, and both time rows follow
        // timeVisible.
        helper.setText(R.id.comment_detail_TvUserPhone, entity.getUserMobile())
                .setRating(R.id.apprise_RatingTechnic, Float.parseFloat(entity.getAvgScore()))
                .setText(R.id.comment_deatail_TvZhuanye, entity.getProfessionalScore())
                .setText(R.id.comment_deatail_TvShouShi, entity.getPunctualityScore())
                .setText(R.id.comment_deatail_TvGouTong, entity.getCommunicationScore())
                .setText(R.id.comment_detail_TvReplace, entity.getCmntContent())
                .setGone(R.id.comment_detail_TvReplace, !StringUtils.isEmpty(entity.getCmntContent()))
                .setText(R.id.comment_detail_TvTime, entity.getCmntCreatetime()).setGone(R.id.comment_detail_TvTime,timeVisible)
                .setText(R.id.comment_detail_TvReplyTime, entity.getReplyListUI() != null ? entity.getReplyListUI().getReplyTime() : "")
                .setGone(R.id.comment_detail_TvReplyTime,timeVisible);

    }

}
