/*
 * Binds comment rows, each holding two nested lists: a horizontal strip of picture thumbnails that
 * opens a gallery on tap, and a wrapping flexbox of comment tags. It also fills the user's avatar,
 * phone, text, time, service name and star rating. A reply block with the beautician's avatar,
 * name, text and time appears only when the comment has a reply. Nested adapters and layout
 * managers are created fresh on every bind, while the picture spacing decoration is one shared
 * instance.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.CountUtils;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.views.imageview.SelectableRoundedImageView;
import com.zennerel.client.album.AlbumGalleryAty;
import com.zennerel.client.bean.UIEntity.interfaces.ICommentEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.view.recyclerView.decoration.LinearSpacingDecoration;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter{

    /**
     * A single decoration object is shared by every row's picture list. It is created in the
     * instance initializer, which runs before the constructor body, with 10dp spacing.
     */
    private final LinearSpacingDecoration spacingDecoration;

    {
        spacingDecoration= new LinearSpacingDecoration(DensityUtils.dp2px(10.0F), 0, true);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object entity) {
        ICommentEntity item = (ICommentEntity) entity;
        renderItem(helper, item);
    }

    public CommentAdapter(@Nullable List data) {
        super(R.layout.item_detail_comment, data);
    }

    protected void renderItem(BaseViewHolder holder, ICommentEntity entity) {
        RecyclerView itemDetailCommmentRvPic = holder.getView(R.id.item_detail_commment_RvPic);
        itemDetailCommmentRvPic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // 设置图片距离
        itemDetailCommmentRvPic.removeItemDecoration(spacingDecoration);
        // Removing it first means a recycled row holds the shared decoration only once; adding it
        // again without the removal would stack the 10dp gap.
        itemDetailCommmentRvPic.addItemDecoration(spacingDecoration);
        CommentDirectImageAdapter adapter = new CommentDirectImageAdapter(entity.getCmntThumb());
        // The click hands the full thumbnail list and the tapped index to AlbumGalleryAty, and the
        // activity is resolved from the row's own context.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AlbumGalleryAty.start(DensityUtils.getActivity(holder.itemView.getContext()), entity.getCmntThumb(), position, false, 1);
            }
        });
        itemDetailCommmentRvPic.setAdapter(adapter);
        // 评价标签列表
        holder.setGone(R.id.item_detail_comment_RvTagList, entity.hasCommentTag());
        // The tag list is built only when the comment has tags; setGone above already hides the
        // view otherwise.
        if (entity.hasCommentTag()) {
            RecyclerView tagListView = holder.getView(R.id.item_detail_comment_RvTagList);
            // Vertical scrolling is turned off so the wrapped tags lay out at full height inside
            // the scrolling outer list instead of scrolling on their own.
            FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext, FlexDirection.ROW) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            manager.setFlexWrap(FlexWrap.WRAP);
            CommentTagListAdapter tagListAdapter = new CommentTagListAdapter(entity.getCommentTagList());
            tagListView.setAdapter(tagListAdapter);
            tagListView.setLayoutManager(manager);
            // The tag view keeps its decorations across rebinds, so the 5dp spacing is added only
            // the first time this view is bound.
            if (tagListView.getItemDecorationCount() == 0) {
                tagListView.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(5.0F), 0, true));
            }
        }

        // 处理评论回复逻辑
        SelectableRoundedImageView itemDetailCommentSIvAvar = holder.getView(R.id.item_detail_comment_SIvAvar);
        View commentVReplace = holder.getView(R.id.item_detail_comment_VReplace);

        ImageLoader.loadAvatar(itemDetailCommentSIvAvar, entity.getUserAvatar());
        holder.setText(R.id.item_detail_comment_TvUserPhone, entity.getUserMobile())
                .setText(R.id.item_detail_comment_TvCommentContent, entity.getCmntContent()).setGone(R.id.item_detail_comment_TvCommentContent, !StringUtils.isEmpty(entity.getCmntContent()))
                .setText(R.id.item_detail_comment_TvCommentTime, entity.getCmntCreatetime())
                .setText(R.id.item_detail_comment_TvServiceName, entity.getSerName());
        ((RatingBar)holder.getView(R.id.apprise_RatingTechnic)).setRating(CountUtils.toFloat(entity.getAvgScore()));

        holder.setGone(R.id.item_detail_comment_IvReplaceIcon, entity.isHaveReply());
        // The reply icon and the reply block both follow isHaveReply. Both branches set the
        // block's visibility, so a recycled row doesn't keep a reply from an earlier comment.
        if (entity.isHaveReply()) {
            commentVReplace.setVisibility(View.VISIBLE);
            holder.setText(R.id.item_comment_replace_TvBtcName, entity.getReplyListUI().getBtName())
                    .setText(R.id.item_comment_replace_TvRepalceContent, entity.getReplyListUI().getReplyContent())
                    .setText(R.id.item_comment_replace_TvRepalceTime, entity.getReplyListUI().getReplyTime());
            ImageLoader.loadBeauticianAvatar((ImageView) holder.getView(R.id.item_comment_replace_TvBtcAvatar), entity.getReplyListUI().getBtAvatar());
        } else {
            commentVReplace.setVisibility(View.GONE);
        }

    }
}
