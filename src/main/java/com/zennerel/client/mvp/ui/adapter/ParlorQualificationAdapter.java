/*
 * Shows qualification images, one row per URL string in the data list. Each row hands its URL and
 * the details_beautician_document drawable to ImageLoader.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.image.ImageLoader;

import java.util.List;

public class ParlorQualificationAdapter extends BaseQuickAdapter{
    public ParlorQualificationAdapter(@Nullable List data) {
        super(R.layout.item_parlor_qualaifications,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object url) {
        // The data list must hold String URLs, or this cast throws ClassCastException.
        bindEntity(holder, (String) url);
    }
    protected void bindEntity(BaseViewHolder holder,String url){
        ImageView imageView = holder.getView(R.id.item_qualaificantions_IvImg);
        ImageLoader.loadImage(imageView,
                url,
                R.drawable.details_beautician_document );
    }
}
