/*
 * A banner page for sales-topic items. It reuses a BannerImageHolder for the view and passes it
 * the topic's image URL, or null when the item is null.
 */
package com.zennerel.client.view.convenientbanner.b;

import android.content.Context;
import android.view.View;

import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity;
import com.zennerel.client.view.convenientbanner.holder.BannerImageHolder;
import com.zennerel.client.view.convenientbanner.holder.Holder;

/**
 * A sales-topic banner page: the topic's picture.
 */
public class c implements Holder<IHomeEntity.ISalesTopicBean> {
    private final BannerImageHolder image = new BannerImageHolder();

    @Override
    public View createView(Context context) {
        // Must run before bind, since the inner holder only gets its ImageView here.
        return image.createView(context);
    }

    @Override
    public void bind(Context context, int position, IHomeEntity.ISalesTopicBean data) {
        image.bind(context, position, data == null ? null : data.getTopicImg());
    }
}
