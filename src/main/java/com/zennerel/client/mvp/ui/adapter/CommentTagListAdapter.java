/*
 * Shows a comment's tags as plain text rows in the item_comment_list_tag_list_2_10_1 layout, with
 * a divider after every tag except the last.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;

import java.util.List;

/**
 * <pre>
 *     desc  : 评论标签展示列表适配器
 * </pre>
 */
public class CommentTagListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public CommentTagListAdapter(@Nullable List<String> data) {
        super(R.layout.item_comment_list_tag_list_2_10_1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindTag(helper, item);
    }

    /**
     * 绑定标签数据
     */
    protected void bindTag(BaseViewHolder helper, String tag) {
        helper.setText(R.id.comment_detail_TvTag, tag);
        // The divider shows for every position but the final one. With three tags, positions 0 and
        // 1 show it and position 2 hides it.
        helper.setGone(R.id.comment_detail_TvTagDivider, helper.getAdapterPosition() != getData().size() - 1);
    }
}
