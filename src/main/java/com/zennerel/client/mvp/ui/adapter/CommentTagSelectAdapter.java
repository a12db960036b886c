/*
 * Shows selectable comment tags and tracks which ones the user has picked. toggleSelection adds or
 * removes the tag at a position in selectedTags and rebinds the rows. bindTag chooses text style
 * and background from that membership. setNewData empties the selection before swapping data, and
 * getSelectedTagIds turns the selection into integer ids in pick order.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.ICommentTagListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc  : 评论标签选择列表适配器
 * </pre>
 */
public class CommentTagSelectAdapter extends BaseQuickAdapter<ICommentTagListEntity.ITagBean, BaseViewHolder> {

    /**
     * 选中标签列表
     */
    private List<ICommentTagListEntity.ITagBean> selectedTags = new ArrayList<>();

    public CommentTagSelectAdapter(@Nullable List<ICommentTagListEntity.ITagBean> data) {
        super(R.layout.item_comment_list_tag_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ICommentTagListEntity.ITagBean item) {
        bindTag(helper, item);
    }

    public void toggleSelection(int pos) {

        ICommentTagListEntity.ITagBean tag = getItem(pos);
        // Membership relies on the tag's equals, so picking the same tag again removes it. add
        // runs only when contains is false, so the list never holds duplicates.
        if (!selectedTags.contains(tag)) {
            selectedTags.add(tag);
        } else {
            selectedTags.remove(tag);
        }
        // Rebinds all rows so the toggled tag's style and background are redrawn.
        notifyDataSetChanged();
    }

    @Override
    public void setNewData(@Nullable List<ICommentTagListEntity.ITagBean> data) {
        if (selectedTags != null) {
            // Old selections belong to the previous list's tags, so they are dropped before the
            // new data is shown.
            selectedTags.clear();
        }
        super.setNewData(data);
    }

    private boolean isSelected(ICommentTagListEntity.ITagBean tag) {
        return selectedTags.contains(tag);
    }

    /**
     * 绑定标签数据
     */
    protected void bindTag(BaseViewHolder helper, ICommentTagListEntity.ITagBean tag) {
        helper.setText(R.id.comment_detail_TvTag, tag.getContent());
        ((TextView) helper.getView(R.id.comment_detail_TvTag)).setTextAppearance(mContext,
                isSelected(tag) ? R.style.comment_tag_style_selected : R.style.comment_tag_style_normal);
        // Text appearance and background are both set on every bind from the same selection check,
        // so a recycled row never keeps another tag's selected look.
        helper.setBackgroundRes(R.id.comment_detail_TvTag,
                isSelected(tag) ? R.drawable.bg_shape_item_comment_tag_selected : R.drawable.bg_shape_item_comment_tag_normal);
    }

    public List<Integer> getSelectedTagIds() {
        List<Integer> tagIds = new ArrayList<>();
        for (ICommentTagListEntity.ITagBean tag : selectedTags) {
            // Ids follow selection order: picking tags with ids 7 then 3 returns [7, 3], and an
            // empty selection returns an empty list.
            tagIds.add(Integer.valueOf(tag.getTagId()));
        }
        return tagIds;
    }
}
