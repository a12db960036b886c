/*
 * A banner page for home banner items. It reuses a BannerImageHolder for the view and passes it
 * the item's image URL, or null when the item is null.
 */
package com.zennerel.client.view.convenientbanner.b;

import android.content.Context;
import android.view.View;

import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity;
import com.zennerel.client.view.convenientbanner.holder.BannerImageHolder;
import com.zennerel.client.view.convenientbanner.holder.Holder;

/**
 * A home banner page: the banner's picture.
 */
public class d implements Holder<IHomeEntity.IBannerListBean> {
    private final BannerImageHolder image = new BannerImageHolder();

    @Override
    public View createView(Context context) {
        return image.createView(context);
    }

    @Override
    public void bind(Context context, int position, IHomeEntity.IBannerListBean data) {
        // A null item still goes through the image holder, with a null URL.
        image.bind(context, position, data == null ? null : data.getImageUrl());
    }
}
