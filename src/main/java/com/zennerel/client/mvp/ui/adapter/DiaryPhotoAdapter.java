/*
 * Shows a diary's photo entities as fixed-size thumbnails for the strip in DiaryListAdapter. Every
 * cell is resized to the width and height given at construction before its thumbnail URL is
 * loaded.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IDiaryListEntity;
import com.zennerel.client.image.ImageLoader;

import java.util.List;

public class DiaryPhotoAdapter extends BaseQuickAdapter<IDiaryListEntity.IPhotoBeanEntity, BaseViewHolder> {
    private int itemWidth;
    private int itemHeight;

    public DiaryPhotoAdapter(@Nullable List<IDiaryListEntity.IPhotoBeanEntity> data, int width, int height) {
        super(R.layout.item_diary_pic, data);
        this.itemWidth = width;
        this.itemHeight = height;
    }

    @Override
    protected void convert(BaseViewHolder helper, IDiaryListEntity.IPhotoBeanEntity item) {
        bindPhoto(helper, item);
    }

    protected void bindPhoto(BaseViewHolder helper, IDiaryListEntity.IPhotoBeanEntity photo) {
        ImageView imgView = (ImageView) helper.getView(R.id.iv_pic);
        // The size is overwritten on each bind, so a recycled cell always takes this adapter's
        // size. When built from DiaryListAdapter, that is for example 191 by 191 pixels.
        ViewGroup.LayoutParams layoutParams = imgView.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        imgView.setLayoutParams(layoutParams);
        ImageLoader.loadImage(imgView, photo.getPhotoThumb());
    }
}
