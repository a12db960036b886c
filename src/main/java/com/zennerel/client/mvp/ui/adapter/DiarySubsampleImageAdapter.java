/*
 * Shows each image URL in a SubsamplingScaleImageView, a view that decodes large images in tiles
 * and supports zooming, and hands the loading to ImageLoader.loadScaleImage.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zennerel.android.hz.R;
import com.zennerel.client.image.ImageLoader;

import java.util.List;

public class DiarySubsampleImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DiarySubsampleImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_diary_pic2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindImage(helper, item);
    }

    protected void bindImage(BaseViewHolder helper, String pic) {
        SubsamplingScaleImageView imgView = helper.getView(R.id.imageView);
        // mContext is the context that BaseQuickAdapter keeps for its item views; loadScaleImage
        // takes it alongside the view.
        ImageLoader.loadScaleImage(imgView, mContext, pic);
    }
}
