/*
 * Reuses CommentListAdapter's comment binding with the service-comment layout. It then paints the
 * three rating text views, which appear to cover professional skill, technique and communication,
 * in the same red.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.ICommentEntity;

import java.util.List;

public class CommentServiceAdapter extends CommentListAdapter {
    @Override
    protected void convert(BaseViewHolder helper, ICommentEntity item) {
        // The typed item is passed straight to bindComment, so subclass overrides of bindComment
        // apply here.
        bindComment(helper, item);
    }

    public CommentServiceAdapter(@Nullable List<ICommentEntity> data) {
        super(R.layout.item_comment_service_list, data);
    }

    @Override
    protected void bindComment(BaseViewHolder holder, ICommentEntity entity) {
        super.bindComment(holder, entity);
        // The recolouring runs after the parent's binding, so it overrides whatever colour the
        // parent set on these three views.
        holder.setTextColor(R.id.comment_deatail_TvZhuanye, Color.parseColor("#FF4D4D")).setTextColor(R.id.comment_deatail_TvShouShi, Color.parseColor("#FF4D4D")).setTextColor(R.id.comment_deatail_TvGouTong, Color.parseColor("#FF4D4D"));
    }
}
