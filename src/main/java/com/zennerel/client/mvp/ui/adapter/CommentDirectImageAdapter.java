/*
 * Binds a list of image path strings into a RecyclerView, one row per path in the
 * item_comment_direct_iv layout. convert passes each path to loadImage, which finds
 * comment_item_IvPic in the holder and hands it to ImageLoader.loadPicture.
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
public class CommentDirectImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CommentDirectImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_comment_direct_iv, data);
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
        // Runs on every bind, so a recycled holder is pointed at this position's path rather than
        // keeping the image of the row it last showed.
        ImageLoader.loadPicture(mIvPic, path);
    }

}
