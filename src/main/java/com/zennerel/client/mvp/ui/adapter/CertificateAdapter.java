/*
 * Shows each item as one certificate image. Every item in the list is cast to a String image
 * address, which is passed to ImageLoader along with a drawable resource.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.client.image.ImageLoader;

import java.util.List;

public class CertificateAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The data list must hold Strings, or this cast throws.
        loadCertificate(helper, (String)item);
    }

    public CertificateAdapter(@Nullable List data) {
        super(R.layout.item_btc_info_zhengshu, data);
    }

    protected void loadCertificate(BaseViewHolder holder, String iCertificateEntity) {
        ImageLoader.loadImage((ImageView)holder.getView(R.id.btc_zhengshu_IvImg), iCertificateEntity, R.drawable.details_beautician_document);
    }
}
