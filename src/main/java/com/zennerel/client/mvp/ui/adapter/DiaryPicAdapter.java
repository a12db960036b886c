/*
 * Loads plain image URLs into image cells, each resized to the width and height passed to the
 * constructor before loading.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.image.ImageLoader;

import java.util.List;

/**
 * 日记图片列表
 */
public class DiaryPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int itemWidth;
    private int itemHeight;

    public DiaryPicAdapter(@Nullable List<String> data, int width, int height) {
        super(R.layout.item_diary_pic, data);
        this.itemWidth = width;
        this.itemHeight = height;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindPic(helper, item);
    }

    protected void bindPic(BaseViewHolder helper, String pic) {
        ImageView imgView = (ImageView) helper.getView(R.id.iv_pic);
        // The cast holds only while the image view is the root of the item layout, whose params
        // RecyclerView supplies as RecyclerView.LayoutParams. Under any other parent it throws
        // ClassCastException.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) imgView.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        imgView.setLayoutParams(layoutParams);
        ImageLoader.loadImage(imgView, pic, R.drawable.list_item_1_1);
    }
}
