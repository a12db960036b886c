/*
 * Shows comment filter tags and draws the one chosen through selectTag with the selected text
 * style and background. The choice lives in a one-entry list and is matched by type id, so every
 * row whose type id equals the chosen one is drawn as selected.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.ICommentTagEntity;

import java.util.ArrayList;
import java.util.List;

public class CommentTagAdapter extends BaseQuickAdapter {

    private List<ICommentTagEntity> tags = new ArrayList<>();

    public CommentTagAdapter(@Nullable List data) {
        super(R.layout.item_comment_list_tag_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object entity) {
        ICommentTagEntity item = (ICommentTagEntity) entity;
        renderItem(helper, item);
    }

    protected void renderItem(BaseViewHolder holder, ICommentTagEntity entity) {
        String name = String.valueOf(entity.getTagName());
        // A count suffix is added only when both count and type id are present and the type id is
        // neither "all" nor "new"; for example, a tag named good with count 12 and type id 3 shows
        // good(12).
        if (!StringUtils.isEmpty(entity.getCount())
                && !StringUtils.isEmpty(entity.getTypeId())
                && !entity.getTypeId().equals("all") && !entity.getTypeId().equals("new")) {
            name = name + "(" + entity.getCount() + ")";
        }
        holder.setText(R.id.comment_detail_TvTag, name);
        ((TextView)holder.getView(R.id.comment_detail_TvTag)).setTextAppearance(mContext, isTagSelected(entity)
                ? R.style.comment_tag_style_selected
                : R.style.comment_tag_style_normal);
        holder.setBackgroundRes(R.id.comment_detail_TvTag, isTagSelected(entity) ? R.drawable.bg_shape_item_comment_tag_selected : R.drawable.bg_shape_item_comment_tag_normal);
    }

    public void selectTag(int position) {
        // A negative position falls back to the first item.
        ICommentTagEntity entity = position >= 0 ? (ICommentTagEntity) getItem(position) : (ICommentTagEntity) getItem(0);
        tags.clear();tags.add(entity);
        // Every row is redrawn, so the row that was selected before loses its selected look.
        notifyDataSetChanged();
    }

    /**
     * Returns the tag stored by the last selectTag call, so selectTag must run before this.
     */
    public ICommentTagEntity getSelectedTag() {
        return tags.get(0);
    }

    private boolean isTagSelected(ICommentTagEntity tag) {
        for (ICommentTagEntity item : tags) {
            if (item.getTypeId().equals(tag.getTypeId())) {
                return true;
            }
        }
        return false;
    }
}
