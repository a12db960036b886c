/*
 * Binds a list of image path strings into a RecyclerView, one row per path in the
 * item_comment_service_iv layout. Each path goes through loadImage, which loads it into
 * comment_item_IvPic via ImageLoader.loadPicture.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.image.ImageLoader;

import java.util.List;

/**
 * <pre>
 *     desc  : 评论图片适配器
 * </pre>
 */
public class CommentServiceImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CommentServiceImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_comment_service_iv, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        loadImage(helper, item);
    }

    /**
     * 加载图片
     */
    protected void loadImage(BaseViewHolder helper, String path) {
        ImageView mIvPic = helper.getView(R.id.comment_item_IvPic);
        // Called on every bind, so a reused holder always shows the path for its current position.
        ImageLoader.loadPicture(mIvPic, path);
    }

}
