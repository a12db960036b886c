/*
 * Binds each product of a service detail to a row showing its image, loaded through ImageLoader,
 * and its name.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceDetailEntity;
import com.zennerel.client.image.ImageLoader;

import java.util.List;

public class ServiceProductAdapter extends BaseQuickAdapter<IServiceDetailEntity.IProductBean, BaseViewHolder> {

    public ServiceProductAdapter(@Nullable List<IServiceDetailEntity.IProductBean> data) {
        super(R.layout.item_ser_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IServiceDetailEntity.IProductBean item) {
        bindProduct(helper, item);
    }

    /**
     * Image and name are both set on every bind, so a recycled row takes the new product's picture
     * and text.
     */
    protected void bindProduct(BaseViewHolder helper, IServiceDetailEntity.IProductBean item) {
        ImageLoader.loadImage((ImageView) helper.getView(R.id.ser_product_IvImage),
                item.getProductsImageUrl());
        helper.setText(R.id.ser_product_TvName, item.getProductsName());
    }
}
