package com.zennerel.client.image;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

/**
 * Loads images into views with Glide, showing the placeholder of each kind of picture while
 * the image loads and when it fails. The placeholders are set once when the app starts.
 */
public class ImageLoader {
    /** Colour resource shown behind pictures while they load. */
    public static int placeholderColor;
    public static int userPlaceholder;
    public static int beauticianPlaceholder;
    /** Square pictures. */
    public static int defaultPlaceholder;
    /** 4:3 covers. */
    public static int defaultPlaceholder43;
    public static int storeDetailPlaceholder;
    public static int storeListPlaceholder;

    public static void loadImage(ImageView view, String url) {
        loadImage(view, url, defaultPlaceholder);
    }

    public static void loadImage(ImageView view, String url, @DrawableRes int placeholder) {
        // The same drawable is used for the placeholder and the error image, so a failed load
        // looks the same as one still loading.
        load(view, url, new RequestOptions().placeholder(placeholder).error(placeholder));
    }

    public static void loadImage(ImageView view, @DrawableRes int resId) {
        // A resource id is loaded with no placeholder and no error image.
        Glide.with(view).load(resId).into(view);
    }

    public static void loadCover(ImageView view, String url) {
        loadImage(view, url, defaultPlaceholder43);
    }

    public static void loadShopCover(ImageView view, String url) {
        loadImage(view, url, storeListPlaceholder);
    }

    public static void loadAvatar(ImageView view, String url) {
        loadImage(view, url, userPlaceholder);
    }

    public static void loadBeauticianAvatar(ImageView view, String url) {
        loadImage(view, url, beauticianPlaceholder);
    }

    /** A picture with a plain colour behind it until it loads. */
    public static void loadPicture(ImageView view, String url) {
        // ContextCompat.getColor takes a colour resource id, not a raw ARGB value. A value of 0
        // gives a null drawable, so nothing shows behind the picture while it loads or after it
        // fails.
        Drawable color = placeholderColor == 0 ? null : new ColorDrawable(ContextCompat.getColor(view.getContext(), placeholderColor));
        load(view, url, new RequestOptions().placeholder(color).error(color));
    }

    /** A large picture, fetched to a file and shown zoomable in tiles. */
    public static void loadScaleImage(final SubsamplingScaleImageView view, Context context, String url) {
        // The download produces a file rather than a decoded bitmap, so the view can decode its
        // own tiles. Only onResourceReady is handled, so a failed download leaves the view as it
        // was. The request follows the context's lifecycle, not the view's.
        Glide.with(context).download(url).into(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                view.setImage(ImageSource.uri(resource.getAbsolutePath()));
            }
        });
    }

    private static void load(ImageView view, String url, RequestOptions options) {
        // Glide.with(view) ties the request to the view's lifecycle, and into(view) cancels any
        // earlier load into the same view.
        Glide.with(view).load(url).apply(options).into(view);
    }
}
