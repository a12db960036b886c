/*
 * Page adapter for a list of image address strings. Each page loads its string with the default
 * placeholder that is set at app start.
 */
package com.zennerel.client.album.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.zennerel.client.image.ImageLoader;

import java.util.List;

/**
 * 图片地址预览适配
 */
public class StringPagerAdapter extends ImagePagerAdapter<String> {
    public StringPagerAdapter(Context context, List<String> items) {
        super(context, items);
    }

    @Override
    protected boolean bindItem(ImageView image, String item, int position) {
        ImageLoader.loadImage(image, item, ImageLoader.defaultPlaceholder);
        return true;
    }
}
