/*
 * A banner page that creates one full-size, centre-cropped ImageView and hands each bound URL to
 * the app's ImageLoader for that view.
 */
package com.zennerel.client.view.convenientbanner.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zennerel.client.image.ImageLoader;

/**
 * A banner page that shows the picture at a URL.
 */
public class BannerImageHolder implements Holder<String> {
    /**
     * Set only by createView, so bind must come after it, and one holder serves one page's view.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void bind(Context context, int position, String url) {
        ImageLoader.loadImage(imageView, url);
    }
}
